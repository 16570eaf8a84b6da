/*
 * Gives typed access to a layout holding a TopBar, an ImageView, a LinearLayout and an included
 * toolbar layout bound as a ToolbarBinding. inflate inflates res.DataBindingIds.top_bar_content
 * and passes the root to bind, which checks four ids from res.ResourceIds in order and throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.weldevo.bestlevel.core.views.TopBar;

public final class TopBarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view; bind creates it with ToolbarBinding.bind from the view found
   * under res.ResourceIds.content_header.
   */
  @NonNull
  public final ToolbarBinding includeHeader;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TopBar topBar;

  private TopBarContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding includeHeader, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params; addView below attaches on request
    // and runs before bind, so a failing bind leaves the root already attached.
    View root = inflater.inflate(res.DataBindingIds.top_bar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = res.ResourceIds.content_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs before the other three lookups, so any exception from ToolbarBinding.bind propagates
      // ahead of the checks for linear_layout, content_top_bar and image_view.
      ToolbarBinding binding__includeHeader = ToolbarBinding.bind(includeHeader);

      id = res.ResourceIds.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = res.ResourceIds.content_top_bar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = res.ResourceIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if it is not a ConstraintLayout, and happens
      // only after all four lookups pass.
      return new TopBarContentBinding((ConstraintLayout) rootView, binding__includeHeader,
          imageView, linearLayout, topBar);
    }
    // If content_header and image_view were both absent, content_header would be named because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
