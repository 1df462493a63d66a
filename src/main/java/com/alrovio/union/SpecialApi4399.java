/*
 * Constants that identify a set of special functions by string name, name the keys for their
 * parameters and result fields, and give the integer status codes for their results. The nested
 * AssiFunc class adds numeric ids for assistant features and turns an id into a display label.
 * Nothing here holds mutable state: every field is a compile-time constant, and the one method is
 * a pure lookup.
 */
package com.alrovio.union;

public class SpecialApi4399 {
    /**
     * Each API_ value is a function name string. The declared constant name and its string value
     * do not always match letter for letter, so compare against the constant and not a retyped
     * literal.
     */
    public static final String API_4399ConfirmQRCodeLoginFunc = "4399ConfirmQRCodeLoginFunc";
    public static final String API_4399SenselessAccountSetFunc = "4399SenselessAccountSetFunc";
    public static final String Ssjj_SDK_API_VERSION = "3.7.13.0";
    public static final String Ssjj_ASSI_API_VERSION = "3.7.6.0";
    public static final String API_4399CheckAssiSupportFunc = "4399CheckAssiFupportFunc";
    public static final String API_4399AssiSupportFunc = "4399AssiSupportFunc";
    public static final String API_4399Share = "4399Share";
    public static final String API_4399LoginByQRCodeFunc = "4399LoginByQRCodeFunc";
    public static final String API_4399UploadPictureFunc = "4399UploadPictureFunc";
    /**
     * The PARAM_KEY_ values are map keys for the arguments of the share, QR-code and
     * picture-upload functions; the share-item keys cover the type, description, title, link,
     * image path and an add-params flag.
     */
    public static final String PARAM_KEY_SHARE_TYPE = "4399_param_share_type";
    public static final String PARAM_KEY_SHARE_ITEM_DESC = "4399_param_share_item_desc";
    public static final String PARAM_KEY_SHARE_ITEM_TITLE = "4399_param_share_item_title";
    public static final String PARAM_KEY_SHARE_ITEM_LINK = "4399_param_share_item_link";
    public static final String PARAM_KEY_SHARE_ITEM_IMAGE_PATH = "4399_param_share_item_image_path";
    public static final String PARAM_KEY_QRC_URL = "4399_param_qrc_url";
    public static final String PARAM_KEY_SHARE_ITEM_IS_ADD_PARMS = "4399_param_share_item_is_add_params";
    public static final String PARAM_KEY_UPLOAD_PICTURE = "4399_param_upload_picture";
    public static final String PARAM_KEY_UPLOAD_IS_SHRINK = "4399_param_upload_is_shrink";
    /**
     * The KEY_ values name fields in results: the assistant function list and the current and
     * total counters of an upload in progress.
     */
    public static final String KEY_ASSI_FUNCS = "4399_api_assi_funcs";
    public static final String KEY_UPLOAD_LOADING_CURRENT_FUNCS = "4399_api_upload_loading_current_funcs";
    public static final String KEY_UPLOAD_LOADING_TOTAL_FUNCS = "4399_api_upload_loading_total_funcs";
    /**
     * The four status codes are distinct: 1 means success, 0 failure, 2 cancelled by the user, and
     * 3 an operation still loading.
     */
    public static final int CODE_SUCCEED = 1;
    public static final int CODE_FAILED = 0;
    public static final int CODE_CANCLE = 2;
    public static final int CODE_LOADING = 3;
    /**
     * The assist support list codes reuse CODE_SUCCEED and CODE_FAILED.
     */
    public static final int CODE_4399_GET_ASSI_SUPPORT_LIST_SUCCEED = CODE_SUCCEED;
    public static final int CODE_4399_GET_ASSI_SUPPORT_LIST_FAILED = CODE_FAILED;

    /**
     * Feature ids are grouped by thousands digit: 1xxx sharing, 2xxx notice, picture and service
     * views, 3xxx web pages, 4xxx menu hiding and 5xxx the society view.
     */
    public static class AssiFunc {
        public static final int MENU_HIDE = 4001;
        public static final int NOTICE = 2001;
        public static final int SHARE_GAME = 1001;
        public static final int SHARE_IMG = 1002;
        public static final int SHOW_OCS = 2003;
        public static final int SHOW_PIC = 2002;
        public static final int SHOW_SOCIETY = 5001;
        public static final int WEB_ACTIVITY = 3005;
        public static final int WEB_BBS = 3002;
        public static final int WEB_CHARGE = 3003;
        public static final int WEB_GIFT = 3006;
        public static final int WEB_HOME = 3004;
        public static final int WEB_USER = 3001;

        /**
         * Maps a feature id to a Chinese display label with a switch over the constants above. For
         * example, 3002 matches WEB_BBS and gets the forum label. Any id not listed, such as 6001,
         * falls to the default label instead of null, so the result is never null.
         */
        public static String getNameById(int id) {
            switch (id) {
                case WEB_USER:
                    return "个人中心";
                case WEB_BBS:
                    return "论坛";
                case WEB_CHARGE:
                    return "充值";
                case WEB_HOME:
                    return "官网";
                case WEB_ACTIVITY:
                    return "活动";
                case WEB_GIFT:
                    return "礼包";
                case MENU_HIDE:
                    return "隐藏";
                case SHOW_SOCIETY:
                    return "圈子";
                case SHARE_GAME:
                    return "分享游戏";
                case SHARE_IMG:
                    return "分享图片";
                case NOTICE:
                    return "通知";
                case SHOW_PIC:
                    return "图片";
                case SHOW_OCS:
                    return "客服";
                default:
                    return "新东西?";
            }
        }
    }
}
