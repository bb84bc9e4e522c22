package io.openim.android.ouicore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout_burn_after_reading: no views with ids and no variables.
 */
public abstract class LayoutBurnAfterReadingBinding extends ViewDataBinding {

    protected LayoutBurnAfterReadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
