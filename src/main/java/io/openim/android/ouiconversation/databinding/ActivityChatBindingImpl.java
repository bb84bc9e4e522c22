/*
 * Binds the chat screen layout by mapping the inflated views into fixed slots, handing them to the
 * parent constructor, and linking the two included layouts as child bindings. Dirty flags track
 * pending work: bit 0x1 marks a whole-object change in the input child and bit 0x2 one in the
 * banner child. Every rebind clears the flags and then runs the children's bindings. ChatVM is
 * only stored, since executeBindings never reads it, so setting it triggers no view update.
 * Lifecycle owner and invalidation are pushed down to both children, and hasPendingBindings asks
 * them as well.
 */
package io.openim.android.ouiconversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.openim.android.ouiconversation.BR;
import io.openim.android.ouiconversation.R;
import io.openim.android.ouiconversation.vm.ChatVM;
import io.openim.android.ouicore.databinding.ViewDividingLineBinding;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots. Slot 0 is the root RelativeLayout, slot 1 a LinearLayout, slot 2 a
        // divider include, slots 3 and 4 the included layouts registered under slot 0, and slots 5
        // to 20 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_group_notice_banner", "layout_input_cote"},
            new int[] {3, 4},
            new int[] {R.layout.layout_group_notice_banner,
                R.layout.layout_input_cote});
        // Maps a view id to its slot. For example, R.id.recyclerView lands in slot 18, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.titleContent, 9);
        sViewsWithIds.put(R.id.nickName, 10);
        sViewsWithIds.put(R.id.groupMenberNum, 11);
        sViewsWithIds.put(R.id.groupRealName, 12);
        sViewsWithIds.put(R.id.call, 13);
        sViewsWithIds.put(R.id.more, 14);
        sViewsWithIds.put(R.id.chatContent, 15);
        sViewsWithIds.put(R.id.chatBg, 16);
        sViewsWithIds.put(R.id.waterMark, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.choiceMenu, 19);
        sViewsWithIds.put(R.id.delete, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 2 can be empty. A divider binding is created only when a view was
     * found there.
     */
    @Nullable
    private final io.openim.android.ouicore.databinding.ViewDividingLineBinding mboundView11;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers local fields 0 and 1, which onFieldChange routes to the input and
        // banner children.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (io.openim.android.ouiconversation.databinding.LayoutGroupNoticeBannerBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (io.openim.android.ouiconversation.databinding.LayoutInputCoteBinding) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (me.aurelion.x.ui.view.watermark.WaterMarkView) bindings[17]
            );
        // Links the included bindings to this one so they are tracked and rebound as children.
        setContainedBinding(this.groupNoticeBar);
        setContainedBinding(this.layoutInputCote);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used while mapping so these views carry no stale binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[2] != null ? ViewDividingLineBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Marks everything pending so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all flags with a single bit instead of ORing. After it,
                // both children are invalidated and a rebind is scheduled.
                mDirtyFlags = 0x8L;
        }
        groupNoticeBar.invalidateAll();
        layoutInputCote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method checks its own flags under the lock first and only then asks each child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupNoticeBar.hasPendingBindings()) {
            return true;
        }
        if (layoutInputCote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ChatVM == variableId) {
            setChatVM((ChatVM) variable);
        }
        else {
            // Unknown variable ids report false so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatVM(@Nullable ChatVM ChatVM) {
        // The model is only stored. No flag is set and no rebind is requested.
        this.mChatVM = ChatVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Pushes the owner down so LiveData in the included layouts follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        groupNoticeBar.setLifecycleOwner(lifecycleOwner);
        layoutInputCote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the input child and 1 is the banner child. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInputCote((io.openim.android.ouiconversation.databinding.LayoutInputCoteBinding) object, fieldId);
            case 1 :
                return onChangeGroupNoticeBar((io.openim.android.ouiconversation.databinding.LayoutGroupNoticeBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInputCote(io.openim.android.ouiconversation.databinding.LayoutInputCoteBinding LayoutInputCote, int fieldId) {
        // Only whole-object changes (BR._all) set bit 0x1. A change to a specific field returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupNoticeBar(io.openim.android.ouiconversation.databinding.LayoutGroupNoticeBannerBinding GroupNoticeBar, int fieldId) {
        // Same rule as the input child, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during binding sets
            // fresh flags and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(groupNoticeBar);
        executeBindingsOn(layoutInputCote);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
