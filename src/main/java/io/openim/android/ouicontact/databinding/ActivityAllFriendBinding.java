package io.openim.android.ouicontact.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding of activity_all_friend: no views with ids and no variables. */
public abstract class ActivityAllFriendBinding extends ViewDataBinding {

    protected ActivityAllFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
