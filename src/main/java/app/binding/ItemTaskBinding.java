/*
 * Wraps one checklist row, item_task, holding the row's two Material check boxes, which are found
 * once at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import pl.weldevo.bestlevel.R;

/**
 * Binding of a checklist row: the done box and the selection box.
 */
public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox taskCheckBox;

  @NonNull
  public final MaterialCheckBox selectCheckBox;

  /**
   * The root must be a LinearLayout or the cast throws ClassCastException.
   */
  private ItemTaskBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.taskCheckBox = rootView.findViewById(R.id.task_check_box);
    this.selectCheckBox = rootView.findViewById(R.id.select_check_box);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies the layout params while the root stays detached; the root is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a row that is already inflated, without inflating it again.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    return new ItemTaskBinding(rootView);
  }
}
