/*
 * Exposes seven views of the more-data layout, an AvatarImage and six TextViews, as final fields
 * that a subclass fills once through the protected constructor. inflate creates the layout
 * unattached and returns the binding as this type.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;
import io.openim.android.ouicore.widget.AvatarImage;

/**
 * Holds the views of R.layout.activity_more_data.
 */
public abstract class ActivityMoreDataBinding extends ViewDataBinding {
    @NonNull
    public final AvatarImage avatar;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView gender;

    @NonNull
    public final TextView birthday;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final TextView mailTv;

    @NonNull
    public final TextView solranoAccount;

    /**
     * Six parameters share the TextView type, so swapping two of them in a subclass call compiles
     * but binds the wrong views.
     */
    protected ActivityMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarImage avatar, TextView nickName, TextView gender, TextView birthday, TextView phoneTv, TextView mailTv, TextView solranoAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickName = nickName;
        this.gender = gender;
        this.birthday = birthday;
        this.phoneTv = phoneTv;
        this.mailTv = mailTv;
        this.solranoAccount = solranoAccount;
    }

    @NonNull
    public static ActivityMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attach, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityMoreDataBinding>inflateInternal(inflater, R.layout.activity_more_data, null, false, DataBindingUtil.getDefaultComponent());
    }
}
