package io.openim.android.ouicore;

/**
 * Aggregated app resources (string, drawable, layout, etc.).
 */
public final class R {
    private R() {}

    public static final class anim {
        /** Dialog enter animation resource id. */
        public static final int dialog_enter = 2130771999;
        /** Dialog exit animation resource id. */
        public static final int dialog_exit = 2130772000;
        /** Fade in animation resource id. */
        public static final int anim_fade_in = 2130771980;
        /** Fade out animation resource id. */
        public static final int anim_fade_out = 2130771981;
        /** Infinite rotation animation resource id. */
        public static final int infinite_rotation = 2130772003;

        private anim() {}
    }

    public static final class array {
        /** Cancellation reasons array resource id. */
        public static final int cancellation_reasons = 2130903040;
        /** Group report reasons array resource id. */
        public static final int report_group_reasons = 2130903041;
        /** User report reasons array resource id. */
        public static final int report_user_reasons = 2130903042;

        private array() {}
    }

    public static final class attr {
        /** isClear attribute resource id. */
        public static final int isClear = 2130969254;
        /** OFF background color attribute resource id. */
        public static final int sBackgroundColorOff = 2130969652;
        /** ON background color attribute resource id. */
        public static final int sBackgroundColorOn = 2130969653;
        /** Button color attribute resource id. */
        public static final int sButtonColor = 2130969654;
        /** Margin attribute resource id. */
        public static final int sMargin = 2130969655;
        /** Stroke background attribute resource id. */
        public static final int strokeBackground = 2130969747;
        /** Stroke height attribute resource id. */
        public static final int strokeHeight = 2130969749;
        /** Stroke length attribute resource id. */
        public static final int strokeLength = 2130969750;
        /** Stroke padding attribute resource id. */
        public static final int strokePadding = 2130969751;
        /** Stroke width attribute resource id. */
        public static final int strokeWidth = 2130969752;

        private attr() {}
    }

    public static final class color {
        /** Black color constant resource id. */
        public static final int black = 2131099681;
        /** Black overlay color constant resource id. */
        public static final int black_overlay = 2131099682;
        /** Bubble color resource id. */
        public static final int bubble = 2131099689;
        /** Secondary bubble color resource id. */
        public static final int bubble2 = 2131099690;
        /** Dialog progress background color resource id. */
        public static final int dialog_progress_bg = 2131099754;
        /** Theme color resource id. */
        public static final int theme = 2131100385;
        /** Theme background color resource id. */
        public static final int theme_bg = 2131100386;
        /** Secondary theme background color resource id. */
        public static final int theme_bg2 = 2131100387;
        /** Good line quality color resource id. */
        public static final int line_quality_good = 2131099780;
        /** Warning line quality color resource id. */
        public static final int line_quality_warning = 2131099782;
        /** Bad line quality color resource id. */
        public static final int line_quality_bad = 2131099779;
        /** Unknown line quality color resource id. */
        public static final int line_quality_unknown = 2131099781;
        /** Light blue 600 color resource id. */
        public static final int light_blue_600 = 2131099775;
        /** Light blue 900 color resource id. */
        public static final int light_blue_900 = 2131099776;
        /** Light blue A200 color resource id. */
        public static final int light_blue_A200 = 2131099777;
        /** Light blue A400 color resource id. */
        public static final int light_blue_A400 = 2131099778;
        /** Black text color resource id. */
        public static final int txt_black = 2131100391;
        /** Grey text color resource id. */
        public static final int txt_grey = 2131100392;
        /** Shallow text color resource id. */
        public static final int txt_shallow = 2131100393;
        /** Shallow text color 33 resource id. */
        public static final int txt_shallow_33 = 2131100395;
        /** Shallow text color 2 resource id. */
        public static final int txt_shallow2 = 2131100394;
        /** Warning text color resource id. */
        public static final int txt_warning = 2131100396;
        /** Gray color resource id. */
        public static final int gray = 2131099771;
        /** Default background color id. */
        public static final int def_bg = 2131099710;
        /** Image background color resource id. */
        public static final int img_bg = 2131099774;
        /** White color constant resource id. */
        public static final int white = 2131100422;
        /** Purple 200 color resource id. */
        public static final int purple_200 = 2131100367;
        /** Purple 500 color resource id. */
        public static final int purple_500 = 2131100368;
        /** Purple 700 color resource id. */
        public static final int purple_700 = 2131100369;
        /** Teal 200 color resource id. */
        public static final int teal_200 = 2131100382;
        /** Teal 700 color resource id. */
        public static final int teal_700 = 2131100383;

        private color() {}
    }

    public static final class dimen {
        /** Standard avatar size dimension resource id. */
        public static final int avatar_size = 2131165274;
        /** Alternate avatar size dimension resource id. */
        public static final int avatar_size2 = 2131165275;
        /** Badge inset dimension resource id. */
        public static final int badge_inset = 2131165276;
        /** Minimum badge size dimension resource id. */
        public static final int badge_min_size = 2131165277;
        /** Badge horizontal outset in tab layout. */
        public static final int badge_tab_outset_x = 2131165280;
        /** Top margin for badge icon in tab layout. */
        public static final int badge_tab_icon_top = 2131165279;
        /** Half icon size for tab badge dimension resource id. */
        public static final int badge_tab_icon_half = 2131165278;
        /** Vertical outset for tab badge dimension resource id. */
        public static final int badge_tab_outset_y = 2131165281;
        /** Text size of tab badge dimension resource id. */
        public static final int badge_tab_text_size = 2131165282;
        /** Badge number text size dimension resource id. */
        public static final int badge_text_size = 2131165283;
        /** Button height dimension resource id. */
        public static final int button_h = 2131165284;
        /** Button height dimension resource id. */
        public static final int button_height = 2131165285;
        /** Main body dimension resource id. */
        public static final int main_body = 2131165694;
        /** Second main body dimension resource id. */
        public static final int main_body2 = 2131165695;
        /** main tab bar top padding dimension resource id. */
        public static final int main_tab_bar_padding_top = 2131165697;
        /** main tab bar bottom padding dimension resource id. */
        public static final int main_tab_bar_padding_bottom = 2131165696;
        /** title bar action button touch target size dimension resource id. */
        public static final int title_bar_action_touch_size = 2131165972;
        /** title bar action icon padding dimension resource id. */
        public static final int title_bar_action_icon_padding = 2131165971;
        /** tab page title text size dimension resource id. */
        public static final int tab_page_title_size = 2131165969;
        /** Description text size dimension resource id. */
        public static final int description_txt = 2131165315;
        /** Guide view height dimension resource id. */
        public static final int gudieview_heigh = 2131165386;
        /** Content start dimension resource id. */
        public static final int conversation_content_start = 2131165310;
        /** Guide view width dimension resource id. */
        public static final int gudieview_width = 2131165387;
        /** Min text size dimension resource id. */
        public static final int min_txt = 2131165735;
        /** tab title text size dimension resource id. */
        public static final int tab_txt = 2131165970;
        /** Comm title high dimension resource id. */
        public static final int comm_title_high = 2131165297;
        /** Message min width dimension resource id. */
        public static final int msg_min_width = 2131165738;
        /** Message min height dimension resource id. */
        public static final int msg_min_height = 2131165737;
        /** Message max width dimension resource id. */
        public static final int msg_max_width = 2131165736;
        /** Contact avatar size dimension resource id. */
        public static final int contact_avatar_size = 2131165305;
        /** Contact item height dimension resource id. */
        public static final int contact_item_height = 2131165306;
        /** Conversation item vertical padding dimension resource id. */
        public static final int conversation_item_padding_v = 2131165311;
        /** Add action popup margin top dimension resource id. */
        public static final int add_action_popup_margin_top = 2131165271;
        /** Add action popup margin end dimension resource id. */
        public static final int add_action_popup_margin_end = 2131165270;
        /** Add action item height dimension resource id. */
        public static final int add_action_item_height = 2131165267;
        /** Add action icon size dimension resource id. */
        public static final int add_action_icon_size = 2131165265;
        /** Add action icon-text gap dimension resource id. */
        public static final int add_action_icon_text_gap = 2131165266;
        /** Add action text size dimension resource id. */
        public static final int add_action_text_size = 2131165272;
        /** Add action horizontal padding dimension resource id. */
        public static final int add_action_padding_horizontal = 2131165268;
        /** Add action vertical padding dimension resource id. */
        public static final int add_action_padding_vertical = 2131165269;
        /** Contact section letter height dimension resource id. */
        public static final int contact_letter_height = 2131165307;
        /** Contact section letter left padding dimension resource id. */
        public static final int contact_letter_padding_left = 2131165308;
        /** Contact menu icon size dimension resource id. */
        public static final int contact_menu_icon_size = 2131165309;
        /** Personal screen avatar size dimension resource id. */
        public static final int personal_avatar_size = 2131165949;
        /** Personal screen menu icon size dimension resource id. */
        public static final int personal_menu_icon_size = 2131165955;
        /** Personal menu item text size dimension resource id. */
        public static final int personal_menu_text_size = 2131165957;
        /** Personal screen name text size dimension resource id. */
        public static final int personal_name_text_size = 2131165958;
        /** Personal screen ID text size dimension resource id. */
        public static final int personal_id_text_size = 2131165953;
        /** Personal header top padding dimension resource id. */
        public static final int personal_header_padding_top = 2131165952;
        /** Personal header left padding dimension resource id. */
        public static final int personal_header_padding_left = 2131165951;
        /** Personal header bottom padding dimension resource id. */
        public static final int personal_header_padding_bottom = 2131165950;
        /** Personal menu item height dimension resource id. */
        public static final int personal_menu_item_height = 2131165956;
        /** Personal screen section gap dimension resource id. */
        public static final int personal_section_gap = 2131165959;
        /** Personal menu divider start dimension resource id. */
        public static final int personal_menu_divider_start = 2131165954;

