// Stand-in for the update library's update screen (cretinautoupdatelibrary): the version name, its log
// and an Update button that downloads the file (the listeners hear how it goes).
package com.cretin.www.cretinautoupdatelibrary.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;

public class UpdateTypeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadInfo info = AppUpdateUtils.getInstance().getDownloadInfo();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView version = new TextView(this);
        version.setText(info.getProdVersionName());
        version.setTextSize(20);
        TextView log = new TextView(this);
        log.setText(info.getUpdateLog());
        Button update = new Button(this);
        update.setText("Update");
        update.setOnClickListener(v -> {
            v.setEnabled(false);
            AppUpdateUtils.getInstance().download();
        });
        root.addView(version);
        root.addView(log);
        root.addView(update);
        setContentView(root);
    }
}
