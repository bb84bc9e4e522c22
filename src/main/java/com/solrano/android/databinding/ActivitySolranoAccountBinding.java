/*
 * Exposes the two TextViews of the Solrano-account layout as final fields that a subclass fills
 * once through the protected constructor. inflate creates a new, detached tree, while bind wraps a
 * root already inflated from this layout.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

/**
 * Holds the views of R.layout.activity_solrano_account.
 */
public abstract class ActivitySolranoAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentAccount;

  @NonNull
  public final TextView modify;

  /**
   * Both parameters are TextViews, so a subclass must keep currentAccount first and modify second.
   */
  protected ActivitySolranoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentAccount, TextView modify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentAccount = currentAccount;
    this.modify = modify;
  }

  @NonNull
  public static ActivitySolranoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the caller places the returned root.
    return ViewDataBinding.<ActivitySolranoAccountBinding>inflateInternal(inflater, R.layout.activity_solrano_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of R.layout.activity_solrano_account; the result is cast to this
   * type, so the binding found for that layout must extend it.
   */
  public static ActivitySolranoAccountBinding bind(@NonNull View view) {
    return (ActivitySolranoAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_solrano_account);
  }
}
