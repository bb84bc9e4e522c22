/*
 * Builds and drives the emoji panel of the chat screen: a row of text tabs above a stack of pages,
 * where only the selected page is visible. bind installs an EmojiVM and observes its packs and
 * user emojis. Each change to either list tears down and rebuilds every tab and page, then returns
 * to the first tab. Tab 0 is the system emoji view, which writes into the input field. Then comes
 * one tab per non-empty pack, then a favorites tab when the user has saved emojis. Tapping a
 * sticker sends it through ChatVM, and long-pressing one on a pack page saves it to favorites.
 */
package io.openim.android.ouiconversation.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vanniktech.emoji.EmojiView;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouiconversation.vm.ChatVM;
import io.openim.android.ouiconversation.vm.EmojiVM;
import io.openim.android.ouicore.adapter.RecyclerViewAdapter;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.EmojiItemInfo;
import io.openim.android.ouicore.entity.EmojiPackInfo;
import io.openim.android.ouicore.entity.UserEmojiInfo;
import io.openim.android.ouicore.im.EmojiFaceUtil;
import io.openim.android.ouicore.utils.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页统一表情面板：系统表情、贴纸包、用户收藏三个 Tab。
 */
public class EmojiPanelHelper {

    public interface Listener {
        void hideKeyboard();

        /**
         * Called after a sticker message has been handed to ChatVM.
         */
        void onFaceMessageSent();
    }

    private final Context context;
    private final View panelRoot;
    private final LinearLayout tabs;
    private final FrameLayout pageContainer;
    private final TailInputEditText inputEditText;
    /**
     * Set only in bind. Every page that can reach it is built by the observers registered there,
     * so it is non-null whenever a sticker is long-pressed.
     */
    private EmojiVM emojiVM;
    private ChatVM chatVM;
    private Listener listener;
    private View systemPage;
    /**
     * Records the last tab selected. Every rebuild resets it to 0.
     */
    private int selectedTab;

    public EmojiPanelHelper(Context context, View panelRoot, TailInputEditText inputEditText) {
        this.context = context;
        this.panelRoot = panelRoot;
        this.tabs = panelRoot.findViewById(R.id.emojiTabs);
        this.pageContainer = panelRoot.findViewById(R.id.emojiPageContainer);
        this.inputEditText = inputEditText;
        applyPanelHeight();
    }

