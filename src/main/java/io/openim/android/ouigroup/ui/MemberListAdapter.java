/*
 * A person list adapter in which sticky entries become letter header rows (view type 1) and all
 * other entries become person rows (view type 2). attach() installs a linear layout manager and
 * this adapter on the RecyclerView. It also makes the letter bar scroll the enclosing
 * NestedScrollView to the first matching header. A person row reads id, name, avatar and role from
 * the group member record when one is present, otherwise from the friend's userInfo. The checkbox
 * state comes from the selected set only during binding, so changes to that set appear only after
 * the rows are rebound.
 */
package io.openim.android.ouigroup.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mao.sortletterlib.SortLetterView;

import java.util.Set;
import java.util.function.Consumer;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.adapter.ViewHol;
import io.openim.android.ouicore.databinding.ItemPsrsonSelectBinding;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.GroupMembersInfo;

/**
 * 人员列表：分区标题行与人员行（好友 userInfo 或群成员 exGroupMemberInfo）；selected 不为 null 时显示勾选框。
 * 点人员行时 onClick 收到其 userID
 */
class MemberListAdapter extends RecyclerViewAdapter<ExUserInfo, RecyclerView.ViewHolder> {
    /**
     * Null hides every checkbox; otherwise a row is checked exactly when its user id is in the
     * set.
     */
    final Set<String> selected;
    private final Consumer<String> onClick;

    MemberListAdapter(Set<String> selected, Consumer<String> onClick) {
        this.selected = selected;
        this.onClick = onClick;
    }

    /** 列表放在 scroll 中；字母栏点按时滚到该字母的标题行 */
    void attach(RecyclerView rv, NestedScrollView scroll, SortLetterView sortView) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(this);
        // Scans the items from the start and acts on the first header whose letter matches
        // case-insensitively, so a letter with no header does nothing.
        sortView.setOnLetterChangedListener((letter, position) -> {
            for (int i = 0; i < getItems().size(); i++) {
                ExUserInfo e = getItems().get(i);
                if (e.isSticky && e.sortLetter.equalsIgnoreCase(letter)) {
                    // findViewByPosition returns null for a row with no laid-out view; the loop
                    // still breaks, so no scroll happens in that case.
                    View target = rv.getLayoutManager().findViewByPosition(i);
                    if (target != null) scroll.smoothScrollTo(0, target.getTop());
                    break;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder depends on these same two numbers: 1 yields a StickyViewHo and
        // anything else an ItemViewHo.
        return getItems().get(position).isSticky ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1 ? new ViewHol.StickyViewHo(parent) : new ViewHol.ItemViewHo(parent);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ExUserInfo data, int position) {
        if (data.isSticky) {
            ((ViewHol.StickyViewHo) holder).view.title.setText(data.sortLetter);
            return;
        }
        ItemPsrsonSelectBinding v = ((ViewHol.ItemViewHo) holder).view;
        // Group member data takes precedence; a friend row has no exGroupMemberInfo and falls back
        // to userInfo in the four lookups below.
        GroupMembersInfo m = data.exGroupMemberInfo == null ? null : data.exGroupMemberInfo.groupMembersInfo;
        String id = m == null ? data.userInfo.getUserID() : m.getUserID();
        String name = m == null ? data.userInfo.getNickname() : m.getNickname();
        v.avatar.load(m == null ? data.userInfo.getFaceURL() : m.getFaceURL(), name);
        v.nickName.setText(name);
        v.select.setVisibility(selected == null ? View.GONE : View.VISIBLE);
        v.select.setChecked(selected != null && selected.contains(id));
        // Friend rows use role 0; the badge is shown only for roles at or above ContentType.ADMIN.
        int role = m == null ? 0 : m.getRoleLevel();
        v.identity.setVisibility(role >= ContentType.ADMIN ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden: the owner role gets R.string.lord and
        // every other role gets R.string.administrator.
        v.identity.setText(role == ContentType.OWNER ? R.string.lord : R.string.administrator);
        // The id is captured at bind time, so a recycled holder's listener is replaced and reports
        // the current row's user.
        v.getRoot().setOnClickListener(x -> onClick.accept(id));
    }
}
