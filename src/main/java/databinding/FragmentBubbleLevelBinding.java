/*
 * Looks up every view of the bubble level layout once and keeps typed references, so the screen's
 * code reaches them without repeated lookups. inflate builds the layout and hands its root to
 * bind. bind casts the root to a FrameLayout and runs the constructor, which resolves each id
 * through find. Building stops at the first id absent from the layout, so a binding only exists
 * when every view was found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.weldevo.bestlevel.R;

/**
 * Binding of the bubble level screen's layout. A missing view is named in a NullPointerException.
 */
public final class FragmentBubbleLevelBinding implements ViewBinding {
  /**
   * The layout's root as returned by getRoot. bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView firstAppImageView;

  @NonNull
  public final ImageView secondAppImageView;

  @NonNull
  public final Button premiumButton;

  @NonNull
  public final Button promoButton;

  @NonNull
  public final TextView xValueTextView;

  @NonNull
  public final TextView yValueTextView;

  @NonNull
  public final FrameLayout levelButton;

  @NonNull
  public final ImageButton flashlightButton;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final Button calibrationButton;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final FrameLayout sidePanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout menuPanel;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final View messageBackground;

  @NonNull
  public final ImageView mainCircleLevelImageView;

  @NonNull
  public final ImageView leftLevelImageView;

  @NonNull
  public final ImageView topLevelImageView;

  @NonNull
  public final ImageView centralBubble;

  @NonNull
  public final ImageView leftBubble;

  @NonNull
  public final ImageView topBubble;

  /**
   * Views are resolved in declaration order, and the first missing id ends construction with an
   * exception. Each cast assumes the layout declares that id with the field's widget type. A
   * different type throws ClassCastException here, naming neither the id nor the field.
   */
  private FragmentBubbleLevelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.firstAppImageView = (ImageView) find(rootView, R.id.firstAppImageView);
    this.secondAppImageView = (ImageView) find(rootView, R.id.secondAppImageView);
    this.premiumButton = (Button) find(rootView, R.id.premiumButton);
    this.promoButton = (Button) find(rootView, R.id.promoButton);
    this.xValueTextView = (TextView) find(rootView, R.id.xValueTextView);
    this.yValueTextView = (TextView) find(rootView, R.id.yValueTextView);
    this.levelButton = (FrameLayout) find(rootView, R.id.levelButton);
    this.flashlightButton = (ImageButton) find(rootView, R.id.flashlightButton);
    this.cameraButton = (Button) find(rootView, R.id.cameraButton);
    this.settingsButton = (Button) find(rootView, R.id.settingsButton);
    this.infoButton = (Button) find(rootView, R.id.infoButton);
    this.calibrationButton = (Button) find(rootView, R.id.calibrationButton);
    this.lockImageView = (ImageView) find(rootView, R.id.lockImageView);
    this.topPanel = (LinearLayout) find(rootView, R.id.topPanel);
    this.sidePanel = (FrameLayout) find(rootView, R.id.sidePanel);
    this.bottomPanel = (LinearLayout) find(rootView, R.id.bottomPanel);
    this.menuPanel = (LinearLayout) find(rootView, R.id.menuPanel);
    this.messageTextView = (TextView) find(rootView, R.id.messageTextView);
    this.messageBackground = (View) find(rootView, R.id.messageBackground);
    this.mainCircleLevelImageView = (ImageView) find(rootView, R.id.mainCircleLevelImageView);
    this.leftLevelImageView = (ImageView) find(rootView, R.id.leftLevelImageView);
    this.topLevelImageView = (ImageView) find(rootView, R.id.topLevelImageView);
    this.centralBubble = (ImageView) find(rootView, R.id.centralBubble);
    this.leftBubble = (ImageView) find(rootView, R.id.leftBubble);
    this.topBubble = (ImageView) find(rootView, R.id.topBubble);
  }

  /**
   * Searches rootView's hierarchy for the id. When nothing matches, it throws with the resource's
   * name, so the message points at the layout entry rather than a bare integer.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubbleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout params from
    // the parent. The inflated root itself is returned rather than the parent, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_bubble_level, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubbleLevelBinding bind(@NonNull View rootView) {
    // The root must be the layout's FrameLayout. Any other view type throws ClassCastException
    // before a single lookup runs.
    return new FragmentBubbleLevelBinding((FrameLayout) rootView);
  }
}
