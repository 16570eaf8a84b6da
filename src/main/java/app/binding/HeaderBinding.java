/*
 * Gives typed access to the views of a header layout whose root must be a ConstraintLayout.
 * inflate inflates res.DataBindingIds.header, optionally attaches it and hands the root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves six child views by id in
 * a fixed order and either returns an instance holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.weldevo.bestlevel.core.views.TopBar;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * non-null view.
   */
  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionText,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TopBar topBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.topBar = topBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false so that joining the parent happens only through the explicit addView below.
    View root = inflater.inflate(res.DataBindingIds.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = res.ResourceIds.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = res.ResourceIds.header_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = res.ResourceIds.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = res.ResourceIds.header_top_bar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = res.ResourceIds.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = res.ResourceIds.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The root itself is cast only after all six child lookups succeed, and the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      return new HeaderBinding((ConstraintLayout) rootView, captionText, imageView1, imageView2,
          imageView3, topBar, titleText);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name; if image_view1 and caption_text were both absent, only
    // image_view1 would be named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
