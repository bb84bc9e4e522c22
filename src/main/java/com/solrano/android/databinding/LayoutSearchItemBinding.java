/*
 * Wraps the search-item layout's LinearLayout root and its userId text view. inflate always
 * inflates without attaching, then adds the root to parent itself when attachToParent is true.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrano.android.R;

/**
 * View binding of layout_search_item (not a data-binding layout).
 */
public final class LayoutSearchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView userId;

    private LayoutSearchItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Looked up once here; the field is final, so it stays tied to this view.
        userId = rootView.findViewById(R.id.userId);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.layout_search_item, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) parent.addView(root);
        return new LayoutSearchItemBinding(root);
    }
}
