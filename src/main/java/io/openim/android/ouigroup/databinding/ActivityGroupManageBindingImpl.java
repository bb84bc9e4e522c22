/*
 * Concrete binding for the group management layout. It finds the views by slot, wraps the included
 * back bar and dividing lines, and shows the transfer row only when the view model reports the
 * user as owner. GroupVM.isOwner is the one observed field. setGroupVM flags 0x2, an isOwner
 * change flags 0x1 and invalidateAll flags 0x4; any of these makes executeBindings reread isOwner
 * and reset the row's visibility. mDirtyFlags is guarded by the binding's monitor, and
 * executeBindings swaps it to zero before doing any work.
 */
package io.openim.android.ouigroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouigroup.BR;
import io.openim.android.ouigroup.R;

@SuppressWarnings({"ALL", "UncheckedCast"})
public class ActivityGroupManageBindingImpl extends ActivityGroupManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots not listed here are filled from tags rather than ids. The array has 17 entries,
        // slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.joinVerification, 10);
        sViewsWithIds.put(R.id.joinVerificationValue, 11);
        sViewsWithIds.put(R.id.muteAllSwitch, 12);
        sViewsWithIds.put(R.id.banMediaSwitch, 13);
        sViewsWithIds.put(R.id.banRevokeSwitch, 14);
        sViewsWithIds.put(R.id.lookMemberInfoSwitch, 15);
        sViewsWithIds.put(R.id.applyMemberFriendSwitch, 16);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView21;
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView22;
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView23;
    private final android.widget.LinearLayout mboundView3;
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView31;
    // All bits are set at first, so a rebind before invalidateAll would still pass every mask.
    private long mDirtyFlags = -1L;

    public ActivityGroupManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    private ActivityGroupManageBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Passes 1 observed field: isOwner in slot 0. Arguments follow the parent's alphabetical
        // parameter order, so slot numbers jump; keep both lists matched when the layout changes.
        super(bindingComponent, root, 1
                , (io.openim.android.ouicore.widget.SlideButton) bindings[16]
                , (bindings[5] != null) ? io.openim.android.ouicore.databinding.ViewBackBinding.bind((android.view.View) bindings[5]) : null
                , (io.openim.android.ouicore.widget.SlideButton) bindings[13]
                , (io.openim.android.ouicore.widget.SlideButton) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (io.openim.android.ouicore.widget.SlideButton) bindings[15]
                , (io.openim.android.ouicore.widget.SlideButton) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 6 to 9 hold included dividing lines. Each is wrapped in its own binding when
        // present and left null otherwise.
        this.mboundView21 = (bindings[6] != null) ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView22 = (bindings[7] != null) ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView23 = (bindings[8] != null) ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (bindings[9] != null) ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((android.view.View) bindings[9]) : null;
        // transferPermissions has its visibility set in executeBindings, so its lookup tag is
        // cleared like those of the other views held here.
        this.transferPermissions.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass compute visibility even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the GroupVM variable is accepted; other ids return false.
        if (BR.GroupVM == variableId) {
            setGroupVM((GroupVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupVM(@Nullable GroupVM GroupVM) {
        // The model is stored before the 0x2 flag so the pending rebind reads the new model and
        // moves the isOwner listener to it; notifyPropertyChanged informs observers of this
        // binding.
        this.mGroupVM = GroupVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.GroupVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isOwner State registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0:
                return onChangeGroupVMIsOwner((io.openim.android.ouicore.base.vm.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroupVMIsOwner(io.openim.android.ouicore.base.vm.State<java.lang.Boolean> GroupVMIsOwner, int fieldId) {
        // LiveData updates report BR._all; returning true asks the library to rebind, and any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a change flagged mid-pass schedules
            // another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int transferPermissionsVisibility = 0;
        GroupVM groupVM = mGroupVM;
        io.openim.android.ouicore.base.vm.State<java.lang.Boolean> groupVMIsOwner = null;
        java.lang.Boolean groupVMIsOwnerGetValue = null;
        boolean groupVMIsOwnerGetValueBoolean = false;

        // Any of 0x1, 0x2 or 0x4 needs isOwner reread, because the model, its State or the State's
        // value may have changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // read GroupVM.isOwner
            groupVMIsOwner = (groupVM != null) ? groupVM.isOwner : null;
            // Registering before reading moves the listener to the current State. A null State
            // removes the old listener, so a detached model no longer triggers rebinds.
            updateLiveDataRegistration(0, groupVMIsOwner);

            // read GroupVM.isOwner.getValue()
            groupVMIsOwnerGetValue = (groupVMIsOwner != null) ? groupVMIsOwner.getValue() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(GroupVM.isOwner.getValue())
            groupVMIsOwnerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(groupVMIsOwnerGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= groupVMIsOwnerGetValueBoolean ? 0x10L : 0x8L;
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(GroupVM.isOwner.getValue()) ? 0 : 8
            transferPermissionsVisibility = (groupVMIsOwnerGetValueBoolean) ? 0 : 8;
        }
        // Visibility uses View constants: true gives 0 (VISIBLE) and false gives 8 (GONE). A null
        // model, State or value unboxes to false, so the row stays hidden until isOwner holds
        // true.
        if ((dirtyFlags & 0x7L) != 0) {
            this.transferPermissions.setVisibility(transferPermissionsVisibility);
        }
    }
}
