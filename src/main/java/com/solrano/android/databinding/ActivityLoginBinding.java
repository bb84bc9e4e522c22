/*
 * Exposes the views of the login layout as final, non-null fields, so screen code reaches them
 * without any lookups. A subclass finds each view in the inflated tree and passes it to the
 * protected constructor, which stores every reference exactly once. inflate is the usual way in:
 * it inflates the layout and returns the binding as this abstract type.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

/**
 * Holds the views of R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final TextView getVC;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View lineQualityDot;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final LinearLayout serverLineRow;

  @NonNull
  public final TextView serverLineTv;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView vcLogin;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then keeps each view.
   * Several parameters share the TextView type, so a subclass that swapped two of them would still
   * compile but wire the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCode, TextView forgotPasswordTv, TextView getVC, View lineQualityDot,
      EditText password, EditText phoneNum, TextView registerTv, LinearLayout serverLineRow,
      TextView serverLineTv, Button submit, TextView vcLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.forgotPasswordTv = forgotPasswordTv;
    this.getVC = getVC;
    this.lineQualityDot = lineQualityDot;
    this.password = password;
    this.phoneNum = phoneNum;
    this.registerTv = registerTv;
    this.serverLineRow = serverLineRow;
    this.serverLineTv = serverLineTv;
    this.submit = submit;
    this.vcLogin = vcLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
