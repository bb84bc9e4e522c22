package com.solrano.android;

public final class R {

    public static final class attr {
        public static final int btnBadgeColor = 2130968706;
        public static final int btnBadgeHeight = 2130968707;
        public static final int btnBadgeText = 2130968708;
        public static final int btnBadgeVisible = 2130968709;
        public static final int fullscreenBackgroundColor = 2130969159;
        public static final int fullscreenTextColor = 2130969160;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231237;
        public static final int ic_launcher_foreground = 2131231238;
        public static final int ic_tab_contact = 2131231250;
        public static final int ic_tab_contact_selected = 2131231251;
        public static final int ic_tab_message = 2131231252;
        public static final int ic_tab_message_selected = 2131231253;
        public static final int ic_tab_profile = 2131231254;
        public static final int ic_tab_profile_selected = 2131231255;
        public static final int launch_background = 2131231302;
        public static final int push = 2131231438;
        public static final int push_small = 2131231439;
        public static final int selector_logo = 2131231448;
        public static final int selector_message = 2131231449;
        public static final int selector_moments = 2131231451;
        public static final int selector_newsletter = 2131231452;
        public static final int selector_open_eyes = 2131231453;
        public static final int selector_own = 2131231454;
        public static final int selector_tab_txt_color = 2131231457;
        public static final int shape_line_quality_dot = 2131231472;
        public static final int splash_shape_gradient = 2131231473;

        private drawable() {
        }
    }

