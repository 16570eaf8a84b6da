/*
 * Wraps the note editor layout, fragment_add_note, exposing its four action buttons, the date
 * label and the title and content inputs as fields filled once at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/**
 * Binding of the note editor: its buttons, the creation date and the title and content fields.
 */
public final class AddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button undoButton;

  @NonNull
  public final Button redoButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  /**
   * Each view is found by id under the LinearLayout root; a root of any other type makes the cast
   * throw ClassCastException.
   */
  private AddNoteBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.undoButton = rootView.findViewById(R.id.undo_button);
    this.redoButton = rootView.findViewById(R.id.redo_button);
    this.deleteButton = rootView.findViewById(R.id.delete_button);
    this.saveButton = rootView.findViewById(R.id.save_button);
    this.dateText = rootView.findViewById(R.id.note_date_text);
    this.titleInput = rootView.findViewById(R.id.note_title_input);
    this.contentInput = rootView.findViewById(R.id.note_content_input);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the binding's root is the editor layout itself. When attachToParent
    // is true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a root that is already inflated, such as a fragment's view, without inflating it again.
   */
  @NonNull
  public static AddNoteBinding bind(@NonNull View rootView) {
    return new AddNoteBinding(rootView);
  }
}
