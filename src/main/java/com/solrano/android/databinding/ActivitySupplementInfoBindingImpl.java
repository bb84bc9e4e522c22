/*
 * Wires the supplement-info layout to LoginVM. The constructor maps views by ID, marks everything
 * dirty and requests a rebind. executeBindings then installs a text watcher that copies each
 * nickName edit into loginVM.nickName. A dirty-flag word, guarded by synchronizing on this,
 * records pending work: setLoginVM and invalidateAll set bits, and executeBindings snapshots and
 * clears them.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrano.android.BR;
import com.solrano.android.R;
import com.solrano.android.vm.LoginVM;

/**
 * nickName's text goes to LoginVM.nickName on every change. Dirty bits: 0x1 a new LoginVM,
 * 0x2 everything invalidated.
 */
public class ActivitySupplementInfoBindingImpl extends ActivitySupplementInfoBinding {

    /**
     * Views found by ID land in these slots of the array that mapBindings returns. Slots 0 and 1,
     * the root and nickName, are not listed here, and the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.surePassword, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    /**
     * Reading mLoginVM into a local on every change means a later setLoginVM takes effect without
     * reinstalling the watcher. With no LoginVM set, the edit is dropped.
     */
    private final InverseBindingListener nickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginVM loginVM = mLoginVM;
            if (loginVM != null) {
                loginVM.nickName.setValue(TextViewBindingAdapter.getTextString(nickName));
            }
        }
    };

    /**
     * Starting at -1, with all bits set, keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySupplementInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySupplementInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: submit comes from slot 4 and surePassword from
        // slot 3, matching sViewsWithIds. The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        // Without this first invalidate the watcher would never be installed, because only bit 0x2
        // installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable ID returns false, telling the caller this layout has no such
        // variable.
        if (BR.loginVM == variableId) {
            setLoginVM((LoginVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoginVM(@Nullable LoginVM loginVM) {
        this.mLoginVM = loginVM;
        synchronized (this) {
            // Bit 0x1 alone triggers no view work in executeBindings, since the watcher already
            // reads mLoginVM at change time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during a pass mark a new pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setLoginVM, the flags are 0x1, so this test fails and nothing is
        // rebound. After invalidateAll they are 0x2, and the watcher is installed.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nickName, null, null, null, nickNameandroidTextAttrChanged);
        }
    }
}
