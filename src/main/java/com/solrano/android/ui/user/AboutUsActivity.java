/*
 * Shows the app's version name, skipping it when package info is unavailable, and runs a manual
 * update check from the update button. A long press on the version shows a toast of the
 * upper-cased word release. Returning false leaves that long press unconsumed.
 */
package com.solrano.android.ui.user;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.solrano.android.databinding.ActivityAboutUsBinding;

import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.update.UpdateApp;
import io.openim.android.ouicore.utils.Common;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<BaseViewModel, ActivityAboutUsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityAboutUsBinding.inflate(getLayoutInflater()));
        sink();

        PackageInfo packageInfo = Common.getAppPackageInfo();
        if (packageInfo != null) {
            view.version.setText(packageInfo.versionName);
        }

        view.version.setOnLongClickListener(v -> {
            toast("release".toUpperCase());
            return false;
        });

        view.update.setOnClickListener(v -> UpdateApp.getInstance().checkUpdateManual(this));
    }
}
