/*
 * Exposes the recyclerView of activity_group_notice_list as a final field set by the constructor.
 * inflate creates the layout through ViewDataBinding with the default component and no parent, and
 * returns it typed as this binding.
 */
package io.openim.android.ouicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouicontact.R;

/**
 * Holds the views of R.layout.activity_group_notice_list.
 */
public abstract class ActivityGroupNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityGroupNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attach false, the caller must attach the returned root view itself,
        // for example as an activity's content view.
        return ViewDataBinding.<ActivityGroupNoticeListBinding>inflateInternal(inflater, R.layout.activity_group_notice_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
