/*
 * Concrete binding for layout_input_cote that maps the inflated view tree into a 16-slot array and
 * passes each slot, cast to its field type, to the parent constructor. It keeps a dirty flag word
 * that tells the framework whether a rebind is pending. No view property is bound to the ChatVM,
 * so executeBindings only clears the flags. Reads and writes of mDirtyFlags in invalidateAll,
 * hasPendingBindings and executeBindings are synchronized on the binding.
 */
package io.openim.android.ouiconversation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouiconversation.BR;
import io.openim.android.ouiconversation.R;

public class LayoutInputCoteBindingImpl extends LayoutInputCoteBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null; the emoji panel is found by id
     * instead and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // indices run 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emojiPanel, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.voiceToggle, 3);
        sViewsWithIds.put(R.id.inputLy, 4);
        sViewsWithIds.put(R.id.chatInput, 5);
        sViewsWithIds.put(R.id.voiceRecordBtn, 6);
        sViewsWithIds.put(R.id.notice, 7);
        sViewsWithIds.put(R.id.replyLy, 8);
        sViewsWithIds.put(R.id.replyContent, 9);
        sViewsWithIds.put(R.id.cancelReply, 10);
        sViewsWithIds.put(R.id.emojiToggle, 11);
        sViewsWithIds.put(R.id.chatMoreOrSend, 12);
        sViewsWithIds.put(R.id.highTips, 13);
        sViewsWithIds.put(R.id.tips, 14);
        sViewsWithIds.put(R.id.fragment_container, 15);
    }

    public LayoutInputCoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 16-slot array using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutInputCoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Example: slot 1 (emojiPanel) is wrapped with
        // LayoutEmojiPanelBinding.bind, or passed as null when mapBindings found no view for it;
        // slot 0 is the InterceptLinearLayout root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (io.openim.android.ouiconversation.widget.TailInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , bindings[1] != null ? LayoutEmojiPanelBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (io.openim.android.ouicore.widget.InterceptLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags the root with the layout key, then setRootTag stores this binding on the root so it
        // can be looked up from the view later.
        this.root.setTag("layout/layout_input_cote_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field initializer runs right after super returns, so in the constructor this
        // overwrites the all-ones start value: flags go from -1 to 2, then a rebind is requested.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag word means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.ChatVM; any other id is reported as not handled, so the caller
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.ChatVM == variableId) {
            setChatVM((io.openim.android.ouiconversation.vm.ChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference read by getChatVM; it sets no dirty bit, so no rebind follows from it.
     */
    public void setChatVM(@Nullable io.openim.android.ouiconversation.vm.ChatVM ChatVM) {
        this.mChatVM = ChatVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false; there are no bound expressions
        // to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
