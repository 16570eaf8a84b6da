/*
 * Binds a more-options sheet that is already inflated, exposing its four mode buttons, the metric
 * and imperial unit buttons and the save-note button; there is no inflate, only bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;
import pl.weldevo.bestlevel.features.ruler.presentation.view.UnderlinedImageButton;
import pl.weldevo.bestlevel.features.ruler.presentation.view.UnderlinedTextButton;

/**
 * Binding of the ruler's more-options sheet (layout ruler_sides, included as include_sides); the
 * sheet is its root.
 */
public final class SidesBinding implements ViewBinding {
  /**
   * The sheet doubles as the root, so getRoot() and this field are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout moreOptionsSheet;

  @NonNull
  public final UnderlinedImageButton normalModeButton;

  @NonNull
  public final UnderlinedImageButton lengthModeButton;

  @NonNull
  public final UnderlinedImageButton sidesModeButton;

  @NonNull
  public final UnderlinedImageButton areaModeButton;

  @NonNull
  public final UnderlinedTextButton metricButton;

  @NonNull
  public final UnderlinedTextButton imperialButton;

  @NonNull
  public final View saveNoteButton;

  /**
   * All buttons are looked up under the sheet. The custom-button fields need views of type
   * UnderlinedImageButton or UnderlinedTextButton, or the assignment throws ClassCastException.
   */
  private SidesBinding(@NonNull LinearLayout moreOptionsSheet) {
    this.moreOptionsSheet = moreOptionsSheet;
    this.normalModeButton = moreOptionsSheet.findViewById(R.id.normalModeButton);
    this.lengthModeButton = moreOptionsSheet.findViewById(R.id.lengthModeButton);
    this.sidesModeButton = moreOptionsSheet.findViewById(R.id.sidesModeButton);
    this.areaModeButton = moreOptionsSheet.findViewById(R.id.areaModeButton);
    this.metricButton = moreOptionsSheet.findViewById(R.id.metricButton);
    this.imperialButton = moreOptionsSheet.findViewById(R.id.imperialButton);
    this.saveNoteButton = moreOptionsSheet.findViewById(R.id.saveNoteButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return moreOptionsSheet;
  }

  @NonNull
  public static SidesBinding bind(@NonNull View rootView) {
    // The view passed in must be the sheet itself, a LinearLayout, and not a parent that contains
    // it; otherwise the cast throws ClassCastException.
    return new SidesBinding((LinearLayout) rootView);
  }
}
