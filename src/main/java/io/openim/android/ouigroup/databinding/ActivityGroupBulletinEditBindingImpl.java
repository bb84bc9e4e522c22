/*
 * Concrete binding for the bulletin edit layout. The public constructor collects the views by id
 * into an array, and the private one hands them to the base class. The dirty flag only tracks
 * whether a rebind is pending, since there are no variables to push into views.
 */
package io.openim.android.ouigroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.openim.android.ouigroup.R;

/**
 * The layout declares no variables: binding only finds the views.
 */
public class ActivityGroupBulletinEditBindingImpl extends ActivityGroupBulletinEditBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
        // so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupBulletinEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGroupBulletinEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing back view yields a null field instead of being passed to ViewBackBinding.bind.
        super(bindingComponent, root, 0
                , bindings[1] != null ? io.openim.android.ouicore.databinding.ViewBackBinding.bind((View) bindings[1]) : null
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to apply, executing bindings only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
