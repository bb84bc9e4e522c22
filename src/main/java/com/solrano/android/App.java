package com.solrano.android;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.im.IM;
import io.openim.android.ouicore.net.AppNetwork;
import io.openim.android.ouicore.update.UpdateApp;
import io.openim.android.ouicore.utils.LanguageUtil;
import io.openim.android.ouicore.utils.SharedPreferencesUtil;
import io.openim.android.ouicore.vm.UserLogic;

public class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        LanguageUtil.updateApplicationLocale(this, SharedPreferencesUtil.get(this).getString("language_sp"));
        AppNetwork.init();
        // IMEvent 更新 UserLogic 的连接状态，需先安装
        Easy.installVM(UserLogic.class);
        IM.initSdk(this);
        EmojiManager.install(new GoogleEmojiProvider());
        ARouter.init(this);
        UpdateApp.getInstance().init(R.mipmap.ic_launcher);
    }
}