    public static final class id {
        public static final int aboutLy = 2131296340;
        public static final int accountCancellation = 2131296376;
        public static final int accountSetting = 2131296377;
        public static final int accountTv = 2131296378;
        public static final int action = 2131296379;
        public static final int addFriend = 2131296404;
        public static final int allCall = 2131296412;
        public static final int allCallBg = 2131296413;
        public static final int allowBtn = 2131296415;
        public static final int avatar = 2131296435;
        public static final int avatarLy = 2131296438;
        public static final int back = 2131296441;
        public static final int birthday = 2131296453;
        public static final int birthdayLy = 2131296454;
        public static final int blackList = 2131296455;
        public static final int bottomMenu = 2131296459;
        public static final int bottom_area = 2131296460;
        public static final int boundDeviceTv = 2131296470;
        public static final int cancel = 2131296487;
        public static final int cancelBtn = 2131296488;
        public static final int changeLoginType = 2131296506;
        public static final int changePassword = 2131296507;
        public static final int chinese = 2131296514;
        public static final int clear = 2131296523;
        public static final int clearPwd = 2131296526;
        public static final int codeEditText = 2131296533;
        public static final int confirmMsgTv = 2131296539;
        public static final int confirmPanel = 2131296540;
        public static final int contactAdminBtn = 2131296544;
        public static final int content = 2131296546;
        public static final int countdown = 2131296563;
        public static final int countryCode = 2131296565;
        public static final int currentAccount = 2131296572;
        public static final int department = 2131296592;
        public static final int description = 2131296595;
        public static final int deviceLockRow = 2131296601;
        public static final int deviceLockSwitch = 2131296602;
        public static final int deviceNameTv = 2131296603;
        public static final int divider = 2131296615;
        public static final int edit = 2131296637;
        public static final int edt1 = 2131296641;
        public static final int edt2 = 2131296642;
        public static final int edt3 = 2131296643;
        public static final int email = 2131296645;
        public static final int emailTV = 2131296646;
        public static final int empty = 2131296656;
        public static final int english = 2131296660;
        public static final int eyes = 2131296667;
        public static final int eyes2 = 2131296668;
        public static final int forgotPasswordTv = 2131296691;
        public static final int fragment_container = 2131296695;
        public static final int gender = 2131296701;
        public static final int genderLy = 2131296702;
        public static final int getVC = 2131296703;
        public static final int groupInfo = 2131296711;
        public static final int groupNickName = 2131296717;
        public static final int hail = 2131296732;
        public static final int idLy = 2131296750;
        public static final int input = 2131296775;
        public static final int joinBlackList = 2131296792;
        public static final int joinMethod = 2131296794;
        public static final int joinMethodLy = 2131296795;
        public static final int languageSetting = 2131296802;
        public static final int latencyTv = 2131296804;
        public static final int solranoAccount = 2131296816;
        public static final int solranoAccountLy = 2131296817;
        public static final int lineContainer = 2131296821;
        public static final int lineQualityDot = 2131296822;
        public static final int loading = 2131296830;
        public static final int login_content = 2131296834;
        public static final int mailTv = 2131296839;
        public static final int mailVv = 2131296840;
        public static final int manager = 2131296843;
        public static final int men1 = 2131296872;
        public static final int men1UnreadBadge = 2131296873;
        public static final int men2 = 2131296874;
        public static final int men2DotBadge = 2131296875;
        public static final int men3 = 2131296876;
        public static final int men4 = 2131296877;
        public static final int menuGroup = 2131296888;
        public static final int modify = 2131296898;
        public static final int more = 2131296906;
        public static final int mute = 2131296934;
        public static final int muteTime = 2131296936;
        public static final int name = 2131296940;
        public static final int nameTv = 2131296942;
        public static final int nickName = 2131296955;
        public static final int nickNameLy = 2131296957;
        public static final int notFind = 2131296965;
        public static final int ontAnswerCall = 2131296978;
        public static final int ontAnswerCallBg = 2131296979;
        public static final int part = 2131296996;
        public static final int password = 2131296997;
        public static final int personalInfo = 2131297003;
        public static final int phoneNum = 2131297004;
        public static final int phoneNumTv = 2131297005;
        public static final int phoneTv = 2131297006;
        public static final int phoneVv = 2131297007;
        public static final int pinChatRow = 2131297011;
        public static final int pinChatSwitch = 2131297012;
        public static final int profileHeader = 2131297023;
        public static final int protocol = 2131297030;
        public static final int protocolLy = 2131297031;
        public static final int qrCode = 2131297048;
        public static final int qrImage = 2131297049;
        public static final int qualityDot = 2131297050;
        public static final int quit = 2131297051;
        public static final int recyclerView = 2131297067;
        public static final int refresh = 2131297073;
        public static final int refreshBtn = 2131297074;
        public static final int registerTv = 2131297075;
        public static final int remark = 2131297077;
        public static final int reportUser = 2131297086;
        public static final int resend = 2131297087;
        public static final int save = 2131297118;
        public static final int scanAuthRow = 2131297126;
        public static final int scanBtn = 2131297127;
        public static final int scanPanel = 2131297128;
        public static final int searchView = 2131297140;
        public static final int selectedIv = 2131297173;
        public static final int send = 2131297176;
        public static final int sendCodeBtn = 2131297177;
        public static final int sendMsg = 2131297178;
        public static final int serverLineRow = 2131297181;
        public static final int serverLineSetting = 2131297182;
        public static final int serverLineSummary = 2131297183;
        public static final int serverLineTv = 2131297184;
        public static final int setManager = 2131297185;
        public static final int sink = 2131297199;
        public static final int slideButton = 2131297204;
        public static final int smsCodeEditText = 2131297205;
        public static final int smsPhoneTv = 2131297206;
        public static final int smsSubmitBtn = 2131297207;
        public static final int statusBarFill = 2131297243;
        public static final int statusTv = 2131297245;
        public static final int submit = 2131297251;
        public static final int surePassword = 2131297256;
        public static final int switchingMask = 2131297262;
        public static final int switchingStatus = 2131297263;
        public static final int syncLatest = 2131297264;
        public static final int time = 2131297312;
        public static final int tips = 2131297315;
        public static final int title = 2131297318;
        public static final int titleTv = 2131297325;
        public static final int update = 2131297381;
        public static final int userId = 2131297383;
        public static final int userIdLy = 2131297384;
        public static final int userInfo = 2131297385;
        public static final int userInfoLy = 2131297386;
        public static final int vcLogin = 2131297387;
        public static final int vcTitle = 2131297388;
        public static final int version = 2131297389;
        public static final int welcome = 2131297434;
        public static final int withSystem = 2131297437;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131492892;
        public static final int activity_account_setting = 2131492894;
        public static final int activity_add_friend = 2131492895;
        public static final int activity_black_list = 2131492899;
        public static final int activity_call_history_acticity = 2131492900;
        public static final int activity_device_auth = 2131492909;
        public static final int activity_device_lock_verify = 2131492910;
        public static final int activity_edit_text = 2131492911;
        public static final int activity_language_setting = 2131492924;
        public static final int activity_solrano_account = 2131492925;
        public static final int activity_login = 2131492926;
        public static final int activity_main = 2131492927;
        public static final int activity_more_data = 2131492928;
        public static final int activity_person_detail = 2131492933;
        public static final int activity_person_info = 2131492934;
        public static final int activity_personal_info = 2131492935;
        public static final int activity_register = 2131492937;
        public static final int activity_reset_password = 2131492939;
        public static final int activity_scan_device_auth = 2131492940;
        public static final int activity_search_person = 2131492943;
        public static final int activity_send_verify = 2131492945;
        public static final int activity_server_line_select = 2131492946;
        public static final int activity_supplement_info = 2131492951;
        public static final int activity_verification_code = 2131492965;
        public static final int fragment_personal = 2131493005;
        public static final int item_call_history = 2131493007;
        public static final int item_server_line = 2131493024;
        public static final int layout_login = 2131493052;
        public static final int layout_search_item = 2131493069;
        public static final int view_department = 2131493181;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_head_my = 2131689474;
        public static final int ic_about = 2131689493;
        public static final int ic_add_friend2 = 2131689501;
        public static final int ic_add_friend3 = 2131689502;
        public static final int ic_add_friend4 = 2131689503;
        public static final int ic_add_qr = 2131689504;
        public static final int ic_back = 2131689510;
        public static final int ic_call = 2131689524;
        public static final int ic_chat = 2131689526;
        public static final int ic_chat2 = 2131689527;
        public static final int ic_close_eye = 2131689550;
        public static final int ic_copy = 2131689551;
        public static final int ic_create_group = 2131689552;
        public static final int ic_launcher = 2131689604;
        public static final int ic_launcher_foreground = 2131689606;
        public static final int ic_launcher_round = 2131689607;
        public static final int ic_moments1 = 2131689617;
        public static final int ic_moments2 = 2131689618;
        public static final int ic_moments3 = 2131689619;
        public static final int ic_my = 2131689622;
        public static final int ic_my_info = 2131689627;
        public static final int ic_my_qr = 2131689628;
        public static final int ic_my_setting = 2131689629;
        public static final int ic_newsletter = 2131689633;
        public static final int ic_open_eye = 2131689638;
        public static final int ic_quit = 2131689641;
        public static final int ic_splash = 2131689651;
        public static final int ic_un_chat = 2131689659;
        public static final int push = 2131689672;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886164;
        public static final int gcm_defaultSenderId = 2131886411;
        public static final int google_api_key = 2131886418;
        public static final int google_app_id = 2131886419;
        public static final int google_crash_reporting_api_key = 2131886420;
        public static final int google_storage_bucket = 2131886421;
        public static final int project_id = 2131886754;

        private string() {
        }
    }

    public static final class style {
        public static final int SplashTheme = 2131952025;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BadgeButton_btnBadgeColor = 0;
        public static final int BadgeButton_btnBadgeHeight = 1;
        public static final int BadgeButton_btnBadgeText = 2;
        public static final int BadgeButton_btnBadgeVisible = 3;
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] BadgeButton = {2130968706, 2130968707, 2130968708, 2130968709};
        public static final int[] FullscreenAttrs = {2130969159, 2130969160};

        private styleable() {
        }
    }

    private R() {
    }
}
