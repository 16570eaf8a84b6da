/*
 * Gives typed access to the items screen layout: its views, the bindings of three included
 * layouts, a TabHeaderBinding and three more views that are looked up without checks. inflate
 * inflates R.layout.items and hands the root to bind, which resolves sixteen required ids in a
 * fixed order and binds each include through its own bind as soon as that include's root is found.
 * An absent required id ends the sequence with a NullPointerException naming it. Only after all
 * sixteen pass are the four unchecked lookups made and the instance built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.weldevo.bestlevel.R;
import pl.weldevo.bestlevel.core.views.TopBar;

public final class ItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * This field and the two after it hold bindings of included layouts rather than views; bind
   * finds each include's root by id, null-checks it, then passes it to that layout's own bind.
   */
  @NonNull
  public final BottomBarBinding includeBottom;

  @NonNull
  public final FilterBinding includeFilter;

  @NonNull
  public final HeaderIncludeBinding includeHeader;

  /**
   * Built in bind by passing the result of rootView.findViewById to TabHeaderBinding.bind with no
   * null check first, unlike the three include bindings above.
   */
  @NonNull
  public final TabHeaderBinding tabHeaderComponent;

  /**
   * This field and the two after it come straight from rootView.findViewById in the constructor
   * call, so their absence does not trigger the missing-view exception in bind.
   */
  @NonNull
  public final LinearLayout checklistContainer;

  @NonNull
  public final TextView openTasksEmptyView;

  @NonNull
  public final TextView doneTasksEmptyView;

  /**
   * All arguments are positional and types repeat (three RecyclerViews, four LinearLayouts, four
   * TextViews), so a swapped pair in bind still compiles; the call in bind must follow this
   * parameter order exactly.
   */
  private ItemsBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton addButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView listView,
      @NonNull NestedScrollView scrollView, @NonNull TextView statusText,
      @NonNull View separatorView, @NonNull TopBar topBar, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView secondRecycler, @NonNull RecyclerView itemsRecycler,
      @NonNull TextView titleText, @NonNull BottomBarBinding includeBottom,
      @NonNull FilterBinding includeFilter, @NonNull HeaderIncludeBinding includeHeader,
      @NonNull TabHeaderBinding tabHeaderComponent, @NonNull LinearLayout checklistContainer,
      @NonNull TextView openTasksEmptyView, @NonNull TextView doneTasksEmptyView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.separatorView = separatorView;
    this.topBar = topBar;
    this.contentLayout = contentLayout;
    this.secondRecycler = secondRecycler;
    this.itemsRecycler = itemsRecycler;
    this.titleText = titleText;
    this.includeBottom = includeBottom;
    this.includeFilter = includeFilter;
    this.includeHeader = includeHeader;
    this.tabHeaderComponent = tabHeaderComponent;
    this.checklistContainer = checklistContainer;
    this.openTasksEmptyView = openTasksEmptyView;
    this.doneTasksEmptyView = doneTasksEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds to parent only when asked, so the parent still supplies
    // layout params for the root; since addView runs before bind, a failing bind leaves the root
    // already attached.
    View root = inflater.inflate(R.layout.items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.items_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Binding the include right after its null check means an exception from
      // HeaderIncludeBinding.bind propagates before any later id in this block is checked.
      HeaderIncludeBinding binding__includeHeader = HeaderIncludeBinding.bind(includeHeader);

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.items_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.items_recycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // As with the header include, BottomBarBinding.bind runs before add_button and the later ids
      // are looked up.
      BottomBarBinding binding__includeBottom = BottomBarBinding.bind(includeBottom);

      id = R.id.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.items_top_bar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.include_filter;
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      // FilterBinding.bind runs between the items_top_bar and second_recycler checks, so its
      // failures surface before those two ids are tried.
      FilterBinding binding__includeFilter = FilterBinding.bind(includeFilter);

      id = R.id.second_recycler;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // View.findViewById is used for the last four ids instead of the checked path; it can also
      // match rootView itself and returns null rather than breaking out of the block.
      TabHeaderBinding tabHeaderComponent = TabHeaderBinding.bind(rootView.findViewById(R.id.tab_header_component));
      // The cast to ConstraintLayout throws ClassCastException if the root has another type, and
      // it runs only after all sixteen checked lookups.
      return new ItemsBinding((ConstraintLayout) rootView, addButton, coordinatorLayout,
          emptyLayout, footerLayout, listView, scrollView, statusText, separatorView, topBar,
          contentLayout, secondRecycler, itemsRecycler, titleText, binding__includeBottom,
          binding__includeFilter, binding__includeHeader, tabHeaderComponent,
          rootView.findViewById(R.id.checklist_container), rootView.findViewById(R.id.open_tasks_empty_view),
          rootView.findViewById(R.id.done_tasks_empty_view));
    }
    // Reached only by a break, with id naming the first absent view in lookup order rather than
    // field order: with separator_view and status_text both absent, the message names
    // separator_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
