/*
 * Binds the emoji panel layout. The root is a LinearLayout holding emojiTabs, a LinearLayout, and
 * emojiPageContainer, a FrameLayout. inflate builds the tree, and bind resolves both children by
 * id and throws on the first one absent.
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
 * ViewBinding for {@code layout_emoji_panel.xml}.
 */
public final class LayoutEmojiPanelBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout emojiPageContainer;

    @NonNull
    public final LinearLayout emojiTabs;

    private LayoutEmojiPanelBinding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout emojiPageContainer,
                                    @NonNull LinearLayout emojiTabs) {
        this.rootView = rootView;
        this.emojiPageContainer = emojiPageContainer;
        this.emojiTabs = emojiTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the panel is returned unattached and its root layout attributes
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the panel root, which bind needs. Attaching
        // afterwards via addView requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_emoji_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmojiPanelBinding bind(@NonNull View rootView) {
        // The id variable is reassigned for each lookup so the exception names the view that was
        // just searched for.
        int id;

        id = R.id.emojiPageContainer;
        FrameLayout emojiPageContainer = ViewBindings.findChildViewById(rootView, id);
        if (emojiPageContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // This is checked after emojiPageContainer, so a layout lacking both reports
        // emojiPageContainer.
        id = R.id.emojiTabs;
        LinearLayout emojiTabs = ViewBindings.findChildViewById(rootView, id);
        if (emojiTabs == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Throws a ClassCastException if the root is not a LinearLayout.
        return new LayoutEmojiPanelBinding((LinearLayout) rootView, emojiPageContainer, emojiTabs);
    }
}
