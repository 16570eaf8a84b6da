/*
 * Wraps the underlined_image_button layout: the icon, a lock overlay and the underline view, each
 * looked up once at inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/** Binding of the layout inside an UnderlinedImageButton. */
public final class UnderlinedImageButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView premiumLockView;

  @NonNull
  public final View underline;

  /**
   * The root stays a plain View, so the layout may use any root type.
   */
  private UnderlinedImageButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.imageView = rootView.findViewById(R.id.imageView);
    this.premiumLockView = rootView.findViewById(R.id.premiumLockView);
    this.underline = rootView.findViewById(R.id.underline);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlinedImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Unlike most bindings here, this one requires a parent, which supplies the layout params;
    // with attachToParent true the inflated root becomes the parent's child. There is no bind(),
    // so inflate() is the only way to get this binding.
    View root = inflater.inflate(R.layout.underlined_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new UnderlinedImageButtonBinding(root);
  }
}
