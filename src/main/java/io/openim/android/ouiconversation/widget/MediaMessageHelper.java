/*
 * Turns a local image or voice file into an OpenIM message whose media points at an uploaded copy
 * of that file. Both public entry points resolve the path with normalizePath and upload the file
 * through uploadFile. When the upload succeeds, they build the message from the returned URL and
 * pass it to the UploadCallback. uploadFile reads the URL from the "url" field of the JSON
 * response and passes along the local file size. An invalid path, a failed upload, a missing URL
 * or a failed message creation each reach the caller as an onError string. A null callback makes
 * either entry point return without uploading.
 */
package io.openim.android.ouiconversation.widget;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import io.openim.android.ouicore.net.bage.GsonHel;
import io.openim.android.ouicore.utils.GetFilePathFromUri;
import io.openim.android.ouicore.utils.L;
import io.openim.android.ouicore.utils.MediaFileUtil;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnFileUploadProgressListener;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureInfo;
import io.openim.android.sdk.models.PutArgs;
import io.openim.android.sdk.models.SoundElem;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 图片/语音消息的公共逻辑：先上传本地文件，再用返回的 URL 创建 SDK 消息并回调。
 */
public final class MediaMessageHelper {
    private static final String TAG = "MediaMessageHelper";

    private MediaMessageHelper() {
    }

    public interface UploadCallback {
        void onSuccess(Message message);

        void onError(String error);
    }

    /**
     * The image is decoded only for its dimensions. The same PictureInfo is passed for all three
     * picture arguments, so every variant refers to the single uploaded URL.
     */
    public static void uploadImageMessage(String imagePath, UploadCallback callback) {
        if (callback == null) {
            return;
        }
        String normalizedPath = normalizePath(imagePath);
        if (TextUtils.isEmpty(normalizedPath)) {
            callback.onError("invalid image path");
            return;
        }

        uploadFile(normalizedPath, (url, fileSize) -> {
            // The dimensions are read after the upload. If decoding fails, BitmapFactory reports
            // -1 for both, which buildPictureInfo raises to 1.
            int[] size = readImageSize(normalizedPath);
            PictureInfo pictureInfo = buildPictureInfo(url,
                    normalizedPath,
                    size[0],
                    size[1],
                    fileSize);
            Message message = OpenIMClient.getInstance().messageManager.createImageMessageByURL(
                    normalizedPath, pictureInfo, pictureInfo, pictureInfo);
            if (message == null) {
                callback.onError("create image message failed");
                return;
            }
            callback.onSuccess(message);
        }, callback::onError);
    }

    public static void uploadSoundMessage(String voicePath, long duration, UploadCallback callback) {
        if (callback == null) {
            return;
        }
        String normalizedPath = normalizePath(voicePath);
        if (TextUtils.isEmpty(normalizedPath)) {
            callback.onError("invalid voice path");
            return;
        }
        File localFile = new File(normalizedPath);

        uploadFile(normalizedPath, (url, fileSize) -> {
            SoundElem soundElem = new SoundElem();
            soundElem.setSourceUrl(url);
            soundElem.setSoundPath(normalizedPath);
            soundElem.setDuration(duration);
            // A zero size from the upload step falls back to the length of the local file.
            soundElem.setDataSize(fileSize > 0 ? fileSize : localFile.length());
            Message message = OpenIMClient.getInstance().messageManager.createSoundMessageByURL(soundElem);
            if (message == null) {
                callback.onError("create voice message failed");
                return;
            }
            callback.onSuccess(message);
        }, callback::onError);
    }

    /**
     * Starts an upload of the file at path. On success with a URL, it calls the handler with that
     * URL and the local file length. Otherwise it passes a readable message to onError. Progress
     * reports are ignored.
     */
    private static void uploadFile(String path, UploadResultHandler handler, Consumer<String> onError) {
        PutArgs putArgs = new PutArgs(path);
        L.d(TAG, "upload start path=" + path);
        OpenIMClient.getInstance().uploadFile(new OnFileUploadProgressListener() {
            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                L.e(TAG, "upload failed code=" + errCode + " error=" + errMsg + " path=" + path);
                onError.accept(formatUploadError(errCode, errMsg));
            }

            @Override
            public void onSuccess(String data) {
                L.d(TAG, "upload success response=" + data);
                String url = parseUploadUrl(data);
                if (TextUtils.isEmpty(url)) {
                    L.e(TAG, "upload response missing url: " + data);
                    onError.accept("upload response missing url");
                    return;
                }
                // The size comes from the local file at the moment the upload succeeds, not from
                // the server response.
                handler.onUploaded(url, new File(path).length());
            }
        }, null, putArgs);
    }

    /**
     * An existing file is returned as its absolute path. Otherwise the string is returned
     * unchanged only if GetFilePathFromUri.fileIsExists accepts it. Null means the path is
     * unusable, and callers report it as an invalid path.
     */
    private static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File localFile = new File(path);
        if (localFile.exists()) {
            return localFile.getAbsolutePath();
        }
        if (GetFilePathFromUri.fileIsExists(path)) {
            return path;
        }
        return null;
    }

    /**
     * A response such as {"url": "x", "size": 10} yields "x". A non-string value is turned into
     * text with String.valueOf. Empty input, a null map, a missing key or JSON that fails to parse
     * all give null.
     */
    private static String parseUploadUrl(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            Map map = GsonHel.fromJson(data, HashMap.class);
            if (map == null) {
                return null;
            }
            Object url = map.get("url");
            return url == null ? null : String.valueOf(url);
        } catch (Exception e) {
            L.e(TAG, "parse upload response failed: " + e.getMessage());
            return null;
        }
    }

    private static PictureInfo buildPictureInfo(
            String url, String localPath, int width, int height, long fileSize) {
        PictureInfo info = new PictureInfo();
        info.setUrl(url);
        // A width or height of 0 or -1 from a failed decode is stored as 1.
        info.setWidth(Math.max(width, 1));
        info.setHeight(Math.max(height, 1));
        info.setSize(fileSize);
        String type = MediaFileUtil.getFileType(localPath).mimeType;
        // Falls back to image/jpeg when the lookup gives no MIME type.
        info.setType(TextUtils.isEmpty(type) ? "image/jpeg" : type);
        return info;
    }

    private static int[] readImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Examples: (500, "timeout") gives "timeout (500)", (0, "timeout") gives "timeout", and (500,
     * "") gives "500".
     */
    private static String formatUploadError(int errCode, String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            return String.valueOf(errCode);
        }
        return errMsg + (errCode != 0 ? " (" + errCode + ")" : "");
    }

    private interface UploadResultHandler {
        void onUploaded(String url, long fileSize);
    }
}
