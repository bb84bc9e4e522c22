/*
 * Gives typed access to the group management layout: a back bar binding, switch widgets, the join
 * verification row and its value text, a transfer row, and one bindable GroupVM. A concrete
 * subclass receives the views through the protected constructor and implements setGroupVM, which
 * is where change tracking and rebinding happen. getGroupVM only returns the last stored value.
 * Instances come from the static inflate and bind factories, which default the binding component
 * and pass the activity_group_manage layout id to ViewDataBinding.
 */
package io.openim.android.ouigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.databinding.ViewBackBinding;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouicore.widget.SlideButton;
import io.openim.android.ouigroup.R;

@SuppressWarnings("ALL")
public abstract class ActivityGroupManageBinding extends ViewDataBinding {

    @NonNull
    public final SlideButton applyMemberFriendSwitch;

    /**
     * This is the binding of the included back bar, not a View; use its own fields to reach the
     * views inside it.
     */
    @NonNull
    public final ViewBackBinding back;

    @NonNull
    public final SlideButton banMediaSwitch;

    @NonNull
    public final SlideButton banRevokeSwitch;

    /**
     * The LinearLayout row is held apart from joinVerificationValue, the TextView that carries the
     * displayed text.
     */
    @NonNull
    public final LinearLayout joinVerification;

    @NonNull
    public final TextView joinVerificationValue;

    @NonNull
    public final SlideButton lookMemberInfoSwitch;

    @NonNull
    public final SlideButton muteAllSwitch;

    /**
     * This is the only view here whose state the concrete binding drives: its visibility follows
     * GroupVM.isOwner.
     */
    @NonNull
    public final LinearLayout transferPermissions;

    /**
     * Marked Bindable so notifyPropertyChanged(BR.GroupVM) reaches observers of this binding; it
     * is null until setGroupVM runs.
     */
    @Bindable
    protected GroupVM mGroupVM;

    /**
     * _localFieldCount is the number of observed fields in the subclass; the concrete binding
     * passes 1. Views are stored exactly as passed.
     */
    protected ActivityGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SlideButton applyMemberFriendSwitch, ViewBackBinding back, SlideButton banMediaSwitch,
                                         SlideButton banRevokeSwitch, LinearLayout joinVerification, TextView joinVerificationValue,
                                         SlideButton lookMemberInfoSwitch, SlideButton muteAllSwitch, LinearLayout transferPermissions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyMemberFriendSwitch = applyMemberFriendSwitch;
        this.back = back;
        this.banMediaSwitch = banMediaSwitch;
        this.banRevokeSwitch = banRevokeSwitch;
        this.joinVerification = joinVerification;
        this.joinVerificationValue = joinVerificationValue;
        this.lookMemberInfoSwitch = lookMemberInfoSwitch;
        this.muteAllSwitch = muteAllSwitch;
        this.transferPermissions = transferPermissions;
    }

    /**
     * The concrete binding stores the value, flags it dirty and requests a rebind. Null is
     * accepted and leaves transferPermissions hidden.
     */
    public abstract void setGroupVM(@Nullable GroupVM groupVM);

    /**
     * Returns the stored model without triggering any rebind.
     */
    @Nullable
    public GroupVM getGroupVM() {
        return mGroupVM;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller must add the
     * returned root view.
     */
    @NonNull
    public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_manage, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupManageBinding>inflateInternal(inflater, R.layout.activity_group_manage, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added.
     */
    @NonNull
    public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_manage, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupManageBinding>inflateInternal(inflater, R.layout.activity_group_manage, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_group_manage instead of creating a new tree.
     */
    public static ActivityGroupManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityGroupManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupManageBinding) bind(component, view, R.layout.activity_group_manage);
    }
}
