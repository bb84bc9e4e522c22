/*
 * Shows a bottom sheet of group members to pick a mention target from, with an optional synthetic
 * "everyone" row at the top. Members passed to setMembers are held in allMembers. Every keyword
 * change, whether typed into the search box or passed to show, rebuilds displayMembers through
 * filter and refreshes the adapter. Tapping a row calls either onAtAllSelected or onMemberSelected
 * on the listener and then dismisses the sheet. The "everyone" row is a GroupMembersInfo whose
 * user ID is the literal "AtAllTag", and both the binder and the click handler test for that ID.
 */
package io.openim.android.ouiconversation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.utils.OnDedrepClickListener;
import io.openim.android.ouicore.widget.BottomPopDialog;
import io.openim.android.ouicore.widget.SearchView;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.GroupMembersInfo;

import java.util.ArrayList;
import java.util.List;

public class AtMemberPickerDialog {

    private final BottomPopDialog dialog;
    private final RecyclerViewAdapter adapter;
    /**
     * Holds the member list for this dialog. setMembers copies the caller's element references
     * into it, so later changes to the caller's list are not seen until setMembers runs again.
     */
    private final List<GroupMembersInfo> allMembers = new ArrayList<>();
    /**
     * Holds the rows now on screen, derived from allMembers by filter. The adapter reads this list
     * directly, so every change to it must be followed by notifyDataSetChanged.
     */
    private final List<GroupMembersInfo> displayMembers = new ArrayList<>();
    private OnMemberSelectedListener listener;
    /**
     * When false, filter never adds the "everyone" row.
     */
    private boolean showAtAll;

    public AtMemberPickerDialog(Context context, boolean showAtAll) {
        this.showAtAll = showAtAll;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_at_member_picker, null);
        dialog = new BottomPopDialog(context, view);
        SearchView searchView = view.findViewById(R.id.search);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
        // Each edit in the search box refilters the list at once. The before and after callbacks
        // are left empty.
        searchView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s == null ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A null list leaves the dialog with no members. The filter is reset to an empty keyword, so
     * every member is listed after this call.
     */
    public void setMembers(List<GroupMembersInfo> members) {
        allMembers.clear();
        if (members != null) {
            allMembers.addAll(members);
        }
        filter("");
    }

    public void setOnMemberSelectedListener(OnMemberSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The keyword is applied to the list directly and is not written into the search box, and null
     * means no filtering. Calling show while the sheet is already visible only refilters the list.
     */
    public void show(String keyword) {
        filter(keyword == null ? "" : keyword);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Rebuilds displayMembers from scratch. An empty keyword keeps every member. Otherwise a
     * member stays when its nickname contains the keyword, ignoring case: for example, "an" keeps
     * "Anna" and "Dan" but drops "Bob". The "everyone" row, when enabled, is always placed first.
     */
    private void filter(String keyword) {
        displayMembers.clear();
        if (showAtAll) {
            // The row is kept when the typed keyword is part of the localized label. Typing the
            // first letters of that label keeps it, but typing the label plus more text drops it.
            if (TextUtils.isEmpty(keyword)
                    || containsIgnoreCase(keyword, dialog.getContext().getString(io.openim.android.ouicore.R.string.all_person))) {
                GroupMembersInfo all = new GroupMembersInfo();
                all.setUserID("AtAllTag");
                all.setNickname(dialog.getContext().getString(io.openim.android.ouicore.R.string.all_person));
                displayMembers.add(all);
            }
        }
        for (GroupMembersInfo member : allMembers) {
            if (TextUtils.isEmpty(keyword) || containsIgnoreCase(keyword, member.getNickname())) {
                displayMembers.add(member);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns whether target contains keyword, ignoring case. An empty or null target returns
     * false, so members with no nickname disappear as soon as a keyword is typed. They still show
     * for an empty keyword, because filter checks the keyword first.
     */
    private boolean containsIgnoreCase(String keyword, String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        return target.toLowerCase().contains(keyword.toLowerCase());
    }

    public interface OnMemberSelectedListener {
        void onAtAllSelected();

        void onMemberSelected(GroupMembersInfo member);
    }

    private class RecyclerViewAdapter extends RecyclerView.Adapter<ViewHol.ItemViewHo> {

        @Override
        public void onBindViewHolder(@NonNull ViewHol.ItemViewHo holder, int position) {
            GroupMembersInfo data = displayMembers.get(position);
            // Rows are recycled, so each bind hides the selection box and the role label before
            // the role checks. Otherwise a label from an earlier member could stay on the row.
            holder.view.select.setVisibility(View.GONE);
            holder.view.avatar.load(data.getFaceURL());
            holder.view.nickName.setText(data.getNickname());
            holder.view.identity.setVisibility(View.GONE);
            // The "everyone" row shows a fixed group icon in place of the loaded avatar and never
            // shows a role label.
            if ("AtAllTag".equals(data.getUserID())) {
                holder.view.avatar.setResId(io.openim.android.ouicore.R.mipmap.ic_my_group);
            } else if (data.getRoleLevel() == ContentType.OWNER) {
                holder.view.identity.setVisibility(View.VISIBLE);
                holder.view.identity.setText(io.openim.android.ouicore.R.string.lord);
            } else if (data.getRoleLevel() == ContentType.ADMIN) {
                holder.view.identity.setVisibility(View.VISIBLE);
                holder.view.identity.setText(io.openim.android.ouicore.R.string.administrator);
            }
            // The click listener is replaced on every bind, so it always refers to the member now
            // shown in this row.
            holder.view.item.setOnClickListener(new OnDedrepClickListener() {
                @Override
                public void click(View v) {
                    // With no listener set, a tap neither reports a selection nor closes the
                    // sheet.
                    if (listener == null) {
                        return;
                    }
                    if ("AtAllTag".equals(data.getUserID())) {
                        listener.onAtAllSelected();
                    } else {
                        listener.onMemberSelected(data);
                    }
                    // The sheet closes only after the listener has been told which row was picked.
                    dismiss();
                }
            });
        }

        @NonNull
        @Override
        public ViewHol.ItemViewHo onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHol.ItemViewHo(parent);
        }

        @Override
        public int getItemCount() {
            return displayMembers.size();
        }
    }
}
