/*
 * Concrete binding for activity_device_lock_verify that only locates views. mapBindings fills a
 * 7-slot array: slot 0 holds the root LinearLayout, slot 1 a RelativeLayout, and slots 2 to 6 come
 * from sViewsWithIds. The private constructor casts them into the parent's fields. With no
 * variables or observed fields, executeBindings just clears the flag that invalidateAll sets.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;

public class ActivityDeviceLockVerifyBindingImpl extends ActivityDeviceLockVerifyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table; for example, R.id.accountTv goes to bindings[4], which is passed first
        // to the parent as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.accountTv, 4);
        sViewsWithIds.put(R.id.codeEditText, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDeviceLockVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is one past the highest slot, which is 6, used for submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceLockVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included header root; null is passed on instead of calling
        // ViewBackBinding.bind with null.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , bindings[2] != null ? ViewBackBinding.bind((View) bindings[2]) : null
                , (io.openim.android.ouicore.widget.CodeEditText) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used during lookup so that it is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One dirty bit is enough since nothing else is bound; requestRebind schedules
        // executeBindings.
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
