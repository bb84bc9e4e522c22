/*
 * Builds the "me" tab, showing the signed-in user's avatar, nickname and login account, and sends
 * taps to the settings, profile, about and avatar-preview screens, to copying the account and to
 * logout. Profile data comes from two places: the UserLogic info live data observed in initView,
 * and a global Obs observer whose tag 10004 message reloads the data from the login certificate.
 * The fragment registers with Obs in onCreateView and unregisters in onDestroy. The optional
 * MainVM is used only after a successful logout, to clear offline-notification config before
 * IMUtil.logout moves to the login screen.
 */
package com.solrano.android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.solrano.android.databinding.FragmentPersonalBinding;
import com.solrano.android.ui.login.LoginActivity;
import com.solrano.android.vm.MainVM;

import io.openim.android.ouiconversation.ui.PreviewMediaActivity;
import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseFragment;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.utils.ActivityManager;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.ouicore.utils.Obs;
import io.openim.android.ouicore.utils.OnDedrepClickListener;
import io.openim.android.ouicore.utils.SinkHelper;
import io.openim.android.ouicore.vm.PreviewMediaVM;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.ouicore.widget.CommonDialog;
import io.openim.android.ouicore.widget.WaitDialog;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;

import java.util.Observable;
import java.util.Observer;

/**
 * “我”界面
 */
public class PersonalFragment extends BaseFragment implements Observer {
    /**
     * View binding, assigned in onCreateView; it is null before that.
     */
    public FragmentPersonalBinding view;
    /**
     * Stays null unless setParentViewModel receives a MainVM, and logout then skips clearing the
     * notification config.
     */
    private MainVM mainVM = null;
    /**
     * Looked up once when the fragment is constructed, so the observers and click handlers share
     * one UserLogic.
     */
    private final UserLogic user = Easy.find(UserLogic.class);

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so calls can chain, as in newInstance().setParentViewModel(vm); a ViewModel of
     * any other type leaves mainVM unchanged.
     */
    public PersonalFragment setParentViewModel(ViewModel vm) {
        if (vm instanceof MainVM) {
            mainVM = (MainVM) vm;
        }
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView and listener run because both read its views; the
        // Obs registration here is undone in onDestroy.
        view = FragmentPersonalBinding.inflate(inflater);
        initView();
        listener();
        Obs.inst().addObserver(this);
        return view.getRoot();
    }

    private void initView() {
        // Sizes the filler view to the status bar height so the header content starts below the
        // system bar.
        ViewGroup.LayoutParams layoutParams = view.statusBarFill.getLayoutParams();
        layoutParams.height = SinkHelper.getStatusBarHeight();
        view.statusBarFill.setLayoutParams(layoutParams);
        // The observer is tied to the host activity's lifecycle; avatar and name change only for a
        // non-empty nickname, but the account label is refreshed on every emission.
        user.info.observe(getActivity(), (info) -> {
            if (!TextUtils.isEmpty(info.getNickname())) {
                view.avatar.load(info.getFaceURL(), info.getNickname());
                view.name.setText(info.getNickname());
            }
            refreshDisplayId();
        });
        // Fills the account label at once instead of waiting for the first live-data emission.
        refreshDisplayId();
    }

    /**
     * 个人信息卡片：显示登录账号。
     */
    private void refreshDisplayId() {
        LoginCertificate certificate = BaseApp.inst().loginCertificate;
        // A missing certificate or account gives an empty id, so the label shows only the prefix
        // string.
        String id = certificate != null && certificate.account != null ? certificate.account : "";
        view.userId.setText(getString(R.string.solrano_signal_colon) + id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, Obs would keep calling update on a destroyed fragment.
        Obs.inst().deleteObserver(this);
    }

    private void listener() {
        view.avatar.setOnClickListener(v -> {
            PreviewMediaVM previewMediaVM = Easy.installVM(PreviewMediaVM.class);
            // The preview opens only when user info, nickname and face URL are all present;
            // otherwise the tap does nothing.
            if (user.info.val() == null || TextUtils.isEmpty(user.info.val().getNickname())
                || TextUtils.isEmpty(user.info.val().getFaceURL())) {
                return;
            }
            PreviewMediaVM.MediaData mediaData = new PreviewMediaVM.MediaData(user.info.val().getNickname());
            mediaData.mediaUrl = user.info.val().getFaceURL();
            // The media data is handed to PreviewMediaVM before PreviewMediaActivity is started.
            previewMediaVM.preview(mediaData);
            v.getContext().startActivity(new Intent(v.getContext(), PreviewMediaActivity.class));
        });

        view.accountSetting.setOnClickListener(v -> startActivity(new Intent(getActivity(), AccountSettingActivity.class)));
        view.aboutLy.setOnClickListener(v -> startActivity(new Intent(getActivity(), AboutUsActivity.class)));
        // The profile card and header below both open PersonalInfoActivity through the same
        // OnDedrepClickListener setup.
        view.personalInfo.setOnClickListener(new OnDedrepClickListener(1000) {
            @Override
            public void click(View v) {

                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
            }
        });

        view.profileHeader.setOnClickListener(new OnDedrepClickListener(1000) {
            @Override
            public void click(View v) {
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
            }
        });

        view.userIdLy.setOnClickListener(v -> {
            LoginCertificate certificate = BaseApp.inst().loginCertificate;
            // Without a certificate or with an empty account the tap is ignored silently, with no
            // toast.
            if (certificate == null || TextUtils.isEmpty(certificate.account)) return;
            Common.copy(certificate.account);
            toast(getString(R.string.copy_succ));
        });

        view.quit.setOnClickListener(v -> {
            // Logout runs only after the user confirms; the wait dialog stays up until
            // OpenIMClient.logout reports back.
            CommonDialog commonDialog = new CommonDialog(getActivity()).atShow();
            commonDialog.getMainView().tips.setText(R.string.quit_tips);
            commonDialog.getMainView().cancel.setOnClickListener(v1 -> commonDialog.dismiss());
            commonDialog.getMainView().confirm.setOnClickListener(v1 -> {
                commonDialog.dismiss();
                WaitDialog waitDialog = new WaitDialog(getActivity());
                waitDialog.show();
                OpenIMClient.getInstance().logout(new OnBase<String>() {
                    @Override
                    public void onError(int code, String error) {
                        waitDialog.dismiss();
                        // Message and code are joined directly, so error "timeout" with code 1001
                        // shows "timeout1001".
                        toast(error + code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        waitDialog.dismiss();
                        if (mainVM != null) {
                            // Takes the context from the top of the activity stack and the user id
                            // from the login certificate.
                            Context context = ActivityManager.getActivityStack().peek();
                            mainVM.clearOfflineNotificationConfig(context, BaseApp.inst().loginCertificate.userID);
                        }
                        // Runs after the notification config is cleared and opens LoginActivity.
                        IMUtil.logout((AppCompatActivity) getActivity(), LoginActivity.class);
                    }
                });
            });
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every Obs notification is cast to Obs.Message.
        final Obs.Message message = (Obs.Message) arg;
        // Only tag 10004 is handled, and it reads nickname and face URL from the login
        // certificate, not from UserLogic.
        if (message.tag == 10004) {
            view.avatar.load(BaseApp.inst().loginCertificate.faceURL, BaseApp.inst().loginCertificate.nickname);
            view.name.setText(BaseApp.inst().loginCertificate.nickname);
            refreshDisplayId();
        }
    }
}