        private dimen() {}
    }

    public static final class drawable {
        /** Progress dialog background drawable resource id. */
        public static final int bg_dialog_progress = 2131230842;
        /** Edit text vercode background drawable resource id. */
        public static final int bg_edit_vercode = 2131230843;
        /** Checkbox selector drawable resource id. */
        public static final int selector_checkbox = 2131231444;
        /** About us icon drawable resource id. */
        public static final int ic_about_us = 2131231213;
        /** Account setting icon drawable resource id. */
        public static final int ic_account_setting = 2131231214;
        /** Add circle icon drawable resource id. */
        public static final int ic_add_circle = 2131231215;
        /** Add friend action icon drawable resource id. */
        public static final int ic_add_friend_action = 2131231216;
        /** Add group action icon drawable resource id. */
        public static final int ic_add_group_action = 2131231217;
        /** Create group action icon drawable resource id. */
        public static final int ic_create_group_action = 2131231232;
        /** Logout icon drawable resource id. */
        public static final int ic_logout = 2131231239;
        /** My info icon drawable resource id. */
        public static final int ic_my_info = 2131231247;
        /** Progress style drawable resource id. */
        public static final int progress_style = 2131231375;
        /** Selector button theme drawable resource id. */
        public static final int selector_btn_theme = 2131231441;
        /** Selector guide background drawable resource id. */
        public static final int selector_guide_bg = 2131231447;
        /** Shape guide background default drawable resource id. */
        public static final int shape_guide_bg_defaut = 2131231470;
        /** Shape guide background focus drawable resource id. */
        public static final int shape_guide_bg_focus = 2131231471;
        /** Radius 10 rounded shape, color aa666666, drawable resource id. */
        public static final int sty_radius_10_aa666666 = 2131231474;
        /** Radius 10 rounded shape, black, drawable resource id. */
        public static final int sty_radius_10_black = 2131231475;
        /** Radius 10 rounded shape, white, drawable resource id. */
        public static final int sty_radius_10_white = 2131231476;
        /** Radius 1 stroke shape drawable resource id. */
        public static final int sty_radius_1_stroke = 2131231477;
        /** Radius 3 rounded shape, color 66000000, drawable resource id. */
        public static final int sty_radius_3_66000000 = 2131231481;
        /** Radius 3 rounded shape, color ff0089ff, drawable resource id. */
        public static final int sty_radius_3_ff0089ff = 2131231482;
        /** Radius 3 rounded shape, color ffffb300, drawable resource id. */
        public static final int sty_radius_3_ffffb300 = 2131231483;
        /** Radius 3 stroke shape, color 418ae5, drawable resource id. */
        public static final int sty_radius_3_stroke_418ae5 = 2131231484;
        /** Radius 3 stroke shape, color ffc7c7c8, drawable resource id. */
        public static final int sty_radius_3_stroke_ffc7c7c8 = 2131231485;
        /** Radius 4 rounded shape, shallow 33, drawable resource id. */
        public static final int sty_radius_4_33shallow = 2131231486;
        /** Radius 4 rounded shape, color 666666, drawable resource id. */
        public static final int sty_radius_4_666666 = 2131231487;
        /** Radius 4 rounded shape, bubble2 color, drawable resource id. */
        public static final int sty_radius_4_bubble2 = 2131231488;
        /** Radius 4 rounded shape, color f0f0f0, drawable resource id. */
        public static final int sty_radius_4_f0f0f0 = 2131231489;
        /** Radius 4 rounded shape, color f0f6ff, drawable resource id. */
        public static final int sty_radius_4_f0f6ff = 2131231490;
        /** Radius 4 rounded shape, color fff1f7ff, drawable resource id. */
        public static final int sty_radius_4_fff1f7ff = 2131231491;
        /** Radius 4 rounded shape, shallow color, drawable resource id. */
        public static final int sty_radius_4_shallow = 2131231492;
        /** Radius 4 rounded shape, white, drawable resource id. */
        public static final int sty_radius_4_white = 2131231493;
        /** Radius 6 rounded shape, color 000000, drawable resource id. */
        public static final int sty_radius_6_000000 = 2131231494;
        /** Radius 6 rounded shape, color 330089ff, drawable resource id. */
        public static final int sty_radius_6_330089ff = 2131231495;
        /** Radius 6 rounded shape, warning 33, drawable resource id. */
        public static final int sty_radius_6_33warning = 2131231496;
        /** Radius 6 rounded shape, black, drawable resource id. */
        public static final int sty_radius_6_black = 2131231497;
        /** Radius 6 rounded shape, color e8eaef, drawable resource id. */
        public static final int sty_radius_6_e8eaef = 2131231498;
        /** Radius 6 rounded shape, color eeeeee, drawable resource id. */
        public static final int sty_radius_6_eeeeee = 2131231499;
        /** Radius 6 rounded shape, color ff0089ff, drawable resource id. */
        public static final int sty_radius_6_ff0089ff = 2131231500;
        /** Radius 6 rounded shape, red, drawable resource id. */
        public static final int sty_radius_6_red = 2131231501;
        /** Radius 6 stroke shape, color 418ae5, drawable resource id. */
        public static final int sty_radius_6_stroke_418ae5 = 2131231502;
        /** Radius 6 stroke shape, color e6e6e6, drawable resource id. */
        public static final int sty_radius_6_stroke_e6e6e6 = 2131231503;
        /** Radius 6 transparent stroke shape, color e6e6e6, drawable resource id. */
        public static final int sty_radius_6_tr_stroke_e6e6e6 = 2131231504;
        /** Radius 6 rounded shape, warning color, drawable resource id. */
        public static final int sty_radius_6_warning = 2131231505;
        /** Radius 6 rounded shape, white, drawable resource id. */
        public static final int sty_radius_6_white = 2131231506;
        /** Radius 8 rounded shape, color a2c9f8, drawable resource id. */
        public static final int sty_radius_8_a2c9f8 = 2131231507;
        /** Radius 8 rounded shape, color fddfa1, drawable resource id. */
        public static final int sty_radius_8_fddfa1 = 2131231508;
        /** Max radius rounded shape, color 10cc64, drawable resource id. */
        public static final int sty_radius_max_10cc64 = 2131231509;
        /** Max radius rounded shape, color ff999999, drawable resource id. */
        public static final int sty_radius_max_ff999999 = 2131231510;
        /** Top radius 30 rounded shape, white, drawable resource id. */
        public static final int sty_top_radius_30_white = 2131231517;
        /** Radius 25 bottom rounded shape, white, drawable resource id. */
        public static final int sty_radius_25_bottom_white = 2131231478;
        /** Radius 30 rounded shape, color 29e3a0, drawable resource id. */
        public static final int sty_radius_30_29e3a0 = 2131231479;
        /** Radius 30 rounded shape, red, drawable resource id. */
        public static final int sty_radius_30_red = 2131231480;

