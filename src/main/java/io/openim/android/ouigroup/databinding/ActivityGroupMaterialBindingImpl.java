/*
 * Binds the group details screen's views to a GroupVM and keeps them in step with it. The
 * constructor receives the views of the inflated tree as an array of slots. It passes the named
 * views to the parent binding, keeps the unnamed containers and nested divider bindings itself,
 * then requests a first full bind. Later changes come through setGroupVM or through three observed
 * State fields (isOwner, isOwnerOrAdmin, groupsInfo). Each change sets one bit in mDirtyFlags, and
 * executeBindings then updates only the views tied to the dirty inputs.
 */
package io.openim.android.ouigroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.openim.android.ouigroup.BR;
import io.openim.android.ouigroup.R;

@SuppressWarnings("unchecked")
public class ActivityGroupMaterialBindingImpl extends ActivityGroupMaterialBinding  {

    /**
     * Stays null, so no include table is handed to mapBindings; the nested back and divider
     * layouts are bound from their plain views in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id listed here puts its view into the given slot of the bindings array (slot 11 and
        // slots 18 to 34); the constructor also reads slots 0 to 10 and 12 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.titleBar, 18);
        sViewsWithIds.put(R.id.searchMember, 19);
        sViewsWithIds.put(R.id.recyclerview, 20);
        sViewsWithIds.put(R.id.groupNameRow, 21);
        sViewsWithIds.put(R.id.groupNotice, 22);
        sViewsWithIds.put(R.id.groupNoticeSummary, 23);
        sViewsWithIds.put(R.id.groupRemark, 24);
        sViewsWithIds.put(R.id.groupRemarkValue, 25);
        sViewsWithIds.put(R.id.searchChatContent, 26);
        sViewsWithIds.put(R.id.disturbSwitch, 27);
        sViewsWithIds.put(R.id.pinChatSwitch, 28);
        sViewsWithIds.put(R.id.groupNickName, 29);
        sViewsWithIds.put(R.id.groupNickNameValue, 30);
        sViewsWithIds.put(R.id.showMemberNicknameSwitch, 31);
        sViewsWithIds.put(R.id.clearChatHistory, 32);
        sViewsWithIds.put(R.id.reportGroup, 33);
        sViewsWithIds.put(R.id.quitGroupText, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView21;
    @Nullable
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView22;
    @Nullable
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView71;
    @NonNull
    private final android.view.View mboundView9;

    public ActivityGroupMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array and must exceed the highest slot read, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration; the back binding is built only when slot 11 holds a view,
        // otherwise it is null.
        super(bindingComponent, root, 3
            , bindings[11] != null ? io.openim.android.ouicore.databinding.ViewBackBinding.bind((View) bindings[11]) : null
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (io.openim.android.ouicore.widget.SlideButton) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (io.openim.android.ouicore.widget.SlideButton) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (io.openim.android.ouicore.widget.SlideButton) bindings[31]
            , (android.widget.TextView) bindings[18]
            );
        // Views that were located by tag get their tag reset to null once they are captured.
        this.dissolveGroup.setTag(null);
        this.groupManage.setTag(null);
        this.groupNameValue.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each nested divider binding stays null when its slot (12 to 17) is empty, which is why
        // these fields are nullable.
        this.mboundView21 = bindings[12] != null ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((View) bindings[12]) : null
            ;
        this.mboundView22 = bindings[13] != null ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((View) bindings[13]) : null
            ;
        this.mboundView23 = bindings[14] != null ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((View) bindings[14]) : null
            ;
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[15] != null ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((View) bindings[15]) : null
            ;
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = bindings[16] != null ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((View) bindings[16]) : null
            ;
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = bindings[17] != null ? io.openim.android.ouicore.databinding.ViewDividingLineBinding.bind((View) bindings[17]) : null
            ;
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.quitGroup.setTag(null);
        // Links the binding to the root view before the first bind is scheduled.
        setRootTag(root);
        // Sets the invalidate-all bit and requests a rebind, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; this loses nothing because every mask tested
                // in executeBindings (0x19, 0x1a, 0x1c, 0x1f) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the constructor
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // GroupVM is the only variable handled; any other id returns false and changes nothing,
        // and a value of the wrong type fails on the cast.
        if (BR.GroupVM == variableId) {
            setGroupVM((io.openim.android.ouicore.vm.GroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new VM and marks bit 0x8, which every group mask includes, so all three inputs
     * are re-read from it; it also notifies listeners and requests a rebind.
     */
    public void setGroupVM(@Nullable io.openim.android.ouicore.vm.GroupVM GroupVM) {
        this.mGroupVM = GroupVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.GroupVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isOwner, 1 is
        // isOwnerOrAdmin, 2 is groupsInfo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupVMIsOwner((io.openim.android.ouicore.base.vm.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGroupVMIsOwnerOrAdmin((io.openim.android.ouicore.base.vm.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGroupVMGroupsInfo((io.openim.android.ouicore.base.vm.State<io.openim.android.sdk.models.GroupInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; it marks bit 0x1 and returns true, which makes the base
     * class schedule a rebind.
     */
    private boolean onChangeGroupVMIsOwner(io.openim.android.ouicore.base.vm.State<java.lang.Boolean> GroupVMIsOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as isOwner, but it marks bit 0x2 so that only the group management visibility is
     * recomputed.
     */
    private boolean onChangeGroupVMIsOwnerOrAdmin(io.openim.android.ouicore.base.vm.State<java.lang.Boolean> GroupVMIsOwnerOrAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so that only the group name text is refreshed on the next bind.
     */
    private boolean onChangeGroupVMGroupsInfo(io.openim.android.ouicore.base.vm.State<io.openim.android.sdk.models.GroupInfo> GroupVMGroupsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock means a change that lands during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are used only inside the branches whose mask also guards
        // the view writes below.
        int groupVMIsOwnerViewVISIBLEViewGONE = 0;
        int groupVMIsOwnerOrAdminViewVISIBLEViewGONE = 0;
        java.lang.String groupVMGroupsInfoGroupName = null;
        int groupVMIsOwnerViewGONEViewVISIBLE = 0;
        boolean groupVMIsOwnerOrAdminGetValue = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxGroupVMIsOwnerGetValue = false;
        // The VM is read once, so the whole pass works against a single instance even if
        // setGroupVM runs meanwhile.
        io.openim.android.ouicore.vm.GroupVM GroupVM = mGroupVM;
        io.openim.android.ouicore.base.vm.State<io.openim.android.sdk.models.GroupInfo> groupVMGroupsInfo = null;
        java.lang.Boolean groupVMIsOwnerValue = null;
        io.openim.android.sdk.models.GroupInfo groupVMGroupsInfoValue = null;
        io.openim.android.ouicore.base.vm.State<java.lang.Boolean> groupVMIsOwner = null;
        java.lang.Boolean groupVMIsOwnerOrAdminValue = null;
        io.openim.android.ouicore.base.vm.State<java.lang.Boolean> groupVMIsOwnerOrAdmin = null;

        // 0x1f is the union of all five input bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isOwner (0x1), the VM (0x8) or invalidate all (0x10); a change to only
            // groupsInfo (0x4) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (GroupVM != null) {
                        // read GroupVM.isOwner
                        groupVMIsOwner = GroupVM.isOwner;
                    }
                    // Points observation slot 0 at the current isOwner State, passing null when
                    // there is no VM, so later changes to it arrive through onFieldChange.
                    updateLiveDataRegistration(0, groupVMIsOwner);


                    if (groupVMIsOwner != null) {
                        // read GroupVM.isOwner.getValue()
                        groupVMIsOwnerValue = groupVMIsOwner.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(GroupVM.isOwner.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxGroupVMIsOwnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(groupVMIsOwnerValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxGroupVMIsOwnerGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxGroupVMIsOwnerGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(GroupVM.isOwner.getValue())) ? (View.GONE) : (View.VISIBLE)
                    groupVMIsOwnerViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxGroupVMIsOwnerGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(GroupVM.isOwner.getValue()) ? View.VISIBLE : View.GONE
                    groupVMIsOwnerViewVISIBLEViewGONE = androidXDatabindingViewDataBindingSafeUnboxGroupVMIsOwnerGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a is isOwnerOrAdmin (0x2), the VM (0x8) or invalidate all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (GroupVM != null) {
                        // read GroupVM.isOwnerOrAdmin
                        groupVMIsOwnerOrAdmin = GroupVM.isOwnerOrAdmin;
                    }
                    updateLiveDataRegistration(1, groupVMIsOwnerOrAdmin);


                    if (groupVMIsOwnerOrAdmin != null) {
                        // read GroupVM.isOwnerOrAdmin.getValue()
                        groupVMIsOwnerOrAdminValue = groupVMIsOwnerOrAdmin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(GroupVM.isOwnerOrAdmin.getValue())
                    groupVMIsOwnerOrAdminGetValue = androidx.databinding.ViewDataBinding.safeUnbox(groupVMIsOwnerOrAdminValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(groupVMIsOwnerOrAdminGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(GroupVM.isOwnerOrAdmin.getValue()) ? View.VISIBLE : View.GONE
                    groupVMIsOwnerOrAdminViewVISIBLEViewGONE = groupVMIsOwnerOrAdminGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1c is groupsInfo (0x4), the VM (0x8) or invalidate all (0x10); the name stays null
            // if the VM, the State or its value is null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (GroupVM != null) {
                        // read GroupVM.groupsInfo
                        groupVMGroupsInfo = GroupVM.groupsInfo;
                    }
                    updateLiveDataRegistration(2, groupVMGroupsInfo);


                    if (groupVMGroupsInfo != null) {
                        // read GroupVM.groupsInfo.getValue()
                        groupVMGroupsInfoValue = groupVMGroupsInfo.getValue();
                    }


                    if (groupVMGroupsInfoValue != null) {
                        // read GroupVM.groupsInfo.getValue().groupName
                        groupVMGroupsInfoGroupName = groupVMGroupsInfoValue.getGroupName();
                    }
            }
        }
        // Owner and non-owner get opposite layouts: with isOwner true, dissolveGroup and the view
        // in slot 9 become VISIBLE and quitGroup becomes GONE; with false or null it is the
        // reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            this.dissolveGroup.setVisibility(groupVMIsOwnerViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(groupVMIsOwnerViewVISIBLEViewGONE);
            this.quitGroup.setVisibility(groupVMIsOwnerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // VISIBLE only when isOwnerOrAdmin unboxes to true; a null value hides group
            // management.
            this.groupManage.setVisibility(groupVMIsOwnerOrAdminViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter skips the call when the text is unchanged; a null name is passed through
            // to the TextView as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameValue, groupVMGroupsInfoGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: GroupVM.isOwner
        0x2L: GroupVM.isOwnerOrAdmin
        0x4L: GroupVM.groupsInfo
        0x8L: GroupVM
        0x10L: invalidate all
    flag mapping end*/
}
