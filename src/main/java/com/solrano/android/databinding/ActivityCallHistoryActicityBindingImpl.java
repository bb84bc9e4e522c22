/*
 * Builds the call-history binding over eight slots. Slot 0 is the root LinearLayout, and slot 1 is
 * a RelativeLayout that has no sViewsWithIds entry but is still mapped and has its tag cleared.
 * Slots 2 to 7 hold the views with ids. The back view in slot 2 is wrapped in a ViewBackBinding
 * instead of being passed as a plain view. The dirty flag is the only state the class keeps.
 */
package com.solrano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;

/**
 * The layout declares no variables: binding only finds the views.
 */
public class ActivityCallHistoryActicityBindingImpl extends ActivityCallHistoryActicityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no include table, the back view arrives as an ordinary view in slot 2 and is bound
        // separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.allCall, 3);
        sViewsWithIds.put(R.id.allCallBg, 4);
        sViewsWithIds.put(R.id.ontAnswerCall, 5);
        sViewsWithIds.put(R.id.ontAnswerCallBg, 6);
        sViewsWithIds.put(R.id.content, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCallHistoryActicityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCallHistoryActicityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes through ViewBackBinding.bind, or becomes null if that slot is empty, so bind
        // is never called on null. The other slots follow the base order allCall, allCallBg, back,
        // content, ontAnswerCall, ontAnswerCallBg, which is slots 3, 4, 2, 7, 5, 6.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[4]
                , bindings[2] != null ? ViewBackBinding.bind((View) bindings[2]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Its tag is cleared like the root's; this class never reads the field again.
        this.mboundView1.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
