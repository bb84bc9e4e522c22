/*
 * Abstract holder for the black-list layout's TextView empty and its SwipeRecyclerView, set once
 * by the constructor and obtained through inflate or bind.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of R.layout.activity_black_list.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * The parameter order is empty, then recyclerView, which is why the Impl passes slot 2 before
   * slot 1.
   */
  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds the root to its hierarchy.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    // A root whose tag differs from this layout's expected string makes the mapper throw.
    return (ActivityBlackListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_black_list);
  }
}
