/*
 * Exposes the send view of the send-verify layout along with a protected SearchVM property. A
 * subclass stores the view and implements setSearchVM. inflate returns the binding detached from
 * any parent.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.R;
import io.openim.android.ouicore.vm.SearchVM;

/**
 * Holds the views of R.layout.activity_send_verify; the searchVM variable has no expressions.
 */
public abstract class ActivitySendVerifyBinding extends ViewDataBinding {
    @NonNull
    public final View send;

    @Bindable
    protected SearchVM mSearchVM;

    protected ActivitySendVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, View send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.send = send;
    }

    /**
     * Accepts null, which clears the stored model.
     */
    public abstract void setSearchVM(@Nullable SearchVM searchVM);

    @NonNull
    public static ActivitySendVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller must attach the returned root itself.
        return ViewDataBinding.<ActivitySendVerifyBinding>inflateInternal(inflater, R.layout.activity_send_verify, null, false, DataBindingUtil.getDefaultComponent());
    }
}
