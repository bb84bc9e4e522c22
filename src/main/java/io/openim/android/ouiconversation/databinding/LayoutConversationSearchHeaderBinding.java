/*
 * Binds the conversation search header, a RelativeLayout that must contain a SearchView with id
 * searchView. inflate produces the tree, and bind checks for that view and wraps the two together.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouicore.widget.SearchView;

/**
 * ViewBinding for {@code layout_conversation_search_header.xml}.
 */
public final class LayoutConversationSearchHeaderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SearchView searchView;

    private LayoutConversationSearchHeaderBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConversationSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached header with no parent, so the root's own layout attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConversationSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout attributes become layout params without
        // attaching. addView then attaches only when asked, and needs a non-null parent in that
        // case.
        View root = inflater.inflate(R.layout.layout_conversation_search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConversationSearchHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.searchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        // The message names the absent resource. A root that is not a RelativeLayout fails at the
        // cast below.
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return new LayoutConversationSearchHeaderBinding((RelativeLayout) rootView, searchView);
    }
}
