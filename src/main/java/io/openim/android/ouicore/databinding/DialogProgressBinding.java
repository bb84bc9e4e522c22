package io.openim.android.ouicore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of dialog_progress: no views with ids and no variables.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {

    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
