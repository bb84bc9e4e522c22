/*
 * View binding for a contact list row. It finds the avatar, the item container and the nickname
 * text under a root InterceptLinearLayout and keeps them as final fields. Both inflate overloads
 * end in bind, which checks each required view in turn and throws on the first one missing. A
 * returned binding therefore has all three fields non-null. It keeps no dirty state and schedules
 * no rebinds.
 */
package io.openim.android.ouicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.widget.AvatarImage;
import io.openim.android.ouicore.widget.InterceptLinearLayout;

public final class LayoutContactFriendItemBinding implements ViewBinding {
    @NonNull
    private final InterceptLinearLayout rootView;

    @NonNull
    public final AvatarImage avatar;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView nickName;

    private LayoutContactFriendItemBinding(@NonNull InterceptLinearLayout rootView,
                                          @NonNull AvatarImage avatar,
                                          @NonNull LinearLayout item, @NonNull TextView nickName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.item = item;
        this.nickName = nickName;
    }

    @Override
    @NonNull
    public InterceptLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutContactFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no parent layout params; the caller adds it to a container
        // later.
        return LayoutContactFriendItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactFriendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the row itself; with true,
        // inflate would return parent and bind would search the wrong view. Attachment is done
        // afterwards by addView.
        final View root = inflater.inflate(R.layout.layout_contact_friend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutContactFriendItemBinding.bind(root);
    }

    @NonNull
    public static LayoutContactFriendItemBinding bind(@NonNull View rootView) {
        final int id;
        final int id2;
        final int id3;
        id = R.id.avatar;
        id2 = R.id.item;
        id3 = R.id.nickName;
        // findChildViewById searches below rootView for the id; checks run avatar, item, nickName,
        // so the error names the first one missing.
        AvatarImage avatar = (AvatarImage) ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) {
            // getResourceName turns the numeric id into its resource name so the message shows
            // which view is absent.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        LinearLayout item = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
        if (item == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id2));
        }
        TextView nickName = (TextView) ViewBindings.findChildViewById(rootView, id3);
        if (nickName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id3));
        }
        // The cast requires the row root to be an InterceptLinearLayout, otherwise a
        // ClassCastException is thrown here.
        return new LayoutContactFriendItemBinding((InterceptLinearLayout) rootView, avatar, item, nickName);
    }
}
