package io.openim.android.ouiconversation;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int animation_repeat_spinning = 0x7f01000e;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int chat_input_emoji_gap = 0x7f07006a;
        public static final int chat_input_icon_emoji_inset = 0x7f07006b;
        public static final int chat_input_icon_inset = 0x7f07006c;
        public static final int chat_input_icon_margin = 0x7f07006d;
        public static final int chat_input_icon_size = 0x7f07006e;
        public static final int chat_input_icon_touch_size = 0x7f07006f;
        public static final int emoji_grid_view_spacing = 0x7f0700ba;
        public static final int emoji_panel_height = 0x7f0700bb;
        public static final int emoji_search_spacing = 0x7f0700bd;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_voice_cancel_zone = 0x7f08007c;
        public static final int bg_voice_cancel_zone_active = 0x7f08007d;
        public static final int bg_voice_record_bubble = 0x7f080080;
        public static final int bg_voice_record_bubble_cancel = 0x7f080081;
        public static final int selector_voice_record_btn = 0x7f0802e2;
        public static final int ic_chat_input_emoji = 0x7f0801fc;
        public static final int ic_camera_enhance_black_24dp = 0x7f0801fb;
        public static final int selector_white_gray = 0x7f0802e3;
        public static final int selector_emoji_checkbox = 0x7f0802d6;
        public static final int selector_chat_checkbox = 0x7f0802d3;
        public static final int selector_custom_emoji = 0x7f0802d5;
        public static final int sty_radius_unleft_30 = 0x7f080317;
        public static final int sty_radius_unleft_30_blue = 0x7f080318;
        public static final int sty_radius_unleft_stroke_30 = 0x7f080319;
        public static final int sty_radius_unleft_white = 0x7f08031a;
        public static final int sty_radius_unright_30 = 0x7f08031b;
        public static final int sty_radius_unright_stroke_30 = 0x7f08031c;
        public static final int bg_voice_record_btn_normal = 0x7f08007e;
        public static final int bg_voice_record_btn_pressed = 0x7f08007f;

        private drawable() {
        }
    }

    public static final class id {
        public static final int addFriend = 0x7f090094;
        public static final int addGroup = 0x7f090095;
        public static final int avatar = 0x7f0900b3;
        public static final int avatar2 = 0x7f0900b4;
        public static final int back = 0x7f0900b9;
        public static final int call = 0x7f0900e0;
        public static final int cameraView = 0x7f0900e6;
        public static final int cancel = 0x7f0900e7;
        public static final int cancelReply = 0x7f0900e9;
        public static final int card = 0x7f0900ee;
        public static final int chatBg = 0x7f0900fc;
        public static final int chatContent = 0x7f0900fd;
        public static final int chatInput = 0x7f0900fe;
        public static final int chatMoreOrSend = 0x7f0900ff;
        public static final int choiceMenu = 0x7f090103;
        public static final int choose = 0x7f090104;
        public static final int title = 0x7f090426;
        public static final int title1 = 0x7f090427;
        public static final int title2 = 0x7f090428;
        public static final int titleBar = 0x7f090429;
        public static final int tips = 0x7f090423;
        public static final int titleContent = 0x7f09042a;
        public static final int circleBar = 0x7f090107;
        public static final int circleBar2 = 0x7f090108;
        public static final int connectStatus = 0x7f09011e;
        public static final int content = 0x7f090122;
        public static final int content2 = 0x7f090123;
        public static final int contentGroup = 0x7f090124;
        public static final int contentGroup2 = 0x7f090125;
        public static final int contentLy = 0x7f090126;
        public static final int copy = 0x7f09012f;
        public static final int copy_divider = 0x7f090130;
        public static final int count = 0x7f090132;
        public static final int createGroup = 0x7f09013a;
        public static final int delete = 0x7f09014c;
        public static final int deleteCount = 0x7f09014d;
        public static final int download = 0x7f090169;
        public static final int downloadView = 0x7f09016a;
        public static final int downloadView1 = 0x7f09016b;
        public static final int duration2 = 0x7f090175;
        public static final int durationLeft = 0x7f090176;
        public static final int emojiPageContainer = 0x7f090188;
        public static final int emojiPanel = 0x7f090189;
        public static final int emojiTabs = 0x7f09018b;
        public static final int emojiToggle = 0x7f09018c;
        public static final int emojiViewDivider = 0x7f09018d;
        public static final int emojiViewPager = 0x7f09018e;
        public static final int emojiViewTab = 0x7f09018f;
        public static final int empty = 0x7f090190;
        public static final int failedSend = 0x7f09019e;
        public static final int forward = 0x7f0901b4;
        public static final int forward_divider = 0x7f0901b5;
        public static final int fragment_container = 0x7f0901b7;
        public static final int groupMenberNum = 0x7f0901c9;
        public static final int groupNoticeBar = 0x7f0901d0;
        public static final int groupNoticeBarRoot = 0x7f0901d1;
        public static final int groupNoticeClose = 0x7f0901d2;
        public static final int groupNoticeContent = 0x7f0901d3;
        public static final int groupRealName = 0x7f0901d5;
        public static final int guide = 0x7f0901db;
        public static final int header = 0x7f0901e1;
        public static final int highTips = 0x7f0901e4;
        public static final int indicator = 0x7f090205;
        public static final int inputLy = 0x7f090208;
        public static final int item = 0x7f09020d;
        public static final int layout_input_cote = 0x7f090228;
        public static final int left = 0x7f09022c;
        public static final int loading = 0x7f09023e;
        public static final int main = 0x7f090249;
        public static final int manage = 0x7f09024a;
        public static final int mask2 = 0x7f09024d;
        public static final int menu = 0x7f090270;
        public static final int menu1 = 0x7f090271;
        public static final int menu1bg = 0x7f090272;
        public static final int menu2 = 0x7f090273;
        public static final int menu2bg = 0x7f090274;
        public static final int more = 0x7f09028a;
        public static final int name = 0x7f0902ac;
        public static final int nickName = 0x7f0902bb;
        public static final int nickName2 = 0x7f0902bc;
        public static final int notFind = 0x7f0902c5;
        public static final int notice = 0x7f0902c6;
        public static final int pager = 0x7f0902de;
        public static final int picture1 = 0x7f0902f0;
        public static final int picture2 = 0x7f0902f1;
        public static final int playBtn = 0x7f0902f5;
        public static final int playBtn1 = 0x7f0902f6;
        public static final int playBtn2 = 0x7f0902f7;
        public static final int quoteContent1 = 0x7f09031e;
        public static final int quoteContent2 = 0x7f09031f;
        public static final int quoteLy1 = 0x7f090320;
        public static final int quoteLy2 = 0x7f090321;
        public static final int readVanishNum = 0x7f090325;
        public static final int readVanishNum2 = 0x7f090326;
        public static final int recyclerView = 0x7f09032b;
        public static final int recyclerview = 0x7f09032e;
        public static final int reply = 0x7f090339;
        public static final int replyContent = 0x7f09033a;
        public static final int replyLy = 0x7f09033b;
        public static final int reply_divider = 0x7f09033c;
        public static final int right = 0x7f090345;
        public static final int root = 0x7f090351;
        public static final int save_emoji = 0x7f09035f;
        public static final int save_emoji_divider = 0x7f090360;
        public static final int search = 0x7f090370;
        public static final int searchView = 0x7f090374;
        public static final int sendState = 0x7f09039b;
        public static final int sendState2 = 0x7f09039c;
        public static final int size = 0x7f0903b0;
        public static final int status = 0x7f0903da;
        public static final int statusBarFill = 0x7f0903db;
        public static final int statusTips = 0x7f0903dc;
        public static final int stickerImg = 0x7f0903df;
        public static final int time = 0x7f090420;
        public static final int videoPlay2 = 0x7f090470;
        public static final int voiceAnim = 0x7f090482;
        public static final int voiceAnim2 = 0x7f090483;
        public static final int voiceCancelIcon = 0x7f090485;
        public static final int voiceCancelLabel = 0x7f090486;
        public static final int voiceCancelZone = 0x7f090487;
        public static final int voiceDuration = 0x7f090488;
        public static final int voiceDuration2 = 0x7f090489;
        public static final int voiceIcon = 0x7f09048a;
        public static final int voiceIcon2 = 0x7f09048b;
        public static final int voiceRecordAnim = 0x7f09048c;
        public static final int voiceRecordBtn = 0x7f09048d;
        public static final int voiceRecordBubble = 0x7f09048e;
        public static final int voiceRecordDuration = 0x7f09048f;
        public static final int voiceRecordOverlayRoot = 0x7f090490;
        public static final int voiceRecordPanel = 0x7f090491;
        public static final int voiceRecordScrim = 0x7f090492;
        public static final int voiceRecordTip = 0x7f090493;
        public static final int voiceToggle = 0x7f090494;
        public static final int waterMark = 0x7f090498;
        public static final int withdraw = 0x7f0904a0;
        public static final int withdraw_divider = 0x7f0904a1;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_chat = 0x7f0c0025;
        public static final int activity_preview = 0x7f0c0048;
        public static final int activity_debug = 0x7f0c002b;
        public static final int activity_search = 0x7f0c004d;
        public static final int activity_shoot = 0x7f0c0054;
        public static final int layout_msg = 0x7f0c00be;
        public static final int layout_msg_system = 0x7f0c00c2;
        public static final int layout_msg_txt_left = 0x7f0c00c3;
        public static final int layout_msg_txt_right = 0x7f0c00c4;
        public static final int layout_msg_img_left = 0x7f0c00c0;
        public static final int layout_msg_img_right = 0x7f0c00c1;
        public static final int layout_msg_action_menu = 0x7f0c00bf;
        public static final int item_file = 0x7f0c0093;
        public static final int item_expand_menu = 0x7f0c0092;
        public static final int layout_loading_small = 0x7f0c00bb;
        public static final int item_emoji_sticker = 0x7f0c0091;
        public static final int emoji_view = 0x7f0c0084;
        public static final int layout_msg_voice_left = 0x7f0c00c5;
        public static final int layout_msg_voice_right = 0x7f0c00c6;
        public static final int view_search = 0x7f0c0143;
        public static final int layout_add_action = 0x7f0c00a7;
        public static final int fragment_contact_list = 0x7f0c0089;
        public static final int layout_voice_record_overlay = 0x7f0c00d0;
        public static final int layout_conversation_search_header = 0x7f0c00b4;
        public static final int layout_at_member_picker = 0x7f0c00a8;
        public static final int layout_emoji_panel = 0x7f0c00b5;
        public static final int layout_group_notice_banner = 0x7f0c00b8;
        public static final int item_history_merge = 0x7f0c0098;
        public static final int layout_input_cote = 0x7f0c00b9;
        public static final int activity_msg_read_status = 0x7f0c0041;
        public static final int fragment_input_expand = 0x7f0c008c;
        public static final int layout_send_state = 0x7f0c00cf;
        public static final int activity_custom_emoji_manage = 0x7f0c002a;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_chat_voice = 0x7f0f0000;
        public static final int bg_chat_voice2 = 0x7f0f0001;
        public static final int emoji = 0x7f0f0010;
        public static final int ic_add_big = 0x7f0f0018;
        public static final int ic_add_big3 = 0x7f0f001a;
        public static final int ic_add_emoji = 0x7f0f001b;
        public static final int ic_business_card = 0x7f0f0029;
        public static final int ic_c_copy = 0x7f0f002c;
        public static final int ic_c_file = 0x7f0f002e;
        public static final int ic_c_photo = 0x7f0f002f;
        public static final int ic_c_search = 0x7f0f0030;
        public static final int ic_c_send = 0x7f0f0031;
        public static final int ic_c_video = 0x7f0f0032;
        public static final int ic_c_video_meeting = 0x7f0f0033;
        public static final int ic_chat_add = 0x7f0f0038;
        public static final int ic_chat_cancel = 0x7f0f0039;
        public static final int ic_chat_cancel2 = 0x7f0f003a;
        public static final int ic_chat_face = 0x7f0f003b;
        public static final int ic_chat_face2 = 0x7f0f003c;
        public static final int ic_chat_horn = 0x7f0f003e;
        public static final int ic_chat_keyboard = 0x7f0f003f;
        public static final int ic_chat_location = 0x7f0f0040;
        public static final int ic_chat_menu_file = 0x7f0f0041;
        public static final int ic_chat_shoot = 0x7f0f0043;
        public static final int ic_chat_speech = 0x7f0f0044;
        public static final int ic_chat_speech2 = 0x7f0f0045;
        public static final int ic_chat_voice = 0x7f0f0046;
        public static final int ic_create_group = 0x7f0f0050;
        public static final int ic_custom_emoji = 0x7f0f0051;
        public static final int ic_custom_emoji2 = 0x7f0f0052;
        public static final int ic_delete = 0x7f0f0053;
        public static final int ic_delete_grey = 0x7f0f0054;
        public static final int ic_down_arrow = 0x7f0f0055;
        public static final int ic_emoji_delete = 0x7f0f0058;
        public static final int ic_ex_mark = 0x7f0f0059;
        public static final int ic_face_01 = 0x7f0f005a;
        public static final int ic_face_02 = 0x7f0f005b;
        public static final int ic_face_03 = 0x7f0f005c;
        public static final int ic_face_04 = 0x7f0f005d;
        public static final int ic_face_05 = 0x7f0f005e;
        public static final int ic_face_06 = 0x7f0f005f;
        public static final int ic_face_07 = 0x7f0f0060;
        public static final int ic_face_08 = 0x7f0f0061;
        public static final int ic_face_09 = 0x7f0f0062;
        public static final int ic_face_10 = 0x7f0f0063;
        public static final int ic_face_11 = 0x7f0f0064;
        public static final int ic_face_12 = 0x7f0f0065;
        public static final int ic_face_13 = 0x7f0f0066;
        public static final int ic_face_14 = 0x7f0f0067;
        public static final int ic_face_15 = 0x7f0f0068;
        public static final int ic_face_16 = 0x7f0f0069;
        public static final int ic_forward = 0x7f0f0073;
        public static final int ic_forward_grey = 0x7f0f0074;
        public static final int ic_iv_camera = 0x7f0f0081;
        public static final int ic_iv_more = 0x7f0f0082;
        public static final int ic_loading = 0x7f0f0088;
        public static final int ic_meeting_tag = 0x7f0f008c;
        public static final int ic_multiple_choice = 0x7f0f0095;
        public static final int ic_notice = 0x7f0f00a3;
        public static final int ic_phone = 0x7f0f00a7;
        public static final int ic_reply = 0x7f0f00aa;
        public static final int ic_send_err = 0x7f0f00b0;
        public static final int ic_sync_err = 0x7f0f00b5;
        public static final int ic_tools_video_call = 0x7f0f00b7;
        public static final int ic_withdraw = 0x7f0f00c3;

        private mipmap() {
        }
    }
}