        private drawable() {}
    }

    public static final class id {
        /** Back view id. */
        public static final int back = 2131296441;
        /** Title view id. */
        public static final int title = 2131297318;
        /** Menu item 1 id. */
        public static final int menu1 = 2131296881;
        /** Menu item 4 id. */
        public static final int menu4 = 2131296886;
        /** Menu item 5 id. */
        public static final int menu5 = 2131296887;
        /** Search view id. */
        public static final int searchView = 2131297140;
        /** Menu item 2 id. */
        public static final int menu2 = 2131296883;
        /** Menu item 3 id. */
        public static final int menu3 = 2131296885;
        /** Avatar view id. */
        public static final int avatar = 2131296435;
        /** Name view id. */
        public static final int name = 2131296940;
        /** More view id. */
        public static final int more = 2131296906;
        /** Time view id. */
        public static final int time = 2131297312;
        /** Size view id. */
        public static final int size = 2131297200;
        /** Image view id. */
        public static final int img = 2131296766;
        /** Layout container id. */
        public static final int layout = 2131296805;

        /** parent view layout id. */
        public static final int parent = 2131296992;
        /** Text view id. */
        public static final int txt = 2131297373;
        /** Select view id. */
        public static final int select = 2131297166;
        /** Content container id. */
        public static final int content = 2131296546;
        /** Tips view id. */
        public static final int tips = 2131297315;
        /** Scroll view id. */
        public static final int scrollView = 2131297133;
        /** RecyclerView id. */
        public static final int recyclerview = 2131297070;
        /** Content row id. */
        public static final int contentRow = 2131296552;
        /** Reference container id. */
        public static final int referenceLayout = 2131297071;
        /** Reference name view id. */
        public static final int referenceName = 2131297072;
        /** Fill reference view id. */
        public static final int fillReference = 2131296674;
        /** Dialog info view id. */
        public static final int dialog_info = 2131296605;
        /** Loading indicator id. */
        public static final int loadingIndicator = 2131296831;
        /** Item container id. */
        public static final int item = 2131296781;

        /** Menu container id. */
        public static final int menu = 2131296880;
        /** Expand view id. */
        public static final int expand = 2131296664;
        /** RecyclerView id. */
        public static final int recyclerView = 2131297067;
        /** Divider view id. */
        public static final int divider = 2131296615;
        /** Submit view id. */
        public static final int submit = 2131297251;
        /** Top view id. */
        public static final int top = 2131297334;
        /** Right view id. */
        public static final int right = 2131297093;
        /** Last message view id. */
        public static final int lastMsg = 2131296803;
        /** Badge view id. */
        public static final int badge = 2131296443;
        /** No disturb icon id. */
        public static final int noDisturbIc = 2131296958;
        /** No disturb tips view id. */
        public static final int noDisturbTips = 2131296959;

        /** Second more view id. */
        public static final int more2 = 2131296907;
        /** Add friend view id. */
        public static final int addFriend = 2131296404;
        /** Roller view id. */
        public static final int roller = 2131297103;
        /** Second roller view id. */
        public static final int roller2 = 2131297104;
        /** Select layout id. */
        public static final int selectLy = 2131297168;

        /** Selected count view id. */
        public static final int selectedNum = 2131297174;


        /** Bottom view id. */
        public static final int bottom = 2131296457;


        /** Delete friend view id. */
        public static final int deleteFriend = 2131296590;
        /** Single view id. */
        public static final int single = 2131297198;

        /** Reason spinner id. */
        public static final int reasonSpinner = 2131297063;

        /** Edit text id. */
        public static final int editText = 2131296638;
        /** Custom reason input id. */
        public static final int customReason = 2131296576;

        /** Target label view id. */
        public static final int targetLabel = 2131297279;
        /** Confirm view id. */
        public static final int confirm = 2131296538;
        /** Cancel view id. */
        public static final int cancel = 2131296487;

        /** Second image view id. */
        public static final int img2 = 2131296767;


        /** Progress view id. */
        public static final int progress = 2131297024;

        /** Outside area view id. */
        public static final int area_outside = 2131296424;
        /** Identity view id. */
        public static final int identity = 2131296751;
        /** Progress bar id. */
        public static final int progressBar = 2131297025;

    /** Indicator id. */
    public static final int indicator = 2131296773;
        /** WebView id. */
        public static final int webView = 2131297433;
        /** Clear input icon id. */
        public static final int clearIv = 2131296525;
        /** Nick name view id. */
        public static final int nickName = 2131296955;

        /** Description view id. */
        public static final int description = 2131296595;

        /** Video call view id. */
        public static final int videoCall = 2131297391;
    /** Voice call view id. */
    public static final int voiceCall = 2131297412;

        /** Select count view id. */
        public static final int selectNum = 2131297169;
        /** Set top view id. */
        public static final int setTop = 2131297186;
        /** Sure view id. */
        public static final int sure = 2131297255;

        private id() {}
    }

    public static final class layout {
        /** Web view activity layout. */
        public static final int activity_web_view = 2131492966;
        /** Swipe recycler view layout. */
        public static final int view_swipe_recycler_view = 2131493189;
        /** Search layout. */
        public static final int layout_search = 2131493068;
        /** Progress dialog layout. */
        public static final int dialog_progress = 2131492988;
        /** Image view layout. */
        public static final int view_image = 2131493184;
        /** Bottom pop up layout V3. */
        public static final int layout_bottompop_v3 = 2131493034;
        /** Person select item layout. */
        public static final int item_psrson_select = 2131493021;
        /** Person sticky item layout. */
        public static final int item_psrson_sticky = 2131493022;
        /** Common dialog */
        public static final int layout_common_dialog = 2131493039;
        /** Common search layout. */
        public static final int activity_comm_search = 2131492902;
        /** Burning after reading layout. */
        public static final int layout_burn_after_reading = 2131493035;
        /** Often recycler view layout. */
        public static final int often_recycler_view = 2131493140;

        /** Wait dialog layout. */
        public static final int view_waitdilog = 2131493190;

        /** Transparent dialog  */
        public static final int transparent_dialog = 2131493169;

        /** Often title view layout. */
        public static final int view_often_title = 2131493185;

        /**
         * Selected friends popup layout.
         */
        public static final int layout_pop_selected_friends = 2131493066;

        public static final int layout_selected_friends = 2131493070;

        public static final int view_badge = 2131493178;

        /** Contact item layout. */
        public static final int layout_contact_item = 2131493042;
        /** Contact friend item layout. */
        public static final int layout_contact_friend_item = 2131493041;

        /** Back view layout. */
        public static final int view_back = 2131493177;

        /** Member action layout. */
        public static final int layout_member_action = 2131493053;
        /** Page loading view. */
        public static final int layout_page_loading = 2131493064;
        /** Select image view layout. */
        public static final int view_select_image = 2131493188;

        /** Label item layout. */
        public static final int layout_label_item = 2131493050;
        /** Report activity layout. */
        public static final int activity_report = 2131492938;
        /** Chat history item */
        public static final int layout_chat_history_item = 2131493037;


        public static final int activity_account_cancellation = 2131492893;
        /** dialog for photograph and album choose */
        public static final int dialog_photograph_album = 2131492987;

        public static final int item_img_txt = 2131493017;
        public static final int item_img_txt_right = 2131493018;
        /** File item view 2 */
        public static final int item_file2 = 2131493012;
        /** Recycler view layout. */
        public static final int view_recycler_view = 2131493186;
        /** Common separator line view. */
        public static final int view_dividing_line = 2131493182;
        /** Vertical dividing line view. */
        public static final int view_dividing_line_verticle = 2131493183;

