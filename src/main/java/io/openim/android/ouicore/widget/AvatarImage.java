/*
 * Shows an avatar. With a URL it loads the image through Glide, using a drawable of the name's
 * first character as both placeholder and error image. With no URL it shows that drawable
 * directly. Each load and setResId first clears any pending Glide request for this view, so an
 * older request cannot overwrite the new image.
 */
package io.openim.android.ouicore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import io.openim.android.ouicore.R;

/**
 * 头像：有地址时用 Glide 加载，没有地址时显示名字首字的文字头像。
 */
public class AvatarImage extends ImageView {

    public AvatarImage(Context context) {
        super(context);
    }

    public AvatarImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String url) {
        load(url, null);
    }

    public void load(String url, String name) {
        // Clearing matters when a view is reused: without it, a slow earlier request could replace
        // the text avatar or image set below.
        Glide.with(this).clear(this);
        Drawable text = new TextAvatar(name, getContext().getColor(R.color.theme));
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(text);
            return;
        }
        Glide.with(this).load(url).placeholder(text).error(text).into(this);
    }

    public void setResId(int resId) {
        Glide.with(this).clear(this);
        setImageResource(resId);
    }

    /** 纯色底上画名字的第一个字 */
    private static class TextAvatar extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;
        private final int color;

        TextAvatar(String name, int color) {
            // This takes the first code point, not the first char, so a name that starts with a
            // surrogate pair is not cut in half. A null or empty name draws only the colour.
            this.text = TextUtils.isEmpty(name) ? "" : name.substring(0, name.offsetByCodePoints(0, 1));
            this.color = color;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            paint.setColor(color);
            canvas.drawRect(b, paint);
            paint.setColor(0xFFFFFFFF);
            // The text size is 45% of the height, e.g. 18 px on a 40 px avatar.
            paint.setTextSize(b.height() * 0.45f);
            // Subtracting half of descent plus ascent centres the glyphs vertically around the
            // middle of the bounds.
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
