/*
 * Gives typed access to the laser level screen layout, including its CameraX PreviewView, two
 * Guidelines and two custom views from the laser level feature. inflate inflates
 * R.layout.laser_level and passes the root to bind, which looks up twenty-one child ids one after
 * another and builds the binding only if all of them resolve. There are no included layouts and no
 * unchecked lookups, so the first absent id in lookup order ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.weldevo.bestlevel.R;

import pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserLevelLineIndicators;
import pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserLevelProtractor;

public final class LaserLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Guidelines are ConstraintLayout positioning helpers, yet bind treats both as required children
   * like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView leftIndicator;

  @NonNull
  public final ImageView rightIndicator;

  /**
   * Typed as the custom LaserLevelLineIndicators class; bind fails if the view under
   * line_indicators is of another class.
   */
  @NonNull
  public final LaserLevelLineIndicators lineIndicators;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView compassIcon;

  /**
   * Same requirement as lineIndicators: the protractor id must point to a LaserLevelProtractor.
   */
  @NonNull
  public final LaserLevelProtractor protractor;

  @NonNull
  public final ImageView angleIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView angleText;

  @NonNull
  public final ImageView markerLeft;

  @NonNull
  public final ImageView markerRight;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ImageView sideIconLeft;

  @NonNull
  public final ImageView sideIconRight;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * Nine ImageView parameters sit among these positional arguments, so swapping two in the call in
   * bind would compile and wire the wrong views; keep that call in the same order as this list.
   */
  private LaserLevelBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout containerLayout, @NonNull Guideline topGuideline,
      @NonNull Guideline bottomGuideline, @NonNull View overlayView,
      @NonNull ImageView leftIndicator, @NonNull ImageView rightIndicator,
      @NonNull LaserLevelLineIndicators lineIndicators, @NonNull View dividerView,
      @NonNull TextView titleText, @NonNull ImageView compassIcon,
      @NonNull LaserLevelProtractor protractor, @NonNull ImageView angleIcon,
      @NonNull ImageView levelIcon, @NonNull TextView angleText, @NonNull ImageView markerLeft,
      @NonNull ImageView markerRight, @NonNull ConstraintLayout panelLayout,
      @NonNull ImageView sideIconLeft, @NonNull ImageView sideIconRight,
      @NonNull LinearLayout buttonRow) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.containerLayout = containerLayout;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.overlayView = overlayView;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
    this.lineIndicators = lineIndicators;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.compassIcon = compassIcon;
    this.protractor = protractor;
    this.angleIcon = angleIcon;
    this.levelIcon = levelIcon;
    this.angleText = angleText;
    this.markerLeft = markerLeft;
    this.markerRight = markerRight;
    this.panelLayout = panelLayout;
    this.sideIconLeft = sideIconLeft;
    this.sideIconRight = sideIconRight;
    this.buttonRow = buttonRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request, so parent can still shape
    // the root's layout params.
    View root = inflater.inflate(R.layout.laser_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All checks happen in bind, so inflate also throws when a required id is absent, after the
    // root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LaserLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_preview;
      // findChildViewById is generic, so its result is cast to the variable's type on assignment;
      // a view of the wrong class under this id throws ClassCastException here rather than the
      // missing-view error.
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.left_indicator;
      ImageView leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      ImageView rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.laser_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.compass_icon;
      ImageView compassIcon = ViewBindings.findChildViewById(rootView, id);
      if (compassIcon == null) {
        break missingId;
      }

      id = R.id.protractor;
      LaserLevelProtractor protractor = ViewBindings.findChildViewById(rootView, id);
      if (protractor == null) {
        break missingId;
      }

      id = R.id.angle_icon;
      ImageView angleIcon = ViewBindings.findChildViewById(rootView, id);
      if (angleIcon == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.angle_text;
      TextView angleText = ViewBindings.findChildViewById(rootView, id);
      if (angleText == null) {
        break missingId;
      }

      id = R.id.marker_left;
      ImageView markerLeft = ViewBindings.findChildViewById(rootView, id);
      if (markerLeft == null) {
        break missingId;
      }

      id = R.id.marker_right;
      ImageView markerRight = ViewBindings.findChildViewById(rootView, id);
      if (markerRight == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.side_icon_left;
      ImageView sideIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (sideIconLeft == null) {
        break missingId;
      }

      id = R.id.side_icon_right;
      ImageView sideIconRight = ViewBindings.findChildViewById(rootView, id);
      if (sideIconRight == null) {
        break missingId;
      }

      // line_indicators and divider_view are resolved near the end but passed early to the
      // constructor; lookup order decides only which id is reported when several are absent.
      id = R.id.line_indicators;
      LaserLevelLineIndicators lineIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicators == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-one child lookups, and fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new LaserLevelBinding((ConstraintLayout) rootView, cameraPreview, containerLayout,
          topGuideline, bottomGuideline, overlayView, leftIndicator, rightIndicator,
          lineIndicators, dividerView, titleText, compassIcon, protractor, angleIcon, levelIcon,
          angleText, markerLeft, markerRight, panelLayout, sideIconLeft, sideIconRight, buttonRow);
    }
    // id is the last value assigned before the break; if camera_preview and button_row were both
    // absent, camera_preview would be named because it is checked first, and getResourceName gives
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
