/*
 * Guesses a MIME type from a file name's extension through URLConnection and wraps it in a
 * MediaFileType. The holder is never null, but its mimeType is null for unknown extensions.
 */
package io.openim.android.ouicore.utils;

import java.net.URLConnection;

public class MediaFileUtil {

    public static class MediaFileType {
        /** 未知类型时为 null */
        public final String mimeType;

        MediaFileType(String mimeType) {
            this.mimeType = mimeType;
        }
    }

    /**
     * 按扩展名判断，从不返回 null
     */
    public static MediaFileType getFileType(String path) {
        return new MediaFileType(URLConnection.guessContentTypeFromName(path));
    }
}
