/*
 * Builds and reads face messages whose data is JSON-serialized EmojiFaceData, and turns face or
 * picture messages into UserEmojiInfo records. Both building and parsing run the data through
 * normalizeFaceData, so an empty thumbnail falls back to the url and sizes of zero or less become
 * 240 px. Parsing swallows failures and returns null, and the preview and save helpers build on
 * that null.
 */
package io.openim.android.ouicore.im;

import android.text.TextUtils;

import io.openim.android.ouicore.entity.EmojiFaceData;
import io.openim.android.ouicore.entity.EmojiItemInfo;
import io.openim.android.ouicore.entity.UserEmojiInfo;
import io.openim.android.ouicore.net.bage.GsonHel;
import io.openim.android.ouicore.utils.Common;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ContentType;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureInfo;

/**
 * 表情消息工具：封装表情消息的构造与解析。
 */
public class EmojiFaceUtil {

    /**
     * Face index passed to the SDK for every face message built here; the JSON data string
     * describes the emoji itself.
     */
    private static final int CUSTOM_FACE_INDEX = -1;
    /**
     * Fallback width and height in raw pixels; unlike defaultDisplaySizePx it does not scale with
     * screen density.
     */
    private static final int DEFAULT_FACE_SIZE_PX = 240;

    private EmojiFaceUtil() {
    }

    /**
     * Copies the catalog item into EmojiFaceData, using url as the thumbnail when thumbnailUrl is
     * empty, then delegates to the overload below.
     */
    public static Message createFaceMessage(EmojiItemInfo emojiItemInfo) {
        EmojiFaceData data = new EmojiFaceData();
        data.url = emojiItemInfo.url;
        data.thumbnailUrl = TextUtils.isEmpty(emojiItemInfo.thumbnailUrl)
                ? emojiItemInfo.url
                : emojiItemInfo.thumbnailUrl;
        data.width = emojiItemInfo.width;
        data.height = emojiItemInfo.height;
        data.packId = emojiItemInfo.packId;
        data.itemId = emojiItemInfo.id;
        data.name = emojiItemInfo.name;
        return createFaceMessage(data);
    }

    /**
     * Normalizes the caller's object in place before serializing it, so a width of 0 is both sent
     * and left on the argument as 240.
     */
    public static Message createFaceMessage(EmojiFaceData emojiFaceData) {
        normalizeFaceData(emojiFaceData);
        return OpenIMClient.getInstance().messageManager.createFaceMessage(
                CUSTOM_FACE_INDEX,
                GsonHel.toJson(emojiFaceData)
        );
    }

    /**
     * Returns null when the message or its face element is missing, the data is empty, or parsing
     * throws; every exception is swallowed.
     */
    public static EmojiFaceData parseFaceData(Message message) {
        if (message == null || message.getFaceElem() == null) {
            return null;
        }

        String data = message.getFaceElem().getData();
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            EmojiFaceData emojiFaceData = GsonHel.fromJson(data, EmojiFaceData.class);
            normalizeFaceData(emojiFaceData);
            return emojiFaceData;
        } catch (Exception e) {
            return null;
        }
    }

    public static String previewUrl(Message message) {
        EmojiFaceData emojiFaceData = parseFaceData(message);
        if (emojiFaceData == null) {
            return null;
        }
        // After normalization thumbnailUrl is empty only if url was too, so this fallback then
        // returns that same empty or null url.
        return TextUtils.isEmpty(emojiFaceData.thumbnailUrl)
                ? emojiFaceData.url
                : emojiFaceData.thumbnailUrl;
    }

    /**
     * Parsed data is already normalized, so the 120 dp fallback mostly applies to a null argument.
     */
    public static int displayWidth(EmojiFaceData emojiFaceData) {
        return emojiFaceData != null && emojiFaceData.width > 0
                ? emojiFaceData.width
                : defaultDisplaySizePx();
    }

    public static int displayHeight(EmojiFaceData emojiFaceData) {
        return emojiFaceData != null && emojiFaceData.height > 0
                ? emojiFaceData.height
                : defaultDisplaySizePx();
    }

    public static int defaultDisplaySizePx() {
        return Common.dp2px(120);
    }

    public static boolean canSaveToEmojiPack(Message message) {
        return createUserEmojiInfo(message) != null;
    }

    /**
     * Only custom face and picture messages convert; any other content type, or a face without a
     * url, yields null.
     */
    public static UserEmojiInfo createUserEmojiInfo(Message message) {
        if (message == null) {
            return null;
        }

        // 115: 表情消息
        if (message.getContentType() == ContentType.CUSTOM_FACE) {
            EmojiFaceData emojiFaceData = parseFaceData(message);
            if (emojiFaceData == null || TextUtils.isEmpty(emojiFaceData.url)) {
                return null;
            }

            UserEmojiInfo userEmojiInfo = new UserEmojiInfo();
            userEmojiInfo.url = emojiFaceData.url;
            userEmojiInfo.thumbnailUrl = emojiFaceData.thumbnailUrl;
            userEmojiInfo.width = emojiFaceData.width;
            userEmojiInfo.height = emojiFaceData.height;
            // Missing pack and item ids become empty strings, so the record never holds null ids.
            userEmojiInfo.packId = emojiFaceData.packId == null ? "" : emojiFaceData.packId;
            userEmojiInfo.itemId = emojiFaceData.itemId == null ? "" : emojiFaceData.itemId;
            return userEmojiInfo;
        }

        // 102: 图片消息
        if (message.getContentType() == ContentType.PICTURE) {
            if (message.getPictureElem() == null) {
                return null;
            }
            PictureInfo sourcePictureInfo = message.getPictureElem().getSourcePicture();
            if (sourcePictureInfo == null || TextUtils.isEmpty(sourcePictureInfo.getUrl())) {
                return null;
            }

            PictureInfo snapshotPictureInfo = message.getPictureElem().getSnapshotPicture();
            UserEmojiInfo userEmojiInfo = new UserEmojiInfo();
            userEmojiInfo.url = sourcePictureInfo.getUrl();
            // Prefers the snapshot url as the thumbnail and falls back to the source picture.
            userEmojiInfo.thumbnailUrl = snapshotPictureInfo != null
                    && !TextUtils.isEmpty(snapshotPictureInfo.getUrl())
                    ? snapshotPictureInfo.getUrl()
                    : sourcePictureInfo.getUrl();
            // Sizes of zero or less fall back to 240 px, the same as in normalizeFaceData.
            userEmojiInfo.width = sourcePictureInfo.getWidth() > 0
                    ? sourcePictureInfo.getWidth()
                    : DEFAULT_FACE_SIZE_PX;
            userEmojiInfo.height = sourcePictureInfo.getHeight() > 0
                    ? sourcePictureInfo.getHeight()
                    : DEFAULT_FACE_SIZE_PX;
            userEmojiInfo.packId = "";
            userEmojiInfo.itemId = "";
            return userEmojiInfo;
        }

        return null;
    }

    /**
     * Mutates in place and ignores null; url is never changed, so an empty url stays empty.
     */
    private static void normalizeFaceData(EmojiFaceData emojiFaceData) {
        if (emojiFaceData == null) {
            return;
        }
        if (TextUtils.isEmpty(emojiFaceData.thumbnailUrl)) {
            emojiFaceData.thumbnailUrl = emojiFaceData.url;
        }
        if (emojiFaceData.width <= 0) {
            emojiFaceData.width = DEFAULT_FACE_SIZE_PX;
        }
        if (emojiFaceData.height <= 0) {
            emojiFaceData.height = DEFAULT_FACE_SIZE_PX;
        }
    }
}
