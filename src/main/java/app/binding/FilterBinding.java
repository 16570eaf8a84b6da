/*
 * Wraps the filter layout, whose FrameLayout root is the only view the binding holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/**
 * Binding of the notes screen's filter slot, which holds no views.
 */
public final class FilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * With no child fields, binding does nothing more than check, through the cast, that the root is
   * a FrameLayout.
   */
  private FilterBinding(@NonNull View rootView) {
    this.rootView = (FrameLayout) rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added to parent only on request, so getRoot() returns the layout
    // root.
    View root = inflater.inflate(R.layout.filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    return new FilterBinding(rootView);
  }
}
