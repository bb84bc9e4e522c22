package io.openim.android.ouiconversation.adapter;

import android.content.Intent;
import android.view.View;

import io.openim.android.ouiconversation.ui.PreviewMediaActivity;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.vm.PreviewMediaVM;
import io.openim.android.sdk.models.Message;

/**
 * 点图片消息打开大图预览
 */
final class PicturePreview {

    static void open(View v, Message message) {
        PreviewMediaVM previewMediaVM = Easy.installVM(PreviewMediaVM.class);
        PreviewMediaVM.MediaData mediaData = new PreviewMediaVM.MediaData(message.getSenderNickname());
        mediaData.mediaUrl = message.getPictureElem().getSourcePicture().getUrl();
        previewMediaVM.preview(mediaData);
        v.getContext().startActivity(new Intent(v.getContext(), PreviewMediaActivity.class));
    }
}
