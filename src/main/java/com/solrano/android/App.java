package com.solrano.android;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.net.AppNetwork;
import io.openim.android.ouicore.vm.UserLogic;

public class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        Easy.installVM(UserLogic.class);
        AppNetwork.init();
    }
}
