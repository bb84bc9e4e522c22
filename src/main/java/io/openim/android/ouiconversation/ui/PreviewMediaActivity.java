/*
 * Shows full screen the image held in the shared PreviewMediaVM, using Glide to load its URL into
 * a single ImageView and the media name as the content description; tapping the image closes the
 * screen.
 */
package io.openim.android.ouiconversation.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.vm.PreviewMediaVM;

/**
 * 大图预览：显示 PreviewMediaVM 中的图片，点击关闭
 */
public class PreviewMediaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // The caller must have installed PreviewMediaVM and set mediaData before launching, since
        // both are read here without checks.
        PreviewMediaVM.MediaData mediaData = Easy.find(PreviewMediaVM.class).mediaData;
        ImageView picture = findViewById(R.id.picture1);
        picture.setContentDescription(mediaData.name);
        Glide.with(this).load(mediaData.mediaUrl).into(picture);
        picture.setOnClickListener(v -> finish());
    }
}
