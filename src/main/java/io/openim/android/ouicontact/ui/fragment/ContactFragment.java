package io.openim.android.ouicontact.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.openim.android.ouicontact.R;
import io.openim.android.ouicontact.databinding.FragmentContactMainBinding;
import io.openim.android.ouicontact.databinding.ViewContactListMenuBinding;
import io.openim.android.ouicontact.ui.AddRelationActivity;
import io.openim.android.ouicontact.ui.GroupNoticeListActivity;
import io.openim.android.ouicontact.ui.MyGroupActivity;
import io.openim.android.ouicontact.ui.NewFriendActivity;
import io.openim.android.ouicontact.vm.ContactVM;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseFragment;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.ouicore.utils.SinkHelper;
import io.openim.android.ouicore.vm.NotificationVM;
import io.openim.android.ouicore.vm.SocialityVM;
import io.openim.android.ouicore.widget.SearchView;
import io.openim.android.ouicore.widget.StickyDecoration;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact tab: a friend list whose scrolling header holds the search box and menu, with a footer
 * showing the friend count. Friends come from the shared SocialityVM and are filtered here.
 */
public class ContactFragment extends BaseFragment<ContactVM> {
    private FragmentContactMainBinding view;
    private ViewContactListMenuBinding menuHeader;
    private View listHeaderView;
    private View listFooterView;
    private SearchView searchView;
    private TextView friendCountText;
    private NotificationVM notificationVM;
    private SocialityVM socialityVM;
    private RecyclerViewAdapter<ExUserInfo, RecyclerView.ViewHolder> adapter;
    private List<ExUserInfo> sourceFriends = new ArrayList<>();
    private boolean friendsLoading;
    private boolean friendsLoaded;
    private int headerCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The ContactVM bound here is registered in BaseApp, and onDestroy removes it again by
        // class.
        bindVM(ContactVM.class);
        notificationVM = Easy.find(NotificationVM.class);
        // Easy.find throwing for any reason is taken to mean SocialityVM is not installed yet, so
        // this fragment installs it.
        try {
            socialityVM = Easy.find(SocialityVM.class);
        } catch (Exception e) {
            socialityVM = Easy.installVM(SocialityVM.class);
        }
        socialityVM.setContext(requireContext());
        BaseApp.inst().putVM(vm);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = FragmentContactMainBinding.inflate(getLayoutInflater());
        ViewGroup.LayoutParams params = view.statusBarFill.getLayoutParams();
        // The fill view takes the status bar's height so the content starts below it.
        params.height = SinkHelper.getStatusBarHeight();
        view.statusBarFill.setLayoutParams(params);
        initView();
        click();
        // This may show the cached list at once. onResume, which runs after this, then forces a
        // fresh fetch.
        loadFriends(false);
        return view.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFriends(true);
    }

    public ContactVM getVM() {
        return vm;
    }

    /**
     * Without forceRefresh, a cached non-empty list is shown and nothing is fetched. A call made
     * while a fetch is running is dropped, not queued. The list itself arrives through the
     * exUserInfo observer; the callback only updates the flags and empty state, and does the view
     * update only while attached to an activity.
     */
    private void loadFriends(boolean forceRefresh) {
        List<ExUserInfo> cachedFriends = socialityVM.exUserInfo.getValue();
        if (!forceRefresh && cachedFriends != null && !cachedFriends.isEmpty()) {
            friendsLoaded = true;
            onFriendsUpdated(cachedFriends);
            return;
        }
        if (friendsLoading) {
            return;
        }
        friendsLoading = true;
        // Runs while friendsLoading is true, which hides the empty view and the footer during the
        // fetch.
        updateEmptyState();
        socialityVM.getAllFriend(() -> {
            friendsLoading = false;
            friendsLoaded = true;
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::updateEmptyState);
            }
        });
    }

    private void click() {
        view.addFriend.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddRelationActivity.class)));
        menuHeader.groupNotice.setOnClickListener(v -> {
            notificationVM.clearDot(notificationVM.groupDot);
            startActivity(new Intent(getActivity(), GroupNoticeListActivity.class));
        });
        menuHeader.newFriendNotice.setOnClickListener(v -> {
            notificationVM.clearDot(notificationVM.friendDot);
            startActivity(new Intent(getActivity(), NewFriendActivity.class));
        });
        menuHeader.myGroup.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MyGroupActivity.class));
        });
    }

    private void initView() {
        view.empty.setVisibility(View.GONE);
        view.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        view.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setupListHeader();
        setupListFooter();

        // The fragment's view is the lifecycle owner, so this observer goes with the view.
        notificationVM.groupDot.observe(getViewLifecycleOwner(), unreads -> {
            menuHeader.badge.badge.setVisibility(unreads.isEmpty() ? View.GONE : View.VISIBLE);
            // Counts above 99 show "99+"; for example, 100 gives "99+" and 42 gives "42".
            final String txt = unreads.size() > 99 ? "99+" : String.valueOf(unreads.size());
            menuHeader.badge.badge.setText(txt);
        });

        notificationVM.friendDot.observe(getViewLifecycleOwner(), unreads -> {
            menuHeader.newFriendNoticeBadge.badge.setVisibility(unreads.isEmpty() ? View.GONE : View.VISIBLE);
            final String txt = unreads.size() > 99 ? "99+" : String.valueOf(unreads.size());
            menuHeader.newFriendNoticeBadge.badge.setText(txt);
        });


        searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each keystroke refilters the full sourceFriends list, not the list currently
                // shown.
                applyFriendFilter();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter = new RecyclerViewAdapter<ExUserInfo, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHol.ContactFriendItemViewHo(parent);
            }

            @Override
            public void onBindView(@NonNull RecyclerView.ViewHolder holder, ExUserInfo item, int position) {
                ViewHol.ContactFriendItemViewHo viewHolder = (ViewHol.ContactFriendItemViewHo) holder;
                UserInfo data = item.userInfo;
                viewHolder.view.avatar.load(data.getFaceURL(), data.getNickname());
                viewHolder.view.nickName.setText(data.getNickname());
                viewHolder.view.getRoot().setOnClickListener(v ->
                        ARouter.getInstance().build("/main/PersonDetailActivity")
                                .withString("Id", data.getUserID())
                                .navigation());
            }
        };
        view.recyclerView.setAdapter(adapter);
        // Maps list positions to friend indexes, both here and for letter jumps. setupListHeader
        // added one header, so this is at least 1. For example, position 3 with one header is
        // friend index 2.
        headerCount = view.recyclerView.getHeaderCount();
        if (headerCount <= 0) headerCount = 1;
        // Sticky letter for each list position, offset by the header views
        view.recyclerView.addItemDecoration(new StickyDecoration(requireContext(),
                position -> {
                    // Header positions get no sticky letter.
                    int friendPosition = position - headerCount;
                    if (friendPosition < 0) {
                        return "";
                    }
                    // Reads the shown (filtered) items so letters match what is on screen.
                    List<ExUserInfo> friends = adapter.getItems();
                    if (friends == null || friendPosition >= friends.size()) {
                        return "";
                    }
                    String sortLetter = friends.get(friendPosition).sortLetter;
                    return sortLetter == null ? "" : sortLetter;
                }
        ).withListHeaderCount(headerCount).withListHeaderView(listHeaderView).contactLetterStyle());

        // Letters are joined into one string, e.g. ["A","B","Z"] gives "ABZ". Null or empty clears
        // the bar.
        socialityVM.letters.observe(getViewLifecycleOwner(), data -> {
            if (data == null || data.isEmpty()) {
                view.sortView.setLetters("");
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (String e : data) {
                sb.append(e);
            }
            view.sortView.setLetters(sb.toString());
        });
        // Every update copies into sourceFriends and reapplies the current search text.
        socialityVM.exUserInfo.observe(getViewLifecycleOwner(), this::onFriendsUpdated);

        // Jumps to the first shown friend whose sortLetter matches, ignoring case. Nothing happens
        // when no friend matches.
        view.sortView.setOnLetterChangedListener((letter, position) -> {
            List<ExUserInfo> friends = adapter.getItems();
            if (friends == null) {
                return;
            }
            for (int i = 0; i < friends.size(); i++) {
                String sortLetter = friends.get(i).sortLetter;
                if (sortLetter != null && sortLetter.equalsIgnoreCase(letter)) {
                    Common.smoothMoveToPosition(view.recyclerView, i + headerCount);
                    return;
                }
            }
        });

        // A pending move is kept in Common's static fields. When scrolling becomes idle, it is
        // moved to once more and the flag is cleared.
        view.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (Common.mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    Common.mShouldScroll = false;
                    Common.smoothMoveToPosition(view.recyclerView, Common.mToPosition);
                }
            }
        });
    }

    private void setupListHeader() {
        // With a null parent, the search box and menu live inside the list header and scroll with
        // the list.
        listHeaderView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_contact_scroll_header, null, false);
        searchView = listHeaderView.findViewById(R.id.searchView);
        menuHeader = ViewContactListMenuBinding.bind(listHeaderView.findViewById(R.id.menuHeader));
        view.recyclerView.addHeaderView(listHeaderView);
    }

    private void setupListFooter() {
        listFooterView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_contact_friend_footer, null, false);
        friendCountText = listFooterView.findViewById(R.id.friendCount);
        // Set here because inflating with a null root drops the layout params from the XML.
        listFooterView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        view.recyclerView.addFooterView(listFooterView);
        // Stays hidden until a loaded, unfiltered, non-empty list is shown.
        listFooterView.setVisibility(View.GONE);
    }

    /**
     * The footer shows only after loading has finished, with friends present and an empty search
     * box. The count is all friends in sourceFriends, not the filtered ones.
     */
    private void updateFooterCount() {
        if (listFooterView == null || friendCountText == null || searchView == null) {
            return;
        }
        String keyword = searchView.getEditText().getText().toString().trim();
        if (!friendsLoaded || friendsLoading || sourceFriends.isEmpty() || !TextUtils.isEmpty(keyword)) {
            listFooterView.setVisibility(View.GONE);
            return;
        }
        listFooterView.setVisibility(View.VISIBLE);
        friendCountText.setText(getString(io.openim.android.ouicore.R.string.contact_friend_total_count,
                sourceFriends.size()));
    }

    private void onFriendsUpdated(List<ExUserInfo> friends) {
        // Null or empty clears both the source list and the shown list.
        if (friends == null || friends.isEmpty()) {
            sourceFriends = new ArrayList<>();
            adapter.setItems(new ArrayList<>());
            updateEmptyState();
            return;
        }
        // Copied, so later changes to the LiveData's list object leave sourceFriends unchanged.
        sourceFriends = new ArrayList<>(friends);
        applyFriendFilter();
    }

    private void applyFriendFilter() {
        if (sourceFriends.isEmpty()) {
            adapter.setItems(new ArrayList<>());
            updateEmptyState();
            return;
        }
        // Trimmed and lowercased. An item is kept if its nickname, or else its user ID, contains
        // the keyword, ignoring case. For example, "Ann " matches "joanna". An empty keyword keeps
        // everything.
        String keyword = searchView.getEditText().getText().toString().trim().toLowerCase();
        List<ExUserInfo> filtered = new ArrayList<>();
        for (ExUserInfo item : sourceFriends) {
            UserInfo data = item.userInfo;
            if (TextUtils.isEmpty(keyword)) {
                filtered.add(item);
                continue;
            }
            String nickname = data.getNickname();
            if (nickname != null && nickname.toLowerCase().contains(keyword)) {
                filtered.add(item);
                continue;
            }
            String userId = data.getUserID();
            if (userId != null && userId.toLowerCase().contains(keyword)) {
                filtered.add(item);
            }
        }
        adapter.setItems(filtered);
        updateEmptyState();
        // The letter bar shows only with no keyword and some results.
        view.sortView.setVisibility(TextUtils.isEmpty(keyword) && !filtered.isEmpty() ? View.VISIBLE : View.GONE);
        updateFooterCount();
    }

    /**
     * The empty view appears only after a fetch has finished, so it does not flash while loading.
     * It uses the shown items, so a search with no matches also shows it.
     */
    private void updateEmptyState() {
        if (view == null) {
            return;
        }
        boolean hasData = adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty();
        if (friendsLoading || !friendsLoaded) {
            view.empty.setVisibility(View.GONE);
            updateFooterCount();
            return;
        }
        view.empty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        if (!hasData) {
            view.sortView.setVisibility(View.GONE);
        }
        updateFooterCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the ContactVM registered in onCreate.
        BaseApp.inst().removeCacheVM(ContactVM.class);
    }
}
