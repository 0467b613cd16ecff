package com.huawei.hms.ads.base;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int hiad_adId = 2130837506;
        public static final int hiad_bannerSize = 2130837507;
        public static final int hiad_roundCorner = 2130837512;
        public static final int progress_fillColor = 2130837520;
        public static final int progress_innerColor = 2130837521;
        public static final int progress_maxProgress = 2130837522;
        public static final int progress_outerColor = 2130837523;
        public static final int progress_outerRadius = 2130837524;
        public static final int progress_progress = 2130837525;
        public static final int progress_progressWidth = 2130837526;
        public static final int progress_startPoint = 2130837527;
        public static final int progress_textColor = 2130837528;
        public static final int progress_textSize = 2130837529;
        public static final int trackEnable = 2130837530;
    }

    public static final class color {

        private color() {
        }

        public static final int hiad_0_percent_black = 2130903040;
        public static final int hiad_10_percent_white = 2130903041;
        public static final int hiad_20_percent_black = 2130903042;
        public static final int hiad_30_percent_black = 2130903043;
        public static final int hiad_30_percent_white = 2130903044;
        public static final int hiad_40_percent_white = 2130903045;
        public static final int hiad_50_percent_black = 2130903046;
        public static final int hiad_50_percent_white = 2130903047;
        public static final int hiad_62_percent_black = 2130903048;
        public static final int hiad_70_percent_black = 2130903049;
        public static final int hiad_80_percent_white = 2130903050;
        public static final int hiad_90_percent_white = 2130903051;
        public static final int hiad_90_white = 2130903052;
        public static final int hiad_activie_app_desc_color = 2130903053;
        public static final int hiad_app_allow_install_dialog_bg = 2130903054;
        public static final int hiad_app_allow_install_dialog_btn_bg = 2130903055;
        public static final int hiad_app_down_installing_bg = 2130903056;
        public static final int hiad_app_down_installing_bg_hm = 2130903057;
        public static final int hiad_app_down_installing_stroke = 2130903058;
        public static final int hiad_app_down_installing_text = 2130903059;
        public static final int hiad_app_down_processing_backgroud = 2130903060;
        public static final int hiad_app_down_processing_progress = 2130903061;
        public static final int hiad_app_down_processing_text = 2130903062;
        public static final int hiad_app_text_color = 2130903063;
        public static final int hiad_circle_fill = 2130903064;
        public static final int hiad_circle_inner = 2130903065;
        public static final int hiad_circle_outer = 2130903066;
        public static final int hiad_circle_text = 2130903067;
        public static final int hiad_continue_play_btn_text = 2130903070;
        public static final int hiad_dialog_gray_10 = 2130903071;
        public static final int hiad_down_normal_bg = 2130903072;
        public static final int hiad_down_normal_bg_hm = 2130903073;
        public static final int hiad_down_normal_bg_press = 2130903074;
        public static final int hiad_down_normal_bg_press_hm = 2130903075;
        public static final int hiad_down_normal_stroke = 2130903076;
        public static final int hiad_down_normal_text = 2130903077;
        public static final int hiad_emui_8_btn_color = 2130903080;
        public static final int hiad_emui_accent = 2130903081;
        public static final int hiad_emui_black = 2130903082;
        public static final int hiad_emui_color_1 = 2130903083;
        public static final int hiad_emui_color_2 = 2130903084;
        public static final int hiad_emui_white = 2130903085;
        public static final int hiad_font = 2130903086;
        public static final int hiad_landing_app_down_normal_bg = 2130903087;
        public static final int hiad_landing_app_down_normal_bg_pressed = 2130903088;
        public static final int hiad_open_btn_normal_bg = 2130903089;
        public static final int hiad_open_btn_pressed_bg = 2130903090;
        public static final int hiad_seekbar_thumb_edge_color = 2130903091;
        public static final int hiad_source_shadow_color = 2130903092;
        public static final int hiad_text_color_ad_hiden = 2130903093;
        public static final int hiad_transparent = 2130903094;
        public static final int hiad_video_buffer_progress_end = 2130903095;
        public static final int hiad_video_buffer_progress_start = 2130903096;
        public static final int hiad_video_progress_bg = 2130903097;
        public static final int hiad_video_progress_blue = 2130903098;
        public static final int hiad_video_progress_buffer = 2130903099;
        public static final int hiad_whythisad_btn_fb_bg_normal_color = 2130903100;
        public static final int hiad_whythisad_btn_fb_bg_special_color = 2130903101;
        public static final int hiad_whythisad_btn_fb_text_color = 2130903102;
        public static final int hiad_whythisad_btn_hide_text_color = 2130903103;
        public static final int hiad_whythisad_btn_why_text_color = 2130903104;
        public static final int hiad_whythisad_normal_bg = 2130903105;
        public static final int hiad_whythisad_normal_bg_pressed = 2130903106;
        public static final int hiad_whythisad_root_bg = 2130903107;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int hiad_10_dp = 2130968582;
        public static final int hiad_12_dp = 2130968587;
        public static final int hiad_14_dp = 2130968589;
        public static final int hiad_16_dp = 2130968591;
        public static final int hiad_17_dp = 2130968592;
        public static final int hiad_18_dp = 2130968595;
        public static final int hiad_1_dp = 2130968597;
        public static final int hiad_20_dp = 2130968598;
        public static final int hiad_22_dp = 2130968599;
        public static final int hiad_24_dp = 2130968600;
        public static final int hiad_2_dp = 2130968604;
        public static final int hiad_32_dp = 2130968608;
        public static final int hiad_36_dp = 2130968610;
        public static final int hiad_3_dp = 2130968612;
        public static final int hiad_40_dp = 2130968613;
        public static final int hiad_46_dp = 2130968617;
        public static final int hiad_48_dp = 2130968619;
        public static final int hiad_4_dp = 2130968620;
        public static final int hiad_54_dp = 2130968621;
        public static final int hiad_56_dp = 2130968622;
        public static final int hiad_64_dp = 2130968624;
        public static final int hiad_66_dp = 2130968625;
        public static final int hiad_6_dp = 2130968626;
        public static final int hiad_72_dp = 2130968627;
        public static final int hiad_7_dp = 2130968628;
        public static final int hiad_8_dp = 2130968632;
        public static final int hiad_alert_msg_margin_b = 2130968635;
        public static final int hiad_download_button_radius = 2130968648;
        public static final int hiad_download_button_stroke_processing_width = 2130968649;
        public static final int hiad_download_button_stroke_width = 2130968650;
        public static final int hiad_emui_master_body_1 = 2130968652;
        public static final int hiad_emui_master_caption_1 = 2130968653;
        public static final int hiad_emui_master_subtitle = 2130968654;
        public static final int hiad_margin_l = 2130968662;
        public static final int hiad_margin_m = 2130968663;
        public static final int hiad_margin_s = 2130968664;
        public static final int hiad_native_video_play_btn_h = 2130968668;
        public static final int hiad_native_video_play_btn_w = 2130968669;
        public static final int hiad_non_wifi_alert_msg_text_margin_side = 2130968670;
        public static final int hiad_non_wifi_alert_msg_text_size = 2130968671;
        public static final int hiad_non_wifi_play_button_h = 2130968672;
        public static final int hiad_non_wifi_play_button_w = 2130968673;
        public static final int hiad_page_margin_side = 2130968674;
        public static final int hiad_text_12_sp = 2130968690;
        public static final int hiad_text_13_sp = 2130968691;
        public static final int hiad_text_14_sp = 2130968692;
        public static final int hiad_text_15_sp = 2130968693;
        public static final int hiad_text_16_sp = 2130968694;
        public static final int hiad_text_18_sp = 2130968695;
        public static final int hiad_text_20_sp = 2130968696;
        public static final int hiad_text_9_sp = 2130968697;
        public static final int hiad_video_buffering_w = 2130968698;
        public static final int hiad_video_play_time_marge_l = 2130968699;
        public static final int hiad_video_sound_toggle_h = 2130968701;
        public static final int hiad_video_sound_toggle_w = 2130968702;
        public static final int hiad_video_time_margin_b = 2130968703;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int hiad_allow_install_checkbox_bg = 2131034113;
        public static final int hiad_allow_install_close = 2131034114;
        public static final int hiad_app_allow_install_dialog_bg = 2131034115;
        public static final int hiad_app_allow_install_dialog_btn_bg = 2131034116;
        public static final int hiad_bg_permission_circle = 2131034127;
        public static final int hiad_box_checked = 2131034129;
        public static final int hiad_box_uncheck = 2131034130;
        public static final int hiad_choices_adchoice = 2131034135;
        public static final int hiad_choices_whythisad_x = 2131034143;
        public static final int hiad_hm_bg_ad_label = 2131034145;
        public static final int hiad_hm_close_btn = 2131034147;
        public static final int hiad_hm_info = 2131034148;
        public static final int hiad_video_mute = 2131034161;
        public static final int hiad_video_unmute = 2131034162;
    }

    public static final class id {

        private id() {
        }

        public static final int bottom = 2131099649;
        public static final int hiad_allow_install_accept = 2131099675;
        public static final int hiad_allow_install_close = 2131099676;
        public static final int hiad_allow_install_message = 2131099677;
        public static final int hiad_allow_install_remind_again = 2131099678;
        public static final int hiad_allow_install_remind_again_parent = 2131099679;
        public static final int hiad_allow_install_title = 2131099680;
        public static final int hiad_ar_group = 2131099681;
        public static final int hiad_ar_main_image = 2131099682;
        public static final int hiad_id_video_texture_view = 2131099715;
        public static final int hiad_loading_dialog_content_tv = 2131099719;
        public static final int hiad_permissions_dialog_child_tv = 2131099730;
        public static final int hiad_permissions_dialog_content_lv = 2131099731;
        public static final int hiad_permissions_dialog_content_title_tv = 2131099732;
        public static final int hiad_permissions_dialog_parent_tv = 2131099733;
        public static final int left = 2131099768;
        public static final int loading_progress = 2131099769;
        public static final int right = 2131099772;
        public static final int top = 2131099780;
    }

    public static final class layout {

        private layout() {
        }

        public static final int hiad_app_allow_install_dialog_cotent = 2131230725;
        public static final int hiad_ar_view = 2131230726;
        public static final int hiad_loading_dialog_content = 2131230737;
        public static final int hiad_permission_dialog_child_item = 2131230742;
        public static final int hiad_permission_dialog_cotent = 2131230743;
        public static final int hiad_permission_dialog_parent_item = 2131230744;
        public static final int hiad_view_video = 2131230756;
    }

    public static final class plurals {

        private plurals() {
        }

        public static final int hiad_dismiss_dilaog = 2131427328;
        public static final int hiad_no_prompt_in_days = 2131427329;
        public static final int hiad_reward_countdown = 2131427330;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131492864;
        public static final int hiad_ad_label = 2131492867;
        public static final int hiad_ad_label_new = 2131492868;
        public static final int hiad_app_allow_continue_btn = 2131492869;
        public static final int hiad_app_allow_continue_install = 2131492870;
        public static final int hiad_app_allow_dont_remind_again = 2131492871;
        public static final int hiad_app_allow_install_pure = 2131492872;
        public static final int hiad_app_allow_install_pure_t = 2131492873;
        public static final int hiad_app_allow_permi = 2131492874;
        public static final int hiad_app_allow_permi_t = 2131492875;
        public static final int hiad_app_allow_pure_mode = 2131492876;
        public static final int hiad_app_allow_pure_mode_t = 2131492877;
        public static final int hiad_app_installed = 2131492878;
        public static final int hiad_app_open_notification = 2131492879;
        public static final int hiad_app_permission = 2131492880;
        public static final int hiad_app_preorder = 2131492881;
        public static final int hiad_app_preordered = 2131492882;
        public static final int hiad_back_skip_tv = 2131492883;
        public static final int hiad_choices_ad_closed = 2131492884;
        public static final int hiad_choices_ad_no_interest = 2131492885;
        public static final int hiad_choices_hide = 2131492886;
        public static final int hiad_choices_whythisad = 2131492887;
        public static final int hiad_confirm_download_app = 2131492888;
        public static final int hiad_consume_data_to_play_video = 2131492889;
        public static final int hiad_consume_data_to_play_video_no_data_size = 2131492890;
        public static final int hiad_continue_download = 2131492891;
        public static final int hiad_continue_download_new = 2131492892;
        public static final int hiad_continue_to_play = 2131492893;
        public static final int hiad_copy_link = 2131492894;
        public static final int hiad_data_size_prompt = 2131492895;
        public static final int hiad_default_app_name = 2131492896;
        public static final int hiad_default_skip_text = 2131492897;
        public static final int hiad_default_skip_text_time = 2131492898;
        public static final int hiad_detail = 2131492899;
        public static final int hiad_detail_download_now = 2131492900;
        public static final int hiad_dialog_accept = 2131492901;
        public static final int hiad_dialog_allow = 2131492902;
        public static final int hiad_dialog_cancel = 2131492903;
        public static final int hiad_dialog_close = 2131492904;
        public static final int hiad_dialog_continue = 2131492905;
        public static final int hiad_dialog_dismiss = 2131492906;
        public static final int hiad_dialog_install_desc = 2131492907;
        public static final int hiad_dialog_install_source = 2131492908;
        public static final int hiad_dialog_ok = 2131492909;
        public static final int hiad_dialog_open = 2131492910;
        public static final int hiad_dialog_reject = 2131492911;
        public static final int hiad_dialog_title = 2131492912;
        public static final int hiad_dialog_title_tip = 2131492913;
        public static final int hiad_download_app_via_mobile_data = 2131492914;
        public static final int hiad_download_download = 2131492915;
        public static final int hiad_download_download_with_size = 2131492916;
        public static final int hiad_download_failed_toast_content = 2131492917;
        public static final int hiad_download_file_corrupted = 2131492918;
        public static final int hiad_download_file_not_exist = 2131492919;
        public static final int hiad_download_install = 2131492920;
        public static final int hiad_download_installing = 2131492921;
        public static final int hiad_download_no_space = 2131492922;
        public static final int hiad_download_open = 2131492923;
        public static final int hiad_download_resume = 2131492924;
        public static final int hiad_download_retry_toast_content = 2131492925;
        public static final int hiad_download_use_mobile_network = 2131492926;
        public static final int hiad_download_use_mobile_network_zh = 2131492927;
        public static final int hiad_install_completed = 2131492928;
        public static final int hiad_installed_description = 2131492929;
        public static final int hiad_installed_optimize_description = 2131492930;
        public static final int hiad_jump_desc = 2131492931;
        public static final int hiad_landing_page_open_app = 2131492932;
        public static final int hiad_link_already_copied = 2131492933;
        public static final int hiad_loading_tips = 2131492934;
        public static final int hiad_mobile_download_prompt = 2131492935;
        public static final int hiad_net_error = 2131492936;
        public static final int hiad_network_error = 2131492937;
        public static final int hiad_network_no_available = 2131492938;
        public static final int hiad_no_more_remind = 2131492939;
        public static final int hiad_non_wifi_download_prompt = 2131492940;
        public static final int hiad_non_wifi_download_prompt_zh = 2131492941;
        public static final int hiad_open_in_browser = 2131492942;
        public static final int hiad_page_load_failed = 2131492943;
        public static final int hiad_permission_dialog_title = 2131492944;
        public static final int hiad_preorder_download = 2131492945;
        public static final int hiad_prepare_download = 2131492946;
        public static final int hiad_prepare_download_title = 2131492947;
        public static final int hiad_prepare_download_zh = 2131492948;
        public static final int hiad_refresh = 2131492949;
        public static final int hiad_reminder_app_over_size = 2131492950;
        public static final int hiad_reward_close_dialog_close = 2131492951;
        public static final int hiad_reward_close_dialog_continue = 2131492952;
        public static final int hiad_reward_close_dialog_message = 2131492953;
        public static final int hiad_splash_pro_desc = 2131492954;
        public static final int hiad_swipe_screen = 2131492955;
        public static final int hiad_swipe_screen_click = 2131492956;
        public static final int hiad_twist_screen = 2131492957;
        public static final int hiad_twist_screen_click = 2131492958;
        public static final int hiad_whether_download = 2131492959;
        public static final int hiad_wifi_loaded_already = 2131492960;
        public static final int hiad_wifi_loaded_already_zh = 2131492961;
    }

    public static final class style {

        private style() {
        }

        public static final int AlertDialogLight = 2131558400;
        public static final int AlertDialogLight_Title = 2131558401;
        public static final int AlertDialogLight_buttonBar = 2131558402;
        public static final int HIAD_App_Allow_Install_msg_text = 2131558406;
        public static final int HIAD_App_Allow_Install_title_text = 2131558407;
        public static final int HIAD_Permissions_child_text = 2131558408;
        public static final int HIAD_Permissions_parent_text = 2131558409;
        public static final int HIAD_Permissions_title_text = 2131558410;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] PPSBannerView = new int[] { 2130837506, 2130837507 };
        public static final int PPSBannerView_hiad_adId = 0;
        public static final int PPSBannerView_hiad_bannerSize = 1;
        public static final int[] PPSRoundCornerLayout = new int[] { 2130837512 };
        public static final int PPSRoundCornerLayout_hiad_roundCorner = 0;
        public static final int[] hiad_circle = new int[] {
                2130837520, 2130837521, 2130837522, 2130837523, 2130837524, 2130837525,
                2130837526, 2130837527, 2130837528, 2130837529
        };
        public static final int hiad_circle_progress_fillColor = 0;
        public static final int hiad_circle_progress_innerColor = 1;
        public static final int hiad_circle_progress_maxProgress = 2;
        public static final int hiad_circle_progress_outerColor = 3;
        public static final int hiad_circle_progress_outerRadius = 4;
        public static final int hiad_circle_progress_progress = 5;
        public static final int hiad_circle_progress_progressWidth = 6;
        public static final int hiad_circle_progress_startPoint = 7;
        public static final int hiad_circle_progress_textColor = 8;
        public static final int hiad_circle_progress_textSize = 9;
        public static final int[] hiad_clicktracker = new int[] { 2130837530 };
        public static final int hiad_clicktracker_trackEnable = 0;
    }
}
