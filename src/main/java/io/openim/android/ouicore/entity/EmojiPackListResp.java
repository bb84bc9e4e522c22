/*
 * Plain holder for a list of EmojiPackInfo; the list is null until assigned.
 */
package io.openim.android.ouicore.entity;

import java.util.List;

public class EmojiPackListResp {
    public List<EmojiPackInfo> packs;
}
