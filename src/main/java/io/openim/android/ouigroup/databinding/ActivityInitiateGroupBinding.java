/*
 * Holds the initiate group screen's views as public final fields: the bottom selected-friends bar,
 * a loading overlay, the title, select-all, search box, sticky scroll container, list and letter
 * index. A subclass supplies them through the protected constructor. The static inflate and bind
 * methods create the binding for R.layout.activity_initiate_group, using DataBindingUtil's default
 * component when none is given.
 */
package io.openim.android.ouigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mao.sortletterlib.SortLetterView;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import io.openim.android.ouicore.databinding.LayoutPageLoadingBinding;
import io.openim.android.ouicore.databinding.LayoutSelectedFriendsBinding;
import io.openim.android.ouicore.widget.SearchView;
import io.openim.android.ouigroup.R;

public abstract class ActivityInitiateGroupBinding extends ViewDataBinding {
  /**
   * A nested binding for the selected-friends layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final LayoutSelectedFriendsBinding bottom;

  @NonNull
  public final LayoutPageLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyNestedScrollView scrollView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final SortLetterView sortView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the field views arrive
   * already cast from the subclass.
   */
  protected ActivityInitiateGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSelectedFriendsBinding bottom, LayoutPageLoadingBinding loadingLayout,
      RecyclerView recyclerView, StickyNestedScrollView scrollView, SearchView searchView,
      TextView selectAll, SortLetterView sortView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.selectAll = selectAll;
    this.sortView = sortView;
    this.title = title;
  }

  @NonNull
  public static ActivityInitiateGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitiateGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityInitiateGroupBinding>inflateInternal(inflater, R.layout.activity_initiate_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitiateGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitiateGroupBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityInitiateGroupBinding>inflateInternal(inflater, R.layout.activity_initiate_group, null, false, component);
  }

  public static ActivityInitiateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitiateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by this layout id and casts it to this
    // type.
    return (ActivityInitiateGroupBinding)bind(component, view, R.layout.activity_initiate_group);
  }
}
