/*
 * Exposes two EditTexts, two CheckBoxes and a submit Button of the reset-password layout as final
 * fields, set once by a subclass through the protected constructor. inflate creates the layout
 * detached and returns the binding as this type.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

/**
 * Holds the views of R.layout.activity_reset_password.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final CheckBox eyes;

  @NonNull
  public final CheckBox eyes2;

  @NonNull
  public final Button submit;

  /**
   * edt2 and edt3 share a type, and so do eyes and eyes2, so swapped arguments in a subclass would
   * still compile.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edt2, EditText edt3, CheckBox eyes, CheckBox eyes2,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.eyes = eyes;
    this.eyes2 = eyes2;
    this.submit = submit;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach leave the root detached for the caller to place.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, DataBindingUtil.getDefaultComponent());
  }
}
