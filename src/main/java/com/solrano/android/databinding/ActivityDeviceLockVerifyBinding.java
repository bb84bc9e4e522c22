/*
 * Typed holder for the five views of layout activity_device_lock_verify, among them a
 * ViewBackBinding for the included header and a CodeEditText. The factories pass the layout id to
 * ViewDataBinding, which creates the concrete binding and passes the views to the protected
 * constructor, where each final field is set once. The plain factories supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;
import io.openim.android.ouicore.widget.CodeEditText;

public abstract class ActivityDeviceLockVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTv;

  /**
   * The header is an included layout, held as its own binding.
   */
  @NonNull
  public final ViewBackBinding back;

  @NonNull
  public final CodeEditText codeEditText;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView titleTv;

  /**
   * Views must arrive in this parameter order; accountTv and titleTv share a type, so swapping
   * them would still compile.
   */
  protected ActivityDeviceLockVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountTv, ViewBackBinding back, CodeEditText codeEditText,
      Button submit, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.back = back;
    this.codeEditText = codeEditText;
    this.submit = submit;
    this.titleTv = titleTv;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view stays
   * unattached.
   */
  @NonNull
  public static ActivityDeviceLockVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceLockVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceLockVerifyBinding>inflateInternal(inflater, R.layout.activity_device_lock_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceLockVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the returned root view is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceLockVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceLockVerifyBinding>inflateInternal(inflater, R.layout.activity_device_lock_verify, null, false, component);
  }

  public static ActivityDeviceLockVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  @Deprecated
  public static ActivityDeviceLockVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceLockVerifyBinding)bind(component, view, R.layout.activity_device_lock_verify);
  }
}
