package io.openim.android.ouicore.vm;

import io.openim.android.ouicore.base.vm.injection.BaseVM;

/**
 * 好友/入群申请红点（每个会话一份，登出时从 Easy 删除）；红点成员由通讯录一侧补上
 */
public class NotificationVM extends BaseVM {
}
