package com.alrovio.union;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int hwpush_black = 2131099649;
        public static final int hwpush_bgcolor = 2131099656;
        public static final int hwpush_black_color = 2131099659;
        public static final int hwpush_bt_txt_disable = 2131099654;
        public static final int hwpush_bt_txt_nor = 2131099653;
        public static final int hwpush_bt_txt_touch = 2131099655;
        public static final int hwpush_select_color = 2131099658;
        public static final int hwpush_text_color_history_url = 2131099652;
        public static final int hwpush_text_color_snapshot_title = 2131099651;
        public static final int hwpush_url_line_color = 2131099650;
        public static final int hwpush_warn_color = 2131099657;
        public static final int hwpush_white = 2131099648;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837505;
        public static final int ic_launcher = 2130837506;
    }

    public static final class id {
        public static final int btn_yyb_free_pwd_login = 2131034139;
        public static final int btn_yyb_login_with_qq = 2131034136;
        public static final int btn_yyb_login_with_weixin = 2131034137;
        public static final int btn_yyb_query_myInfo = 2131034138;
        public static final int btn_yyb_show_notice = 2131034135;
        public static final int fn_btn_360_antiaddiction = 2131034129;
        public static final int fn_btn_360_realname = 2131034128;
        public static final int fn_btn_360_share = 2131034130;
        public static final int fn_btn_bbs = 2131034118;
        public static final int fn_btn_bdgame_queryLoginUserAuthenticateState = 2131034153;
        public static final int fn_btn_changwan_nearbyUser = 2131034152;
        public static final int fn_btn_download = 2131034170;
        public static final int fn_btn_exit = 2131034124;
        public static final int fn_btn_game_center = 2131034117;
        public static final int fn_btn_gfan_loginGuest = 2131034141;
        public static final int fn_btn_gfan_modifyUser = 2131034140;
        public static final int fn_btn_hide_float = 2131034120;
        public static final int fn_btn_log_test = 2131034123;
        public static final int fn_btn_login = 2131034112;
        public static final int fn_btn_logout = 2131034121;
        public static final int fn_btn_momo_feed = 2131034151;
        public static final int fn_btn_momo_feedshare = 2131034146;
        public static final int fn_btn_momo_friend_list = 2131034142;
        public static final int fn_btn_momo_friendshare = 2131034147;
        public static final int fn_btn_momo_hide_user_center_logo = 2131034149;
        public static final int fn_btn_momo_share = 2131034145;
        public static final int fn_btn_momo_show_user_center = 2131034150;
        public static final int fn_btn_momo_show_user_center_logo = 2131034148;
        public static final int fn_btn_momo_userInfo_other = 2131034144;
        public static final int fn_btn_momo_userInfo_personal = 2131034143;
        public static final int fn_btn_pay = 2131034113;
        public static final int fn_btn_select = 2131034168;
        public static final int fn_btn_share = 2131034126;
        public static final int fn_btn_share_image_path = 2131034165;
        public static final int fn_btn_share_image_path_with_text = 2131034166;
        public static final int fn_btn_share_image_url = 2131034164;
        public static final int fn_btn_share_link = 2131034163;
        public static final int fn_btn_share_text = 2131034162;
        public static final int fn_btn_show_float = 2131034119;
        public static final int fn_btn_switch = 2131034122;
        public static final int fn_btn_tengxun_wxlogin = 2131034132;
        public static final int fn_btn_tomp3 = 2131034171;
        public static final int fn_btn_tomp3_adv = 2131034172;
        public static final int fn_btn_uc_show_vip = 2131034131;
        public static final int fn_btn_update = 2131034125;
        public static final int fn_btn_upload = 2131034169;
        public static final int fn_btn_user_center = 2131034116;
        public static final int fn_btn_yyb_share = 2131034133;
        public static final int fn_btn_yyb_share_with_photo = 2131034134;
        public static final int fn_edt_input = 2131034167;
        public static final int fn_edt_pay = 2131034114;
        public static final int fn_edt_product_id = 2131034115;
        public static final int fn_share_btn_image_path = 2131034159;
        public static final int fn_share_btn_thumb_path = 2131034161;
        public static final int fn_share_edt_desc = 2131034155;
        public static final int fn_share_edt_image_path = 2131034158;
        public static final int fn_share_edt_image_url = 2131034157;
        public static final int fn_share_edt_link = 2131034156;
        public static final int fn_share_edt_thumb_path = 2131034160;
        public static final int fn_share_edt_title = 2131034154;
        public static final int fn_tv_msg = 2131034173;
        public static final int fn_tv_msg_bottom = 2131034127;
    }

    public static final class plurals {
        public static final int hwpush_delete_tip = 2131165184;
    }

    public static final class string {
        public static final int app_name = 2130903040;
        public static final int cloudpush_app_name = 2130903056;
        public static final int fn_plugin_tool_list = 2130903059;
        public static final int fnsdk_demo_app_name = 2130903041;
        public static final int hwpush_cancel = 2130903053;
        public static final int hwpush_collect = 2130903045;
        public static final int hwpush_collect_tip = 2130903051;
        public static final int hwpush_collect_tip_known = 2130903052;
        public static final int hwpush_delete = 2130903049;
        public static final int hwpush_deltitle = 2130903046;
        public static final int hwpush_forward = 2130903043;
        public static final int hwpush_goback = 2130903042;
        public static final int hwpush_loading_title = 2130903058;
        public static final int hwpush_msg_collect = 2130903047;
        public static final int hwpush_msg_favorites = 2130903048;
        public static final int hwpush_no_collection = 2130903055;
        public static final int hwpush_refresh = 2130903044;
        public static final int hwpush_richmedia = 2130903057;
        public static final int hwpush_selectall = 2130903050;
        public static final int hwpush_unselectall = 2130903054;
    }

    public static final class style {
        public static final int AppBaseTheme = 2130968576;
        public static final int AppTheme = 2130968577;
        public static final int UnityThemeSelector = 2130968579;
        public static final int hwpush_NoActionBar = 2130968578;
    }
}
