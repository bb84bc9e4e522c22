/*
 * Concrete binding for the member search layout. The public constructor finds the root and six
 * views by id, and the private constructor passes them to the base class. The dirty flag records
 * only whether a rebind is pending, because the layout has no variables or observed fields.
 */
package io.openim.android.ouigroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.openim.android.ouigroup.R;

/**
 * The layout declares no variables: binding only finds the views.
 */
public class ActivitySearchGroupMemberBindingImpl extends ActivitySearchGroupMemberBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; slot 0 holds the root LinearLayout, so the six
        // ids use slots 1 to 6.
        sViewsWithIds.put(R.id.loadingLayout, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.sort_view, 6);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the back bar in the bulletin binding, the loading layout is bound here with no
        // null check.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , io.openim.android.ouicore.databinding.LayoutPageLoadingBinding.bind((View) bindings[1])
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.yanzhenjie.recyclerview.widget.StickyNestedScrollView) bindings[4]
                , (io.openim.android.ouicore.widget.SearchView) bindings[3]
                , (com.mao.sortletterlib.SortLetterView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so that a
        // later bind call on the same view can find it.
        this.mboundView0.setTag(null);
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is applied to views; this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
