/*
 * Binding for activity_forward_to with only a root view and nothing to bind. Construction maps the
 * root, tags it and calls invalidateAll, which sets the dirty flag and requests a rebind;
 * executeBindings then only clears the flag, so hasPendingBindings returns true between those two
 * calls and false afterwards.
 */
package io.openim.android.ouicontact.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ActivityForwardToBindingImpl extends ActivityForwardToBinding {

    private long mDirtyFlags = -1L;

    public ActivityForwardToBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 and no id table makes mapBindings collect just the root into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityForwardToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
