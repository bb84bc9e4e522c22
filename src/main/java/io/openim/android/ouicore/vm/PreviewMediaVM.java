/*
 * Holds the media item to preview. A caller stores it with preview, and the preview screen reads
 * mediaData afterwards, so preview must run before that screen opens.
 */
package io.openim.android.ouicore.vm;

import io.openim.android.ouicore.base.vm.injection.BaseVM;

/**
 * 媒体预览：调用方 preview 后打开预览页，预览页经 Easy 取回
 */
public class PreviewMediaVM extends BaseVM {
    public MediaData mediaData;

    public void preview(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    public static class MediaData {
        /** 显示名（如头像所属的昵称） */
        public final String name;
        public String mediaUrl;

        public MediaData(String name) {
            this.name = name;
        }
    }
}
