/*
 * Resolves eight views from the inflated tree with a static ID-to-slot table and keeps the root as
 * a LinearLayout. A dirty-flag word guarded by the instance lock records a pending rebind:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it. No variables
 * or observed fields exist, so setVariable and onFieldChange return fixed values and a rebind only
 * clears the flag.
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
public class ActivityScanDeviceAuthBindingImpl extends ActivityScanDeviceAuthBinding {

    /**
     * Stays null because the layout pulls in no included layouts, and mapBindings receives it as
     * is.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanPanel, 1);
        sViewsWithIds.put(R.id.scanBtn, 2);
        sViewsWithIds.put(R.id.statusTv, 3);
        sViewsWithIds.put(R.id.confirmPanel, 4);
        sViewsWithIds.put(R.id.deviceNameTv, 5);
        sViewsWithIds.put(R.id.confirmMsgTv, 6);
        sViewsWithIds.put(R.id.allowBtn, 7);
        sViewsWithIds.put(R.id.cancelBtn, 8);
    }

    /**
     * The cast makes construction throw a ClassCastException if the layout root is not a
     * LinearLayout.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanDeviceAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root in slot 0 plus eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityScanDeviceAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds: allowBtn, the first argument, is slot 7, and
        // scanPanel is slot 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its all-ones initializer runs right
        // after super(...) and before these lines, so invalidateAll takes the flags from all ones
        // to 0x1.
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
            // Gives the same result as testing mDirtyFlags != 0 directly; the lock is released
            // before the false path returns.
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
