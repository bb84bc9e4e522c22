/*
 * Stores the chosen language in shared preferences and applies it. switchLanguage saves it and
 * restarts the main activity in a fresh task, so every page is recreated. wrap, used in
 * attachBaseContext, returns a context configured with the saved locale. updateApplicationLocale
 * changes an existing context's resources in place.
 */
package io.openim.android.ouicore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 应用语言：保存在 "language_sp"，空为跟随系统，否则为语言代码（zh、en）
 */
public class LanguageUtil {
    private static final String KEY = "language_sp";

    /**
     * 保存并以新任务重启主页
     */
    public static void switchLanguage(String language, Activity activity, Class<?> mainActivity) {
        SharedPreferencesUtil.get(activity).setCache(KEY, language);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task, so no page keeps
        // the old language.
        activity.startActivity(new Intent(activity, mainActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public static void updateApplicationLocale(Context context, String language) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        // An empty language resolves to the system locale here, whereas wrap returns the base
        // context unchanged.
        config.setLocale(locale(language));
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * 页面的 attachBaseContext 用：带上已保存语言的 Context
     */
    public static Context wrap(Context base) {
        String language = SharedPreferencesUtil.get(base).getString(KEY);
        if (TextUtils.isEmpty(language)) return base;
        // Copying the current configuration keeps other settings, such as density and night mode,
        // and changes only the locale.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale(language));
        return base.createConfigurationContext(config);
    }

    private static Locale locale(String language) {
        // new Locale takes a bare language code such as "zh" or "en", with no region.
        return TextUtils.isEmpty(language) ? Resources.getSystem().getConfiguration().locale
                : new Locale(language);
    }
}
