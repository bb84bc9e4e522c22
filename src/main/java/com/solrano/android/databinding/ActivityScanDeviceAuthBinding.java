/*
 * Exposes two LinearLayouts, three Buttons and three TextViews of the scan-device-auth layout as
 * final fields that a subclass fills once. There are two ways to get an instance: inflate builds a
 * new, unattached tree, while bind wraps a view already inflated from the same layout.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

/**
 * Holds the views of R.layout.activity_scan_device_auth.
 */
public abstract class ActivityScanDeviceAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button allowBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView confirmMsgTv;

  @NonNull
  public final LinearLayout confirmPanel;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final LinearLayout scanPanel;

  @NonNull
  public final TextView statusTv;

  /**
   * Three Buttons and three TextViews share types here, so a subclass must follow this exact
   * parameter order.
   */
  protected ActivityScanDeviceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allowBtn, Button cancelBtn, TextView confirmMsgTv, LinearLayout confirmPanel,
      TextView deviceNameTv, Button scanBtn, LinearLayout scanPanel, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowBtn = allowBtn;
    this.cancelBtn = cancelBtn;
    this.confirmMsgTv = confirmMsgTv;
    this.confirmPanel = confirmPanel;
    this.deviceNameTv = deviceNameTv;
    this.scanBtn = scanBtn;
    this.scanPanel = scanPanel;
    this.statusTv = statusTv;
  }

  @NonNull
  public static ActivityScanDeviceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the caller must add the returned root to the screen itself.
    return ViewDataBinding.<ActivityScanDeviceAuthBinding>inflateInternal(inflater, R.layout.activity_scan_device_auth, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of R.layout.activity_scan_device_auth; the result is cast to this
   * type, so the binding looked up for that layout must extend it.
   */
  public static ActivityScanDeviceAuthBinding bind(@NonNull View view) {
    return (ActivityScanDeviceAuthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan_device_auth);
  }
}
