/*
 * Locates the verification-code views by ID and does nothing else. With no variables or observed
 * fields, executeBindings only clears the dirty flag and setVariable accepts any ID.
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
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding {

    /**
     * Slot numbers here must match the casts in the private constructor: 1 is the phone number, 2
     * the code entry, 3 the countdown and 4 resend. Slot 0 is the root, whose tag is cleared.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumTv, 1);
        sViewsWithIds.put(R.id.codeEditText, 2);
        sViewsWithIds.put(R.id.countdown, 3);
        sViewsWithIds.put(R.id.resend, 4);
    }

    /**
     * Set to -1, so hasPendingBindings reports true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (io.openim.android.ouicore.widget.CodeEditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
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
            // There is no value to push into the views, so a pass only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every ID and ignores the value, since the layout has no variable to store it in.
        return true;
    }
}
