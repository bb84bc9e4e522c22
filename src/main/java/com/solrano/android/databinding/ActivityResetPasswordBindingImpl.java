/*
 * Finds the five reset-password views through a static ID-to-slot table and hands them to the
 * parent constructor. A dirty-flag word, guarded by the instance lock, marks a pending rebind:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. No variables exist,
 * so a rebind writes nothing into the views.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solrano.android.R;

/**
 * No variables: binding only locates the views.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    /**
     * Slot 0 is the root, so the five IDs take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt2, 1);
        sViewsWithIds.put(R.id.eyes, 2);
        sViewsWithIds.put(R.id.edt3, 3);
        sViewsWithIds.put(R.id.eyes2, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    /**
     * All bits set keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks slots by ID, not by argument position: edt3 is slot 3 though it is the second
        // argument, and eyes is slot 2 though it is the third.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.Button) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the single full-rebind bit before scheduling.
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
        // Any ID is reported as accepted and nothing is stored.
        return true;
    }
}
