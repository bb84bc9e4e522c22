/*
 * Exposes the views of the account cancellation layout as typed fields and offers static factories
 * that either inflate R.layout.activity_account_cancellation or attach to a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. That call produces the concrete subclass, which finds
 * the views and passes them into the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package io.openim.android.ouicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.R;

/**
 * 注销账号页的数据绑定类。
 */
public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {

    // 公共导航栏
    public final ViewBackBinding back;
    // 提交注销按钮
    public final TextView confirm;
    // 自定义注销原因输入框
    public final EditText customReason;
    // 注销原因下拉框
    public final Spinner reasonSpinner;

    /**
     * Stores the located views and the back bar's own binding unchanged; the parameter order, not
     * the view ids, decides which view ends up in which field.
     */
    protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ViewBackBinding back, TextView confirm, EditText customReason, Spinner reasonSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.confirm = confirm;
        this.customReason = customReason;
        this.reasonSpinner = reasonSpinner;
    }

    public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the view takes its layout params from root
        // but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountCancellationBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_account_cancellation, root, attachToRoot, component);
    }

    public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and is never
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAccountCancellationBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_account_cancellation, null, false, component);
    }

    public static ActivityAccountCancellationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountCancellationBinding bind(@NonNull View view, @Nullable Object component) {
        // Used when the view was already inflated from this layout elsewhere; the cast narrows the
        // generic ViewDataBinding result to this class.
        return (ActivityAccountCancellationBinding)bind(component, view, R.layout.activity_account_cancellation);
    }
}
