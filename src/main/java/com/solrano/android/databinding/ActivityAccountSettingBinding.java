/*
 * Abstract holder for the account-settings layout's nine views: seven TextViews, the SwitchCompat
 * deviceLockSwitch and the LinearLayout serverLineSetting. The fields are final and set once by
 * the constructor, which the Impl subclass calls with views found in the inflated tree. inflate
 * and bind are the public ways to obtain an instance.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

/**
 * Holds the views of R.layout.activity_account_setting.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountCancellation;

  @NonNull
  public final TextView blackList;

  @NonNull
  public final TextView boundDeviceTv;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final SwitchCompat deviceLockSwitch;

  @NonNull
  public final TextView languageSetting;

  @NonNull
  public final TextView scanAuthRow;

  @NonNull
  public final LinearLayout serverLineSetting;

  @NonNull
  public final TextView serverLineSummary;

  /**
   * Parameters come in alphabetical field order. A subclass must pass each view in the matching
   * position, because swapping two adjacent TextViews would not fail any cast and would silently
   * put the wrong view in a field.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountCancellation, TextView blackList, TextView boundDeviceTv,
      TextView changePassword, SwitchCompat deviceLockSwitch, TextView languageSetting,
      TextView scanAuthRow, LinearLayout serverLineSetting, TextView serverLineSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellation = accountCancellation;
    this.blackList = blackList;
    this.boundDeviceTv = boundDeviceTv;
    this.changePassword = changePassword;
    this.deviceLockSwitch = deviceLockSwitch;
    this.languageSetting = languageSetting;
    this.scanAuthRow = scanAuthRow;
    this.serverLineSetting = serverLineSetting;
    this.serverLineSummary = serverLineSummary;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and is not attached, under the default component.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    // Resolves through the mapper chain using this layout's id; the cast holds because that id
    // maps to ActivityAccountSettingBindingImpl.
    return (ActivityAccountSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_setting);
  }
}
