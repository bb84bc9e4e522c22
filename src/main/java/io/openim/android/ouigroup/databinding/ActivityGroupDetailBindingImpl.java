/*
 * Concrete binding for the group detail layout, which shows a GroupVM's group name, member count
 * and group id in three text views. Setting the view model, or a change to its observed groupsInfo
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and rereads only what they require. Bit 0x1 marks a groupsInfo change,
 * 0x2 a new view model and 0x4 a full invalidation. groupsInfo is watched in observable slot 0,
 * while groupId is a plain field that is reread only when the view model is replaced or everything
 * is invalidated.
 */
package io.openim.android.ouigroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.openim.android.ouigroup.BR;
import io.openim.android.ouigroup.R;

@SuppressWarnings({"ALL", "UncheckedCast"})
public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views found by id are listed; the other slots up to 5 are filled from tags, 10
        // slots in all.
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.createDate, 7);
        sViewsWithIds.put(R.id.avatars, 8);
        sViewsWithIds.put(R.id.joinGroup, 9);
    }

    private final android.widget.LinearLayout mboundView0;
    private final io.openim.android.ouicore.databinding.ViewBackBinding mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // Starts with all bits set, so every mask test in executeBindings would pass if a rebind ran
    // before invalidateAll resets it.
    private long mDirtyFlags = -1L;

    public ActivityGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private ActivityGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // 1 is the count of observed fields: only GroupVM.groupsInfo uses a listener slot, at
        // index 0.
        super(bindingComponent, root, 1
                , (io.openim.android.ouicore.widget.AvatarImage) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 holds the root of the included back bar. It is wrapped in its own binding when
        // present and left null otherwise.
        this.mboundView1 = bindings[5] != null ? io.openim.android.ouicore.databinding.ViewBackBinding.bind((android.view.View) bindings[5]) : null;
        // Slots 2, 3 and 4 receive the group name, member count text and group id in
        // executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Bit 0x4 falls inside both the 0x7 and the 0x6 masks, so the first pass fills all three
        // texts.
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
        // Only the GroupVM variable is recognised; any other id returns false so the caller knows
        // the value was not taken.
        if (BR.GroupVM == variableId) {
            setGroupVM((io.openim.android.ouicore.vm.GroupVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupVM(@Nullable io.openim.android.ouicore.vm.GroupVM GroupVM) {
        this.mGroupVM = GroupVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.GroupVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeGroupVMGroupsInfo((io.openim.android.ouicore.base.vm.State<io.openim.android.sdk.models.GroupInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroupVMGroupsInfo(io.openim.android.ouicore.base.vm.State<io.openim.android.sdk.models.GroupInfo> GroupVMGroupsInfo, int fieldId) {
        // A LiveData change arrives as BR._all, so only that id sets 0x1; returning true makes the
        // library schedule a rebind.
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
            // Copying and clearing under one lock means a change flagged during this pass triggers
            // a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupid = null;
        io.openim.android.ouicore.vm.GroupVM groupVM = mGroupVM;
        java.lang.Integer groupMemberSize = null;
        java.lang.String MemberSizestr = null;
        io.openim.android.ouicore.base.vm.State<io.openim.android.sdk.models.GroupInfo> groupVMGroupsInfo = null;
        java.lang.String groupVMGroupsInfoGroupName = null;
        io.openim.android.sdk.models.GroupInfo groupVMGroupsInfoGetValue = null;

        // Every bit requires rereading groupsInfo and its value. A lone 0x1 skips groupId because
        // a plain field change never notifies this binding.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means the view model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                // read GroupVM.groupId
                groupid = (groupVM != null) ? groupVM.groupId : null;
            }
            // read GroupVM.groupsInfo
            groupVMGroupsInfo = (groupVM != null) ? groupVM.groupsInfo : null;
            // Re-registers slot 0 on the current groupsInfo so a replaced view model stops feeding
            // this binding; a null value drops the old listener.
            updateLiveDataRegistration(0, groupVMGroupsInfo);

            // read GroupVM.groupsInfo.getValue()
            groupVMGroupsInfoGetValue = (groupVMGroupsInfo != null) ? groupVMGroupsInfo.getValue() : null;

            // read GroupVM.groupsInfo.getValue().memberCount
            groupMemberSize = (groupVMGroupsInfoGetValue != null) ? groupVMGroupsInfoGetValue.getMemberCount() : null;
            // read GroupVM.groupsInfo.getValue().groupName
            groupVMGroupsInfoGroupName = (groupVMGroupsInfoGetValue != null) ? groupVMGroupsInfoGetValue.getGroupName() : null;
            // read (GroupVM.groupsInfo.getValue().memberCount) + ("人")
            MemberSizestr = (androidx.databinding.ViewDataBinding.safeUnbox(groupMemberSize)) + ("人");
        }
        // Name and count are redrawn for any bit. safeUnbox turns a missing memberCount into 0, so
        // with no group info the count reads 0人, and a count of 25 gives 25人.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, groupVMGroupsInfoGroupName);
            TextViewBindingAdapter.setText(this.mboundView3, MemberSizestr);
        }
        // groupId is written only when it was reread, so a groupsInfo update leaves that view
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, groupid);
        }
    }
}
