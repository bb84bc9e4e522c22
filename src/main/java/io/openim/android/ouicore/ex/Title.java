package io.openim.android.ouicore.ex;

/**
 * 搜索结果条目：key 为用户或群 ID，title 为显示文字
 */
public class Title {
    public final String key;
    public String title;

    public Title(String key) {
        this.key = key;
    }
}
