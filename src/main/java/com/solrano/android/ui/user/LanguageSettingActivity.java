/*
 * Lets the user pick between following the system language, Chinese and English, and applies the
 * pick after a confirmation dialog. The three option rows sit in views in a fixed order, and
 * selectTab maps the clicked row's index to checkLocale: 0 gives null for system, 1 gives
 * Locale.CHINA and 2 gives Locale.ENGLISH. initView preselects a row from the saved "language_sp"
 * preference. On confirm, submit turns checkLocale into a language code and hands it to
 * LanguageUtil together with MainActivity and the application instance.
 */
package com.solrano.android.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrano.android.databinding.ActivityLanguageSettingBinding;
import com.solrano.android.ui.main.MainActivity;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseActivity;
import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.utils.LanguageUtil;
import io.openim.android.ouicore.utils.SharedPreferencesUtil;
import io.openim.android.ouicore.widget.CommonDialog;

import java.util.Locale;

/**
 * 语言设置页
 */
public class LanguageSettingActivity extends BaseActivity<BaseViewModel, ActivityLanguageSettingBinding> {

    /**
     * A null value means follow the system language; only selectTab assigns it.
     */
    private Locale checkLocale;
    /**
     * The array order is the index mapping used in selectTab, so reordering it changes which
     * locale each row selects.
     */
    private ViewGroup[] views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViewDataBinding(ActivityLanguageSettingBinding.inflate(getLayoutInflater()));

        // This must be filled before initView, because selectTab walks this array.
        views = new ViewGroup[]{
            view.withSystem,
            view.chinese,
            view.english
        };

        initView();
        click();
    }

    /** 初始化勾选 */
    private void initView() {
        String language = SharedPreferencesUtil.get(this).getString("language_sp");
        // An empty or missing saved value selects the system row. Any other value that is not
        // Chinese's language code selects English, so a saved "fr" would mark the English row.
        if (TextUtils.isEmpty(language)) {
            selectTab(view.withSystem);
        } else {
            if (language.equals(Locale.CHINA.getLanguage())) {
                selectTab(view.chinese);
            } else {
                selectTab(view.english);
            }
        }
    }

    private void click() {
        view.withSystem.setOnClickListener(this::selectTab);
        view.chinese.setOnClickListener(this::selectTab);
        view.english.setOnClickListener(this::selectTab);

        view.submit.setOnClickListener(v -> {
            CommonDialog dialog = new CommonDialog(this);
            String content = getString(R.string.switch_language_tips);
            // Appends the chosen option's name to the tip. The identity check against Locale.CHINA
            // holds because selectTab assigns that same constant.
            content += getString(checkLocale == null ? R.string.with_system :
                checkLocale == Locale.CHINA ? R.string.chinese : R.string.english);

            dialog.getMainView().tips.setText(content);
            dialog.getMainView().cancel.setOnClickListener(v1 -> dialog.dismiss());
            dialog.getMainView().confirm.setOnClickListener(v12 -> {
                // The code is empty when following the system, otherwise the locale's language
                // code.
                String language = checkLocale == null ? "" : checkLocale.getLanguage();
                LanguageUtil.switchLanguage(language, this, MainActivity.class);
                LanguageUtil.updateApplicationLocale(BaseApp.inst(), language);
            });
            dialog.show();
        });
    }

    /** 选中某项 */
    private void selectTab(View v) {
        for (int i = 0; i < views.length; i++) {
            ViewGroup viewGroup = views[i];
            for (int j = 0; j < viewGroup.getChildCount(); j++) {
                View child = viewGroup.getChildAt(j);
                if (child instanceof ImageView) {
                    // In the clicked row every ImageView child becomes visible, and in the other
                    // rows it becomes INVISIBLE, so its layout space stays. checkLocale changes
                    // only when the clicked row contains an ImageView.
                    boolean show = v == viewGroup;
                    child.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                    if (show) {
                        // For example, clicking view.chinese matches at i = 1 and stores
                        // Locale.CHINA.
                        checkLocale = i == 0 ? null : i == 1 ? Locale.CHINA : Locale.ENGLISH;
                    }
                }
            }
        }
    }
}
