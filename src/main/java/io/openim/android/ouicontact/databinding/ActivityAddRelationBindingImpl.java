/*
 * Binding for activity_add_relation that looks up three views by id and has no values to bind. The
 * static table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor hands slots 1 to 3 to the parent as addFriend, addGroup and createGroup. The dirty
 * flags only record whether a rebind is pending, and executeBindings just clears them.
 */
package io.openim.android.ouicontact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import io.openim.android.ouicontact.R;

public class ActivityAddRelationBindingImpl extends ActivityAddRelationBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addFriend, 1);
        sViewsWithIds.put(R.id.addGroup, 2);
        sViewsWithIds.put(R.id.createGroup, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending from creation; invalidateAll then narrows it
     * to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddRelationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root view and 1 to 3 for the ids in sViewsWithIds, matching the
        // indexes cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAddRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]);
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