        /** Label member item layout. */
        public static final int item_label_member = 2131493019;
        /** Forward dialog */
        public static final int dialog_forward = 2131492985;
        /** Single modify activity layout. */
        public static final int activity_single_modify = 2131492949;
        /** Group show item layout. */
        public static final int item_group_show = 2131493015;
        /** Search title item layout. */
        public static final int item_search_title = 2131493023;

        private layout() {}
    }

    public static final class mipmap {
        /** Blue phone icon. */
        public static final int ic_blue_phone = 2131689512;
        /** white call icon */
        public static final int ic_call_white = 2131689525;
        /** Tools video call icon. */
        public static final int ic_tools_video_call = 2131689655;
        /** angle mark */
        public static final int ic_angle_mark = 2131689506;
        /** Close icon. */
        public static final int ic_close = 2131689545;
        /** Voice call icon */
        public static final int ic_voice_call = 2131689664;
        /** Microphone on icon. */
        public static final int ic__mic_on = 2131689491;
        /** Video pause icon. */
        public static final int ic_video_pause = 2131689662;
        /** Tree icon. */
        public static final int ic__tree = 2131689492;
        /** Top right icon. */
        public static final int ic_top_right = 2131689656;
        /** Video calling icon. */
        public static final int ic_video_call = 2131689661;
        /** Right icon 2. */
        public static final int ic_right2 = 2131689644;
        /** Scan icon. */
        public static final int ic_scan_it = 2131689645;
        /** Online icon. */
        public static final int ic_online = 2131689636;
        /** Copy icon. */
        public static final int ic__copy = 2131689489;
        /** More icon. */
        public static final int ic_more = 2131689620;
        /** Add icon. */
        public static final int ic_add = 2131689494;
        /** poor internet speed */
        public static final int ic_net_poor = 2131689632;
        /** Microphone off icon. */
        public static final int ic__mic_off = 2131689490;
        /** Right icon. */
        public static final int ic_right = 2131689643;
        /** Big add icon 2. */
        public static final int ic_add_big2 = 2131689497;
        /** Red triangle icon. */
        public static final int ic_triangle_red = 2131689658;
        /** Chat photo icon. */
        public static final int ic_chat_photo = 2131689538;
        /** Add icon 3. */
        public static final int ic_add3 = 2131689495;
        /** Logo. */
        public static final int ic_logo = 2131689609;
        /** Un-newsletter icon. */
        public static final int ic_un_newsletter = 2131689660;
        /** Big add icon 3. */
        public static final int ic_add_big3 = 2131689498;
        /** Tick icon. */
        public static final int ic_tick = 2131689654;
        /** Search icon 2. */
        public static final int ic_search2 = 2131689647;
        /** File download icon. */
        public static final int ic_file_download = 2131689578;
        /** File mask icon. */
        public static final int ic_file_mask = 2131689581;
        /** Unselected check icon. */
        public static final int ic_check_unselect = 2131689544;
        /** Selected check icon. */
        public static final int ic_check_select = 2131689543;
        /** Down arrow icon 2. */
        public static final int ic_down_arrow2 = 2131689558;
        /** Group icon. */
        public static final int ic_group = 2131689597;
        /** Round launcher icon. */
        public static final int ic_launcher_round = 2131689607;
        /** Close icon 2. */
        public static final int ic_close2 = 2131689546;
        /** Zoom out icon. */
        public static final int ic_zoom_out = 2131689669;
        /** Close icon 4. */
        public static final int ic_close4 = 2131689548;
        /** logo2 */
        public static final int ic_logo2 = 2131689610;
        /** My icon 2. */
        public static final int ic_my2 = 2131689623;
        /** Close icon 3. */
        public static final int ic_close3 = 2131689547;
        /** Good network icon. */
        public static final int ic_net_good = 2131689631;
        /** Excellent network icon. */
        public static final int ic_net_excellent = 2131689630;
        /** Triangle icon. */
        public static final int ic_triangle = 2131689657;
        /** qr code */
        public static final int ic_qrcode = 2131689640;
        /** Search icon. */
        public static final int ic_search = 2131689646;
        /** Excel file icon. */
        public static final int ic_file_excel = 2131689580;
        /** Chat file icon. */
        public static final int ic_chat_file = 2131689533;
        /** Chat shoot icon. */
        public static final int ic_chat_shoot = 2131689539;
        /** Apple icon. */
        public static final int ic_apple_null = 2131689508;
        /** Label icon. */
        public static final int ic_label = 2131689603;
        /** Back icon 2. */
        public static final int ic_back2 = 2131689511;
        /** Add friend icon. */
        public static final int ic_add_friend = 2131689500;
        /** File download pause icon 2. */
        public static final int ic_file_download_pause2 = 2131689579;
        /** PDF file icon. */
        public static final int ic_file_pdf = 2131689582;
        /** PPT file icon. */
        public static final int ic_file_ppt = 2131689583;
        /** Unknown file icon. */
        public static final int ic_file_unknown = 2131689584;
        /** Word file icon. */
        public static final int ic_file_word = 2131689585;
        /** Zip file icon. */
        public static final int ic_file_zip = 2131689586;
        /** Void logo2. */
        public static final int ic_logo2_void = 2131689611;
        /** My friend icon. */
        public static final int ic_my_friend = 2131689624;
        /** My group icon. */
        public static final int ic_my_group = 2131689625;
        /** No message icon. */
        public static final int ic_not_msg = 2131689634;
        /** Video icon s2. */
        public static final int ic_video_s2 = 2131689663;
        /** Voice icon s1. */
        public static final int ic_voice_s1 = 2131689665;
        /** White down icon. */
        public static final int ic_white_down = 2131689666;
        /** Work moments icon. */
        public static final int ic_work_moments = 2131689668;

        private mipmap() {}
    }

    public static final class string {
        /** create group text */
        public static final int create_group = 2131886288;
        /** edit data */
        public static final int edit_data = 2131886362;
        /** Copy success */
        public static final int copy_succ = 2131886286;
        /** select group chat */
        public static final int select_group = 2131886921;
        /** Copy */
        public static final int copy = 2131886284;
        /** shooting */
        public static final int shoot = 2131886971;
        public static final int my_good_friend = 2131886655;
        /** chat information */
        public static final int chat_info_title = 2131886230;
        public static final int change_group_data = 2131886222;
        public static final int more_data = 2131886582;
        public static final int who_see = 2131887085;
        public static final int part_see = 2131886714;
        public static final int fill = 2131886399;
        public static final int group_verify = 2131886440;
        public static final int start_chat_tips = 2131886985;
        public static final int create_group_tips = 2131886289;
        public static final int group_qrcode = 2131886435;
        public static final int group_nickName = 2131886431;
        public static final int in_group_name = 2131886454;
        public static final int edit_group_name = 2131886363;
        public static final int edit_group_name2 = 2131886364;
        public static final int in_group_name_tips = 2131886455;
        public static final int edit_group_name_tips = 2131886365;
        public static final int cancle_see_he = 2131886220;
        public static final int all_see_the = 2131886152;
        public static final int do_not_account = 2131886356;
        public static final int clear_succ = 2131886247;
        public static final int remark = 2131886862;
        public static final int group_set = 2131886437;
        public static final int group_remark_tips = 2131886436;
        public static final int allow_cancel_mute = 2131886156;
        public static final int cancel_mute = 2131886212;
        public static final int cancel_mute2 = 2131886213;
        public static final int transfer_permission = 2131887028;
        public static final int group_transfer_permissions = 2131886438;
        public static final int transferred_group = 2131887030;
        public static final int set_manager = 2131886959;
        public static final int is_lastest = 2131886479;
        public static final int audio_calling = 2131886171;
        public static final int file = 2131886396;
        public static final int clear_msg_sure = 2131886244;
        public static final int ban_media = 2131886177;
        public static final int ban_revoke = 2131886179;
        public static final int remove_member = 2131886866;
        public static final int who_talk = 2131887086;
        public static final int show_group_member_nickname = 2131886972;

