/*
 * RecyclerView decoration that draws group headers from names supplied by a callback.
 * getItemOffsets leaves a gap of header height above the first item of each group. onDrawOver
 * paints the headers into those gaps and pins the topmost visible item's header to the top edge,
 * pushing it up as the next group's first item arrives. Positions below listHeaderCount, and any
 * null or empty name, count as having no group.
 */
package io.openim.android.ouicore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组字母头：每组第一项上方画组名，列表顶部的组名吸顶，下一组到来时被顶上去。
 * 组名为 "" 的位置（列表头等）不画。
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupNameCallback callback;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private int height;
    private int listHeaderCount;
    private View listHeaderView;

    public StickyDecoration(Context context, GroupNameCallback callback) {
        this.callback = callback;
        dp = context.getResources().getDisplayMetrics().density;
        height = (int) (30 * dp);
        bgPaint.setColor(0xFFF4F5F7);
        textPaint.setColor(0xFF8E9AB0);
        textPaint.setTextSize(14 * dp);
    }

    /**
     * Positions below count are treated as list header rows and never get a group name, e.g. a
     * count of 1 skips position 0.
     */
    public StickyDecoration withListHeaderCount(int count) {
        listHeaderCount = count;
        return this;
    }

    public StickyDecoration withListHeaderView(View view) {
        listHeaderView = view;
        return this;
    }

    /** 通讯录字母样式 */
    public StickyDecoration contactLetterStyle() {
        height = (int) (24 * dp);
        bgPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFF0C1C33);
        textPaint.setTextSize(13 * dp);
        textPaint.setFakeBoldText(true);
        return this;
    }

    private String nameOf(int position) {
        // Header rows skip the callback, and null becomes "", so later checks only need isEmpty.
        String name = position < listHeaderCount ? null : callback.getGroupName(position);
        return name == null ? "" : name;
    }

    private boolean isGroupStart(int position) {
        String name = nameOf(position);
        // A group starts where the name differs from the previous row's name. For example, names
        // "", A, A, B start groups at positions 1 and 3.
        return !name.isEmpty() && (position == 0 || !name.equals(nameOf(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
            outRect.top = height;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Pinning is skipped while the list header view is still attached to this RecyclerView, so
        // the pinned header does not cover it.
        boolean pin = listHeaderView == null || listHeaderView.getParent() != parent;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || nameOf(position).isEmpty()) {
                continue;
            }
            int top = child.getTop() - height;
            // Only the topmost child can pin, and it does so even if it is not the first item of
            // its group.
            if (i == 0 && pin) {
                // The header stays at the top edge even when the child scrolls above it. If the
                // next item starts a new group, the header is capped at the child's bottom minus
                // the header height, so it slides up with the child.
                top = Math.max(0, top);
                if (position + 1 < state.getItemCount() && isGroupStart(position + 1)) {
                    top = Math.min(top, child.getBottom() - height);
                }
            } else if (!isGroupStart(position)) {
                continue;
            }
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, bgPaint);
            c.drawText(nameOf(position), parent.getPaddingLeft() + 16 * dp,
                    top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    public interface GroupNameCallback {
        String getGroupName(int position);
    }
}
