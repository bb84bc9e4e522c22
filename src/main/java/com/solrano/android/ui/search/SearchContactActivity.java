/*
 * Searches for users or groups by the text in the search box and lists the hits. Each text change
 * stores the text in SearchVM and starts a user or group search. A user search then takes two
 * steps: the user list leads to a lookup of account names, and the rows are built only when those
 * names arrive, labelling each user by phone number, account or nickname. Group hits are listed by
 * group ID. Tapping a row opens the person or group detail screen.
 */
package com.solrano.android.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrano.android.databinding.ActivitySearchPersonBinding;
import com.solrano.android.databinding.LayoutSearchItemBinding;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.ex.Title;
import io.openim.android.ouicore.utils.RegexValid;
import io.openim.android.ouicore.utils.SinkHelper;
import io.openim.android.ouicore.vm.SearchVM;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchContactActivity extends BaseActivity<SearchVM, ActivitySearchPersonBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A SearchVM already held in the app cache is reused with whatever isPerson it carries;
        // only a freshly bound model is set to person search.
        if (BaseApp.inst().getVMByCache(SearchVM.class) == null) {
            bindVM(SearchVM.class);
            vm.isPerson = true;
        } else {
            bindVMByCache(SearchVM.class);
        }

        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivitySearchPersonBinding.inflate(getLayoutInflater()));
        view.setSearchVM(vm);
        setLightStatus();
        SinkHelper.get(this).setTranslucentStatus(view.sink);
        initView();
    }

    private void initView() {
        view.searchView.getEditText().setFocusable(true);
        view.searchView.getEditText().setFocusableInTouchMode(true);
        view.searchView.getEditText().requestFocus();
        view.searchView.getEditText().setHint(vm.isPerson
                ? R.string.search_by_id : R.string.search_group_by_id);
        // Every change of the text, typed or pasted, starts a search for the text as it now is.
        view.searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box also fires a search, with an empty string. The result observers
                // below return early on empty content, so the last list stays on screen.
                vm.searchContent.setValue(view.searchView.getEditText().getText().toString());
                if (vm.isPerson)
                    vm.searchUser(vm.searchContent.getValue());
                else vm.searchGroup(view.searchView.getEditText().getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // isPerson is copied into the adapter once, so row taps follow the mode in force when the
        // screen was built.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, vm.isPerson);
        view.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        view.recyclerView.setAdapter(adapter);

        // First step of a user search: the hits are reduced to their user IDs, which are passed on
        // to fetch account names. Nothing is drawn yet.
        vm.userInfo.observe(this, userInfos -> {
            if (vm.searchContent.val().isEmpty() || userInfos == null) {
                return;
            }
            ArrayList<String> userIDs = new ArrayList<>();
            for (UserInfo u : userInfos) {
                userIDs.add(u.getUserID());
            }
            vm.fetchSearchUserAccounts(userIDs);
        });

        // Second step: the latest user list is paired with the map from user ID to account name.
        // Each row's key is the user ID, which the adapter later hands to the detail screen.
        vm.searchUserAccounts.observe(this, searchedAccounts -> {
            List<UserInfo> userInfos = vm.userInfo.val();
            String searchContent = vm.searchContent.val();
            if (searchContent.isEmpty() || userInfos == null) {
                return;
            }
            List<Title> titles = new ArrayList<>();

            // an 11-digit number is treated as a phone number search
            boolean isPhone = RegexValid.isAllNumber(searchContent)
                    && searchContent.length() == 11;

            // A missing map is replaced by an empty one, so every lookup yields null and the label
            // falls through to the nickname.
            if (null == searchedAccounts) {
                searchedAccounts = new HashMap<>();
            }
            for (UserInfo u : userInfos) {
                Title title = new Title(u.getUserID());
                String searchedAccount = searchedAccounts.get(u.getUserID());
                // Example: searching 12345678901 counts as a phone search. A user with no stored
                // phone number is labelled with the typed 12345678901, and a user with a stored
                // number shows that number.
                if (isPhone) {
                    title.title = TextUtils.isEmpty(u.getPhoneNumber()) ?
                            searchContent : u.getPhoneNumber();
                } else {
                    if (!TextUtils.isEmpty(searchedAccount)) {
                        title.title = searchedAccount;
                    } else {
                        title.title = u.getNickname();
                    }
                }
                titles.add(title);
            }
            bindDate(adapter, titles);
        });

        // Group hits are labelled with their group ID, which is also the key used to open the
        // group screen.
        vm.groupsInfo.observe(this, groupInfos -> {
            if (vm.searchContent.getValue().isEmpty()) {
                return;
            }
            List<Title> titles = new ArrayList<>();
            for (GroupInfo u : groupInfos) {
                Title title = new Title(u.getGroupID());
                title.title  = u.getGroupID();
                titles.add(title);
            }
            bindDate(adapter, titles);
        });
        view.cancel.setOnClickListener(v -> finish());
    }

    /**
     * A null or empty list shows the not-found view and hides the list. The adapter keeps its
     * earlier rows, which are only hidden. Any other list replaces the adapter's rows and redraws
     * them all.
     */
    private void bindDate(RecyclerViewAdapter adapter, List<Title> data) {
        if (data == null || data.isEmpty()) {
            view.notFind.setVisibility(View.VISIBLE);
            view.recyclerView.setVisibility(View.GONE);
        } else {
            view.notFind.setVisibility(View.GONE);
            view.recyclerView.setVisibility(View.VISIBLE);
            adapter.setTitles(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows are Title objects. The key is a user or group ID and the title is the visible label.
     * setTitles keeps the given list itself, not a copy.
     */
    public static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.AViewHolder> {
        List<Title> titles = new ArrayList<>();
        Context context;
        boolean isPerson;

        public RecyclerViewAdapter(Context context, boolean isPerson) {
            this.context = context;
            this.isPerson = isPerson;
        }

        public void setTitles(List<Title> titles) {
            this.titles = titles;
        }

        public static class AViewHolder extends RecyclerView.ViewHolder {
            public final LayoutSearchItemBinding view;

            public AViewHolder(LayoutSearchItemBinding layoutSearchItemBinding) {
                super(layoutSearchItemBinding.getRoot());
                view = layoutSearchItemBinding;
            }
        }

        @NonNull
        @Override
        public AViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AViewHolder(LayoutSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AViewHolder holder, int position) {
            Title title = titles.get(position);
            holder.view.userId.setText(":  " + title.title);
            // Person rows start PersonDetailActivity with the key under the extra Id. Group rows
            // go through ARouter to the group detail path, with the key as group_id.
            holder.view.getRoot().setOnClickListener(v -> {
                if (isPerson)
                    context.startActivity(new Intent(context, PersonDetailActivity.class)
                            .putExtra("Id", title.key));
                else
                    ARouter.getInstance().build("/group/GroupDetailActivity")
                            .withString("group_id", title.key).navigation();
            });
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }

}
