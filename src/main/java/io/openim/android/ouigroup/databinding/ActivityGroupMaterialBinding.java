/*
 * Gives typed access to the views of the activity_group_material layout, plus a bindable GroupVM.
 * The views are settings rows, the texts inside them, switch widgets, action texts, a
 * RecyclerView, an image and a title. A concrete subclass passes every view through the protected
 * constructor and implements setGroupVM; getGroupVM returns whatever was last stored in mGroupVM.
 * Callers get instances through the static inflate and bind factories. These fill in
 * DataBindingUtil's default component and pass the layout id to ViewDataBinding, which builds the
 * matching concrete binding.
 */
package io.openim.android.ouigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouicore.databinding.ViewBackBinding;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouicore.widget.SlideButton;
import io.openim.android.ouigroup.R;

@SuppressWarnings("ALL")
public abstract class ActivityGroupMaterialBinding extends ViewDataBinding {

    /**
     * This is the binding of the included back bar, not a View; the views inside it are reached
     * through its own fields.
     */
    @NonNull
    public final ViewBackBinding back;

    @NonNull
    public final TextView clearChatHistory;

    @NonNull
    public final TextView dissolveGroup;

    @NonNull
    public final SlideButton disturbSwitch;

    @NonNull
    public final LinearLayout groupManage;

    /**
     * The LinearLayout row is held separately from the TextView groupNameValue, so row-level and
     * text-level changes go to different views.
     */
    @NonNull
    public final LinearLayout groupNameRow;

    @NonNull
    public final TextView groupNameValue;

    @NonNull
    public final LinearLayout groupNickName;

    @NonNull
    public final TextView groupNickNameValue;

    /**
     * A LinearLayout row; the summary text shown in it is the separate TextView
     * groupNoticeSummary.
     */
    @NonNull
    public final LinearLayout groupNotice;

    @NonNull
    public final TextView groupNoticeSummary;

    @NonNull
    public final LinearLayout groupRemark;

    @NonNull
    public final TextView groupRemarkValue;

    @NonNull
    public final SlideButton pinChatSwitch;

    @NonNull
    public final TextView quitGroup;

    @NonNull
    public final TextView quitGroupText;

    /**
     * As with any RecyclerView, nothing is shown until a layout manager and an adapter are set on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout reportGroup;

    @NonNull
    public final LinearLayout searchChatContent;

    @NonNull
    public final ImageView searchMember;

    @NonNull
    public final SlideButton showMemberNicknameSwitch;

    @NonNull
    public final TextView titleBar;

    /**
     * Marked Bindable so notifyPropertyChanged(BR.GroupVM) from the subclass reaches observers of
     * this binding; it is null until setGroupVM runs.
     */
    @Bindable
    protected GroupVM mGroupVM;

    /**
     * _localFieldCount is the number of observed fields in the concrete subclass. Views arrive in
     * alphabetical parameter order and are stored exactly as passed, with no checks.
     */
    protected ActivityGroupMaterialBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ViewBackBinding back, TextView clearChatHistory,
                                           TextView dissolveGroup, SlideButton disturbSwitch, LinearLayout groupManage,
                                           LinearLayout groupNameRow, TextView groupNameValue, LinearLayout groupNickName,
                                           TextView groupNickNameValue, LinearLayout groupNotice, TextView groupNoticeSummary,
                                           LinearLayout groupRemark, TextView groupRemarkValue, SlideButton pinChatSwitch,
                                           TextView quitGroup, TextView quitGroupText, RecyclerView recyclerview,
                                           LinearLayout reportGroup, LinearLayout searchChatContent,
                                           ImageView searchMember, SlideButton showMemberNicknameSwitch, TextView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clearChatHistory = clearChatHistory;
        this.dissolveGroup = dissolveGroup;
        this.disturbSwitch = disturbSwitch;
        this.groupManage = groupManage;
        this.groupNameRow = groupNameRow;
        this.groupNameValue = groupNameValue;
        this.groupNickName = groupNickName;
        this.groupNickNameValue = groupNickNameValue;
        this.groupNotice = groupNotice;
        this.groupNoticeSummary = groupNoticeSummary;
        this.groupRemark = groupRemark;
        this.groupRemarkValue = groupRemarkValue;
        this.pinChatSwitch = pinChatSwitch;
        this.quitGroup = quitGroup;
        this.quitGroupText = quitGroupText;
        this.recyclerview = recyclerview;
        this.reportGroup = reportGroup;
        this.searchChatContent = searchChatContent;
        this.searchMember = searchMember;
        this.showMemberNicknameSwitch = showMemberNicknameSwitch;
        this.titleBar = titleBar;
    }

    /**
     * The subclass decides how a new model is tracked and when the views are refreshed; null must
     * be accepted because the parameter is Nullable.
     */
    public abstract void setGroupVM(@Nullable GroupVM groupVM);

    /**
     * Returns the stored model without triggering a rebind, and null before any model is set.
     */
    @Nullable
    public GroupVM getGroupVM() {
        return mGroupVM;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the returned
     * root view.
     */
    @NonNull
    public static ActivityGroupMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_material, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGroupMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMaterialBinding>inflateInternal(inflater, R.layout.activity_group_material, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added.
     */
    @NonNull
    public static ActivityGroupMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_material, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGroupMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMaterialBinding>inflateInternal(inflater, R.layout.activity_group_material, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_group_material instead of creating a new tree.
     */
    public static ActivityGroupMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityGroupMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the concrete class from the layout id, which is what makes this cast
        // hold.
        return (ActivityGroupMaterialBinding) bind(component, view, R.layout.activity_group_material);
    }
}
