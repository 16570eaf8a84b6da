/*
 * Wraps the bottom_bar layout, a FrameLayout holding the empty-list container and its message
 * text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/**
 * Binding of the notes screen's empty-list message.
 */
public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLayoutView;

  @NonNull
  public final TextView emptyText;

  /**
   * The root must be a FrameLayout or the cast throws; the two views are looked up by id under it.
   */
  private BottomBarBinding(@NonNull View rootView) {
    this.rootView = (FrameLayout) rootView;
    this.emptyLayoutView = rootView.findViewById(R.id.empty_layout_view);
    this.emptyText = rootView.findViewById(R.id.empty_text);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so the binding wraps the layout root; the root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    return new BottomBarBinding(rootView);
  }
}
