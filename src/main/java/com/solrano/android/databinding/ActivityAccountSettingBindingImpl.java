/*
 * Builds the account-settings binding. mapBindings fills ten slots: the root LinearLayout in slot
 * 0 and the nine views with ids in slots 1 to 9, as numbered in sViewsWithIds. The private
 * constructor reorders those slots into the base class's parameters, clears the root's tag,
 * registers itself on the root through setRootTag and marks itself dirty. There are no variables
 * or observed fields, so the dirty flag is the only state that changes.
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
public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where mapBindings stores each view, and they must match the
        // indices the constructor reads below.
        sViewsWithIds.put(R.id.changePassword, 1);
        sViewsWithIds.put(R.id.deviceLockSwitch, 2);
        sViewsWithIds.put(R.id.boundDeviceTv, 3);
        sViewsWithIds.put(R.id.scanAuthRow, 4);
        sViewsWithIds.put(R.id.languageSetting, 5);
        sViewsWithIds.put(R.id.serverLineSetting, 6);
        sViewsWithIds.put(R.id.serverLineSummary, 7);
        sViewsWithIds.put(R.id.blackList, 8);
        sViewsWithIds.put(R.id.accountCancellation, 9);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: accountCancellation is in slot 9 but is the first view
        // argument, and changePassword is in slot 1 but is the fourth. A localFieldCount of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0 and requests a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can require a rebind.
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
