package io.openim.android.ouicontact.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding of fragment_forward_friend: no views with ids and no variables. */
public abstract class FragmentForwardFriendBinding extends ViewDataBinding {

    protected FragmentForwardFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
