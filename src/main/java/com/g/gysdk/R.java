package com.g.gysdk;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int gy_anim_loading = 2130772009;
        public static int umcsdk_anim_loading = 2130772014;
    }

    public static final class attr {
        private attr() {
        }

        public static int gtGif = 2130903208;
        public static int gtGifViewStyle = 2130903209;
        public static int gtPaused = 2130903210;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int umcsdk_btn_height = 2131099784;
        public static int umcsdk_capaids_margin = 2131099785;
        public static int umcsdk_dimen_eight = 2131099786;
        public static int umcsdk_dimen_fifteen = 2131099787;
        public static int umcsdk_dimen_ten = 2131099788;
        public static int umcsdk_dimen_twenty = 2131099789;
        public static int umcsdk_font_eighteen = 2131099790;
        public static int umcsdk_font_eleven = 2131099791;
        public static int umcsdk_font_fourteen = 2131099792;
        public static int umcsdk_font_seventeen = 2131099793;
        public static int umcsdk_font_sixteen = 2131099794;
        public static int umcsdk_font_ten = 2131099795;
        public static int umcsdk_font_thirteen = 2131099796;
        public static int umcsdk_font_twenteen = 2131099797;
        public static int umcsdk_loginbtn_left = 2131099798;
        public static int umcsdk_loginbtn_margin = 2131099799;
        public static int umcsdk_min_width = 2131099800;
        public static int umcsdk_mobilelogo_margin = 2131099801;
        public static int umcsdk_padding_account = 2131099802;
        public static int umcsdk_padding_container = 2131099803;
        public static int umcsdk_server_checkbox_size = 2131099804;
        public static int umcsdk_server_clause_margin = 2131099805;
        public static int umcsdk_smscode_login_margin = 2131099806;
        public static int umcsdk_smscode_margin = 2131099807;
        public static int umcsdk_title_height = 2131099808;
        public static int umcsdk_version_margin = 2131099809;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int dialog_loading = 2131165378;
        public static int gy_load_dot_white = 2131165379;
        public static int gy_logo = 2131165380;
        public static int gy_one_login_bg = 2131165381;
        public static int gy_one_login_btn_normal = 2131165382;
        public static int gy_one_login_checked = 2131165383;
        public static int gy_one_login_ic_chevron_left_black = 2131165384;
        public static int gy_one_login_unchecked = 2131165385;
        public static int loading = 2131165400;
        public static int umcsdk_check_image = 2131165437;
        public static int umcsdk_exception_bg = 2131165438;
        public static int umcsdk_exception_icon = 2131165439;
        public static int umcsdk_get_smscode_btn_bg = 2131165440;
        public static int umcsdk_load_complete_w = 2131165441;
        public static int umcsdk_load_dot_white = 2131165442;
        public static int umcsdk_login_btn_bg = 2131165443;
        public static int umcsdk_login_btn_normal = 2131165444;
        public static int umcsdk_login_btn_press = 2131165445;
        public static int umcsdk_login_btn_unable = 2131165446;
        public static int umcsdk_mobile_logo = 2131165447;
        public static int umcsdk_return_bg = 2131165448;
        public static int umcsdk_shape_input = 2131165449;
        public static int umcsdk_sms_normal = 2131165450;
        public static int umcsdk_sms_press = 2131165451;
        public static int umcsdk_sms_unable = 2131165452;
        public static int umcsdk_toast_bg = 2131165453;
        public static int umcsdk_uncheck_image = 2131165454;
    }

    public static final class id {
        private id() {
        }

        public static int gy_e_login_animate_surface_view = 2131230929;
        public static int gy_e_login_bg_layout = 2131230930;
        public static int gy_e_login_brand = 2131230931;
        public static int gy_e_login_check = 2131230932;
        public static int gy_e_login_fr_nav = 2131230933;
        public static int gy_e_login_logo = 2131230934;
        public static int gy_e_login_main_layout = 2131230935;
        public static int gy_e_login_nav_back = 2131230936;
        public static int gy_e_login_nav_layout = 2131230937;
        public static int gy_e_login_nav_title = 2131230938;
        public static int gy_e_login_number_tv = 2131230939;
        public static int gy_e_login_param_tv = 2131230940;
        public static int gy_e_login_privacy_ll = 2131230941;
        public static int gy_e_login_submit_gif = 2131230942;
        public static int gy_e_login_submit_iv = 2131230943;
        public static int gy_e_login_submit_layout = 2131230944;
        public static int gy_e_login_submit_tv = 2131230945;
        public static int gy_e_login_switch_tv = 2131230946;
        public static int gy_e_login_web = 2131230947;
        public static int gy_e_login_web_bg_layout = 2131230948;
    }

    public static final class layout {
        private layout() {
        }

        public static int gy_activity_e_login = 2131427402;
        public static int gy_activity_e_login_web = 2131427403;
        public static int gy_e_login_nav = 2131427404;
        public static int gy_progress_dialog = 2131427405;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131689500;
        public static int umcsdk_account_login = 2131689847;
        public static int umcsdk_account_name = 2131689848;
        public static int umcsdk_auto_login = 2131689849;
        public static int umcsdk_auto_login_ing = 2131689850;
        public static int umcsdk_capability = 2131689851;
        public static int umcsdk_capaids_text = 2131689852;
        public static int umcsdk_cmcc_wap = 2131689854;
        public static int umcsdk_cmcc_wifi = 2131689855;
        public static int umcsdk_get = 2131689856;
        public static int umcsdk_get_sms_code = 2131689857;
        public static int umcsdk_getphonenumber_timeout = 2131689858;
        public static int umcsdk_getsmscode_failure = 2131689859;
        public static int umcsdk_hint_passwd = 2131689860;
        public static int umcsdk_hint_username = 2131689861;
        public static int umcsdk_local_mobile = 2131689862;
        public static int umcsdk_login = 2131689863;
        public static int umcsdk_login_account_info_expire = 2131689864;
        public static int umcsdk_login_failure = 2131689865;
        public static int umcsdk_login_ing = 2131689866;
        public static int umcsdk_login_limit = 2131689867;
        public static int umcsdk_login_other_number = 2131689868;
        public static int umcsdk_login_owner_number = 2131689869;
        public static int umcsdk_login_success = 2131689870;
        public static int umcsdk_network_error = 2131689871;
        public static int umcsdk_oauth_version_name = 2131689872;
        public static int umcsdk_openapi_error = 2131689873;
        public static int umcsdk_other_wap = 2131689874;
        public static int umcsdk_other_wifi = 2131689875;
        public static int umcsdk_permission = 2131689876;
        public static int umcsdk_permission_no = 2131689877;
        public static int umcsdk_permission_ok = 2131689878;
        public static int umcsdk_permission_tips = 2131689879;
        public static int umcsdk_phonenumber_failure = 2131689880;
        public static int umcsdk_pref_about = 2131689881;
        public static int umcsdk_pref_item1 = 2131689882;
        public static int umcsdk_pref_item2 = 2131689883;
        public static int umcsdk_pref_value1 = 2131689884;
        public static int umcsdk_pref_value2 = 2131689885;
        public static int umcsdk_sms_login = 2131689886;
        public static int umcsdk_smscode_error = 2131689887;
        public static int umcsdk_smscode_wait_time = 2131689888;
        public static int umcsdk_smslogin_failure = 2131689889;
        public static int umcsdk_sure = 2131689890;
        public static int umcsdk_switch_account = 2131689891;
        public static int umcsdk_verify_identity = 2131689892;
        public static int umcsdk_version_name = 2131689893;
    }

    public static final class style {
        private style() {
        }

        public static int gtWidget_GifView = 2131755397;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int gtCustomTheme_gtGifViewStyle = 0;
        public static int gtGifView_gtGif = 0;
        public static int gtGifView_gtPaused = 1;
        public static int[] gtCustomTheme = {com.g.gysdk.R.attr.gtGifViewStyle};
        public static int[] gtGifView = {com.g.gysdk.R.attr.gtGif, com.g.gysdk.R.attr.gtPaused};
    }
}
