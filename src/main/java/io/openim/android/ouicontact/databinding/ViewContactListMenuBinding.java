/*
 * Base binding for the contact list's menu rows: new friend notice, group notice and my groups.
 * Each of the two notice rows carries a badge held as the core module's ViewBadgeBinding. inflate
 * creates a detached instance through the default component. bind attaches to a view that is
 * already inflated and has the library check it against view_contact_list_menu.
 */
package io.openim.android.ouicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicontact.R;
import io.openim.android.ouicore.databinding.ViewBadgeBinding;

/**
 * Holds the views of R.layout.view_contact_list_menu; bound from inside the plain layout_contact_scroll_header.
 */
public abstract class ViewContactListMenuBinding extends ViewDataBinding {
    @NonNull
    public final View newFriendNotice;

    /**
     * A nested binding rather than a View. The Impl builds it by calling ViewBadgeBinding.bind on
     * the view in slot 2.
     */
    @NonNull
    public final ViewBadgeBinding newFriendNoticeBadge;

    @NonNull
    public final View groupNotice;

    @NonNull
    public final ViewBadgeBinding badge;

    @NonNull
    public final View myGroup;

    protected ViewContactListMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, View newFriendNotice, ViewBadgeBinding newFriendNoticeBadge, View groupNotice, ViewBadgeBinding badge, View myGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newFriendNotice = newFriendNotice;
        this.newFriendNoticeBadge = newFriendNoticeBadge;
        this.groupNotice = groupNotice;
        this.badge = badge;
        this.myGroup = myGroup;
    }

    @NonNull
    public static ViewContactListMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewContactListMenuBinding>inflateInternal(inflater, R.layout.view_contact_list_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewContactListMenuBinding bind(@NonNull View view) {
        return (ViewContactListMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_contact_list_menu);
    }
}
