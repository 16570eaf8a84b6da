/*
 * Wraps the top_bar layout: a back arrow, a title and three action icons, each looked up once when
 * the layout is bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/**
 * Binding of the top bar layout that TopBar inflates into itself.
 */
public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBarBackButton;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final ImageView leftActionButton;

  @NonNull
  public final ImageView rightActionButton;

  @NonNull
  public final ImageView optionsButton;

  /**
   * The root must be a LinearLayout or the cast throws ClassCastException; the five views are
   * found by id beneath it.
   */
  private TopBarBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.topBarBackButton = rootView.findViewById(R.id.top_bar_back_button);
    this.topBarTitle = rootView.findViewById(R.id.top_bar_title);
    this.leftActionButton = rootView.findViewById(R.id.left_action_button);
    this.rightActionButton = rootView.findViewById(R.id.right_action_button);
    this.optionsButton = rootView.findViewById(R.id.options_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, so the binding holds the layout root. With attachToParent true the root
    // is added to parent, for example a TopBar passing itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    return new TopBarBinding(rootView);
  }
}
