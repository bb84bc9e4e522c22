/*
 * Holds four RecyclerView holders, each inflating its own layout into a fresh item view and
 * binding it. Every holder has a public constructor taking the parent ViewGroup, which lets
 * RecyclerViewAdapter create it from the class alone. Each holder exposes its binding as a public
 * final field for onBindView to fill.
 */
package io.openim.android.ouicore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.databinding.ItemPsrsonSelectBinding;
import io.openim.android.ouicore.databinding.ItemPsrsonStickyBinding;
import io.openim.android.ouicore.databinding.LayoutContactFriendItemBinding;
import io.openim.android.ouicore.databinding.LayoutContactItemBinding;

/**
 * 列表通用 ViewHolder，均可由 (ViewGroup parent) 创建。
 */
public class ViewHol {

    /**
     * Passing parent with attachToRoot false resolves the layout's params against the list but
     * leaves attaching the view to RecyclerView.
     */
    private static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    public static class ContactItemHolder extends RecyclerView.ViewHolder {
        public final LayoutContactItemBinding viewBinding;

        public ContactItemHolder(ViewGroup parent) {
            super(inflate(parent, R.layout.layout_contact_item));
            // The binding is made from itemView after super returns, because that is when itemView
            // is set.
            viewBinding = LayoutContactItemBinding.bind(itemView);
        }
    }

    public static class ContactFriendItemViewHo extends RecyclerView.ViewHolder {
        public final LayoutContactFriendItemBinding view;

        public ContactFriendItemViewHo(ViewGroup parent) {
            super(inflate(parent, R.layout.layout_contact_friend_item));
            view = LayoutContactFriendItemBinding.bind(itemView);
        }
    }

    /** 选人条目 */
    public static class ItemViewHo extends RecyclerView.ViewHolder {
        public final ItemPsrsonSelectBinding view;

        public ItemViewHo(ViewGroup parent) {
            super(inflate(parent, R.layout.item_psrson_select));
            view = ItemPsrsonSelectBinding.bind(itemView);
        }
    }

    /** 字母分组标题 */
    public static class StickyViewHo extends RecyclerView.ViewHolder {
        public final ItemPsrsonStickyBinding view;

        public StickyViewHo(ViewGroup parent) {
            super(inflate(parent, R.layout.item_psrson_sticky));
            view = ItemPsrsonStickyBinding.bind(itemView);
        }
    }
}
