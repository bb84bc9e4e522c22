package io.openim.android.ouicontact.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data binding of activity_group_notice_detail: no views with ids and no variables. */
public abstract class ActivityGroupNoticeDetailBinding extends ViewDataBinding {

    protected ActivityGroupNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
