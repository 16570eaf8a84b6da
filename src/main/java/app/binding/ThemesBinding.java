/*
 * Binds the themes screen layout, resolving the top bar and both layout radio buttons through
 * RequiredViews before any binding object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;
import pl.weldevo.bestlevel.core.views.TopBar;

/**
 * Binding of the themes screen's layout: the top bar and one radio button per layout.
 */
public final class ThemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final RadioButton classicRadioButton;

  @NonNull
  public final RadioButton modernRadioButton;

  private ThemesBinding(@NonNull LinearLayout rootView, @NonNull TopBar topBar,
      @NonNull RadioButton classicRadioButton, @NonNull RadioButton modernRadioButton) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.classicRadioButton = classicRadioButton;
    this.modernRadioButton = modernRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root to parent only on request, so getRoot() always
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesBinding bind(@NonNull View rootView) {
    // Each require() result is cast to the constructor's parameter type. A missing view throws a
    // NullPointerException naming its id, a view of another class throws ClassCastException, and a
    // root that is not a LinearLayout fails its own cast.
    return new ThemesBinding((LinearLayout) rootView,
        RequiredViews.require(rootView, R.id.topBar),
        RequiredViews.require(rootView, R.id.classicRadioButton),
        RequiredViews.require(rootView, R.id.modernRadioButton));
  }
}
