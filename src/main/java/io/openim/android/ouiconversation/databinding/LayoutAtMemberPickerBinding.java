/*
 * Binds the at-member picker layout, a LinearLayout root that holds a SearchView and a
 * RecyclerView. inflate creates the tree and hands it to bind. bind finds both children by id,
 * throws on the first one absent, and returns a binding that exposes them.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouicore.widget.SearchView;

/**
 * ViewBinding for {@code layout_at_member_picker.xml}.
 */
public final class LayoutAtMemberPickerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView search;

    private LayoutAtMemberPickerBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull SearchView search) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.search = search;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAtMemberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAtMemberPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the result is the picker's own root. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_at_member_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAtMemberPickerBinding bind(@NonNull View rootView) {
        // The lookup order is recyclerView then search, so a layout lacking both reports
        // recyclerView.
        int id;

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.search;
        SearchView search = ViewBindings.findChildViewById(rootView, id);
        if (search == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root must be a LinearLayout or this cast fails.
        return new LayoutAtMemberPickerBinding((LinearLayout) rootView, recyclerView, search);
    }
}
