/*
 * Holds the member list screen's views (back bar, more icon, list, sticky scroll container, letter
 * index) as public final fields. The fields are filled by a subclass through the protected
 * constructor. The static inflate and bind methods create the binding for
 * R.layout.activity_group_member, using DataBindingUtil's default component when none is given.
 */
package io.openim.android.ouigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mao.sortletterlib.SortLetterView;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import io.openim.android.ouicore.databinding.ViewBackBinding;
import io.openim.android.ouigroup.R;

public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackBinding back;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyNestedScrollView scrollView;

  @NonNull
  public final SortLetterView sortView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the field views arrive
   * already cast from the subclass.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackBinding back, ImageView more, RecyclerView recyclerView,
      StickyNestedScrollView scrollView, SortLetterView sortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.more = more;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sortView = sortView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by this layout id and casts it to this
    // type.
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
