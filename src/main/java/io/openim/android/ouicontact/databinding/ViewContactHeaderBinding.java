package io.openim.android.ouicontact.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding of view_contact_header: no views with ids and no variables. */
public abstract class ViewContactHeaderBinding extends ViewDataBinding {

    protected ViewContactHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
