/*
 * Gives typed access to the views of the activity_group_bulletin_view layout: a back bar binding
 * and three text views. A concrete subclass fills these through the protected constructor. Callers
 * get an instance through the static inflate or bind factories. Each overload without a component
 * argument forwards to its sibling with DataBindingUtil's default component, and that sibling
 * passes the layout id to ViewDataBinding, which builds the matching concrete binding. No bindable
 * variable is declared, so the class holds view references only.
 */
package io.openim.android.ouigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.databinding.ViewBackBinding;
import io.openim.android.ouigroup.R;

@SuppressWarnings("ALL")
public abstract class ActivityGroupBulletinViewBinding extends ViewDataBinding {

    /**
     * This is the binding of the included back bar, not a View; reach the views inside that
     * include through its own fields.
     */
    @NonNull
    public final ViewBackBinding back;

    @NonNull
    public final TextView clear;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView edit;

    /**
     * Only the concrete subclass calls this, after it has located the views; _localFieldCount sets
     * how many observable fields need listener slots.
     */
    protected ActivityGroupBulletinViewBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ViewBackBinding back, TextView clear, TextView content, TextView edit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clear = clear;
        this.content = content;
        this.edit = edit;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityGroupBulletinViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_bulletin_view, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGroupBulletinViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupBulletinViewBinding>inflateInternal(inflater, R.layout.activity_group_bulletin_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ActivityGroupBulletinViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_bulletin_view, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityGroupBulletinViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupBulletinViewBinding>inflateInternal(inflater, R.layout.activity_group_bulletin_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_group_bulletin_view instead of inflating a new
     * tree.
     */
    public static ActivityGroupBulletinViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityGroupBulletinViewBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The library picks the concrete binding from the layout id, which is why the result can
        // be cast to this type.
        return (ActivityGroupBulletinViewBinding) bind(component, view, R.layout.activity_group_bulletin_view);
    }
}
