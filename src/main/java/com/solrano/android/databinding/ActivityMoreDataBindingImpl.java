/*
 * Resolves the seven views from the inflated tree through a static ID-to-slot table and passes
 * them to the parent constructor in slot order 1 to 7. A single dirty bit records that a rebind is
 * pending. invalidateAll sets it and requests a rebind, and executeBindings clears it under the
 * same lock that hasPendingBindings uses to read it. With no variables and no observed fields,
 * setVariable and onFieldChange only return fixed answers.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solrano.android.R;
import io.openim.android.ouicore.widget.AvatarImage;

public class ActivityMoreDataBindingImpl extends ActivityMoreDataBinding {

    /**
     * Slots start at 1 because slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickName, 2);
        sViewsWithIds.put(R.id.gender, 3);
        sViewsWithIds.put(R.id.birthday, 4);
        sViewsWithIds.put(R.id.phoneTv, 5);
        sViewsWithIds.put(R.id.mailTv, 6);
        sViewsWithIds.put(R.id.solranoAccount, 7);
    }

    /**
     * All bits set means the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoreDataBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven IDs, so adding a view to the table means raising this count
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarImage) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the scheduled rebind sees a fully wired binding.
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
        // Reports success for any variable ID while storing nothing.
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
