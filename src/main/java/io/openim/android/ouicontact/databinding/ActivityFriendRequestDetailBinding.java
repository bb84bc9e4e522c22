package io.openim.android.ouicontact.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding of activity_friend_request_detail: no views with ids and no variables. */
public abstract class ActivityFriendRequestDetailBinding extends ViewDataBinding {

    protected ActivityFriendRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
