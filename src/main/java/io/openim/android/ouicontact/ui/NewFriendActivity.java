/*
 * Shows the friend applications the user has received and handles accept or reject through
 * ContactVM. onCreate binds the cached view model, observes friendApply into the adapter and then
 * requests the list. handleFriendApply reloads the list on success, so the rows redraw from the
 * refreshed data. NoticeHolder is the row for this list and for GroupNoticeListActivity, which
 * fill the same slots with different text.
 */
package io.openim.android.ouicontact.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouicontact.R;
import io.openim.android.ouicontact.databinding.ActivityNewFriendBinding;
import io.openim.android.ouicontact.vm.ContactVM;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.widget.AvatarImage;
import io.openim.android.sdk.models.FriendApplicationInfo;

import java.util.function.Consumer;

/**
 * 新的好友：收到的好友申请，同意/拒绝（ContactVM 由通讯录页缓存）
 */
public class NewFriendActivity extends BaseActivity<ContactVM, ActivityNewFriendBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVMByCache(ContactVM.class);
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityNewFriendBinding.inflate(getLayoutInflater()));
        sink();
        RecyclerViewAdapter<FriendApplicationInfo, NoticeHolder> adapter =
                new RecyclerViewAdapter<FriendApplicationInfo, NoticeHolder>(NoticeHolder.class) {
                    @Override
                    public void onBindView(@NonNull NoticeHolder holder, FriendApplicationInfo data, int position) {
                        // Here the third slot is the applicant's request message. Accepting or
                        // rejecting passes the whole FriendApplicationInfo to handleFriendApply.
                        holder.bind(data.getFromFaceURL(), data.getFromNickname(), data.getReqMsg(),
                                data.getHandleResult(), accept -> vm.handleFriendApply(data, accept));
                    }
                };
        view.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        view.recyclerView.setAdapter(adapter);
        vm.friendApply.observe(this, adapter::setItems);
        vm.getFriendApplyList();
    }

    /**
     * 申请条目（item_friend_notice），好友申请与入群申请共用
     */
    public static class NoticeHolder extends RecyclerView.ViewHolder {
        /**
         * hil shows the secondary line of text. handle shows the outcome once the request is no
         * longer pending.
         */
        private final AvatarImage avatar;
        private final TextView nickName, hil, handle;
        private final View accept, reject;

        public NoticeHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_notice, parent, false));
            avatar = itemView.findViewById(R.id.avatar);
            nickName = itemView.findViewById(R.id.nickName);
            hil = itemView.findViewById(R.id.hil);
            handle = itemView.findViewById(R.id.handle);
            accept = itemView.findViewById(R.id.accept);
            reject = itemView.findViewById(R.id.reject);
        }

        /**
         * 未处理（handleResult 0）时显示同意/拒绝，否则显示结果；onHandle 收到 true 表示同意
         */
        void bind(String faceURL, String name, String text, int handleResult, Consumer<Boolean> onHandle) {
            avatar.load(faceURL, name);
            nickName.setText(name);
            hil.setText(text);
            // Example: handleResult 0 shows both buttons and hides handle. A value of 1 hides the
            // buttons and shows agreeed, and -1 shows rejected. Any nonzero value counts as
            // handled, and any negative value as rejected.
            boolean pending = handleResult == 0;
            accept.setVisibility(pending ? View.VISIBLE : View.GONE);
            reject.setVisibility(pending ? View.VISIBLE : View.GONE);
            handle.setVisibility(pending ? View.GONE : View.VISIBLE);
            // The text is set even while the request is pending and handle is hidden, so one call
            // covers every case.
            handle.setText(handleResult > 0 ? io.openim.android.ouicore.R.string.agreeed
                    : io.openim.android.ouicore.R.string.rejected);
            // Listeners are replaced on each bind. Otherwise a recycled holder would call back for
            // the row it showed before.
            accept.setOnClickListener(v -> onHandle.accept(true));
            reject.setOnClickListener(v -> onHandle.accept(false));
        }
    }
}
