/*
 * Exposes the addFriend, addGroup and createGroup views of activity_add_relation as final fields
 * that the constructor sets once. inflate builds the layout through ViewDataBinding with no parent
 * and the default binding component, and returns it typed as this binding.
 */
package io.openim.android.ouicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicontact.R;

/**
 * Holds the views of R.layout.activity_add_relation.
 */
public abstract class ActivityAddRelationBinding extends ViewDataBinding {
    @NonNull
    public final View addFriend;

    @NonNull
    public final View addGroup;

    @NonNull
    public final View createGroup;

    protected ActivityAddRelationBinding(Object _bindingComponent, View _root, int _localFieldCount, View addFriend, View addGroup, View createGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriend = addFriend;
        this.addGroup = addGroup;
        this.createGroup = createGroup;
    }

    @NonNull
    public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the caller must place the returned root view
        // itself, for example as an activity's content view.
        return ViewDataBinding.<ActivityAddRelationBinding>inflateInternal(inflater, R.layout.activity_add_relation, null, false, DataBindingUtil.getDefaultComponent());
    }
}
