/*
 * Typed holder for the five views of layout activity_language_setting: an included ViewBackBinding
 * header, three RelativeLayouts and a TextView. The factories pass the layout id to
 * ViewDataBinding, which creates the concrete binding and passes the views to the protected
 * constructor, where each final field is set once. The plain factories add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;

public abstract class ActivityLanguageSettingBinding extends ViewDataBinding {
  /**
   * The header include is used through its own binding.
   */
  @NonNull
  public final ViewBackBinding back;

  @NonNull
  public final RelativeLayout chinese;

  @NonNull
  public final RelativeLayout english;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout withSystem;

  /**
   * chinese, english and withSystem share one type, so the subclass must pass them in this exact
   * order.
   */
  protected ActivityLanguageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBackBinding back, RelativeLayout chinese, RelativeLayout english,
      TextView submit, RelativeLayout withSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chinese = chinese;
    this.english = english;
    this.submit = submit;
    this.withSystem = withSystem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attach, the root view returns detached.
   */
  @Deprecated
  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, null, false, component);
  }

  public static ActivityLanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  @Deprecated
  public static ActivityLanguageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLanguageSettingBinding)bind(component, view, R.layout.activity_language_setting);
  }
}
