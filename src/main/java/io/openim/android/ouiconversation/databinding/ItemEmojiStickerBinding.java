/*
 * Wraps the inflated sticker item layout. inflate builds the view tree, and bind looks up its one
 * required ImageView, stickerImg, and keeps the FrameLayout root.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.openim.android.ouiconversation.R;

/**
 * ViewBinding for {@code item_emoji_sticker.xml}.
 */
public final class ItemEmojiStickerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView stickerImg;

    private ItemEmojiStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView stickerImg) {
        this.rootView = rootView;
        this.stickerImg = stickerImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojiStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiStickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the item's own root rather than the parent, and bind
        // needs that root. The parent is still passed for layout params. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_emoji_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiStickerBinding bind(@NonNull View rootView) {
        int id = R.id.stickerImg;
        ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
        // A layout without stickerImg fails here, with the resource name in the message. A root
        // that is not a FrameLayout fails at the cast below.
        if (stickerImg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return new ItemEmojiStickerBinding((FrameLayout) rootView, stickerImg);
    }
}
