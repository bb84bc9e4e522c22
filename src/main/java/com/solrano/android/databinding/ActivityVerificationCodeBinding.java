/*
 * Exposes the code-entry view, countdown label, phone-number label and resend label of the
 * verification-code layout. The layout declares no variables, so the binding only holds view
 * references.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

import io.openim.android.ouicore.widget.CodeEditText;

/**
 * Holds the views of R.layout.activity_verification_code.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final CodeEditText codeEditText;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView resend;

  /**
   * The int gives the number of observed local fields passed to the base class, and each view is
   * stored in a final public field.
   */
  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CodeEditText codeEditText, TextView countdown, TextView phoneNumTv,
      TextView resend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.countdown = countdown;
    this.phoneNumTv = phoneNumTv;
    this.resend = resend;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null parent, false) with the default component, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, DataBindingUtil.getDefaultComponent());
  }
}
