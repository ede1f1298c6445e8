/**
 * Every field in this class and its nested classes is a static final int with a constant
 * initializer, so each is a compile-time constant. That makes them usable as annotation arguments
 * and switch case labels. It also means the Java compiler copies the number into any class that
 * reads the field, so a changed value reaches that code only once it is recompiled too.
 */
public final class R2 {
	/**
	 * These 33 entries take values 33 through 65, one per line with no gaps. The names are sorted
	 * by character code, so a new attribute placed by name would shift every later value in this
	 * class by one.
	 */
	public static final class attr {
		/**
		 * This is the first entry and carries the lowest value here. Inserting a name that sorts
		 * before it would move this value and all that follow.
		 */
		public static final int actionBarDivider = 33;
		public static final int actionBarItemBackground = 34;
		public static final int actionBarPopupTheme = 35;
		public static final int actionBarSize = 36;
		public static final int actionBarSplitStyle = 37;
		public static final int actionBarStyle = 38;
		public static final int actionBarTabBarStyle = 39;
		public static final int actionBarTabStyle = 40;
		public static final int actionBarTabTextStyle = 41;
		public static final int actionBarTheme = 42;
		public static final int actionBarWidgetTheme = 43;
		public static final int actionButtonStyle = 44;
		public static final int actionDropDownStyle = 45;
		public static final int actionLayout = 46;
		public static final int actionMenuTextAppearance = 47;
		public static final int actionMenuTextColor = 48;
		public static final int actionModeBackground = 49;
		public static final int actionModeCloseButtonStyle = 50;
		public static final int actionModeCloseDrawable = 51;
		public static final int actionModeCopyDrawable = 52;
		public static final int actionModeCutDrawable = 53;
		public static final int actionModeFindDrawable = 54;
		public static final int actionModePasteDrawable = 55;
		public static final int actionModePopupWindowStyle = 56;
		public static final int actionModeSelectAllDrawable = 57;
		public static final int actionModeShareDrawable = 58;
		public static final int actionModeSplitBackground = 59;
		public static final int actionModeStyle = 60;
		public static final int actionModeWebSearchDrawable = 61;
		public static final int actionOverflowButtonStyle = 62;
		public static final int actionOverflowMenuStyle = 63;
		public static final int actionProviderClass = 64;
		/**
		 * This is the last attribute and holds 65. The next value shown is 597 in bool, so the
		 * attr block ends well before bool begins.
		 */
		public static final int actionViewClass = 65;
	}
	/**
	 * These five flags run from 597 to 601. The last one sits directly below color's first value,
	 * 602, with no gap, so adding a flag without renumbering color would produce a duplicate.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 597;
		public static final int abc_allow_stacked_button_bar = 598;
		public static final int abc_config_actionMenuItemAllCaps = 599;
		/**
		 * This camel-case name sits between abc_config_actionMenuItemAllCaps and
		 * mtrl_btn_textappearance_all_caps because ordering is by raw character code. An 'i' falls
		 * between 'a' and 'm', so the position is consistent even though the naming style differs.
		 */
		public static final int isLargeDevice = 600;
		/**
		 * This holds 601, the highest bool value. color starts at 602 immediately after it.
		 */
		public static final int mtrl_btn_textappearance_all_caps = 601;
	}
	/**
	 * The 161 entries here run from 602 to 762, and dimen begins at 763 straight after. The blocks
	 * are packed end to end, so one extra color in the middle would push every later color and all
	 * 226 dimen values up by one. For example, this block's last value would become 763 and
	 * dimen's last 989. Compiled code still holding the old numbers would then point at the
	 * neighbouring entry.
	 */
	public static final class color {
		/**
		 * This is the first color and holds 602, one above bool's last value of 601.
		 */
		public static final int abc_background_cache_hint_selector_material_dark = 602;
		public static final int abc_background_cache_hint_selector_material_light = 603;
		public static final int abc_btn_colored_borderless_text_material = 604;
		public static final int abc_btn_colored_text_material = 605;
		public static final int abc_color_highlight_material = 606;
		public static final int abc_hint_foreground_material_dark = 607;
		public static final int abc_hint_foreground_material_light = 608;
		public static final int abc_input_method_navigation_guard = 609;
		public static final int abc_primary_text_disable_only_material_dark = 610;
		public static final int abc_primary_text_disable_only_material_light = 611;
		public static final int abc_primary_text_material_dark = 612;
		public static final int abc_primary_text_material_light = 613;
		public static final int abc_search_url_text = 614;
		public static final int abc_search_url_text_normal = 615;
		public static final int abc_search_url_text_pressed = 616;
		public static final int abc_search_url_text_selected = 617;
		public static final int abc_secondary_text_material_dark = 618;
		public static final int abc_secondary_text_material_light = 619;
		public static final int abc_tint_btn_checkable = 620;
		public static final int abc_tint_default = 621;
		public static final int abc_tint_edittext = 622;
		public static final int abc_tint_seek_thumb = 623;
		public static final int abc_tint_spinner = 624;
		public static final int abc_tint_switch_track = 625;
		public static final int accent_material_dark = 626;
		public static final int accent_material_light = 627;
		public static final int background_floating_material_dark = 628;
		public static final int background_floating_material_light = 629;
		public static final int background_material_dark = 630;
		public static final int background_material_light = 631;
		/**
		 * The entries sort by full name, so black comes before its suffixed variants. The suffix
		 * is read only as part of the name for ordering, never as a number.
		 */
		public static final int black = 632;
		public static final int black_323A45 = 633;
		public static final int black_AA000000 = 634;
		public static final int blue_3081C3 = 635;
		public static final int blue_3A4054 = 636;
		public static final int bright_foreground_disabled_material_dark = 637;
		public static final int bright_foreground_disabled_material_light = 638;
		public static final int bright_foreground_inverse_material_dark = 639;
		public static final int bright_foreground_inverse_material_light = 640;
		public static final int bright_foreground_material_dark = 641;
		public static final int bright_foreground_material_light = 642;
		public static final int button_material_dark = 643;
		public static final int button_material_light = 644;
		public static final int cardview_dark_background = 645;
		public static final int cardview_light_background = 646;
		public static final int cardview_shadow_end_color = 647;
		public static final int cardview_shadow_start_color = 648;
		/**
		 * The camel-case names colorAccent, colorPrimary and colorPrimaryDark fall between
		 * cardview_shadow_start_color and common_google_signin_btn_text_dark. That follows from
		 * character-by-character comparison ("car" < "col" < "com"), so new names of either style
		 * must be placed by the same rule.
		 */
		public static final int colorAccent = 649;
		public static final int colorPrimary = 650;
		public static final int colorPrimaryDark = 651;
		public static final int common_google_signin_btn_text_dark = 652;
		public static final int common_google_signin_btn_text_dark_default = 653;
		public static final int common_google_signin_btn_text_dark_disabled = 654;
		public static final int common_google_signin_btn_text_dark_focused = 655;
		public static final int common_google_signin_btn_text_dark_pressed = 656;
		public static final int common_google_signin_btn_text_light = 657;
		public static final int common_google_signin_btn_text_light_default = 658;
		public static final int common_google_signin_btn_text_light_disabled = 659;
		public static final int common_google_signin_btn_text_light_focused = 660;
		public static final int common_google_signin_btn_text_light_pressed = 661;
		public static final int common_google_signin_btn_tint = 662;
		public static final int design_bottom_navigation_shadow_color = 663;
		public static final int design_default_color_primary = 664;
		public static final int design_default_color_primary_dark = 665;
		public static final int design_error = 666;
		public static final int design_fab_shadow_end_color = 667;
		public static final int design_fab_shadow_mid_color = 668;
		public static final int design_fab_shadow_start_color = 669;
		public static final int design_fab_stroke_end_inner_color = 670;
		public static final int design_fab_stroke_end_outer_color = 671;
		public static final int design_fab_stroke_top_inner_color = 672;
		public static final int design_fab_stroke_top_outer_color = 673;
		public static final int design_snackbar_background_color = 674;
		public static final int design_tint_password_toggle = 675;
		public static final int dim_foreground_disabled_material_dark = 676;
		public static final int dim_foreground_disabled_material_light = 677;
		public static final int dim_foreground_material_dark = 678;
		public static final int dim_foreground_material_light = 679;
		public static final int error_color_material_dark = 680;
		public static final int error_color_material_light = 681;
		public static final int foreground_material_dark = 682;
		public static final int foreground_material_light = 683;
		public static final int gray = 684;
		public static final int gray_999999 = 685;
		public static final int gray_D1D1D1 = 686;
		public static final int gray_EEEEEE = 687;
		public static final int highlighted_text_material_dark = 688;
		public static final int highlighted_text_material_light = 689;
		public static final int material_blue_grey_800 = 690;
		public static final int material_blue_grey_900 = 691;
		public static final int material_blue_grey_950 = 692;
		public static final int material_deep_teal_200 = 693;
		public static final int material_deep_teal_500 = 694;
		public static final int material_grey_100 = 695;
		public static final int material_grey_300 = 696;
		/**
		 * Order is lexical, not numeric. material_grey_50 therefore comes after material_grey_300
		 * and before material_grey_600, because '5' sorts after '3' and before '6'. Its value,
		 * 697, follows that order.
		 */
		public static final int material_grey_50 = 697;
		public static final int material_grey_600 = 698;
		public static final int material_grey_800 = 699;
		public static final int material_grey_850 = 700;
		public static final int material_grey_900 = 701;
		public static final int mtrl_bottom_nav_colored_item_tint = 702;
		public static final int mtrl_bottom_nav_item_tint = 703;
		public static final int mtrl_btn_bg_color_disabled = 704;
		public static final int mtrl_btn_bg_color_selector = 705;
		public static final int mtrl_btn_ripple_color = 706;
		public static final int mtrl_btn_stroke_color_selector = 707;
		public static final int mtrl_btn_text_btn_ripple_color = 708;
		public static final int mtrl_btn_text_color_disabled = 709;
		public static final int mtrl_btn_text_color_selector = 710;
		public static final int mtrl_btn_transparent_bg_color = 711;
		public static final int mtrl_chip_background_color = 712;
		public static final int mtrl_chip_close_icon_tint = 713;
		public static final int mtrl_chip_ripple_color = 714;
		public static final int mtrl_chip_text_color = 715;
		public static final int mtrl_fab_ripple_color = 716;
		public static final int mtrl_scrim_color = 717;
		public static final int mtrl_tabs_colored_ripple_color = 718;
		public static final int mtrl_tabs_icon_color_selector = 719;
		public static final int mtrl_tabs_icon_color_selector_colored = 720;
		public static final int mtrl_tabs_legacy_text_color_selector = 721;
		public static final int mtrl_tabs_ripple_color = 722;
		public static final int mtrl_text_btn_text_color_selector = 723;
		public static final int mtrl_textinput_default_box_stroke_color = 724;
		public static final int mtrl_textinput_disabled_color = 725;
		public static final int mtrl_textinput_filled_box_default_background_color = 726;
		public static final int mtrl_textinput_hovered_box_stroke_color = 727;
		public static final int notification_action_color_filter = 728;
		public static final int notification_icon_bg_color = 729;
		public static final int orange_513901 = 730;
		public static final int orange_9C6E17 = 731;
		public static final int orange_FFBC2F = 732;
		public static final int primary_dark_material_dark = 733;
		public static final int primary_dark_material_light = 734;
		public static final int primary_material_dark = 735;
		public static final int primary_material_light = 736;
		public static final int primary_text_default_material_dark = 737;
		public static final int primary_text_default_material_light = 738;
		public static final int primary_text_disabled_material_dark = 739;
		public static final int primary_text_disabled_material_light = 740;
		public static final int red_732322 = 741;
		public static final int red_862225 = 742;
		public static final int red_9E161F = 743;
		public static final int red_D0B1B1 = 744;
		public static final int ripple_material_dark = 745;
		public static final int ripple_material_light = 746;
		public static final int secondary_text_default_material_dark = 747;
		public static final int secondary_text_default_material_light = 748;
		public static final int secondary_text_disabled_material_dark = 749;
		public static final int secondary_text_disabled_material_light = 750;
		public static final int switch_thumb_disabled_material_dark = 751;
		public static final int switch_thumb_disabled_material_light = 752;
		public static final int switch_thumb_material_dark = 753;
		public static final int switch_thumb_material_light = 754;
		public static final int switch_thumb_normal_material_dark = 755;
		public static final int switch_thumb_normal_material_light = 756;
		public static final int tooltip_background_dark = 757;
		public static final int tooltip_background_light = 758;
		/**
		 * transparent and white are among the last names in this block, and white_F2F2F2 holds
		 * 762, the highest color value. Anything added after it lands on 763, which dimen already
		 * uses.
		 */
		public static final int transparent = 759;
		public static final int white = 760;
		public static final int white_E4E4E4 = 761;
		public static final int white_F2F2F2 = 762;
	}
	/**
	 * These 226 entries fill 763 through 988 without gaps. This is the highest block shown, so it
	 * is the only place where an entry can be appended without renumbering another class.
	 */
	public static final class dimen {
		/**
		 * This is the first dimension value, one above color's last value of 762.
		 */
		public static final int abc_action_bar_content_inset_material = 763;
		public static final int abc_action_bar_content_inset_with_nav = 764;
		public static final int abc_action_bar_default_height_material = 765;
		public static final int abc_action_bar_default_padding_end_material = 766;
		public static final int abc_action_bar_default_padding_start_material = 767;
		public static final int abc_action_bar_elevation_material = 768;
		public static final int abc_action_bar_icon_vertical_padding_material = 769;
		public static final int abc_action_bar_overflow_padding_end_material = 770;
		public static final int abc_action_bar_overflow_padding_start_material = 771;
		public static final int abc_action_bar_stacked_max_height = 772;
		public static final int abc_action_bar_stacked_tab_max_width = 773;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 774;
		public static final int abc_action_bar_subtitle_top_margin_material = 775;
		public static final int abc_action_button_min_height_material = 776;
		public static final int abc_action_button_min_width_material = 777;
		public static final int abc_action_button_min_width_overflow_material = 778;
		public static final int abc_alert_dialog_button_bar_height = 779;
		public static final int abc_alert_dialog_button_dimen = 780;
		public static final int abc_button_inset_horizontal_material = 781;
		public static final int abc_button_inset_vertical_material = 782;
		public static final int abc_button_padding_horizontal_material = 783;
		public static final int abc_button_padding_vertical_material = 784;
		public static final int abc_cascading_menus_min_smallest_width = 785;
		public static final int abc_config_prefDialogWidth = 786;
		public static final int abc_control_corner_material = 787;
		public static final int abc_control_inset_material = 788;
		public static final int abc_control_padding_material = 789;
		public static final int abc_dialog_corner_radius_material = 790;
		public static final int abc_dialog_fixed_height_major = 791;
		public static final int abc_dialog_fixed_height_minor = 792;
		public static final int abc_dialog_fixed_width_major = 793;
		public static final int abc_dialog_fixed_width_minor = 794;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 795;
		public static final int abc_dialog_list_padding_top_no_title = 796;
		public static final int abc_dialog_min_width_major = 797;
		public static final int abc_dialog_min_width_minor = 798;
		public static final int abc_dialog_padding_material = 799;
		public static final int abc_dialog_padding_top_material = 800;
		public static final int abc_dialog_title_divider_material = 801;
		public static final int abc_disabled_alpha_material_dark = 802;
		public static final int abc_disabled_alpha_material_light = 803;
		public static final int abc_dropdownitem_icon_width = 804;
		public static final int abc_dropdownitem_text_padding_left = 805;
		public static final int abc_dropdownitem_text_padding_right = 806;
		public static final int abc_edit_text_inset_bottom_material = 807;
		public static final int abc_edit_text_inset_horizontal_material = 808;
		public static final int abc_edit_text_inset_top_material = 809;
		public static final int abc_floating_window_z = 810;
		public static final int abc_list_item_height_large_material = 811;
		public static final int abc_list_item_height_material = 812;
		public static final int abc_list_item_height_small_material = 813;
		public static final int abc_list_item_padding_horizontal_material = 814;
		public static final int abc_panel_menu_list_width = 815;
		public static final int abc_progress_bar_height_material = 816;
		public static final int abc_search_view_preferred_height = 817;
		public static final int abc_search_view_preferred_width = 818;
		public static final int abc_seekbar_track_background_height_material = 819;
		public static final int abc_seekbar_track_progress_height_material = 820;
		public static final int abc_select_dialog_padding_start_material = 821;
		public static final int abc_switch_padding = 822;
		public static final int abc_text_size_body_1_material = 823;
		public static final int abc_text_size_body_2_material = 824;
		public static final int abc_text_size_button_material = 825;
		public static final int abc_text_size_caption_material = 826;
		public static final int abc_text_size_display_1_material = 827;
		public static final int abc_text_size_display_2_material = 828;
		public static final int abc_text_size_display_3_material = 829;
		public static final int abc_text_size_display_4_material = 830;
		public static final int abc_text_size_headline_material = 831;
		public static final int abc_text_size_large_material = 832;
		public static final int abc_text_size_medium_material = 833;
		public static final int abc_text_size_menu_header_material = 834;
		public static final int abc_text_size_menu_material = 835;
		public static final int abc_text_size_small_material = 836;
		public static final int abc_text_size_subhead_material = 837;
		public static final int abc_text_size_subtitle_material_toolbar = 838;
		public static final int abc_text_size_title_material = 839;
		public static final int abc_text_size_title_material_toolbar = 840;
		public static final int cardview_compat_inset_shadow = 841;
		public static final int cardview_default_elevation = 842;
		public static final int cardview_default_radius = 843;
		public static final int compat_button_inset_horizontal_material = 844;
		public static final int compat_button_inset_vertical_material = 845;
		public static final int compat_button_padding_horizontal_material = 846;
		public static final int compat_button_padding_vertical_material = 847;
		public static final int compat_control_corner_material = 848;
		public static final int compat_notification_large_icon_max_height = 849;
		public static final int compat_notification_large_icon_max_width = 850;
		public static final int def_height = 851;
		public static final int design_appbar_elevation = 852;
		public static final int design_bottom_navigation_active_item_max_width = 853;
		public static final int design_bottom_navigation_active_item_min_width = 854;
		public static final int design_bottom_navigation_active_text_size = 855;
		public static final int design_bottom_navigation_elevation = 856;
		public static final int design_bottom_navigation_height = 857;
		public static final int design_bottom_navigation_icon_size = 858;
		public static final int design_bottom_navigation_item_max_width = 859;
		public static final int design_bottom_navigation_item_min_width = 860;
		public static final int design_bottom_navigation_margin = 861;
		public static final int design_bottom_navigation_shadow_height = 862;
		public static final int design_bottom_navigation_text_size = 863;
		public static final int design_bottom_sheet_modal_elevation = 864;
		public static final int design_bottom_sheet_peek_height_min = 865;
		public static final int design_fab_border_width = 866;
		public static final int design_fab_elevation = 867;
		public static final int design_fab_image_size = 868;
		public static final int design_fab_size_mini = 869;
		public static final int design_fab_size_normal = 870;
		public static final int design_fab_translation_z_hovered_focused = 871;
		public static final int design_fab_translation_z_pressed = 872;
		public static final int design_navigation_elevation = 873;
		public static final int design_navigation_icon_padding = 874;
		public static final int design_navigation_icon_size = 875;
		public static final int design_navigation_item_horizontal_padding = 876;
		public static final int design_navigation_item_icon_padding = 877;
		public static final int design_navigation_max_width = 878;
		public static final int design_navigation_padding_bottom = 879;
		public static final int design_navigation_separator_vertical_padding = 880;
		public static final int design_snackbar_action_inline_max_width = 881;
		public static final int design_snackbar_background_corner_radius = 882;
		public static final int design_snackbar_elevation = 883;
		public static final int design_snackbar_extra_spacing_horizontal = 884;
		public static final int design_snackbar_max_width = 885;
		public static final int design_snackbar_min_width = 886;
		public static final int design_snackbar_padding_horizontal = 887;
		public static final int design_snackbar_padding_vertical = 888;
		public static final int design_snackbar_padding_vertical_2lines = 889;
		public static final int design_snackbar_text_size = 890;
		public static final int design_tab_max_width = 891;
		public static final int design_tab_scrollable_min_width = 892;
		public static final int design_tab_text_size = 893;
		public static final int design_tab_text_size_2line = 894;
		public static final int design_textinput_caption_translate_y = 895;
		public static final int disabled_alpha_material_dark = 896;
		public static final int disabled_alpha_material_light = 897;
		/**
		 * Ordering is lexical here too. dp_10 (898) comes before dp_4 (899), and dp_40 (900)
		 * before dp_72 (901). The digits in these names only set their sort position; the values
		 * are plain sequence numbers.
		 */
		public static final int dp_10 = 898;
		public static final int dp_4 = 899;
		public static final int dp_40 = 900;
		public static final int dp_72 = 901;
		public static final int fastscroll_default_thickness = 902;
		public static final int fastscroll_margin = 903;
		public static final int fastscroll_minimum_range = 904;
		public static final int highlight_alpha_material_colored = 905;
		public static final int highlight_alpha_material_dark = 906;
		public static final int highlight_alpha_material_light = 907;
		public static final int hint_alpha_material_dark = 908;
		public static final int hint_alpha_material_light = 909;
		public static final int hint_pressed_alpha_material_dark = 910;
		public static final int hint_pressed_alpha_material_light = 911;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 912;
		public static final int item_touch_helper_swipe_escape_max_velocity = 913;
		public static final int item_touch_helper_swipe_escape_velocity = 914;
		public static final int mtrl_bottomappbar_fabOffsetEndMode = 915;
		public static final int mtrl_bottomappbar_fab_cradle_margin = 916;
		public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 917;
		public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 918;
		public static final int mtrl_bottomappbar_height = 919;
		public static final int mtrl_btn_corner_radius = 920;
		public static final int mtrl_btn_dialog_btn_min_width = 921;
		public static final int mtrl_btn_disabled_elevation = 922;
		public static final int mtrl_btn_disabled_z = 923;
		public static final int mtrl_btn_elevation = 924;
		public static final int mtrl_btn_focused_z = 925;
		public static final int mtrl_btn_hovered_z = 926;
		public static final int mtrl_btn_icon_btn_padding_left = 927;
		public static final int mtrl_btn_icon_padding = 928;
		public static final int mtrl_btn_inset = 929;
		public static final int mtrl_btn_letter_spacing = 930;
		public static final int mtrl_btn_padding_bottom = 931;
		public static final int mtrl_btn_padding_left = 932;
		public static final int mtrl_btn_padding_right = 933;
		public static final int mtrl_btn_padding_top = 934;
		public static final int mtrl_btn_pressed_z = 935;
		public static final int mtrl_btn_stroke_size = 936;
		public static final int mtrl_btn_text_btn_icon_padding = 937;
		public static final int mtrl_btn_text_btn_padding_left = 938;
		public static final int mtrl_btn_text_btn_padding_right = 939;
		public static final int mtrl_btn_text_size = 940;
		public static final int mtrl_btn_z = 941;
		public static final int mtrl_card_elevation = 942;
		public static final int mtrl_card_spacing = 943;
		public static final int mtrl_chip_pressed_translation_z = 944;
		public static final int mtrl_chip_text_size = 945;
		public static final int mtrl_fab_elevation = 946;
		public static final int mtrl_fab_translation_z_hovered_focused = 947;
		public static final int mtrl_fab_translation_z_pressed = 948;
		public static final int mtrl_navigation_elevation = 949;
		public static final int mtrl_navigation_item_horizontal_padding = 950;
		public static final int mtrl_navigation_item_icon_padding = 951;
		public static final int mtrl_snackbar_background_corner_radius = 952;
		public static final int mtrl_snackbar_margin = 953;
		public static final int mtrl_textinput_box_bottom_offset = 954;
		public static final int mtrl_textinput_box_corner_radius_medium = 955;
		public static final int mtrl_textinput_box_corner_radius_small = 956;
		public static final int mtrl_textinput_box_label_cutout_padding = 957;
		public static final int mtrl_textinput_box_padding_end = 958;
		public static final int mtrl_textinput_box_stroke_width_default = 959;
		public static final int mtrl_textinput_box_stroke_width_focused = 960;
		public static final int mtrl_textinput_outline_box_expanded_padding = 961;
		public static final int mtrl_toolbar_default_height = 962;
		public static final int notification_action_icon_size = 963;
		public static final int notification_action_text_size = 964;
		public static final int notification_big_circle_margin = 965;
		public static final int notification_content_margin_start = 966;
		public static final int notification_large_icon_height = 967;
		public static final int notification_large_icon_width = 968;
		public static final int notification_main_column_padding_top = 969;
		public static final int notification_media_narrow_margin = 970;
		public static final int notification_right_icon_size = 971;
		public static final int notification_right_side_padding_top = 972;
		public static final int notification_small_icon_background_padding = 973;
		public static final int notification_small_icon_size_as_large = 974;
		public static final int notification_subtext_size = 975;
		public static final int notification_top_pad = 976;
		public static final int notification_top_pad_large_text = 977;
		/**
		 * Like the dp_ entries, these sort by character, giving sp_12 = 978, sp_14 = 979 and sp_16
		 * = 980.
		 */
		public static final int sp_12 = 978;
		public static final int sp_14 = 979;
		public static final int sp_16 = 980;
		public static final int tooltip_corner_radius = 981;
		public static final int tooltip_horizontal_padding = 982;
		public static final int tooltip_margin = 983;
		public static final int tooltip_precise_anchor_extra_offset = 984;
		public static final int tooltip_precise_anchor_threshold = 985;
		public static final int tooltip_vertical_padding = 986;
		public static final int tooltip_y_offset_non_touch = 987;
		/**
		 * This holds 988, the highest value in the class. Adding a new highest name here takes 989
		 * without moving any existing value.
		 */
		public static final int tooltip_y_offset_touch = 988;
	}
}
