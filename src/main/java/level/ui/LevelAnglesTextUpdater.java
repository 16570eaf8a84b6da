package level.ui;

import android.widget.TextView;

import app.geo.Variant;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import angles.LevelAngles;

/**
 * Updates the level angle text views using the supplied level angles and the current angle unit. A
 * text is only updated when its angle has changed by more than a small threshold.
 */
public final class LevelAnglesTextUpdater {

  public static final Companion Companion = new Companion(null);
  public static final int $stable = 8;
  /** Minimum change of an angle, in radians, before its text is updated */
  private static final float MIN_ANGLE_CHANGE =
      (float) Math.toRadians(0.01);
  private final TextView xAngleTextView;

  private final TextView yAngleTextView;
  /** The x angle that was shown last */
  private float lastX;
  /** The y angle that was shown last */
  private float lastY;

  public LevelAnglesTextUpdater(
      TextView xAngleTextView, TextView yAngleTextView) {
    Intrinsics.checkNotNullParameter(xAngleTextView, "xAngleTextView");
    Intrinsics.checkNotNullParameter(yAngleTextView, "yAngleTextView");
    this.xAngleTextView = xAngleTextView;
    this.yAngleTextView = yAngleTextView;
    // Starting at -1 makes the first update write both texts, unless an angle lies within the
    // threshold of -1 radian.
    this.lastX = -1.0f;
    this.lastY = -1.0f;
  }

  /** Updates the angle text views if their values have changed. */
  public final void update(LevelAngles levelAngles, Variant angleUnit) {
    Intrinsics.checkNotNullParameter(levelAngles, "levelAngles");
    Intrinsics.checkNotNullParameter(angleUnit, "angleUnit");
    // The text is rewritten only when the angle changes. A new angleUnit alone takes effect after
    // the next change larger than the threshold.
    if (Math.abs(lastX - levelAngles.getXAngle()) > MIN_ANGLE_CHANGE) {
      // lastX is stored before the unit check, so it has already advanced if the exception below
      // is thrown.
      lastX = levelAngles.getXAngle();

      String text;
      if (angleUnit instanceof Variant.VariantA) {
        text = levelAngles.getXAngleRadiansText();
      } else if (angleUnit instanceof Variant.VariantB) {
        text = levelAngles.getXAngleDegreesText();
      } else {
        // Any Variant other than VariantA (radians) or VariantB (degrees) is rejected.
        throw new NoWhenBranchMatchedException();
      }
      this.xAngleTextView.setText(text);
    }

    if (Math.abs(lastY - levelAngles.getYAngle()) > MIN_ANGLE_CHANGE) {
      lastY = levelAngles.getYAngle();
      String text;
      if (angleUnit instanceof Variant.VariantA) {
        text = levelAngles.getYAngleRadiansText();
      } else if (angleUnit instanceof Variant.VariantB) {
        text = levelAngles.getYAngleDegreesText();
      } else {
        throw new NoWhenBranchMatchedException();
      }
      this.yAngleTextView.setText(text);
    }
    return;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}
  }
}
