/*
 * Concrete binding for view_contact_list_menu. The static table gives each view with an id a slot,
 * and mapBindings fills a six-slot array with the root at 0. The constructor passes the plain
 * views through and wraps the two badge views in ViewBadgeBinding before calling the base class.
 * With no expressions, the dirty flag only tracks whether executeBindings has run since the last
 * invalidateAll.
 */
package io.openim.android.ouicontact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import io.openim.android.ouicontact.R;
import io.openim.android.ouicore.databinding.ViewBadgeBinding;

public class ViewContactListMenuBindingImpl extends ViewContactListMenuBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow the constructor's argument order: newFriendNotice,
        // newFriendNoticeBadge, groupNotice, badge, myGroup. Changing a slot here requires
        // changing the matching bindings[] index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newFriendNotice, 1);
        sViewsWithIds.put(R.id.newFriendNoticeBadge, 2);
        sViewsWithIds.put(R.id.groupNotice, 3);
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.myGroup, 5);
    }

    private long mDirtyFlags = -1L;

    public ViewContactListMenuBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewContactListMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , ViewBadgeBinding.bind((View) bindings[2])
                , (View) bindings[3]
                , ViewBadgeBinding.bind((View) bindings[4])
                , (View) bindings[5]);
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