        public static final int successful_agreement = 2131886996;
        public static final int leave_word = 2131886497;
        public static final int create_succ = 2131886294;
        public static final int male = 2131886535;
        public static final int girl = 2131886416;
        public static final int waiting_tips = 2131887076;
        public static final int waiting_tips2 = 2131887077;
        public static final int waiting_tips3 = 2131887078;
        public static final int account = 2131886128;
        /** mail text */
        public static final int mail = 2131886533;
        public static final int mobile_phone = 2131886578;
        /** organization Structure */
        public static final int organizational_structure = 2131886709;
        public static final int organizational_information = 2131886708;
        public static final int department = 2131886311;
        public static final int v_member = 2131887052;
        /** Video */
        public static final int video = 2131887061;
        /** voice */
        public static final int voice = 2131887067;
        public static final int next = 2131886669;
        /** Send */
        public static final int send = 2131886928;
        public static final int decline_add = 2131886300;
        public static final int send_succ = 2131886933;
        public static final int select_user = 2131886923;
        public static final int in_month = 2131886456;
        public static final int my_group = 2131886656;
        public static final int new_friend = 2131886663;
        public static final int call_history = 2131886195;
        public static final int all_call = 2131886148;
        public static final int new_group_chat = 2131886665;
        public static final int delete_friend = 2131886307;
        public static final int my_qr = 2131886659;
        public static final int qr_tips2 = 2131886837;
        public static final int save_to_contacts = 2131886896;
        public static final int blackList = 2131886182;
        public static final int add_friend = 2131886137;
        /** Save pictures. */
        public static final int save_photo_album = 2131886894;
        /** Save success */
        public static final int save_succ = 2131886895;
        public static final int forward = 2131886406;
        public static final int delete = 2131886305;
        public static final int sync_err = 2131887004;
        public static final int download = 2131886358;
        public static final int start_download = 2131886986;
        public static final int send_msg = 2131886932;
        public static final int call_time = 2131886203;
        public static final int audio_video_service_tips2 = 2131886175;
        public static final int login_tips2 = 2131886518;
        public static final int audio_video_service = 2131886173;
        public static final int edit_succ = 2131886366;
        public static final int kicked_out = 2131886492;
        public static final int agree = 2131886145;
        public static final int audio_too_short = 2131886172;
        public static final int contact = 2131886282;
        public static final int connecting = 2131886281;
        public static final int conn_failed = 2131886280;
        public static final int contact_friend_total_count = 2131886283;
        public static final int read = 2131886846;
        public static final int open_permissions_tips = 2131886703;
        public static final int camera_permission_failed = 2131886206;
        public static final int open_setting_permissions_tips = 2131886704;
        public static final int app_name = 2131886164;
        public static final int at_all = 2131886169;
        public static final int camera_punch_failed = 2131886207;
        public static final int count = 2131886287;
        /** Photo album. */
        public static final int album = 2131886147;
        public static final int copy_group_id = 2131886285;
        public static final int read_vanish = 2131886847;
        public static final int shared_screen = 2131886970;
        public static final int cancel_meeting = 2131886211;
        public static final int enter_meeting = 2131886384;
        public static final int end = 2131886382;
        public static final int cancellation_reason = 2131886216;
        public static final int meeting_finish = 2131886565;
        public static final int about_us = 2131886124;
        public static final int solrano_signal = 2131886498;
        public static final int chat_setting = 2131886235;
        public static final int chat_history2 = 2131886229;
        /** Find */
        public static final int find = 2131886400;
        /** Contacts */
        public static final int address_book = 2131886142;
        public static final int video_meeting = 2131887064;
        public static final int timing_meeting = 2131887012;
        public static final int complete_creation = 2131886275;
        public static final int comment = 2131886255;
        public static final int new_user = 2131886668;
        public static final int search_tips = 2131886912;
        public static final int new_msg_tips = 2131886666;
        public static final int audio_video_service_tips1 = 2131886174;
        public static final int invite_add_friends = 2131886471;
        public static final int create_group_tips2 = 2131886290;
        public static final int see_moments = 2131886917;
        public static final int reminder_who_see = 2131886863;
        public static final int start_time = 2131886989;
        public static final int select_from_album = 2131886920;
        public static final int take_picture = 2131887007;
        public static final int server_config = 2131886936;
        public static final int switch_language_tips = 2131887003;
        public static final int meeting = 2131886562;
        public static final int selected_tips2 = 2131886926;
        public static final int timing_tips3 = 2131887016;
        public static final int timing_tips2 = 2131887015;
        public static final int timing_tips1 = 2131887014;
        public static final int timing_meeting_tips = 2131887013;
        public static final int english = 2131886383;
        public static final int video_calls = 2131887062;
        public static final int set_mute = 2131886960;
        public static final int new_friend_request = 2131886664;
        public static final int word_circle = 2131887090;
        public static final int id = 2131886453;
        public static final int group_name = 2131886429;
        public static final int invalid_password = 2131886468;
        public static final int no_friend = 2131886673;
        public static final int email_login = 2131886368;
        public static final int password = 2131886718;
        public static final int login_tips3 = 2131886519;
        public static final int logout = 2131886520;
        public static final int forgot_password = 2131886403;
        public static final int empty_prompt = 2131886381;
        public static final int sure = 2131886999;
        public static final int cretate_label = 2131886297;
        public static final int create_label_tips2 = 2131886292;
        public static final int create_label_tips3 = 2131886293;
        public static final int valid_phone_num = 2131887054;
        public static final int input_verification_code = 2131886465;
        public static final int resend_verification_code = 2131886882;
        public static final int get_codes_frequently = 2131886414;
        public static final int msg = 2131886583;
        public static final int login_tips = 2131886517;
        public static final int protocol = 2131886755;
        public static final int invite_not_exist = 2131886473;
        public static final int no_label = 2131886678;
        public static final int inviteNotVerification = 2131886470;
        public static final int kicked_group_tips = 2131886490;
        public static final int invite_used = 2131886474;
        public static final int not_be_added = 2131886686;
        public static final int group_ban = 2131886423;
        public static final int no_group_bulletin = 2131886676;
        public static final int group_bulletin = 2131886424;
        public static final int group_notice_close = 2131886433;
        public static final int start_group_mute = 2131886987;
        public static final int cancel_all_mute = 2131886209;
        public static final int network_unavailable_tips = 2131886662;
        public static final int at_all_at_me = 2131886170;
        /** Search for a group member */
        public static final int search_group_member = 2131886907;
        public static final int setting = 2131886964;
        public static final int mute_tips = 2131886653;
        public static final int group_call_tips2 = 2131886425;
        public static final int kicked_offline_tips = 2131886491;
        public static final int delete_conversiton = 2131886306;
        public static final int delete_tips = 2131886310;
        public static final int mark_read = 2131886538;
        public static final int no_group = 2131886675;
        public static final int hour = 2131886448;
        public static final int cancel_top = 2131886215;
        public static final int work_group = 2131887091;
        public static final int please_input_solrano_signal = 2131886749;
        public static final int manage = 2131886536;
        public static final int group_notice = 2131886432;
        public static final int i_joined = 2131886450;
        public static final int i_created = 2131886449;
        public static final int receive_call_invite = 2131886851;
        public static final int transfer_succ = 2131887029;
        public static final int complaint = 2131886274;
        public static final int pc = 2131886728;
        public static final int friend_settings = 2131886409;
        public static final int search_group_by_id = 2131886906;
        public static final int not_find_user = 2131886692;
        public static final int not_find = 2131886690;
        public static final int create_word_group = 2131886295;
        public static final int group_qr_join = 2131886434;
        public static final int group_id = 2131886427;
        public static final int chat_info_title_with_count = 2131886231;
        public static final int stop_burn_after_read = 2131886991;
        public static final int avatar = 2131886176;
        public static final int set_password = 2131886961;
        public static final int view_chat_history = 2131887066;
        public static final int voice_record_slide_cancel = 2131887071;
        public static final int voice_record_release_cancel = 2131887069;
        public static final int voice_record_release_send = 2131887070;
        public static final int search_chat_content = 2131886903;
        public static final int create_label_tips = 2131886291;
        public static final int remove = 2131886864;
        public static final int quit_group_tips = 2131886840;
        public static final int quit_group_tips2 = 2131886841;
        public static final int add_success = 2131886141;
        public static final int dismiss_group = 2131886352;
        public static final int invited_tips = 2131886476;
        public static final int invite = 2131886469;
        public static final int rejected = 2131886860;
        public static final int quited_tips = 2131886843;
        public static final int other_rejected = 2131886712;
        public static final int other_accepted = 2131886711;
        public static final int quit_group2 = 2131886839;
        public static final int dissolve_group = 2131886353;
        public static final int dissolve_tips = 2131886354;
        public static final int dissolve_tips2 = 2131886355;
        public static final int file_not_find = 2131886398;
        public static final int start_muted = 2131886988;
        public static final int cancel_muted = 2131886214;
        public static final int close_muted = 2131886252;
        public static final int token_invalid = 2131887024;
        public static final int version_check_failed = 2131887059;
        public static final int token_expired = 2131887023;
        public static final int initiator = 2131886459;
        public static final int outbound = 2131886713;
        public static final int invite_audio_call = 2131886472;
        public static final int invite_video_call = 2131886475;
        public static final int a_message_is_received = 2131886095;
        public static final int a_person_at_you = 2131886096;
        public static final int and = 2131886159;
        public static final int lord = 2131886521;
        public static final int meeting_num = 2131886568;
        public static final int meeting_theme = 2131886570;
        public static final int hide_not_show = 2131886445;
        public static final int sure_password_tips = 2131887002;
        public static final int sure_password2 = 2131887001;
        public static final int sure_password = 2131887000;
        public static final int email_tips = 2131886370;
        public static final int friday = 2131886407;
        public static final int thursday = 2131887009;
        public static final int tuesday = 2131887031;
        public static final int wednesday = 2131887080;
        public static final int monday = 2131886580;
        public static final int sunday = 2131886997;
        public static final int saturday = 2131886889;
        public static final int week = 2131887081;
        public static final int pass = 2131886717;
        public static final int reset_success_tips = 2131886883;
        public static final int input_mail = 2131886460;
        public static final int android = 2131886160;
        public static final int ios = 2131886478;
        public static final int Invite_to_the_group = 2131886084;
        public static final int check_the_new = 2131886236;
        public static final int customize = 2131886298;
        public static final int read_vanish_tips = 2131886848;
        public static final int language_setting = 2131886496;
        public static final int update_title = 2131887048;
        public static final int update_now = 2131887047;
        public static final int update_later = 2131887045;
        public static final int clear_chat_all_record = 2131886238;
        public static final int syncing = 2131887005;
        public static final int upload_err_log = 2131887050;
        public static final int i_know = 2131886451;
        public static final int ordinary_group = 2131886707;
        public static final int super_group = 2131886998;
        public static final int group_manage = 2131886428;
        public static final int unread = 2131887042;
        public static final int verification_code_send_phone = 2131887058;
        public static final int upload_success = 2131887051;
        public static final int delete_friend_tips = 2131886308;
        public static final int person_info = 2131886731;
        public static final int reduction = 2131886857;
        public static final int recommend_who = 2131886854;
        public static final int select_tips = 2131886922;
        public static final int restrict_login_registration = 2131886884;
        public static final int message_tone = 2131886574;
        public static final int vibration = 2131887060;
        public static final int clear_null = 2131886245;
        public static final int mute = 2131886652;
        public static final int gender = 2131886412;
        public static final int you_mute = 2131887101;
        public static final int password_valid_tips3 = 2131886723;
        public static final int password_valid_tips2 = 2131886722;
        public static final int password_valid_tips = 2131886721;
        public static final int new_password = 2131886667;
        public static final int after = 2131886144;
        public static final int no_map_key = 2131886679;
        public static final int change_password = 2131886223;
        public static final int device_lock = 2131886340;
        public static final int device_lock_tips = 2131886349;
        public static final int device_lock_current_device = 2131886343;
        public static final int device_lock_bound_device = 2131886342;
        public static final int device_auth_waiting = 2131886339;
        public static final int device_auth_method_qr = 2131886323;
        public static final int device_lock_enable_confirm = 2131886346;
        public static final int device_auth_scan_prompt = 2131886332;
        public static final int device_auth_scan_btn = 2131886327;
        public static final int device_auth_qr_expired = 2131886325;
        public static final int device_auth_invalid_qr = 2131886322;
        public static final int device_auth_method_sms = 2131886324;
        public static final int device_auth_contact_admin = 2131886317;
        public static final int device_auth_sms_submit = 2131886335;
        public static final int device_auth_sms_phone_hint = 2131886334;
        public static final int device_auth_contact_admin_msg = 2131886319;
        public static final int device_auth_confirm_title = 2131886315;
        public static final int device_auth_confirm_msg = 2131886313;
        public static final int device_auth_tips = 2131886337;
        public static final int device_auth_title = 2131886338;
        public static final int device_auth_sms_succ = 2131886336;
        public static final int device_auth_confirmed = 2131886316;
        public static final int device_auth_contact_admin_copy = 2131886318;
        public static final int device_auth_scan_entry = 2131886329;
        public static final int device_auth_scan_tips = 2131886333;
        public static final int device_auth_contact_admin_title = 2131886320;
        public static final int device_auth_scan_cancelled = 2131886328;
        public static final int device_lock_blocked = 2131886341;
        public static final int device_auth_scan_loading = 2131886330;
        public static final int device_auth_scan_need_camera = 2131886331;
        public static final int device_auth_confirm_succ = 2131886314;
        public static final int device_lock_enable_succ = 2131886347;
        public static final int device_lock_disable_confirm = 2131886344;
        public static final int device_lock_disable_succ = 2131886345;
        public static final int device_lock_need_phone = 2131886348;
        public static final int recommend_to_friend = 2131886853;
        public static final int recommend_who_to_friends = 2131886855;
        public static final int about_who = 2131886125;
        public static final int password_login = 2131886719;
        public static final int forgot_pasword_by_email = 2131886404;
        public static final int media_call = 2131886561;
        public static final int forgot_pasword_by_phone = 2131886405;
        public static final int about_you = 2131886126;
        public static final int scan_qr_card = 2131886900;
        public static final int have_begun = 2131886443;
        public static final int register = 2131886859;
        public static final int account_cancellation = 2131886129;
        public static final int account_cancellation_warning = 2131886132;
        public static final int apply__join = 2131886167;
        public static final int apply_join = 2131886168;
        public static final int join_validation = 2131886489;
        public static final int save_to_emoji = 2131886897;
        public static final int join_group_time = 2131886484;
        public static final int email_register = 2131886369;
        public static final int emil_registered = 2131886372;
        public static final int soon_register = 2131886975;
        public static final int join_group_method = 2131886483;
        public static final int phone_register = 2131886736;
        public static final int phone_num_registered = 2131886735;
        public static final int now_calling = 2131886695;
        public static final int host_exit_tips = 2131886447;
        public static final int multiple_choice = 2131886650;
        public static final int solrano_signal_tips = 2131886502;
        public static final int modify_solrano_signal = 2131886579;
        public static final int confirm_modification = 2131886278;
        public static final int solrano_signal_format_tips = 2131886500;
        public static final int set_solrano_signal = 2131886958;
        public static final int search_by_id = 2131886902;
        public static final int friend_verify = 2131886410;
        public static final int ont_answer_call = 2131886702;
        public static final int get_vc = 2131886415;
        public static final int vc_login = 2131887056;
        public static final int friend_add = 2131886408;
        public static final int solrano_signal_not_set = 2131886501;
        public static final int accept = 2131886127;
        public static final int hang_up = 2131886441;
        public static final int camera_is_occupied = 2131886205;
        public static final int search_id_join = 2131886909;
        public static final int all_readed = 2131886151;
        public static final int account_cancellation_confirm = 2131886130;
        public static final int confirm_cancellation = 2131886277;
        public static final int cancellation_reason_custom_hint = 2131886217;
        public static final int cancellation_reason_required = 2131886218;
        public static final int account_cancellation_success = 2131886131;
        public static final int cancelled = 2131886219;
        public static final int report = 2131886870;
        public static final int report_user = 2131886880;
        public static final int report_group = 2131886874;
        public static final int report_group_label = 2131886875;
        public static final int report_user_label = 2131886881;
        public static final int report_reason = 2131886877;
        public static final int report_reason_required = 2131886878;
        public static final int report_description_hint = 2131886871;
        public static final int report_description_optional = 2131886872;
        public static final int report_evidence_hint = 2131886873;
        public static final int upload_err = 2131887049;
        public static final int report_image_limit = 2131886876;
        public static final int report_success = 2131886879;
        public static final int 乐讯_call = 2131887106;

