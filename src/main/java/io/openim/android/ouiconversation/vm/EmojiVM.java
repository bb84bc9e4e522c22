/*
 * Fetches the emoji packs and the user's own emoji collection through OneselfService and exposes
 * them, along with a loading flag, as observable State fields for the emoji panel. loadAll starts
 * both list requests at once. Each response is converted with OneselfService.turn and handed to a
 * NetObserver, whose onSuccess writes into the matching State. On success, addUserEmoji and
 * deleteUserEmoji call loadUserEmojis, so userEmojis is refreshed from the server rather than
 * edited locally.
 */
package io.openim.android.ouiconversation.vm;

import io.openim.android.ouicore.api.OneselfService;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.base.vm.injection.BaseVM;
import io.openim.android.ouicore.entity.AddUserEmojiResp;
import io.openim.android.ouicore.entity.EmojiPackInfo;
import io.openim.android.ouicore.entity.EmojiPackListResp;
import io.openim.android.ouicore.entity.UserEmojiInfo;
import io.openim.android.ouicore.entity.UserEmojiListResp;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.NetObserver;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;
import io.openim.android.ouicore.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * VM for emoji panel datasource.
 *
 * Loads two things from the server:
 * - emoji packs, listed via findEmojiPack
 * - user's own emoji collection, listed via findUserEmoji and added via addUserEmoji
 */
public class EmojiVM extends BaseVM {
    /**
     * Both lists start empty and are replaced as a whole on each successful load; a null response
     * or missing list is stored as a new empty list, so observers never receive null.
     */
    public final State<List<EmojiPackInfo>> packs = new State<>(new ArrayList<>());
    public final State<List<UserEmojiInfo>> userEmojis = new State<>(new ArrayList<>());
    /**
     * Set true only by loadAll and reset only in the pack request callbacks, so it follows the
     * pack request and turns false even while the user emoji request may still be pending.
     */
    public final State<Boolean> loading = new State<>(false);

    /**
     * The two requests run independently: their completion order is not fixed, and a failure in
     * one does not stop the other.
     */
    public void loadAll() {
        loading.setValue(true);
        loadPacks();
        loadUserEmojis();
    }

    public void loadPacks() {
        N.API(OneselfService.class).findEmojiPack(new Parameter().buildJsonBody())
                .map(OneselfService.turn(EmojiPackListResp.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<EmojiPackListResp>("EmojiVM") {
                    @Override
                    public void onSuccess(EmojiPackListResp resp) {
                        loading.setValue(false);
                        packs.setValue(resp != null && resp.packs != null ? resp.packs : new ArrayList<>());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Clearing the flag on failure as well keeps the panel from showing
                        // loading indefinitely, while packs keeps its previous value.
                        loading.setValue(false);
                        L.e("load emoji packs failed: " + e.getMessage());
                    }
                });
    }

    public void loadUserEmojis() {
        N.API(OneselfService.class).findUserEmoji(new Parameter().buildJsonBody())
                .map(OneselfService.turn(UserEmojiListResp.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<UserEmojiListResp>("EmojiVM") {
                    @Override
                    public void onSuccess(UserEmojiListResp resp) {
                        userEmojis.setValue(resp != null && resp.emojis != null ? resp.emojis : new ArrayList<>());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure userEmojis keeps its previous contents and no message is
                        // shown to the user.
                        L.e("load user emoji failed: " + e.getMessage());
                    }
                });
    }

    /**
     * emoji must be non-null because its fields are read directly, while onSuccess may be null.
     * The callback runs right after the reload is started, not after it finishes, so userEmojis
     * may still hold the old list when it fires.
     */
    public void addUserEmoji(UserEmojiInfo emoji, Runnable onSuccess) {
        Parameter p = new Parameter()
                .add("url", emoji.url)
                .add("thumbnailUrl", emoji.thumbnailUrl)
                .add("width", emoji.width)
                .add("height", emoji.height)
                .add("packId", emoji.packId)
                .add("itemId", emoji.itemId);
        N.API(OneselfService.class).addUserEmoji(p.buildJsonBody())
                .map(OneselfService.turn(AddUserEmojiResp.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<AddUserEmojiResp>("EmojiVM") {
                    @Override
                    public void onSuccess(AddUserEmojiResp resp) {
                        loadUserEmojis();
                        if (onSuccess != null) onSuccess.run();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Unlike the two loads, add and delete failures show the error message as
                        // a toast.
                        toast(e.getMessage());
                    }
                });
    }

    /**
     * The request takes a list of ids, so the single id is wrapped in a one-element array. The
     * response body is ignored, and only a successful response triggers a reload.
     */
    public void deleteUserEmoji(String emojiId) {
        N.API(OneselfService.class).delUserEmoji(
                new Parameter().add("ids", new String[]{emojiId}).buildJsonBody())
                .map(OneselfService.turn(Object.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<Object>("EmojiVM") {
                    @Override
                    public void onSuccess(Object o) {
                        loadUserEmojis();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        toast(e.getMessage());
                    }
                });
    }
}
