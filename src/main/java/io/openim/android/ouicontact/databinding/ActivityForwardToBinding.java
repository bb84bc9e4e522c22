package io.openim.android.ouicontact.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding of activity_forward_to: no views with ids and no variables. */
public abstract class ActivityForwardToBinding extends ViewDataBinding {

    protected ActivityForwardToBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
