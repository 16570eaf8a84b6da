/*
 * Finds a view by id among a root's child views and fails fast with the id's resource name when
 * the view is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * The check the bindings make for each view they hold: a missing view is named in a
 * NullPointerException.
 */
final class RequiredViews {
  private RequiredViews() {
  }

  @NonNull
  static <T extends View> T require(@NonNull View rootView, int id) {
    // T comes from the caller's target type, so a view of the wrong class fails with
    // ClassCastException at the call site, not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