    /**
     * 面板高度取屏幕高度的 42%，并限制在 240~320dp 之间。
     */
    private void applyPanelHeight() {
        // Worked example, assuming dp2px gives 3 px per dp: a 2000 px screen gives 840 px, which
        // is inside 720..960 and kept. A 1280 px screen gives 537 px, which is raised to 720.
        int screenHeightPx = context.getResources().getDisplayMetrics().heightPixels;
        int heightPx = (int) (screenHeightPx * 0.42f);
        int minHeightPx = Common.dp2px(240);
        int maxHeightPx = Common.dp2px(320);
        heightPx = Math.min(Math.max(heightPx, minHeightPx), maxHeightPx);

        ViewGroup.LayoutParams params = panelRoot.getLayoutParams();
        // A view with no layout params yet gets new ones that fill the parent's width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        } else {
            params.height = heightPx;
        }
        panelRoot.setLayoutParams(params);
    }

    public void setChatVM(ChatVM chatVM) {
        this.chatVM = chatVM;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void bind() {
        emojiVM = Easy.installVM(EmojiVM.class);
        // The cast requires the context to be a LifecycleOwner. Each delivery of either list
        // rebuilds the whole panel, so the chosen tab returns to the first one whenever either
        // list updates.
        emojiVM.packs.observe((LifecycleOwner) context, list -> renderTabs());
        emojiVM.userEmojis.observe((LifecycleOwner) context, list -> renderTabs());
        emojiVM.loadAll();
    }

    public void show() {
        panelRoot.setVisibility(View.VISIBLE);
    }

    public void hide() {
        panelRoot.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return panelRoot.getVisibility() == View.VISIBLE;
    }

    private void renderTabs() {
        // Both containers are cleared together so that the integer tags on tabs and pages stay
        // paired one to one.
        tabs.removeAllViews();
        pageContainer.removeAllViews();

        systemPage = buildSystemPage();
        addTab(context.getString(io.openim.android.ouicore.R.string.emoji_system), systemPage, 0);

        // Counts only tabs actually added, so skipped empty packs leave no gaps. For example, with
        // packs A (empty), B and C, B becomes 1, C becomes 2 and favorites becomes 3.
        int tabIndex = 1;
        List<EmojiPackInfo> packs = emojiVM.packs.getValue();
        if (packs != null) {
            for (EmojiPackInfo pack : packs) {
                if (pack.items == null || pack.items.isEmpty()) {
                    continue;
                }
                addTab(pack.name, buildStickerPage(pack.items, false), tabIndex);
                tabIndex++;
            }
        }

        List<UserEmojiInfo> userEmojis = emojiVM.userEmojis.getValue();
        if (userEmojis != null && !userEmojis.isEmpty()) {
            addTab(context.getString(io.openim.android.ouicore.R.string.emoji_favorite),
                    buildFavoritePage(userEmojis), tabIndex);
        }

        selectTab(0);
    }

    /**
     * The tab and its page carry the same integer tag. selectTab pairs them through that tag, not
     * through their position as children.
     */
    private void addTab(String title, View page, int index) {
        TextView tab = new TextView(context);
        tab.setText(title);
        tab.setTextSize(13);
        tab.setPadding(Common.dp2px(12), Common.dp2px(8), Common.dp2px(12), Common.dp2px(8));
        tab.setTag(index);
        tab.setOnClickListener(v -> selectTab((Integer) v.getTag()));
        tabs.addView(tab);

        // Pages start hidden. The selectTab call at the end of renderTabs reveals one of them.
        page.setVisibility(View.GONE);
        page.setTag(index);
        pageContainer.addView(page, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Colors the tab whose tag equals index as selected and the rest as unselected. It shows only
     * the page with that tag, so an index that matches no tag hides every page.
     */
    private void selectTab(int index) {
        selectedTab = index;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            int tabIndex = (Integer) tab.getTag();
            tab.setTextColor(tabIndex == index ? Color.parseColor("#0089FF")
                    : Color.parseColor("#666666"));
        }
        for (int i = 0; i < pageContainer.getChildCount(); i++) {
            View page = pageContainer.getChildAt(i);
            int pageIndex = (Integer) page.getTag();
            page.setVisibility(pageIndex == index ? View.VISIBLE : View.GONE);
        }
    }

    private View buildSystemPage() {
        EmojiView emojiView = new EmojiView(context);
        // Links the system emoji picker to the shared input field, so chosen emojis are typed into
        // the message being composed and not sent as separate messages.
        emojiView.setUp(panelRoot, null, null, inputEditText);
        return emojiView;
    }

    /**
     * Builds a four-column grid of sticker images. The favorite flag turns off saving on long
     * press, so a sticker on the favorites page is not added again.
     */
    private View buildStickerPage(List<EmojiItemInfo> items, boolean favorite) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        RecyclerViewAdapter<EmojiItemInfo, StickerHolder> adapter = new RecyclerViewAdapter<EmojiItemInfo, StickerHolder>() {
            @Override
            public void onBindView(@NonNull StickerHolder holder, EmojiItemInfo data, int position) {
                // Loads the thumbnail when there is one, and the full image URL otherwise.
                Glide.with(holder.itemView.getContext())
                        .load(TextUtils.isEmpty(data.thumbnailUrl) ? data.url : data.thumbnailUrl)
                        .into(holder.imageView);
                holder.itemView.setOnClickListener(v -> sendSticker(data));
                // Returning true consumes the long press, so the tap handler does not also send
                // the sticker. A sticker on the favorites page is not added again.
                holder.itemView.setOnLongClickListener(v -> {
                    if (!favorite) addFavorite(data);
                    return true;
                });
            }

            @NonNull
            @Override
            public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_emoji_sticker, parent, false);
                return new StickerHolder(itemView);
            }
        };
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Converts saved favorites into EmojiItemInfo so the favorites page can reuse the same sticker
     * grid. Only the fields listed here are carried across.
     */
    private View buildFavoritePage(List<UserEmojiInfo> userEmojis) {
        List<EmojiItemInfo> items = new ArrayList<>();
        for (UserEmojiInfo emoji : userEmojis) {
            EmojiItemInfo item = new EmojiItemInfo();
            item.id = emoji.itemId;
            item.packId = emoji.packId;
            item.url = emoji.url;
            item.thumbnailUrl = emoji.thumbnailUrl;
            item.width = emoji.width;
            item.height = emoji.height;
            items.add(item);
        }
        return buildStickerPage(items, true);
    }

    private void sendSticker(EmojiItemInfo item) {
        // Without a ChatVM or an image URL, the tap does nothing, and the listener is not told
        // either.
        if (chatVM == null || item == null || TextUtils.isEmpty(item.url)) {
            return;
        }
        chatVM.sendMsg(EmojiFaceUtil.createFaceMessage(item));
        if (listener != null) {
            listener.onFaceMessageSent();
        }
    }

    /**
     * Performs the reverse of the conversion in buildFavoritePage. A missing thumbnail is replaced
     * by the full URL, so a saved favorite always has an image to show. The toast appears only if
     * EmojiVM invokes the completion callback.
     */
    private void addFavorite(EmojiItemInfo item) {
        UserEmojiInfo favorite = new UserEmojiInfo();
        favorite.url = item.url;
        favorite.thumbnailUrl = TextUtils.isEmpty(item.thumbnailUrl) ? item.url : item.thumbnailUrl;
        favorite.width = item.width;
        favorite.height = item.height;
        favorite.packId = item.packId;
        favorite.itemId = item.id;
        emojiVM.addUserEmoji(favorite, () ->
                Toast.makeText(context, context.getString(io.openim.android.ouicore.R.string.add_success), Toast.LENGTH_SHORT).show());
    }

    private static class StickerHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        StickerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.stickerImg);
        }
    }
}
