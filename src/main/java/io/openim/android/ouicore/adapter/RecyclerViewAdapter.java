/*
 * Generic adapter that keeps a reference to an item list, reports its size and hands each
 * position's item to onBindView. Holders are built by reflection from the class passed to the
 * constructor.
 */
package io.openim.android.ouicore.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：子类实现 onBindView；未重写 onCreateViewHolder 时，用 holder 类的 (ViewGroup) 构造器创建。
 */
public abstract class RecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Held by reference: getItems returns this list, and changes made through it are not announced
     * until the caller notifies the adapter.
     */
    private List<T> items = new ArrayList<>();
    private Class<VH> holderClass;

    public RecyclerViewAdapter() {
    }

    public RecyclerViewAdapter(Class<VH> holderClass) {
        this.holderClass = holderClass;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Needs a public constructor taking ViewGroup, since getConstructor finds only public
            // ones; any reflective failure becomes an IllegalStateException.
            return holderClass.getConstructor(ViewGroup.class).newInstance(parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindView(holder, items.get(position), position);
    }

    public abstract void onBindView(@NonNull VH holder, T data, int position);

    @Override
    public int getItemCount() {
        // A null list set through setItems counts as zero items.
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }
}
