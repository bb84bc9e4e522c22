package io.openim.android.ouicore.vm;

import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.base.vm.injection.BaseVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友/入群申请红点（每个会话一份，登出时从 Easy 删除）：未查看的申请人，由 IMEvent 的申请事件填入
 */
public class NotificationVM extends BaseVM {
    /** 申请人 userID */
    public State<List<String>> friendDot = new State<>(new ArrayList<>());
    /** 群 ID + "/" + 申请人 userID */
    public State<List<String>> groupDot = new State<>(new ArrayList<>());

    /** 同一申请重复发送只计一次 */
    public void addDot(State<List<String>> dot, String key) {
        if (dot.val().contains(key)) return;
        List<String> keys = new ArrayList<>(dot.val());
        keys.add(key);
        dot.setValue(keys);
    }

    public void clearDot(State<List<String>> dot) {
        dot.setValue(new ArrayList<>());
    }
}
