/*
 * Finds the edit page's views once and passes seven of them up to the parent's fields. It keeps
 * the back bar and dividing line as private bindings of their own. After setup it only tracks a
 * dirty flag, because the layout has no variables or observable fields. For that reason
 * executeBindings clears the flag without touching any view.
 */
package io.openim.android.ouicore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.widget.AvatarImage;

/**
 * 单项修改页面的数据绑定实现。
 */
public class ActivitySingleModifyBindingImpl extends ActivitySingleModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 4 to 10; slots 0 to 3 are the root, an inner LinearLayout, the back bar and
     * the dividing line, which are placed without these ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.referenceLayout, 8);
        sViewsWithIds.put(R.id.referenceName, 9);
        sViewsWithIds.put(R.id.fillReference, 10);
    }

    private final ViewBackBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    private final ViewDividingLineBinding mboundView11;
    /**
     * Starts at -1, all bits set, so a rebind is reported as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivitySingleModifyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering indices 0 to 10.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySingleModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Parent order differs from slot order: avatar 6, description 5, edit text 7, fill
        // reference 10, reference panel 8, reference name 9, title 4.
        super(bindingComponent, root, 0,
                (AvatarImage) bindings[6],
                (TextView) bindings[5],
                (EditText) bindings[7],
                (TextView) bindings[10],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[4]);

        // Slot 2 is wrapped in a ViewBackBinding only when a view was found there; otherwise the
        // field stays null.
        mboundView0 = (bindings[2] != null)
                ? ViewBackBinding.bind((View) bindings[2]) : null;
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Slot 3 gets the same treatment with ViewDividingLineBinding.
        mboundView11 = (bindings[3] != null)
                ? ViewDividingLineBinding.bind((View) bindings[3]) : null;

        // Stores this binding on root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the flag to 1 so the first pending-binding pass calls executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until invalidateAll sets the flag again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
