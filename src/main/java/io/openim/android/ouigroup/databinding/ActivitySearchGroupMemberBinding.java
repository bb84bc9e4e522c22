/*
 * Typed holder for the member search layout: a cancel text, a search field, a loading overlay, and
 * a list built from a sticky scroll container, a recycler view and a letter index bar. It has no
 * variables, so activities drive all content from code after inflating or binding it.
 */
package io.openim.android.ouigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mao.sortletterlib.SortLetterView;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import io.openim.android.ouicore.databinding.LayoutPageLoadingBinding;
import io.openim.android.ouicore.widget.SearchView;
import io.openim.android.ouigroup.R;

/**
 * Holds the views of R.layout.activity_search_group_member.
 */
public abstract class ActivitySearchGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * A nested binding of an included layout, not a plain view; callers reach its root through
   * getRoot to show or hide the loading state.
   */
  @NonNull
  public final LayoutPageLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyNestedScrollView scrollView;

  @NonNull
  public final SearchView searchView;

  /**
   * Letter index beside the list; callers set its letters to match the section headers shown in
   * recyclerView.
   */
  @NonNull
  public final SortLetterView sortView;

  protected ActivitySearchGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LayoutPageLoadingBinding loadingLayout, RecyclerView recyclerView,
      StickyNestedScrollView scrollView, SearchView searchView, SortLetterView sortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.sortView = sortView;
  }

  @NonNull
  public static ActivitySearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchGroupMemberBinding>inflateInternal(inflater, R.layout.activity_search_group_member, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchGroupMemberBinding bind(@NonNull View view) {
    // Casts the base bind result, so the view must come from this layout.
    return (ActivitySearchGroupMemberBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_group_member);
  }
}
