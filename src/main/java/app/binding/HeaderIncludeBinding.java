/*
 * Wraps the header_include layout: a FrameLayout root holding the input container, the text input
 * and the cancel and add buttons, all looked up once when bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/**
 * Binding of the checklist's add-task row: the name input and its add and close buttons.
 */
public final class HeaderIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button addChecklistButton;

  /**
   * Fields are found by id under the root; the root must be a FrameLayout or the cast throws
   * ClassCastException.
   */
  private HeaderIncludeBinding(@NonNull View rootView) {
    this.rootView = (FrameLayout) rootView;
    this.searchContainer = rootView.findViewById(R.id.search_container);
    this.searchInput = rootView.findViewById(R.id.search_input);
    this.cancelButton = rootView.findViewById(R.id.cancel_button);
    this.addChecklistButton = rootView.findViewById(R.id.add_checklist_button);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, so getRoot() is the header itself, then adds the root to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIncludeBinding bind(@NonNull View rootView) {
    return new HeaderIncludeBinding(rootView);
  }
}
