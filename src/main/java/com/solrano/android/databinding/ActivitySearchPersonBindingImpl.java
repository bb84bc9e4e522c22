/*
 * Resolves the five search views through a static ID-to-slot table and manages the SearchVM
 * variable with two dirty bits. Bit 0x2 stands for a full rebind and bit 0x1 for a searchVM
 * change. setVariable routes the BR.searchVM ID to setSearchVM, which stores the model, sets its
 * bit, notifies listeners and requests a rebind. executeBindings then clears every bit under the
 * instance lock without touching the views.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solrano.android.BR;
import com.solrano.android.R;
import io.openim.android.ouicore.vm.SearchVM;
import io.openim.android.ouicore.widget.SearchView;

public class ActivitySearchPersonBindingImpl extends ActivitySearchPersonBinding {

    /**
     * Slot 0 holds the root, so the five IDs use slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sink, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.notFind, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivitySearchPersonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySearchPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (SearchView) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, since a full rebind covers a searchVM change.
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
        // Only BR.searchVM is recognised; with that ID a null variable still reaches setSearchVM
        // and clears the model.
        if (BR.searchVM == variableId) {
            setSearchVM((SearchVM) variable);
            return true;
        }
        // Any other ID returns false and leaves the state unchanged.
        return false;
    }

    @Override
    public void setSearchVM(@Nullable SearchVM searchVM) {
        // Stores the model before setting bit 0x1, so a rebind triggered by the notification sees
        // the new value.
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
            // Clears both bits at once, so hasPendingBindings turns false even if a searchVM
            // change and a full rebind were both pending.
            mDirtyFlags = 0L;
        }
    }
}
