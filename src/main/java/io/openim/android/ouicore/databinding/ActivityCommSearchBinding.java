package io.openim.android.ouicore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_comm_search: no views with ids and no variables.
 */
public abstract class ActivityCommSearchBinding extends ViewDataBinding {

    protected ActivityCommSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
