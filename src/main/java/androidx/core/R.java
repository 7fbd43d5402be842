package androidx.core;

public final class R {
    private R() {}

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum;

        static {
            status_bar_notification_info_maxnum = 2131099649;
        }
    }

    public static final class layout {
        private layout() {}

        public static final int notification_template_part_chronometer = 2131165191;
        public static final int notification_template_part_time = 2131165192;
        public static final int notification_template_icon_group = 2131165190;
        public static final int notification_template_custom_big = 2131165189;
        public static final int notification_action_tombstone = 2131165188;
        public static final int notification_action = 2131165187;
    }

    public static final class color {
        private color() {}

        public static final int ripple_material_light = 2130837513;
        public static final int notification_action_color_filter;
        public static final int secondary_text_default_material_light = 2130837514;
        public static final int notification_icon_bg_color = 2130837512;

        static {
            notification_action_color_filter = 2130837511;
        }
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_icon_background = 2130968593;
        public static final int notification_bg = 2130968587;
        public static final int notification_template_icon_bg = 2130968594;
        public static final int notification_bg_normal = 2130968591;
        public static final int notification_bg_normal_pressed = 2130968592;
        public static final int notify_panel_notification_icon_bg = 2130968597;
        public static final int notification_action_background = 2130968586;
        public static final int notification_bg_low = 2130968588;
        public static final int notification_template_icon_low_bg = 2130968595;
        public static final int notification_tile_bg = 2130968596;
        public static final int notification_bg_low_normal = 2130968589;
        public static final int notification_bg_low_pressed = 2130968590;
    }

    public static final class dimen {
        private dimen() {}

        public static final int notification_action_text_size;
        public static final int compat_button_inset_horizontal_material;
        public static final int compat_button_inset_vertical_material;
        public static final int compat_button_padding_horizontal_material;
        public static final int compat_button_padding_vertical_material;
        public static final int compat_control_corner_material;
        public static final int compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width;
        public static final int notification_action_icon_size;
        public static final int notification_big_circle_margin;
        public static final int notification_content_margin_start;
        public static final int notification_large_icon_height;
        public static final int notification_large_icon_width;
        public static final int notification_main_column_padding_top;
        public static final int notification_media_narrow_margin;
        public static final int notification_right_icon_size;
        public static final int notification_right_side_padding_top;
        public static final int notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large;
        public static final int notification_subtext_size;
        public static final int notification_top_pad;
        public static final int notification_top_pad_large_text;

        static {
            compat_control_corner_material = 2130903046;
            compat_notification_large_icon_max_height = 2130903047;
            compat_notification_large_icon_max_width = 2130903048;
            notification_action_icon_size = 2130903049;
            notification_big_circle_margin = 2130903051;
            notification_content_margin_start = 2130903052;
            notification_large_icon_height = 2130903053;
            notification_large_icon_width = 2130903054;
            notification_right_icon_size = 2130903057;
            notification_right_side_padding_top = 2130903058;
            notification_small_icon_size_as_large = 2130903060;
            notification_subtext_size = 2130903061;
            notification_main_column_padding_top = 2130903055;
            notification_media_narrow_margin = 2130903056;
            notification_small_icon_background_padding = 2130903059;
            notification_top_pad = 2130903062;
            notification_top_pad_large_text = 2130903063;
            notification_action_text_size = 2130903050;
            compat_button_inset_horizontal_material = 2130903042;
            compat_button_inset_vertical_material = 2130903043;
            compat_button_padding_horizontal_material = 2130903044;
            compat_button_padding_vertical_material = 2130903045;
        }
    }

    public static final class id {
        public static final int action_container;
        public static final int action_divider;
        public static final int action_image;
        public static final int action_text;
        public static final int actions;
        public static final int async = 2131034119;
        public static final int blocking = 2131034120;
        public static final int chronometer;
        public static final int forever = 2131034137;
        public static final int icon;
        public static final int icon_group = 2131034140;
        public static final int info;
        public static final int italic = 2131034142;
        public static final int line1;
        public static final int line3;
        public static final int normal = 2131034147;
        public static final int notification_background;
        public static final int notification_main_column;
        public static final int notification_main_column_container;
        public static final int right_icon;
        public static final int right_side;
        public static final int tag_transition_group;
        public static final int tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners;
        public static final int text;
        public static final int text2;
        public static final int time;
        public static final int title;

        static {
            chronometer = 2131034130;
            icon = 2131034139;
            info = 2131034141;
            line1 = 2131034144;
            line3 = 2131034145;
            notification_background = 2131034148;
            notification_main_column = 2131034149;
            notification_main_column_container = 2131034150;
            right_icon = 2131034152;
            right_side = 2131034153;
            tag_transition_group = 2131034155;
            tag_unhandled_key_event_manager = 2131034156;
            tag_unhandled_key_listeners = 2131034157;
            text = 2131034158;
            text2 = 2131034159;
            time = 2131034160;
            title = 2131034161;
            action_divider = 2131034113;
            action_image = 2131034114;
            action_text = 2131034115;
            actions = 2131034116;
            action_container = 2131034112;
        }

        private id() {}
    }

    public static final class attr {
        public static final int alpha;
        public static final int font = 2130771973;
        public static final int fontProviderAuthority = 2130771974;
        public static final int fontProviderCerts = 2130771975;
        public static final int fontProviderFetchStrategy = 2130771976;
        public static final int fontProviderFetchTimeout = 2130771977;
        public static final int fontProviderPackage = 2130771978;
        public static final int fontProviderQuery = 2130771979;
        public static final int fontStyle = 2130771980;
        public static final int fontVariationSettings = 2130771981;
        public static final int fontWeight = 2130771982;
        public static final int ttcIndex = 2130771991;

        static {
            alpha = 2130771971;
        }

        private attr() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow;

        static {
            status_bar_notification_info_overflow = 2131296270;
        }

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification;
        public static final int TextAppearance_Compat_Notification_Info;
        public static final int TextAppearance_Compat_Notification_Line2;
        public static final int TextAppearance_Compat_Notification_Time;
        public static final int TextAppearance_Compat_Notification_Title;
        public static final int Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText;

        static {
            TextAppearance_Compat_Notification = 2131361793;
            TextAppearance_Compat_Notification_Info = 2131361794;
            TextAppearance_Compat_Notification_Line2 = 2131361795;
            TextAppearance_Compat_Notification_Time = 2131361796;
            TextAppearance_Compat_Notification_Title = 2131361797;
            Widget_Compat_NotificationActionContainer = 2131361799;
            Widget_Compat_NotificationActionText = 2131361800;
        }

        private style() {}
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color;
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery;
        public static final int GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset;
        public static final int GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX;
        public static final int GradientColor_android_centerY;
        public static final int GradientColor_android_endColor;
        public static final int GradientColor_android_endX;
        public static final int GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor;
        public static final int GradientColor_android_startX;
        public static final int GradientColor_android_startY;
        public static final int GradientColor_android_tileMode;
        public static final int GradientColor_android_type;
        public static final int[] ColorStateListItem;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;

        static {
            GradientColor_android_startColor = 0;
            GradientColor_android_endColor = 1;
            GradientColor_android_type = 2;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_tileMode = 6;
            GradientColor_android_centerColor = 7;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;
            ColorStateListItem_android_color = 0;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_alpha = 2;
            FontFamilyFont_android_font = 0;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            ColorStateListItem = new int[]{16843173, 16843551, 2130771971};
            FontFamily = new int[]{2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130771973, 2130771980, 2130771981, 2130771982, 2130771991};
            GradientColorItem = new int[]{16843173, 16844052};
        }

        private styleable() {}
    }
}
