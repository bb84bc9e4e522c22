/*
 * Implements the initiate group binding, which has no variables and no observed fields. The
 * constructor collects the views into twelve slots and builds the nested bindings for the loading
 * overlay (slot 4), the bottom bar (slot 5) and a back bar (slot 3). It keeps the root and two
 * containers locally, then requests a bind. executeBindings only clears the dirty flags, since no
 * view takes values from data.
 */
package io.openim.android.ouigroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.openim.android.ouigroup.R;

public class ActivityInitiateGroupBindingImpl extends ActivityInitiateGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4 to 11; slots 0 to 3 are read directly by the constructor.
        sViewsWithIds.put(R.id.loadingLayout, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.selectAll, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.sort_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final io.openim.android.ouicore.databinding.ViewBackBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityInitiateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one past the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInitiateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the bottom and loading bindings are null when slots 5 or 4 hold no
        // view.
        super(bindingComponent, root, 0
            , bindings[5] != null ? io.openim.android.ouicore.databinding.LayoutSelectedFriendsBinding.bind((View) bindings[5]) : null
            , bindings[4] != null ? io.openim.android.ouicore.databinding.LayoutPageLoadingBinding.bind((View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.yanzhenjie.recyclerview.widget.StickyNestedScrollView) bindings[9]
            , (io.openim.android.ouicore.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.mao.sortletterlib.SortLetterView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 has no id entry here; when it is empty the back bar binding stays null.
        this.mboundView11 = bindings[3] != null ? io.openim.android.ouicore.databinding.ViewBackBinding.bind((View) bindings[3]) : null
            ;
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any pending bind is simply a full one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings clears the flag set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification is treated as a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a bind does here, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    flag mapping end*/
}
