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
 * Binding of the top bar's layout, which core/views/TopBar inflates into itself.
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

  private TopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBarBackButton,
      @NonNull TextView topBarTitle, @NonNull ImageView leftActionButton,
      @NonNull ImageView rightActionButton, @NonNull ImageView optionsButton) {
    this.rootView = rootView;
    this.topBarBackButton = topBarBackButton;
    this.topBarTitle = topBarTitle;
    this.leftActionButton = leftActionButton;
    this.rightActionButton = rightActionButton;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    return new TopBarBinding((LinearLayout) rootView,
        RequiredViews.require(rootView, R.id.topBarBackButton),
        RequiredViews.require(rootView, R.id.topBarTitle),
        RequiredViews.require(rootView, R.id.leftActionButton),
        RequiredViews.require(rootView, R.id.rightActionButton),
        RequiredViews.require(rootView, R.id.optionsButton));
  }
}
