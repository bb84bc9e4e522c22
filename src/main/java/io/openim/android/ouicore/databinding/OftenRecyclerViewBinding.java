package io.openim.android.ouicore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of often_recycler_view: no views with ids and no variables.
 */
public abstract class OftenRecyclerViewBinding extends ViewDataBinding {

    protected OftenRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
