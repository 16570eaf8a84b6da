/*
 * Binds the main activity layout, a LinearLayout root holding the ad container. bind() insists on
 * finding the container before any binding object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/**
 * Binding of the main activity's layout: the nav host above the ad container.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the caller
    // attaches the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    FrameLayout adContainer = rootView.findViewById(R.id.adContainer);
    // A missing container fails here, and the NullPointerException names the id's resource name,
    // so the failure does not wait for the first use.
    if (adContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.adContainer));
    }
    // The root itself must be a LinearLayout or the cast throws ClassCastException.
    return new ActivityMainBinding((LinearLayout) rootView, adContainer);
  }
}
