package io.openim.android.ouicore.utils;

import android.os.Handler;
import android.os.Looper;

public class Common {
    /**
     * 主线程 Handler
     */
    public static final Handler UIHandler = new Handler(Looper.getMainLooper());
}
