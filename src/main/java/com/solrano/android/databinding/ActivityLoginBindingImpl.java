/*
 * Builds the login binding by walking the inflated tree once. Each view whose ID is in a static
 * table goes into a numbered slot, and the slots are handed to the parent constructor. A
 * dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock. No
 * values are pushed into the views, so a rebind only resets the flag.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 holds the root, so the IDs use
     * slots 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryCode, 1);
        sViewsWithIds.put(R.id.phoneNum, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.getVC, 4);
        sViewsWithIds.put(R.id.vcLogin, 5);
        sViewsWithIds.put(R.id.forgotPasswordTv, 6);
        sViewsWithIds.put(R.id.registerTv, 7);
        sViewsWithIds.put(R.id.submit, 8);
        sViewsWithIds.put(R.id.serverLineRow, 9);
        sViewsWithIds.put(R.id.serverLineTv, 10);
        sViewsWithIds.put(R.id.lineQualityDot, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, the root plus 11 mapped views, which keeps the count one above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then picks slots by ID rather than in order: countryCode is
        // slot 1, while forgotPasswordTv, the second argument, is slot 6.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[11]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view; invalidateAll runs last so the rebind is requested
        // only after every view is wired.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits collapse into the single full-rebind
            // bit.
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
        // Reports any variable ID as set and stores nothing, because the layout has no variables.
        return true;
    }
}