        public static final int no_conversation = 2131886672;

        public static final int chat_history = 2131886228;
        public static final int multiple_send = 2131886651;
        public static final int location = 2131886512;
        public static final int send_card_confirm = 2131886929;
        public static final int emoji_count = 2131886375;
        public static final int search_not_found = 2131886911;

        public static final int my_info = 2131886657;

        public static final int search_friends = 2131886904;
        public static final int recent_contact = 2131886852;
        public static final int workmate_moments = 2131887093;

        public static final int no_group_notice = 2131886677;
        public static final int merge_forward = 2131886573;
        public static final int meeting_has_ended = 2131886566;
        public static final int emcee = 2131886371;
        public static final int you = 2131887100;
        public static final int part_see_tips = 2131886715;
        public static final int part_see_tips2 = 2131886716;
        public static final int emoji_system = 2131886380;
        public static final int emoji_favorite = 2131886376;
        public static final int reply = 2131886869;
        public static final int cancel_all_select = 2131886210;
        public static final int confirm_send_who = 2131886279;
        public static final int emoji_message = 2131886378;

        public static final int clear_group_bulletin = 2131886241;
        public static final int clear_chat_history = 2131886239;
        public static final int notAddMemberToFriend = 2131886684;
        public static final int notViewMemberProfiles = 2131886685;
        public static final int allowAnyoneJoinGroup = 2131886155;
        public static final int clear_group_bulletin_succ = 2131886243;

