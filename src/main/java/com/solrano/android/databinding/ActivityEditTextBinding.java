/*
 * Typed holder for the four views of layout activity_edit_text, with the header kept as an
 * included ViewBackBinding. The factories pass the layout id to ViewDataBinding, which creates the
 * concrete binding and hands the views to the protected constructor, where each final field is set
 * once.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;

public abstract class ActivityEditTextBinding extends ViewDataBinding {
  /**
   * The included header is reached through its own binding.
   */
  @NonNull
  public final ViewBackBinding back;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  /**
   * save and title are both TextViews, so the subclass must keep this argument order.
   */
  protected ActivityEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackBinding back, EditText edit, TextView save, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edit = edit;
    this.save = save;
    this.title = title;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTextBinding>inflateInternal(inflater, R.layout.activity_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root view returns detached.
   */
  @Deprecated
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTextBinding>inflateInternal(inflater, R.layout.activity_edit_text, null, false, component);
  }

  public static ActivityEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout; the layout id selects the binding.
   */
  @Deprecated
  public static ActivityEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditTextBinding)bind(component, view, R.layout.activity_edit_text);
  }
}
