/*
 * Home screen with a bottom radio group of tabs, each mapped to a fragment that is added once and
 * then hidden or shown. On create it logs into IM unless the login screen already did or a session
 * exists. It loads unhandled notifications when already logged in, checks for updates, and watches
 * the connection status to prompt or withdraw a line switch.
 */
package com.solrano.android.ui.main;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solrano.android.R;
import com.solrano.android.ui.user.PersonalFragment;
import com.solrano.android.utils.LineSwitchGuideHelper;
import com.solrano.android.vm.MainVM;

import io.openim.android.ouicontact.ui.fragment.ContactFragment;
import io.openim.android.ouiconversation.ui.ContactListFragment;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.update.UpdateApp;
import io.openim.android.ouicore.vm.NotificationVM;
import io.openim.android.ouicore.vm.UserLogic;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页：底部页签
 */
public class MainActivity extends BaseActivity<MainVM, ViewDataBinding> {
    /** 页签按钮 id → 页签 */
    private final Map<Integer, Fragment> tabs = new HashMap<>();
    /**
     * The tab now shown; it is null until the first tab is checked.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        bindVM(MainVM.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 从启动页恢复的会话在此登录 IM（成功后读未处理的申请），登录页进入时已登录
        boolean logged = getIntent().getBooleanExtra("form_login", false) || IMUtil.isLogged();
        if (!logged) {
            vm.loginIM();
        }
        initTabs();
        if (logged) Easy.find(NotificationVM.class).loadUnhandled();
        UpdateApp.getInstance().checkUpdateOnStartup(this);
        // The observer is bound to this activity's lifecycle.
        Easy.find(UserLogic.class).connectStatus.observe(this, this::onConnectStatus);
    }

    /** 连接/同步持续异常时提示切换线路，恢复后撤销 */
    private void onConnectStatus(UserLogic.ConnectStatus status) {
        if (status == UserLogic.ConnectStatus.CONNECT_ERR || status == UserLogic.ConnectStatus.SYNC_ERR) {
            LineSwitchGuideHelper.onConnectionAbnormal();
        } else {
            LineSwitchGuideHelper.onConnectionRecovered();
        }
    }

    /**
     * 每个页签一行；页签经 Easy.find 取用的 VM 在它之前安装
     */
    private void initTabs() {
        tabs.put(R.id.men1, new ContactListFragment());
        Easy.installVM(NotificationVM.class);
        tabs.put(R.id.men2, new ContactFragment());
        // PersonalFragment is given this activity's MainVM.
        tabs.put(R.id.men4, PersonalFragment.newInstance().setParentViewModel(vm));
        RadioGroup menuGroup = findViewById(R.id.menuGroup);
        menuGroup.setOnCheckedChangeListener((group, id) -> showTab(tabs.get(id)));
        // check fires the listener, so the first tab is shown through showTab.
        menuGroup.check(R.id.men1);
    }

    private void showTab(Fragment tab) {
        // Reselecting the visible tab does nothing.
        if (tab == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) transaction.hide(current);
        // Fragments are added on first display only and kept afterwards, so a tab keeps its state
        // across switches.
        if (tab.isAdded()) transaction.show(tab);
        else transaction.add(R.id.fragment_container, tab);
        transaction.commit();
        current = tab;
    }
}