        public static final int finish_meeting = 2131886402;
        public static final int exit_meeting = 2131886387;
        /** Enter Conference Number */
        public static final int please_input_meeting_num = 2131886750;
        public static final int qr_code = 2131886836;

        public static final int save_failure = 2131886893;
        public static final int save_cancel = 2131886891;
        public static final int save_custom_dir = 2131886892;

        public static final int Fail = 2131886080;
        public static final int Invitation_succeeded = 2131886081;
        public static final int Invite_a_audio_call = 2131886082;
        public static final int Invite_a_video_call = 2131886083;
        public static final int Invite_you_join = 2131886085;
        public static final int Muted_group = 2131886086;
        public static final int NickName = 2131886087;
        public static final int Select_friends = 2131886088;
        public static final int Select_group = 2131886089;
        public static final int Web = 2131886090;
        public static final int _10_minutes = 2131886091;
        public static final int _12_hour = 2131886092;
        public static final int _1_day = 2131886093;
        public static final int _1_hour = 2131886094;
        public static final int account_not_exist = 2131886133;
        public static final int account_registered = 2131886134;
        public static final int account_setting = 2131886135;
        public static final int add = 2131886136;
        public static final int add_group = 2131886138;
        public static final int add_group_tips = 2131886139;
        public static final int add_member = 2131886140;
        public static final int administrator = 2131886143;
        public static final int agreeed = 2131886146;
        public static final int all_mute = 2131886149;
        public static final int all_person = 2131886150;
        public static final int all_select = 2131886153;
        public static final int allow = 2131886154;
        public static final int allow_open_camera = 2131886157;
        public static final int already_latest_version = 2131886158;
        public static final int answer = 2131886162;
        public static final int ban_media_tips = 2131886178;
        public static final int ban_revoke_tips = 2131886180;
        public static final int birthday = 2131886181;
        public static final int blocked_by_peer_tips = 2131886183;
        public static final int bulletin_edit_tips = 2131886192;
        public static final int bulletin_no_permission = 2131886193;
        public static final int business_card = 2131886194;
        public static final int calling = 2131886204;
        public static final int cancel = 2131886208;
        public static final int cancel_blacklist_title = 2131887107;
        public static final int card = 2131886221;
        public static final int change_password_need_phone = 2131886224;
        public static final int chat_record_tips1 = 2131886232;
        public static final int chat_record_tips2 = 2131886233;
        public static final int chat_record_tips3 = 2131886234;
        public static final int chinese = 2131886237;
        public static final int clear_chat_history_succ = 2131886240;
        public static final int clear_group_bulletin_confirm = 2131886242;
        public static final int cleared = 2131886249;
        public static final int close_camera = 2131886251;
        public static final int coments_null_tips = 2131886253;
        public static final int coming_soon = 2131886254;
        public static final int confirm = 2131886276;
        public static final int copy_success = 2131887108;
        public static final int created_group = 2131886296;
        public static final int day = 2131886299;
        public static final int declined = 2131886301;
        public static final int delete_moments_tips = 2131886309;
        public static final int detail = 2131886312;
        public static final int device_auth_expired = 2131886321;
        public static final int device_auth_rejected = 2131886326;
        public static final int disassociate = 2131886350;
        public static final int double_tap_tips = 2131886357;
        public static final int downloading = 2131886360;
        public static final int draft = 2131886361;
        public static final int eidt = 2131886367;
        public static final int error_not_logged_in = 2131886385;
        public static final int exit_meeting_tips = 2131886388;
        public static final int exit_meeting_tips2 = 2131886389;
        public static final int favorite_emoji = 2131886393;
        public static final int feature_coming_soon = 2131886395;
        public static final int file_download = 2131886397;
        public static final int finish = 2131886401;
        public static final int general_group = 2131886413;
        public static final int group = 2131886422;
        public static final int group_chat_history = 2131886426;
        public static final int group_name_colon = 2131886430;
        public static final int group_type = 2131886439;
        public static final int hil = 2131886446;
        public static final int in_week = 2131886457;
        public static final int inbound = 2131886458;
        public static final int input_name = 2131886461;
        public static final int input_nick_name = 2131886462;
        public static final int input_password = 2131886463;
        public static final int input_phone = 2131886464;
        public static final int inviter_join = 2131886477;
        public static final int join = 2131886481;
        public static final int join_group2 = 2131886482;
        public static final int join_im = 2131886485;
        public static final int join_meeting = 2131886486;
        public static final int join_mute = 2131886487;
        public static final int join_the_blacklist = 2131886488;
        public static final int label = 2131886493;
        public static final int label_member = 2131886494;
        public static final int label_name = 2131886495;
        public static final int solrano_signal_colon = 2131886499;
        public static final int login = 2131886513;
        public static final int login_tab_account = 2131886514;
        public static final int login_tab_email = 2131886515;
        public static final int login_tab_phone = 2131886516;
        public static final int mail_register = 2131886534;
        public static final int manage_group_member = 2131886537;
        public static final int meeting_detail = 2131886563;
        public static final int meeting_duration = 2131886564;
        public static final int meeting_initiator = 2131886567;
        public static final int meeting_setting = 2131886569;
        public static final int member = 2131886571;
        public static final int memberPermissions = 2131886572;
        public static final int microphone_off = 2131886575;
        public static final int microphone_on = 2131886576;
        public static final int minute = 2131886577;
        public static final int month = 2131886581;
        public static final int msg_dont_disturb = 2131886584;
        public static final int msg_notification = 2131886585;
        public static final int msg_read_status = 2131886586;
        public static final int msg_tap_tips = 2131886587;
        public static final int my = 2131886654;
        public static final int my_location = 2131886658;
        public static final int name = 2131886660;
        public static final int needVerification = 2131886661;
        public static final int nickname = 2131886670;
        public static final int no_blacklist = 2131886671;
        public static final int no_friend_request = 2131886674;
        public static final int no_new_friend = 2131886680;
        public static final int no_new_group_chat = 2131886681;
        public static final int not_disturb = 2131886687;
        public static final int not_disturb_tips = 2131886688;
        public static final int not_err = 2131886689;
        public static final int not_find_group = 2131886691;
        public static final int not_friend_tips = 2131886693;
        public static final int not_started = 2131886694;
        public static final int null_applet = 2131886696;
        public static final int offline = 2131886697;
        public static final int old_password = 2131886698;
        public static final int online = 2131886699;
        public static final int only_host_invite = 2131886700;
        public static final int only_host_share = 2131886701;
        public static final int or = 2131886706;
        public static final int ot_refuses = 2131886710;
        public static final int periodic_deletion = 2131886729;
        public static final int person_unRead = 2131886732;
        public static final int phone_login = 2131886733;
        public static final int phone_num = 2131886734;
        public static final int picture = 2131886745;
        public static final int please_input_account = 2131886746;
        public static final int please_input_complete = 2131886747;
        public static final int please_input_email = 2131886748;
        public static final int please_input_meeting_theme = 2131886751;
        public static final int please_input_phone_num = 2131886752;
        public static final int press_to_talk = 2131886753;
        public static final int public_tips = 2131886832;
        public static final int push_photo = 2131886833;
        public static final int push_succ = 2131886834;
        public static final int push_video = 2131886835;
        public static final int quit_group = 2131886838;
        public static final int quit_tips = 2131886842;
        public static final int quote_delete_tips = 2131886844;
        public static final int re_edit = 2131886845;
        public static final int readed = 2131886849;
        public static final int reason = 2131886850;
        public static final int recover = 2131886856;
        public static final int refresh = 2131886858;
        public static final int release_to_send = 2131886861;
        public static final int remove_group = 2131886865;
        public static final int repeat_group_manager = 2131886867;
        public static final int result = 2131886885;
        public static final int revoke_tips = 2131886886;
        public static final int revoke_tips2 = 2131886887;
        public static final int san_it = 2131886888;
        public static final int save = 2131886890;
        public static final int say_more = 2131886898;
        public static final int say_more2 = 2131886899;
        public static final int search = 2131886901;
        public static final int search_group = 2131886905;
        public static final int seconds = 2131886916;
        public static final int select_at_member = 2131886918;
        public static final int selected_group_tips = 2131886924;
        public static final int selected_tips = 2131886925;
        public static final int selete_member = 2131886927;
        public static final int send_friend_apply = 2131886930;
        public static final int send_join_group_apply = 2131886931;
        public static final int send_who = 2131886934;
        public static final int sender = 2131886935;
        public static final int send_verification_code_hint = 2131887109;
        public static final int server_line_bootstrap = 2131886937;
        public static final int server_line_bootstrap_failed = 2131886938;
        public static final int server_line_bootstrap_success = 2131886939;
        public static final int server_line_current = 2131886940;
        public static final int server_line_current_timeout = 2131886941;
        public static final int server_line_current_with_latency = 2131886942;
        public static final int server_line_go_switch = 2131886943;
        public static final int server_line_guide_tips = 2131886944;
        public static final int server_line_item_name = 2131886945;
        public static final int server_line_latency_ms = 2131886946;
        public static final int server_line_refresh = 2131886947;
        public static final int server_line_select = 2131886948;
        public static final int server_line_select_tips = 2131886949;
        public static final int server_line_switch_success = 2131886950;
        public static final int server_line_switch_tips = 2131886951;
        public static final int server_line_switching = 2131886952;
        public static final int server_line_switching_block_back = 2131886953;
        public static final int server_line_sync_latest = 2131886954;
        public static final int server_line_sync_latest_success = 2131886955;
        public static final int server_line_testing = 2131886956;
        public static final int server_line_timeout = 2131886957;
        public static final int set_succ = 2131886962;
        public static final int set_top = 2131886963;
        public static final int setting_chat_bg = 2131886965;
        public static final int setting_info = 2131886966;
        public static final int share_group_tips1 = 2131886967;
        public static final int share_group_tips2 = 2131886968;
        public static final int share_screen = 2131886969;
        public static final int speaker_off = 2131886976;
        public static final int speaker_on = 2131886977;
        public static final int speech_to_txt = 2131886978;
        public static final int star = 2131886979;
        public static final int star_tips = 2131886980;
        public static final int star_tips2 = 2131886981;
        public static final int start_burn_after_read = 2131886982;
        public static final int start_camera = 2131886983;
        public static final int start_chat = 2131886984;
        public static final int str_private = 2131886992;
        public static final int str_private_tips = 2131886993;
        public static final int str_public = 2131886994;
        public static final int submit = 2131886995;
        public static final int synthesis = 2131887006;
        public static final int tal_num_photo = 2131887008;
        public static final int time_set = 2131887010;
        public static final int timely_meeting = 2131887011;
        public static final int to_user_moments = 2131887022;
        public static final int top = 2131887025;
        public static final int top_chat = 2131887026;
        public static final int total_silence = 2131887027;
        public static final int two_related_chats = 2131887032;
        public static final int typing = 2131887033;
        public static final int unsupported_type = 2131887043;
        public static final int update_download_failed = 2131887044;
        public static final int update_meeting_info = 2131887046;
        public static final int valid_email = 2131887053;
        public static final int vc = 2131887055;
        public static final int verification_code_send_mail = 2131887057;
        public static final int view_all_member = 2131887065;
        public static final int voice_calls = 2131887068;
        public static final int vq_err = 2131887072;
        public static final int vq_expired = 2131887073;
        public static final int vq_failed_num_too_many = 2131887074;
        public static final int vq_used = 2131887075;
        public static final int webMiniOnline = 2131887079;
        public static final int welcome = 2131887082;
        public static final int who_invisible = 2131887083;
        public static final int who_invisible_tips = 2131887084;
        public static final int with_system = 2131887088;
        public static final int withdraw = 2131887089;
        public static final int workbench = 2131887092;
        public static final int wrong_password = 2131887094;

