/*
 * Holds the three action entries of the add-action layout: addFriend, addGroup and createGroup,
 * all LinearLayouts under a FrameLayout root. Both inflate overloads end in bind, which resolves
 * each child by id and throws on the first one that is absent.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.openim.android.ouiconversation.R;

/**
 * ViewBinding for {@code layout_add_action.xml}.
 */
public final class LayoutAddActionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout addFriend;

    @NonNull
    public final LinearLayout addGroup;

    @NonNull
    public final LinearLayout createGroup;

    private LayoutAddActionBinding(@NonNull FrameLayout rootView,
                                   @NonNull LinearLayout addFriend,
                                   @NonNull LinearLayout addGroup,
                                   @NonNull LinearLayout createGroup) {
        this.rootView = rootView;
        this.addFriend = addFriend;
        this.addGroup = addGroup;
        this.createGroup = createGroup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddActionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root instead of the parent.
        // Attaching happens afterwards via addView, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_add_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddActionBinding bind(@NonNull View rootView) {
        // One id variable is reused so that each failure message names the view being looked up at
        // that step.
        int id;

        id = R.id.addFriend;
        LinearLayout addFriend = ViewBindings.findChildViewById(rootView, id);
        // Lookups run in field order, so when several views are absent the exception names
        // addFriend first.
        if (addFriend == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.addGroup;
        LinearLayout addGroup = ViewBindings.findChildViewById(rootView, id);
        if (addGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.createGroup;
        LinearLayout createGroup = ViewBindings.findChildViewById(rootView, id);
        if (createGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast requires the layout's root to be a FrameLayout; otherwise a ClassCastException
        // is thrown after all three lookups succeed.
        return new LayoutAddActionBinding((FrameLayout) rootView, addFriend, addGroup, createGroup);
    }
}
