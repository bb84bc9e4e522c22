/*
 * Data-binding base for the new friend list screen. It exposes the single RecyclerView of
 * activity_new_friend. inflate creates the concrete binding through the library's default
 * component, with no parent and without attaching. NewFriendActivity inflates it and fills
 * recyclerView with received friend applications.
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
 * Holds the views of R.layout.activity_new_friend.
 */
public abstract class ActivityNewFriendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityNewFriendBinding>inflateInternal(inflater, R.layout.activity_new_friend, null, false, DataBindingUtil.getDefaultComponent());
    }
}
