/*
 * Binds the angle unit screen layout, resolving the top bar and both unit check boxes through
 * RequiredViews, so a missing view stops binding at once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;
import pl.weldevo.bestlevel.core.views.TopBar;

/**
 * Binding of the angle unit screen's layout: the top bar and one check box per unit.
 */
public final class AngleUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final CheckBox degreesCheckBox;

  @NonNull
  public final CheckBox radiansCheckBox;

  private AngleUnitBinding(@NonNull LinearLayout rootView, @NonNull TopBar topBar,
      @NonNull CheckBox degreesCheckBox, @NonNull CheckBox radiansCheckBox) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.degreesCheckBox = degreesCheckBox;
    this.radiansCheckBox = radiansCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AngleUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only on request, so the binding always holds
    // the layout's own root.
    View root = inflater.inflate(R.layout.angle_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AngleUnitBinding bind(@NonNull View rootView) {
    // require() is generic, so each result is cast to the constructor's parameter type. A view of
    // the wrong class throws ClassCastException, and a missing one throws a NullPointerException
    // that names its id.
    return new AngleUnitBinding((LinearLayout) rootView,
        RequiredViews.require(rootView, R.id.topBar),
        RequiredViews.require(rootView, R.id.degreesCheckBox),
        RequiredViews.require(rootView, R.id.radiansCheckBox));
  }
}
