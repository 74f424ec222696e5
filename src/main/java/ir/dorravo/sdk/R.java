package ir.dorravo.sdk;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130968739;
        public static final int circleCrop = 2130968821;
        public static final int colorScheme = 2130968851;
        public static final int font = 2130969207;
        public static final int fontProviderAuthority = 2130969211;
        public static final int fontProviderCerts = 2130969212;
        public static final int fontProviderFetchStrategy = 2130969213;
        public static final int fontProviderFetchTimeout = 2130969214;
        public static final int fontProviderPackage = 2130969215;
        public static final int fontProviderQuery = 2130969216;
        public static final int fontStyle = 2130969217;
        public static final int fontWeight = 2130969219;
        public static final int imageAspectRatio = 2130969269;
        public static final int imageAspectRatioAdjust = 2130969270;
        public static final int scopeUris = 2130969759;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099803;
        public static final int common_google_signin_btn_text_dark_default = 2131099804;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099805;
        public static final int common_google_signin_btn_text_dark_focused = 2131099806;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099807;
        public static final int common_google_signin_btn_text_light = 2131099808;
        public static final int common_google_signin_btn_text_light_default = 2131099809;
        public static final int common_google_signin_btn_text_light_disabled = 2131099810;
        public static final int common_google_signin_btn_text_light_focused = 2131099811;
        public static final int common_google_signin_btn_text_light_pressed = 2131099812;
        public static final int common_google_signin_btn_tint = 2131099813;
        public static final int notification_action_color_filter = 2131100189;
        public static final int notification_icon_bg_color = 2131100190;
        public static final int notification_material_background_media_default_color = 2131100191;
        public static final int primary_text_default_material_dark = 2131100197;
        public static final int ripple_material_light = 2131100205;
        public static final int secondary_text_default_material_dark = 2131100211;
        public static final int secondary_text_default_material_light = 2131100212;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165373;
        public static final int compat_button_inset_vertical_material = 2131165374;
        public static final int compat_button_padding_horizontal_material = 2131165375;
        public static final int compat_button_padding_vertical_material = 2131165376;
        public static final int compat_control_corner_material = 2131165377;
        public static final int notification_action_icon_size = 2131165599;
        public static final int notification_action_text_size = 2131165600;
        public static final int notification_big_circle_margin = 2131165601;
        public static final int notification_content_margin_start = 2131165602;
        public static final int notification_large_icon_height = 2131165603;
        public static final int notification_large_icon_width = 2131165604;
        public static final int notification_main_column_padding_top = 2131165605;
        public static final int notification_media_narrow_margin = 2131165606;
        public static final int notification_right_icon_size = 2131165607;
        public static final int notification_right_side_padding_top = 2131165608;
        public static final int notification_small_icon_background_padding = 2131165609;
        public static final int notification_small_icon_size_as_large = 2131165610;
        public static final int notification_subtext_size = 2131165611;
        public static final int notification_top_pad = 2131165612;
        public static final int notification_top_pad_large_text = 2131165613;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131230855;
        public static final int common_google_signin_btn_icon_dark = 2131230856;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230857;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230858;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230859;
        public static final int common_google_signin_btn_icon_disabled = 2131230860;
        public static final int common_google_signin_btn_icon_light = 2131230861;
        public static final int common_google_signin_btn_icon_light_focused = 2131230862;
        public static final int common_google_signin_btn_icon_light_normal = 2131230863;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230864;
        public static final int common_google_signin_btn_text_dark = 2131230865;
        public static final int common_google_signin_btn_text_dark_focused = 2131230866;
        public static final int common_google_signin_btn_text_dark_normal = 2131230867;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230868;
        public static final int common_google_signin_btn_text_disabled = 2131230869;
        public static final int common_google_signin_btn_text_light = 2131230870;
        public static final int common_google_signin_btn_text_light_focused = 2131230871;
        public static final int common_google_signin_btn_text_light_normal = 2131230872;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230873;
        public static final int googleg_disabled_color_18 = 2131230900;
        public static final int googleg_standard_color_18 = 2131230901;
        public static final int notification_action_background = 2131231249;
        public static final int notification_bg = 2131231250;
        public static final int notification_bg_low = 2131231251;
        public static final int notification_bg_low_normal = 2131231252;
        public static final int notification_bg_low_pressed = 2131231253;
        public static final int notification_bg_normal = 2131231254;
        public static final int notification_bg_normal_pressed = 2131231255;
        public static final int notification_icon_background = 2131231256;
        public static final int notification_template_icon_bg = 2131231257;
        public static final int notification_template_icon_low_bg = 2131231258;
        public static final int notification_tile_bg = 2131231259;
        public static final int notify_panel_notification_icon_bg = 2131231260;
    }

    public static final class id {
        public static final int action0 = 2131296355;
        public static final int action_container = 2131296363;
        public static final int action_divider = 2131296365;
        public static final int action_image = 2131296366;
        public static final int action_text = 2131296380;
        public static final int actions = 2131296381;
        public static final int adjust_height = 2131296391;
        public static final int adjust_width = 2131296392;
        public static final int async = 2131296425;
        public static final int auto = 2131296475;
        public static final int blocking = 2131296503;
        public static final int cancel_action = 2131296629;
        public static final int chronometer = 2131296674;
        public static final int dark = 2131296789;
        public static final int end_padder = 2131296837;
        public static final int forever = 2131297616;
        public static final int icon = 2131297691;
        public static final int icon_group = 2131297692;
        public static final int icon_only = 2131297693;
        public static final int info = 2131297877;
        public static final int italic = 2131297912;
        public static final int light = 2131298113;
        public static final int line1 = 2131298115;
        public static final int line3 = 2131298121;
        public static final int media_actions = 2131299118;
        public static final int none = 2131299176;
        public static final int normal = 2131299177;
        public static final int notification_background = 2131299178;
        public static final int notification_main_column = 2131299179;
        public static final int notification_main_column_container = 2131299180;
        public static final int right_icon = 2131299293;
        public static final int right_side = 2131299294;
        public static final int standard = 2131299413;
        public static final int status_bar_latest_event_content = 2131299422;
        public static final int text = 2131299452;
        public static final int text2 = 2131299453;
        public static final int time = 2131299470;
        public static final int title = 2131299471;
        public static final int wide = 2131300062;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361802;
        public static final int google_play_services_version = 2131361808;
        public static final int status_bar_notification_info_maxnum = 2131361818;
    }

    public static final class layout {
        public static final int notification_action = 2131493205;
        public static final int notification_action_tombstone = 2131493206;
        public static final int notification_media_action = 2131493207;
        public static final int notification_media_cancel_action = 2131493208;
        public static final int notification_template_big_media = 2131493209;
        public static final int notification_template_big_media_custom = 2131493210;
        public static final int notification_template_big_media_narrow = 2131493211;
        public static final int notification_template_big_media_narrow_custom = 2131493212;
        public static final int notification_template_custom_big = 2131493213;
        public static final int notification_template_icon_group = 2131493214;
        public static final int notification_template_lines_media = 2131493215;
        public static final int notification_template_media = 2131493216;
        public static final int notification_template_media_custom = 2131493217;
        public static final int notification_template_part_chronometer = 2131493218;
        public static final int notification_template_part_time = 2131493219;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131755103;
        public static final int common_google_play_services_enable_text = 2131755104;
        public static final int common_google_play_services_enable_title = 2131755105;
        public static final int common_google_play_services_install_button = 2131755106;
        public static final int common_google_play_services_install_text = 2131755107;
        public static final int common_google_play_services_install_title = 2131755108;
        public static final int common_google_play_services_notification_channel_name = 2131755109;
        public static final int common_google_play_services_notification_ticker = 2131755110;
        public static final int common_google_play_services_unknown_issue = 2131755111;
        public static final int common_google_play_services_unsupported_text = 2131755112;
        public static final int common_google_play_services_update_button = 2131755113;
        public static final int common_google_play_services_update_text = 2131755114;
        public static final int common_google_play_services_update_title = 2131755115;
        public static final int common_google_play_services_updating_text = 2131755116;
        public static final int common_google_play_services_wear_update_text = 2131755117;
        public static final int common_open_on_phone = 2131755118;
        public static final int common_signin_button_text = 2131755119;
        public static final int common_signin_button_text_long = 2131755120;
        public static final int fcm_fallback_notification_channel_label = 2131755169;
        public static final int status_bar_notification_info_overflow = 2131755941;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131821054;
        public static final int TextAppearance_Compat_Notification_Info = 2131821055;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131821056;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131821057;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131821058;
        public static final int TextAppearance_Compat_Notification_Media = 2131821059;
        public static final int TextAppearance_Compat_Notification_Time = 2131821060;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131821061;
        public static final int TextAppearance_Compat_Notification_Title = 2131821062;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131821063;
        public static final int Widget_Compat_NotificationActionContainer = 2131821241;
        public static final int Widget_Compat_NotificationActionText = 2131821242;
    }

    public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130969218, R.attr.fontWeight, 2130970135};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
