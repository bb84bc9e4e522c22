/*
 * Exposes the recyclerView of activity_my_group as a final field that the constructor sets once.
 * inflate builds the layout through ViewDataBinding with the default component and no parent, and
 * returns it as this binding type.
 */
package io.openim.android.ouicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouicontact.R;

/**
 * Holds the views of R.layout.activity_my_group.
 */
public abstract class ActivityMyGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attach false: the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityMyGroupBinding>inflateInternal(inflater, R.layout.activity_my_group, null, false, DataBindingUtil.getDefaultComponent());
    }
}
