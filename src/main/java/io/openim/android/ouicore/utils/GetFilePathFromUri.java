package io.openim.android.ouicore.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.openim.android.ouicore.base.BaseApp;

public class GetFilePathFromUri {

    /**
     * file:// 或 content:// 形式的地址能否读到
     */
    public static boolean fileIsExists(String path) {
        if (path == null) return false;
        // Opening the stream is the whole test. try-with-resources closes it right away, and any
        // exception counts as not readable.
        try (InputStream in = BaseApp.inst().getContentResolver().openInputStream(Uri.parse(path))) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 把 file:// 或 content:// 地址的内容复制到应用缓存，返回本地文件路径；读不到时返回 null
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        // A millisecond timestamp prefix keeps copies with the same last segment apart. A null
        // last segment simply becomes the text "null" in the name.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any failure returns null, including a null stream from the resolver, which fails at
            // the first read.
            return null;
        }
    }
}
