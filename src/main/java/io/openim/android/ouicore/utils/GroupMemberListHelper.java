/*
 * Turns group members into the flat row list for a sticky-header member view.
 * buildSortedMemberList puts managers first, with owners before admins and each row tagged with
 * the section label passed in, then plain members sorted by sortLetter. withLetterHeaders inserts
 * a header row wherever the letter changes. sortLetter derives a member's letter from the first
 * character of the name.
 */
package io.openim.android.ouicore.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.openim.android.ouicore.entity.ExGroupMemberInfo;
import io.openim.android.ouicore.entity.ExUserInfo;
import io.openim.android.sdk.models.ContentType;

/**
 * 群成员列表：群主、管理员分区在前，其余按首字母（A–Z，"#" 最后）分区；每个分区前有标题行
 */
public class GroupMemberListHelper {

    /** 两个列表都可为 null */
    public static List<ExUserInfo> buildSortedMemberList(List<ExGroupMemberInfo> members,
                                                         List<ExGroupMemberInfo> managers,
                                                         String lordLabel, String adminLabel) {
        List<ExUserInfo> lords = new ArrayList<>(), admins = new ArrayList<>(), others = new ArrayList<>();
        if (managers != null) {
            for (ExGroupMemberInfo m : managers) {
                // Every manager whose role is not OWNER goes to the admin section and is labelled
                // adminLabel.
                boolean lord = m.groupMembersInfo.getRoleLevel() == ContentType.OWNER;
                (lord ? lords : admins).add(row(m, lord ? lordLabel : adminLabel));
            }
        }
        if (members != null) {
            for (ExGroupMemberInfo m : members) others.add(row(m, m.sortLetter));
        }
        // Managers are not sorted, so owners stay above admins. Consecutive rows with the same
        // label share one header.
        lords.addAll(admins);
        List<ExUserInfo> out = withLetterHeaders(lords, false);
        out.addAll(withLetterHeaders(others, true));
        return out;
    }

    /** 相同 sortLetter 的连续行前插入标题行；sort 时先按字母排序 */
    public static List<ExUserInfo> withLetterHeaders(List<ExUserInfo> rows, boolean sort) {
        List<ExUserInfo> list = new ArrayList<>(rows);
        // Mapping "#" to "~" sorts it after Z, because '~' comes after all uppercase letters.
        // List.sort is stable, so rows with equal letters keep their input order.
        if (sort) list.sort(Comparator.comparing(e -> "#".equals(e.sortLetter) ? "~" : e.sortLetter));
        List<ExUserInfo> out = new ArrayList<>();
        for (ExUserInfo e : list) {
            // Only the previous row is compared. Rows A, A, B become header A, A, A, header B, B;
            // in an unsorted list, a letter that reappears later gets a second header.
            if (out.isEmpty() || !e.sortLetter.equals(out.get(out.size() - 1).sortLetter)) {
                ExUserInfo header = new ExUserInfo();
                // A header row carries only isSticky and the letter, with no member attached.
                header.isSticky = true;
                header.sortLetter = e.sortLetter;
                out.add(header);
            }
            out.add(e);
        }
        return out;
    }

    /** 首字为字母时取该字母，为汉字时取拼音首字母，否则为 "#" */
    public static String sortLetter(String name) {
        if (TextUtils.isEmpty(name)) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        // A Latin first letter is used as is after upper-casing: "bob" gives "B".
        if (c >= 'A' && c <= 'Z') return String.valueOf(c);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        // For a Chinese character, pinyin4j returns its readings, and the first letter of the
        // first reading is used: "张" reads "zhang" and gives "Z". Digits, symbols and other
        // characters get null back and fall to "#".
        return pinyin == null || pinyin.length == 0 ? "#" : pinyin[0].substring(0, 1).toUpperCase();
    }

    private static ExUserInfo row(ExGroupMemberInfo m, String letter) {
        ExUserInfo e = new ExUserInfo();
        e.exGroupMemberInfo = m;
        e.sortLetter = letter;
        return e;
    }
}
