/*
 * Concrete binding for the bulletin layout. It locates views by slot index, hands them to the
 * abstract parent, and runs a rebind cycle that sets no view values. The constructor walks the
 * view tree once through mapBindings, then stores itself on the root and marks everything dirty so
 * the library schedules a first pass. mDirtyFlags is the only mutable state, and every read and
 * write of it happens under the binding's own monitor.
 */
package io.openim.android.ouigroup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.databinding.ViewBackBinding;
import io.openim.android.ouigroup.R;

@SuppressWarnings({"ALL", "UncheckedCast"})
public class ActivityGroupBulletinViewBindingImpl extends ActivityGroupBulletinViewBinding {

    // No included layouts are registered, so the back bar in slot 2 is wrapped by hand in the
    // constructor.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots of the bindings array. Slots 0 and 1 are not listed because they
        // are found through binding tags rather than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    // Starts with every bit set, so the binding reports pending work until the first
    // executeBindings clears it.
    private long mDirtyFlags = -1L;

    public ActivityGroupBulletinViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // The array needs 6 entries: the highest slot used is 5. A slot stays null when its view
        // is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ActivityGroupBulletinViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Passes 0 observed fields because nothing here is watched. Arguments follow the parent's
        // order (clear, content, edit), which is why the slots go 3, 5, 4.
        super(bindingComponent, root, 0
                , (bindings[2] != null) ? ViewBackBinding.bind((View) bindings[2]) : null
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it later; invalidateAll
        // comes last so the first rebind is queued on a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses; any nonzero value means a rebind is pending.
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

    @Override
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
            // No values are bound, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
