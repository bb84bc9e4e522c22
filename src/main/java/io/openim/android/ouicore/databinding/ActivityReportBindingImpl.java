/*
 * Concrete binding for the report layout. It finds the layout's views once, passes them up to the
 * parent's public fields and then keeps only a dirty flag. The layout declares no variables or
 * observable fields, so executeBindings writes nothing to the views and only resets the flag.
 * invalidateAll sets the flag and schedules a rebind.
 */
package io.openim.android.ouicore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 7 come from these ids; slots 0 and 1, the root LinearLayout and an inner
     * RelativeLayout, are placed without them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.submit, 4);
        sViewsWithIds.put(R.id.targetLabel, 5);
        sViewsWithIds.put(R.id.reasonSpinner, 6);
        sViewsWithIds.put(R.id.description, 7);
    }

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * -1 has all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering indices 0 to 7.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: description 7, spinner
        // 6, submit 4, target label 5, title 3; slot 2 is wrapped in a ViewBackBinding or left
        // null.
        super(bindingComponent, root, 0,
                (bindings[2] != null) ? ViewBackBinding.bind((View) bindings[2]) : null,
                (EditText) bindings[7],
                (Spinner) bindings[6],
                (Button) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        // Stores this binding on root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the dirty flag to 1 so the first pending-binding pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this instance's lock, so the three methods never
        // interleave on it.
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
        // Nothing is bound from variables, so a rebind only clears the flag; hasPendingBindings
        // then returns false until invalidateAll runs again.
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
        return true;
    }
}
