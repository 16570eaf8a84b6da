/*
 * Wraps the tab_header layout, whose AppBarLayout root holds a toolbar and the tab strip, both
 * looked up once when bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.weldevo.bestlevel.R;

/**
 * Binding of the notes screen's tab header: the notes and checklist tabs in a collapsible bar.
 */
public final class TabHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar notesTasksHeader;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The root must be an AppBarLayout or the cast throws ClassCastException; the toolbar and the
   * tabs are found by id beneath it.
   */
  private TabHeaderBinding(@NonNull View rootView) {
    this.rootView = (AppBarLayout) rootView;
    this.notesTasksHeader = rootView.findViewById(R.id.notes_tasks_header);
    this.tabLayout = rootView.findViewById(R.id.tab_layout);
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the binding holds the header itself; the header is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHeaderBinding bind(@NonNull View rootView) {
    return new TabHeaderBinding(rootView);
  }
}
