/*
 * Tracks the app's live activities in one static stack, which is filled by the lifecycle callbacks
 * that register installs. Each created activity is pushed on top, and each destroyed one is
 * removed wherever it sits. Other code reads the stack directly or looks up an instance by its
 * exact class.
 */
package io.openim.android.ouicore.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * 应用内 Activity 栈：栈底最早，栈顶最新
 */
public class ActivityManager {
    private static final Stack<Activity> STACK = new Stack<>();

    public static Stack<Activity> getActivityStack() {
        return STACK;
    }

    /**
     * @return 该类存活的实例，没有时为 null
     */
    public static Activity isExist(Class<?> cls) {
        for (Activity activity : STACK) {
            // The class must match exactly, so subclasses don't count. Iteration starts from the
            // bottom of the stack, so when several instances exist, the oldest one is returned.
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 由 BaseApp 在启动时调用，记录每个 Activity 的创建与销毁
     */
    public static void register(Application app) {
        // Drops any entries left over from before, so the stack starts empty for this
        // registration.
        STACK.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                STACK.push(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes the activity wherever it sits in the stack, not only at the top, because
                // activities can be destroyed out of creation order.
                STACK.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
