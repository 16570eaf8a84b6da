/*
 * Wraps the save-measurement layout: a name input, a default check box and the save and cancel
 * views, all found once when the layout is inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/** Binding of the save-measurement dialog's layout. */
public final class SaveMeasurementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final CheckBox defaultCheckBox;

  @NonNull
  public final View saveButton;

  @NonNull
  public final View cancelButton;

  /**
   * The root may be any View. The two buttons are typed View, so any view carrying those ids fits.
   */
  private SaveMeasurementBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.nameInput = rootView.findViewById(R.id.nameInput);
    this.defaultCheckBox = rootView.findViewById(R.id.defaultCheckBox);
    this.saveButton = rootView.findViewById(R.id.saveButton);
    this.cancelButton = rootView.findViewById(R.id.cancelButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not applied and the caller
    // places the root itself.
    return new SaveMeasurementBinding(inflater.inflate(R.layout.save_measurement, null, false));
  }
}
