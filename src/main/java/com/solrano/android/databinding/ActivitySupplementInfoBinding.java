/*
 * Exposes the four input views of the supplement-info layout and the LoginVM variable the layout
 * binds to. A concrete subclass supplies setLoginVM and the rebinding work, and inflate builds an
 * instance through the data-binding framework.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;
import com.solrano.android.vm.LoginVM;

/**
 * Holds the views of R.layout.activity_supplement_info; nickName is bound two-way to
 * LoginVM.nickName.
 */
public abstract class ActivitySupplementInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText nickName;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText surePassword;

  @Bindable
  protected LoginVM mLoginVM;

  protected ActivitySupplementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nickName, EditText password, Button submit,
      EditText surePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.password = password;
    this.submit = submit;
    this.surePassword = surePassword;
  }

  public abstract void setLoginVM(@Nullable LoginVM loginVM);

  @NonNull
  public static ActivitySupplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the root detached, using the default binding component, so
    // the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivitySupplementInfoBinding>inflateInternal(inflater, R.layout.activity_supplement_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
