/*
 * Concrete binding for the account cancellation layout: it locates the layout's views once, hands
 * them to the parent's fields and afterwards only tracks whether a rebind is pending. The layout
 * has no variables or observable fields. As a result, executeBindings writes nothing to the views
 * and just clears the dirty flag that invalidateAll set.
 */
package io.openim.android.ouicore.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 hold the root
     * LinearLayout and an inner RelativeLayout, which are placed without these ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.reasonSpinner, 3);
        sViewsWithIds.put(R.id.customReason, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * -1 has every bit set, so hasPendingBindings reports true from construction until
     * executeBindings clears the flag to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountCancellationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, one slot for each index 0 to 5 read in the next constructor.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAccountCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Slot 2 is wrapped in its own ViewBackBinding when present, otherwise the back field is
        // null.
        super(bindingComponent, root, 0,
                (bindings[2] != null) ? ViewBackBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[5],
                (EditText) bindings[4],
                (Spinner) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        // Stores this binding on root so a later bind on the same view returns this instance
        // rather than a new one.
        setRootTag(root);
        // Marks the binding dirty so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this instance's lock, so
        // invalidateAll, hasPendingBindings and executeBindings never see a half-updated flag.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