        private string() {}
    }

    public static final class style {
        public static final int Animation = 2131951625;

        public static final int dialog_animation = 2131952749;

        public static final int dialog_tran = 2131952750;
        public static final int Animation2 = 2131951633;
        public static final int TabPageTitle = 2131952026;
        public static final int NotAnimation = 2131951932;
        public static final int ImageTranslucentTheme = 2131951911;




        public static final int anim_fade = 2131952745;

        public static final int AnimFadeActivity = 2131951624;
        public static final int ThemeWithoutAnim = 2131952368;
        public static final int TranslucentStyle = 2131952369;
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952173;
        public static final int AVLoadingIndicatorView_Small2 = 2131951619;
        public static final int AVLoadingIndicatorView_Small3 = 2131951620;
        public static final int Theme_Main = 2131952182;
        public static final int backgroundTransparent = 2131952746;
        public static final int dialog_tran2 = 2131952751;

        private style() {}
    }

    public static final class styleable {
        public static final int customize_isClear = 3;
        public static final int SlideButton_sBackgroundColorOff = 0;
        public static final int SlideButton_sBackgroundColorOn = 1;
        public static final int SlideButton_sButtonColor = 2;
        public static final int SlideButton_sMargin = 3;
        /** SlideButton styleable attrs (sBackgroundColorOff, sBackgroundColorOn, sButtonColor, sMargin) */
        public static final int[] SlideButton = {
                2130969652, 2130969653, 2130969654, 2130969655
        };

        public static final int[] customize = {
                16842981,
                16843088,
                16843176,
                2130969254

        };

        public static final int customize_android_clickable = 0;
        public static final int customize_android_hint = 1;
        public static final int customize_android_radius = 2;
        public static final int CodeEditText_strokeBackground = 0;
        public static final int CodeEditText_strokeHeight = 1;
        public static final int CodeEditText_strokeLength = 2;
        public static final int CodeEditText_strokePadding = 3;
        public static final int CodeEditText_strokeWidth = 4;
        /** CodeEditText styleable attrs (strokeBackground, strokeHeight, strokeLength, strokePadding, strokeWidth) */
        public static final int[] CodeEditText = {
                2130969747, 2130969749, 2130969750, 2130969751, 2130969752
        };


        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths = 2132082688;
        public static final int locales_config = 2132082691;
        public static final int network_security_config = 2132082692;

        private xml() {}
    }
}
