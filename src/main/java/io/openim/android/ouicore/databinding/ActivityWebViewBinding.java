package io.openim.android.ouicore.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_web_view: no views with ids and no variables.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
