package io.openim.android.ouigroup;

public final class R {
    private R() {}

    public static final class id {
        public static final int applyMemberFriendSwitch = 2131296416;
        public static final int avatar = 2131296435;
        public static final int avatars = 2131296439;
        public static final int back = 2131296441;
        public static final int banMediaSwitch = 2131296444;
        public static final int banRevokeSwitch = 2131296445;
        public static final int bottom = 2131296457;
        public static final int cancel = 2131296487;
        public static final int clear = 2131296523;
        public static final int clearChatHistory = 2131296524;
        public static final int content = 2131296546;
        public static final int createDate = 2131296569;
        public static final int disturbSwitch = 2131296614;
        public static final int edit = 2131296637;
        public static final int groupNameRow = 2131296715;
        public static final int groupNickName = 2131296717;
        public static final int groupNickNameValue = 2131296718;
        public static final int groupNotice = 2131296719;
        public static final int groupNoticeSummary = 2131296724;
        public static final int groupRemark = 2131296726;
        public static final int groupRemarkValue = 2131296727;
        public static final int joinGroup = 2131296793;
        public static final int joinVerification = 2131296796;
        public static final int joinVerificationValue = 2131296797;
        public static final int loadingLayout = 2131296832;
        public static final int lookMemberInfoSwitch = 2131296835;
        public static final int more = 2131296906;
        public static final int muteAllSwitch = 2131296935;
        public static final int pinChatSwitch = 2131297012;
        public static final int quitGroupText = 2131297053;
        public static final int recycler_view = 2131297069;
        public static final int recyclerview = 2131297070;
        public static final int reportGroup = 2131297085;
        public static final int save = 2131297118;
        public static final int scroll_view = 2131297134;
        public static final int searchChatContent = 2131297138;
        public static final int searchMember = 2131297139;
        public static final int searchView = 2131297140;
        public static final int selectAll = 2131297167;
        public static final int showMemberNicknameSwitch = 2131297190;
        public static final int sort_view = 2131297214;
        public static final int title = 2131297318;
        public static final int titleBar = 2131297321;

        private id() {}
    }

    public static final class layout {
        public static final int activity_group_bulletin_edit = 2131492914;
        public static final int activity_group_bulletin_view = 2131492915;
        public static final int activity_group_detail = 2131492916;
        public static final int activity_group_manage = 2131492917;
        public static final int activity_group_material = 2131492918;
        public static final int activity_group_member = 2131492919;
        public static final int activity_initiate_group = 2131492922;
        public static final int activity_search_group_member = 2131492942;

        private layout() {}
    }
}
