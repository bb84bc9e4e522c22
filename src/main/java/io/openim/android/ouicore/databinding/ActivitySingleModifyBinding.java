/*
 * Exposes the views of the single-field edit page as typed fields. These are the title,
 * description, avatar, the text input and a reference panel with its name and fill action. It
 * offers static factories tied to R.layout.activity_single_modify. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and these
 * produce the concrete subclass that passes the views into the protected constructor. The back bar
 * and dividing line in this layout are not fields here; the subclass keeps them privately.
 */
package io.openim.android.ouicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.widget.AvatarImage;

/**
 * 单项修改页面的数据绑定类。
 */
public abstract class ActivitySingleModifyBinding extends ViewDataBinding {

    // 头像
    public final AvatarImage avatar;
    // 页面说明
    public final TextView description;
    // 输入框
    public final EditText editText;
    // 填入参考信息按钮
    public final TextView fillReference;
    // 参考信息面板
    public final LinearLayout referenceLayout;
    // 参考信息名称
    public final TextView referenceName;
    // 页面标题
    public final TextView title;

    /**
     * Stores the views unchanged; the parameter order, not the view ids, decides which view lands
     * in which field.
     */
    protected ActivitySingleModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AvatarImage avatar, TextView description, EditText editText,
                                         TextView fillReference, LinearLayout referenceLayout,
                                         TextView referenceName, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.description = description;
        this.editText = editText;
        this.fillReference = fillReference;
        this.referenceLayout = referenceLayout;
        this.referenceName = referenceName;
        this.title = title;
    }

    public static ActivitySingleModifyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the view takes its layout params from root
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleModifyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return (ActivitySingleModifyBinding)ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_single_modify, root, attachToRoot, component);
    }

    public static ActivitySingleModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleModifyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // The cast narrows the generic ViewDataBinding returned for this layout id to this class.
        return (ActivitySingleModifyBinding)ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_single_modify, null, false, component);
    }

    public static ActivitySingleModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleModifyBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; returns the binding attached to that view
        // or creates one.
        return (ActivitySingleModifyBinding)bind(component, view, R.layout.activity_single_modify);
    }
}
