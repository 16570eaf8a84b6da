/*
 * Wraps the underlined_text_button layout, exposing its label and underline, both found once when
 * inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import pl.weldevo.bestlevel.R;

/** Binding of the layout inside an UnderlinedTextButton. */
public final class UnderlinedTextButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View underline;

  /**
   * The root is kept as a plain View, so any root type in the layout is accepted.
   */
  private UnderlinedTextButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.textView = rootView.findViewById(R.id.textView);
    this.underline = rootView.findViewById(R.id.underline);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlinedTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Parent is required and supplies the layout params; the root joins it only when
    // attachToParent is true. With no bind(), inflate() is the one way to get this binding.
    View root = inflater.inflate(R.layout.underlined_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new UnderlinedTextButtonBinding(root);
  }
}
