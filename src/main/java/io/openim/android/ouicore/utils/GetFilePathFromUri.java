package io.openim.android.ouicore.utils;

import android.net.Uri;

import java.io.InputStream;

import io.openim.android.ouicore.base.BaseApp;

public class GetFilePathFromUri {

    /**
     * file:// 或 content:// 形式的地址能否读到
     */
    public static boolean fileIsExists(String path) {
        if (path == null) return false;
        try (InputStream in = BaseApp.inst().getContentResolver().openInputStream(Uri.parse(path))) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
