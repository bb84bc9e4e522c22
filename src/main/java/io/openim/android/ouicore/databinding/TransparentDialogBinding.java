package io.openim.android.ouicore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of transparent_dialog: no views with ids and no variables.
 */
public abstract class TransparentDialogBinding extends ViewDataBinding {

    protected TransparentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
