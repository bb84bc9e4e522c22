/*
 * Typed holder for the nine views of layout activity_device_auth, including a ViewBackBinding for
 * the included header and a CodeEditText. The factories pass the layout id to ViewDataBinding,
 * which creates the concrete binding and feeds the views into the protected constructor, where
 * each final field is set once. The plain factories add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;
import io.openim.android.ouicore.widget.CodeEditText;

public abstract class ActivityDeviceAuthBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackBinding back;

  @NonNull
  public final TextView contactAdminBtn;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final TextView sendCodeBtn;

  /**
   * Typed as CodeEditText rather than a framework EditText, so the subclass casts its view to this
   * class and the layout must use it.
   */
  @NonNull
  public final CodeEditText smsCodeEditText;

  @NonNull
  public final TextView smsPhoneTv;

  @NonNull
  public final Button smsSubmitBtn;

  @NonNull
  public final TextView statusTv;

  /**
   * The parameter order differs from the layout order, and several arguments share the TextView
   * type, so the subclass must pass views in exactly this sequence or two of them would be swapped
   * without any compile error.
   */
  protected ActivityDeviceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackBinding back, TextView contactAdminBtn, ImageView qrImage, TextView refreshBtn,
      TextView sendCodeBtn, CodeEditText smsCodeEditText, TextView smsPhoneTv, Button smsSubmitBtn,
      TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contactAdminBtn = contactAdminBtn;
    this.qrImage = qrImage;
    this.refreshBtn = refreshBtn;
    this.sendCodeBtn = sendCodeBtn;
    this.smsCodeEditText = smsCodeEditText;
    this.smsPhoneTv = smsPhoneTv;
    this.smsSubmitBtn = smsSubmitBtn;
    this.statusTv = statusTv;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ActivityDeviceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAuthBinding>inflateInternal(inflater, R.layout.activity_device_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attach, the root view comes back detached.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAuthBinding>inflateInternal(inflater, R.layout.activity_device_auth, null, false, component);
  }

  public static ActivityDeviceAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is this layout's root; the layout id tells ViewDataBinding which binding
   * to create.
   */
  @Deprecated
  public static ActivityDeviceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceAuthBinding)bind(component, view, R.layout.activity_device_auth);
  }
}
