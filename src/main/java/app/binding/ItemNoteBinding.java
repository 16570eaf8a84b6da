/*
 * Wraps one note row, item_note, exposing its check box and its title, content and date texts so
 * they can be filled without repeated findViewById calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.weldevo.bestlevel.R;

/**
 * Binding of a notes list row.
 */
public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  /**
   * The root must be a LinearLayout; the four views are found by id beneath it once, when the row
   * is bound.
   */
  private ItemNoteBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.checkBox = rootView.findViewById(R.id.check_box);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.contentText = rootView.findViewById(R.id.content_text);
    this.dateText = rootView.findViewById(R.id.date_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, parent supplies the layout params and the row is not added.
    // Passing true adds the row at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    return new ItemNoteBinding(rootView);
  }
}
