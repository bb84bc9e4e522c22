package io.openim.android.ouicontact;

public final class R {
    private R() {
    }

    public static final class layout {
      public static final int activity_add_relation=2131492896;
  public static final int activity_all_friend=2131492897;
  public static final int activity_create_label=2131492905;
  public static final int activity_debug=2131492907;
  public static final int activity_forward_to=2131492912;
  public static final int activity_friend_request_detail=2131492913;
  public static final int activity_group_notice_detail=2131492920;
  public static final int activity_group_notice_list=2131492921;
  public static final int activity_label=2131492923;
  public static final int activity_my_group=2131492930;
  public static final int activity_new_friend=2131492931;
  public static final int fragment_contact_main=2131493002;
  public static final int fragment_forward_friend=2131493003;
  public static final int item_department=2131493008;
  public static final int item_friend_notice=2131493013;
  public static final int item_group_notice=2131493014;
  public static final int layout_contact_friend_footer=2131493040;
  public static final int layout_contact_scroll_header=2131493043;
  public static final int view_contact_header=2131493179;
  public static final int view_contact_list_menu=2131493180;
private layout() {
    }
    }

    public static final class id {
      public static final int accept=2131296342;
  public static final int add=2131296403;
  public static final int addFriend=2131296404;
  public static final int addGroup=2131296405;
  public static final int addMember=2131296406;
  public static final int avatar=2131296435;
  public static final int back=2131296441;
  public static final int badge=2131296443;
  public static final int bottom=2131296457;
  public static final int create=2131296568;
  public static final int createGroup=2131296570;
  public static final int departmentName=2131296593;
  public static final int empty=2131296656;
  public static final int fragment_container=2131296695;
  public static final int friendCount=2131296697;
  public static final int groupName=2131296714;
  public static final int groupNotice=2131296719;
  public static final int handle=2131296733;
  public static final int hil=2131296741;
  public static final int input=2131296775;
  public static final int joined=2131296798;
  public static final int men1=2131296872;
  public static final int men2=2131296874;
  public static final int men_bg1=2131296878;
  public static final int men_bg2=2131296879;
  public static final int menuGroup=2131296888;
  public static final int menuHeader=2131296889;
  public static final int myGoodFriend=2131296938;
  public static final int myGroup=2131296939;
  public static final int name=2131296940;
  public static final int newFriendNotice=2131296953;
  public static final int newFriendNoticeBadge=2131296954;
  public static final int nickName=2131296955;
  public static final int recyclerView=2131297067;
  public static final int recycler_view=2131297069;
  public static final int reject=2131297076;
  public static final int scroll_view=2131297134;
  public static final int searchBar=2131297137;
  public static final int searchView=2131297140;
  public static final int selectAll=2131297167;
  public static final int sortView=2131297213;
  public static final int sort_view=2131297214;
  public static final int statusBarFill=2131297243;
  public static final int submit=2131297251;
  public static final int title=2131297318;
  public static final int titleBar=2131297321;
  public static final int titleText=2131297324;
private id() {
    }
    }

    public static final class mipmap {
      public static final int ic_add_san=2131689505;
  public static final int ic_c_add_friend=2131689514;
  public static final int ic_c_add_group=2131689515;
  public static final int ic_c_create_group=2131689517;
  public static final int ic_friend_add=2131689589;
  public static final int ic_my_friend=2131689624;
  public static final int ic_my_group=2131689625;
  public static final int ic_my_group2=2131689626;
private mipmap() {
    }
    }
}
