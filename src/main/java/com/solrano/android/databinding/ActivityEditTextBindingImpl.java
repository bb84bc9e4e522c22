/*
 * Concrete binding for activity_edit_text that only locates views. mapBindings fills a 6-slot
 * array: slot 0 holds the root LinearLayout, slot 1 a RelativeLayout, and slots 2 to 5 come from
 * sViewsWithIds. The private constructor casts them into the parent's fields. Nothing is bound, so
 * executeBindings only clears the flag set by invalidateAll.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;

public class ActivityEditTextBindingImpl extends ActivityEditTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table; for example, R.id.edit is bindings[5], which the constructor casts to
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.save, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 is one past the highest slot, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header include is wrapped only when slot 2 was found.
        super(bindingComponent, root, 0
                , bindings[2] != null ? ViewBackBinding.bind((View) bindings[2]) : null
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Releases the tag used while locating this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Returns true until executeBindings resets the flag, for example right after
        // construction.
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
        // Locked like invalidateAll and hasPendingBindings, which read and write the same flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
