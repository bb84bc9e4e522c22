/*
 * Typed holder for the views of layout activity_call_history_acticity. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, which builds the concrete binding and hands
 * each view to the protected constructor. Every field is final and set once there, so callers read
 * the views directly after a factory returns. The plain factories add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;

public abstract class ActivityCallHistoryActicityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allCall;

  @NonNull
  public final View allCallBg;

  /**
   * The included header is wrapped in its own ViewBackBinding, so its inner views are reached
   * through this object rather than directly.
   */
  @NonNull
  public final ViewBackBinding back;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final LinearLayout ontAnswerCall;

  @NonNull
  public final View ontAnswerCallBg;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * views arrive already located by the subclass, in this parameter order.
   */
  protected ActivityCallHistoryActicityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allCall, View allCallBg, ViewBackBinding back,
      RecyclerView content, LinearLayout ontAnswerCall, View ontAnswerCallBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCall = allCall;
    this.allCallBg = allCallBg;
    this.back = back;
    this.content = content;
    this.ontAnswerCall = ontAnswerCall;
    this.ontAnswerCallBg = ontAnswerCallBg;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * for the inflated top view and the view is not added to it.
   */
  @NonNull
  public static ActivityCallHistoryActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallHistoryActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallHistoryActicityBinding>inflateInternal(inflater, R.layout.activity_call_history_acticity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and gets no layout parameters
   * generated from a parent.
   */
  @NonNull
  public static ActivityCallHistoryActicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallHistoryActicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallHistoryActicityBinding>inflateInternal(inflater, R.layout.activity_call_history_acticity, null, false, component);
  }

  public static ActivityCallHistoryActicityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallHistoryActicityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout, matching the layout id passed here.
    return (ActivityCallHistoryActicityBinding)bind(component, view, R.layout.activity_call_history_acticity);
  }
}
