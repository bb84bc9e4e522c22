/*
 * Concrete binding for activity_device_auth that only locates views. mapBindings fills an 11-slot
 * array: slot 0 holds the root LinearLayout, slot 1 a RelativeLayout, and slots 2 to 10 come from
 * sViewsWithIds. The private constructor casts those slots into the parent's fields. No variables
 * or observed fields exist, so executeBindings only clears the dirty flag that invalidateAll sets
 * and hasPendingBindings reads.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;

public class ActivityDeviceAuthBindingImpl extends ActivityDeviceAuthBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.qrImage lands in
        // bindings[3], which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.qrImage, 3);
        sViewsWithIds.put(R.id.statusTv, 4);
        sViewsWithIds.put(R.id.refreshBtn, 5);
        sViewsWithIds.put(R.id.smsPhoneTv, 6);
        sViewsWithIds.put(R.id.smsCodeEditText, 7);
        sViewsWithIds.put(R.id.sendCodeBtn, 8);
        sViewsWithIds.put(R.id.smsSubmitBtn, 9);
        sViewsWithIds.put(R.id.contactAdminBtn, 10);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDeviceAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 is one more than the highest slot, which is 10, used for contactAdminBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included header's root view; the null check passes null on instead of
        // calling ViewBackBinding.bind with null.
        super(bindingComponent, root, 0
                , bindings[2] != null ? ViewBackBinding.bind((View) bindings[2]) : null
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (io.openim.android.ouicore.widget.CodeEditText) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single dirty bit is enough because nothing else is bound; requestRebind then schedules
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
        // Nothing is written to any view; the only work is resetting the flag, so
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
