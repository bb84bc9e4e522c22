/*
 * Exposes five views of the search-person layout together with a protected SearchVM property. A
 * subclass stores the views through the protected constructor and implements setSearchVM to keep
 * the model and signal its change. inflate returns the binding detached from any parent.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrano.android.R;
import io.openim.android.ouicore.vm.SearchVM;
import io.openim.android.ouicore.widget.SearchView;

/**
 * Holds the views of R.layout.activity_search_person; the searchVM variable has no expressions.
 */
public abstract class ActivitySearchPersonBinding extends ViewDataBinding {
    @NonNull
    public final View sink;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final View cancel;

    @NonNull
    public final View notFind;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SearchVM mSearchVM;

    /**
     * sink, cancel and notFind share the View type, so their order must match exactly in a
     * subclass call.
     */
    protected ActivitySearchPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, View sink, SearchView searchView, View cancel, View notFind, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sink = sink;
        this.searchView = searchView;
        this.cancel = cancel;
        this.notFind = notFind;
        this.recyclerView = recyclerView;
    }

    public abstract void setSearchVM(@Nullable SearchVM searchVM);

    @NonNull
    public static ActivitySearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no layout params until the caller attaches it.
        return ViewDataBinding.<ActivitySearchPersonBinding>inflateInternal(inflater, R.layout.activity_search_person, null, false, DataBindingUtil.getDefaultComponent());
    }
}
