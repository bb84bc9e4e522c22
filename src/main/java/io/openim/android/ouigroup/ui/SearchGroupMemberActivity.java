/*
 * Shows a group's members as a sorted list with letter headers and role labels, filtered by
 * nickname as the user types, with a side letter index for jumping. On creation it takes the
 * cached GroupVM, shows a loading overlay, requests the member list and wires the views. Whenever
 * the view model's member or management data changes, rebuildSourceList merges both into
 * sourceMembers and reapplies the current search text. applyFilter is the only place that feeds
 * the adapter, and tapping a member opens a person detail route with the user and group ids.
 */
package io.openim.android.ouigroup.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.entity.ExGroupMemberInfo;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.ouicore.utils.GroupMemberListHelper;
import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouigroup.databinding.ActivitySearchGroupMemberBinding;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.GroupMembersInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupMemberActivity extends BaseActivity<GroupVM, ActivitySearchGroupMemberBinding> {

    private RecyclerViewAdapter<ExUserInfo, RecyclerView.ViewHolder> adapter;
    /**
     * Full sorted list, header entries included; the adapter only ever gets a copy or a filtered
     * subset, so searching never loses entries.
     */
    private final List<ExUserInfo> sourceMembers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        bindVMByCache(GroupVM.class);
        super.onCreate(bundle);
        // If the cache holds no GroupVM, vm stays null and the screen closes with a not-found
        // toast before any view is bound.
        if (null == vm) {
            toast(getString(R.string.not_find));
            finish();
            return;
        }
        bindViewDataBinding(ActivitySearchGroupMemberBinding.inflate(getLayoutInflater()));
        sink();

        showPageLoading();
        // hidePageLoading wraps its work in runOnUiThread, so this callback may arrive on any
        // thread.
        vm.getGroupMemberList(9999, this::hidePageLoading);
        initView();
    }

    private void showPageLoading() {
        view.loadingLayout.getRoot().setVisibility(View.VISIBLE);
    }

    private void hidePageLoading() {
        runOnUiThread(() -> {
            if (null != view) {
                view.loadingLayout.getRoot().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Any toast shown through this screen, including the not-found one, also hides the loading
     * overlay.
     */
    @Override
    public void toast(String msg) {
        hidePageLoading();
        super.toast(msg);
    }

    private void initView() {
        view.cancel.setOnClickListener(view -> finish());

        view.searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with trimmed text, so input of only spaces becomes ""
                // and restores the full list.
                applyFilter(s == null ? "" : s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        view.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerViewAdapter<ExUserInfo, RecyclerView.ViewHolder>() {
            private static final int STICKY = 1;
            private static final int ITEM = 2;

            @Override
            public int getItemViewType(int position) {
                // Entries marked isSticky are letter headers showing only sortLetter; all others
                // are member rows.
                return getItems().get(position).isSticky ? STICKY : ITEM;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == ITEM) {
                    return new ViewHol.ItemViewHo(parent);
                }
                return new ViewHol.StickyViewHo(parent);
            }

            @Override
            public void onBindView(RecyclerView.ViewHolder holder, ExUserInfo data, int position) {
                if (getItemViewType(position) == STICKY) {
                    ((ViewHol.StickyViewHo) holder).view.title.setText(data.sortLetter);
                    return;
                }
                ViewHol.ItemViewHo ho = (ViewHol.ItemViewHo) holder;
                GroupMembersInfo info = data.exGroupMemberInfo.groupMembersInfo;
                // Holders are recycled, so every branch sets the selector and identity visibility
                // explicitly; otherwise a reused row could keep an earlier member's role label.
                ho.view.select.setVisibility(View.GONE);
                ho.view.avatar.load(info.getFaceURL(), info.getNickname());
                ho.view.nickName.setText(info.getNickname());
                int roleLevel = info.getRoleLevel();
                // 100 = group owner, 60 = administrator
                if (roleLevel == ContentType.OWNER) {
                    ho.view.identity.setVisibility(View.VISIBLE);
                    ho.view.identity.setText(R.string.lord);
                } else if (roleLevel == ContentType.ADMIN) {
                    ho.view.identity.setVisibility(View.VISIBLE);
                    ho.view.identity.setText(R.string.administrator);
                } else {
                    ho.view.identity.setVisibility(View.GONE);
                }

                ho.view.getRoot().setOnClickListener(view ->
                        ARouter.getInstance().build("/main/PersonDetailActivity")
                                .withString("Id", info.getUserID())
                                .withString("group_id", vm.groupId)
                                .navigation());
            }
        };
        view.recyclerView.setAdapter(adapter);

        // Finds the first header whose letter matches, ignoring case, and scrolls the outer
        // scrollView to that row's top. For items [A header, Alice, B header, Bob], tapping "b"
        // stops at index 2. findViewByPosition returns null for a row that is not laid out, and
        // then nothing scrolls.
        view.sortView.setOnLetterChangedListener((letter, position) -> {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                ExUserInfo data = adapter.getItems().get(i);
                if (data.isSticky && data.sortLetter.equalsIgnoreCase(letter)) {
                    View targetView = view.recyclerView.getLayoutManager().findViewByPosition(i);
                    if (null != targetView) {
                        view.scrollView.smoothScrollTo(0, targetView.getTop());
                    }
                    break;
                }
            }
        });

        // Both sources feed the merged list, so a change to either one rebuilds it.
        vm.exGroupMembers.observe(this, data -> rebuildSourceList());
        vm.exGroupManagement.observe(this, data -> rebuildSourceList());
        vm.groupLetters.observe(this, observedGroupLetters -> {
            // A null or empty letter list leaves the side index as it was.
            if (null != observedGroupLetters && !observedGroupLetters.isEmpty()) {
                StringBuilder letters = new StringBuilder();
                for (String letter : observedGroupLetters) {
                    // the arrow entry is not shown in the side index
                    if ("↑".equals(letter)) {
                        continue;
                    }
                    letters.append(letter);
                }
                view.sortView.setLetters(letters.toString());
            }
        });
    }

    private void rebuildSourceList() {
        List<ExGroupMemberInfo> members = vm.exGroupMembers.val();
        List<ExGroupMemberInfo> managedMembers = vm.exGroupManagement.val();
        sourceMembers.clear();
        sourceMembers.addAll(GroupMemberListHelper.buildSortedMemberList(
                members, managedMembers, getString(R.string.lord), getString(R.string.administrator)));
        // Reapplies the current search text so that a data refresh keeps the user's filter instead
        // of showing the whole list.
        applyFilter(view.searchView.getEditText().getText().toString().trim());
    }

    private void applyFilter(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            view.sortView.setVisibility(View.VISIBLE);
            // A copy is passed because sourceMembers is cleared and refilled on every rebuild.
            adapter.setItems(new ArrayList<>(sourceMembers));
            return;
        }
        // Filtered results drop all headers, so the side index is hidden; it would have no header
        // to jump to.
        view.sortView.setVisibility(View.GONE);
        String lowerCaseKeyword = keyword.toLowerCase();
        List<ExUserInfo> result = new ArrayList<>();
        for (ExUserInfo data : sourceMembers) {
            // A case-insensitive substring match on nickname: "al" matches both "Alice" and "Sal".
            // Members with a null nickname never match.
            if (data.isSticky || data.exGroupMemberInfo == null) {
                continue;
            }
            String nickname = data.exGroupMemberInfo.groupMembersInfo.getNickname();
            if (nickname != null && nickname.toLowerCase().contains(lowerCaseKeyword)) {
                result.add(data);
            }
        }
        adapter.setItems(result);
    }
}
