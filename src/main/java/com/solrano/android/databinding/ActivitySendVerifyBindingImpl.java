/*
 * Finds the single send view through a static ID-to-slot table and keeps a SearchVM variable with
 * two dirty bits: 0x2 for a full rebind and 0x1 for a searchVM change. setSearchVM stores the
 * model, sets its bit, notifies BR.searchVM listeners and requests a rebind. executeBindings
 * clears all the bits under the instance lock and writes nothing into the view.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrano.android.BR;
import com.solrano.android.R;
import io.openim.android.ouicore.vm.SearchVM;

public class ActivitySendVerifyBindingImpl extends ActivitySendVerifyBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped ID takes slot 1, because slot 0 is the root.
        sViewsWithIds.put(R.id.send, 1);
    }

    private long mDirtyFlags = -1L;

    public ActivitySendVerifyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and send.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySendVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, which discards a pending 0x1 that this rebind already
            // covers.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Recognises only BR.searchVM; a null variable with that ID still clears the model through
        // setSearchVM.
        if (BR.searchVM == variableId) {
            setSearchVM((SearchVM) variable);
            return true;
        }
        // Other IDs return false and change nothing.
        return false;
    }

    @Override
    public void setSearchVM(@Nullable SearchVM searchVM) {
        // The model is stored before the dirty bit and the notification, so listeners read the new
        // value.
        this.mSearchVM = searchVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets both bits together, so hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }
}
