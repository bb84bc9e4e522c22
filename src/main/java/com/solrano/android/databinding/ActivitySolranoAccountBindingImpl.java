/*
 * Finds the two account TextViews through a static ID-to-slot table and keeps the root as a
 * LinearLayout. A dirty-flag word guarded by the instance lock marks a pending rebind:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it. With no
 * variables, setVariable and onFieldChange return fixed answers and a rebind only resets the flag.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrano.android.R;

/**
 * The layout declares no variables: binding only finds the views.
 */
public class ActivitySolranoAccountBindingImpl extends ActivitySolranoAccountBinding {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings unchanged.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentAccount, 1);
        sViewsWithIds.put(R.id.modify, 2);
    }

    /**
     * The cast throws a ClassCastException during construction if the layout root is not a
     * LinearLayout.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivitySolranoAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus currentAccount and modify.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySolranoAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags, declared at the end of the class, runs before
        // this body, and invalidateAll then narrows the flags to 0x1.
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
            // Same result as mDirtyFlags != 0; the false path returns after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any ID counts as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
