/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into the classes that read them at compile time. Changing a number here
 * therefore has no effect on a class that reads it until that class is recompiled too.
 */
public final class R2 {
	/**
	 * This class holds only constants and is never instantiated to use them. Because the values
	 * are compile-time constants, they can be used where Java demands constants, such as
	 * annotation arguments and switch case labels.
	 */
	public static final class styleable {
		/**
		 * Each value is unique within this class, and each group owns one unbroken run of numbers.
		 * For example, ClassicsHeader spans 2538 to 2549. A duplicate value would stop any switch
		 * that lists both constants as case labels from compiling.
		 */
		public static final int ClassicsHeader_srlPrimaryColor = 2538;
		public static final int ClassicsHeader_srlTextFailed = 2539;
		public static final int ClassicsHeader_srlTextFinish = 2540;
		public static final int ClassicsHeader_srlTextLoading = 2541;
		public static final int ClassicsHeader_srlTextPulling = 2542;
		public static final int ClassicsHeader_srlTextRefreshing = 2543;
		public static final int ClassicsHeader_srlTextRelease = 2544;
		public static final int ClassicsHeader_srlTextSecondary = 2545;
		public static final int ClassicsHeader_srlTextSizeTime = 2546;
		public static final int ClassicsHeader_srlTextSizeTitle = 2547;
		public static final int ClassicsHeader_srlTextTimeMarginTop = 2548;
		public static final int ClassicsHeader_srlTextUpdate = 2549;
		/**
		 * Declaration order is alphabetical by name, not by value. The two
		 * CollapsingToolbarLayout_Layout_ entries are listed first but hold 2566 and 2567, after
		 * the whole CollapsingToolbarLayout_ run (2550 to 2565). Moving lines changes nothing;
		 * only the literals matter.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2566;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2567;
		/**
		 * This run is 2550 to 2565, sixteen entries. Any entry added to this group would collide
		 * with the Layout_ values that start at 2566.
		 */
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2550;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2551;
		public static final int CollapsingToolbarLayout_contentScrim = 2552;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 2553;
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 2554;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2555;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2556;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2557;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2558;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 2559;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 2560;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 2561;
		public static final int CollapsingToolbarLayout_statusBarScrim = 2562;
		public static final int CollapsingToolbarLayout_title = 2563;
		public static final int CollapsingToolbarLayout_titleEnabled = 2564;
		public static final int CollapsingToolbarLayout_toolbarId = 2565;
		/**
		 * Within a group, values do not follow the names. ColorStateListItem_android_color is
		 * 2568, android_alpha is 2569 and the unprefixed alpha is 2570, the reverse of their
		 * listing. Look up an entry by its literal, not by its position.
		 */
		public static final int ColorStateListItem_alpha = 2570;
		public static final int ColorStateListItem_android_alpha = 2569;
		public static final int ColorStateListItem_android_color = 2568;
		public static final int CompoundButton_android_button = 2571;
		public static final int CompoundButton_buttonCompat = 2572;
		public static final int CompoundButton_buttonTint = 2573;
		public static final int CompoundButton_buttonTintMode = 2574;
		/**
		 * The same split as CollapsingToolbarLayout applies here. CoordinatorLayout_keylines and
		 * statusBarBackground hold 2575 and 2576, and the Layout_ entries follow at 2577 to 2583,
		 * even though they are declared above.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 2577;
		public static final int CoordinatorLayout_Layout_layout_anchor = 2578;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2579;
		public static final int CoordinatorLayout_Layout_layout_behavior = 2580;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 2581;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 2582;
		public static final int CoordinatorLayout_Layout_layout_keyline = 2583;
		public static final int CoordinatorLayout_keylines = 2575;
		public static final int CoordinatorLayout_statusBarBackground = 2576;
		public static final int DesignTheme_bottomSheetDialogTheme = 2584;
		public static final int DesignTheme_bottomSheetStyle = 2585;
		public static final int DrawerArrowToggle_arrowHeadLength = 2586;
		public static final int DrawerArrowToggle_arrowShaftLength = 2587;
		public static final int DrawerArrowToggle_barLength = 2588;
		public static final int DrawerArrowToggle_color = 2589;
		public static final int DrawerArrowToggle_drawableSize = 2590;
		public static final int DrawerArrowToggle_gapBetweenBars = 2591;
		public static final int DrawerArrowToggle_spinBars = 2592;
		public static final int DrawerArrowToggle_thickness = 2593;
		/**
		 * This single Behavior_Layout_ entry (2607) comes right after the FloatingActionButton_
		 * run (2594 to 2606). Its alphabetical position puts it first in the group.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 2607;
		public static final int FloatingActionButton_backgroundTint = 2594;
		public static final int FloatingActionButton_backgroundTintMode = 2595;
		public static final int FloatingActionButton_borderWidth = 2596;
		public static final int FloatingActionButton_elevation = 2597;
		public static final int FloatingActionButton_fabCustomSize = 2598;
		public static final int FloatingActionButton_fabSize = 2599;
		public static final int FloatingActionButton_hideMotionSpec = 2600;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 2601;
		public static final int FloatingActionButton_maxImageSize = 2602;
		public static final int FloatingActionButton_pressedTranslationZ = 2603;
		public static final int FloatingActionButton_rippleColor = 2604;
		public static final int FloatingActionButton_showMotionSpec = 2605;
		public static final int FloatingActionButton_useCompatPadding = 2606;
		public static final int FlowLayout_itemSpacing = 2608;
		public static final int FlowLayout_lineSpacing = 2609;
		/**
		 * In FontFamilyFont, the android_ entries hold 2616 to 2620 and the unprefixed entries
		 * 2621 to 2625. Their order differs from their names: android_font 2616,
		 * android_fontWeight 2617, android_fontStyle 2618, android_ttcIndex 2619,
		 * android_fontVariationSettings 2620. The FontFamily_ run (2610 to 2615) sits before them
		 * though it is declared after.
		 */
		public static final int FontFamilyFont_android_font = 2616;
		public static final int FontFamilyFont_android_fontStyle = 2618;
		public static final int FontFamilyFont_android_fontVariationSettings = 2620;
		public static final int FontFamilyFont_android_fontWeight = 2617;
		public static final int FontFamilyFont_android_ttcIndex = 2619;
		public static final int FontFamilyFont_font = 2621;
		public static final int FontFamilyFont_fontStyle = 2622;
		public static final int FontFamilyFont_fontVariationSettings = 2623;
		public static final int FontFamilyFont_fontWeight = 2624;
		public static final int FontFamilyFont_ttcIndex = 2625;
		public static final int FontFamily_fontProviderAuthority = 2610;
		public static final int FontFamily_fontProviderCerts = 2611;
		public static final int FontFamily_fontProviderFetchStrategy = 2612;
		public static final int FontFamily_fontProviderFetchTimeout = 2613;
		public static final int FontFamily_fontProviderPackage = 2614;
		public static final int FontFamily_fontProviderQuery = 2615;
		public static final int ForegroundLinearLayout_android_foreground = 2626;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 2627;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 2628;
		/**
		 * GradientColorItem (2641, 2642) follows the whole GradientColor run (2629 to 2640).
		 * Inside GradientColor, startColor is 2629, endColor 2630 and type 2631, so the values do
		 * not track the names.
		 */
		public static final int GradientColorItem_android_color = 2641;
		public static final int GradientColorItem_android_offset = 2642;
		public static final int GradientColor_android_centerColor = 2636;
		public static final int GradientColor_android_centerX = 2632;
		public static final int GradientColor_android_centerY = 2633;
		public static final int GradientColor_android_endColor = 2630;
		public static final int GradientColor_android_endX = 2639;
		public static final int GradientColor_android_endY = 2640;
		public static final int GradientColor_android_gradientRadius = 2634;
		public static final int GradientColor_android_startColor = 2629;
		public static final int GradientColor_android_startX = 2637;
		public static final int GradientColor_android_startY = 2638;
		public static final int GradientColor_android_tileMode = 2635;
		public static final int GradientColor_android_type = 2631;
		/**
		 * LinearLayoutCompat_Layout_ runs 2652 to 2655, after the LinearLayoutCompat_ run (2643 to
		 * 2651). Inside it, gravity 2652, width 2653, height 2654 and weight 2655 are not in name
		 * order.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 2652;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 2654;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 2655;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 2653;
		/**
		 * Here the android_ entries come first (2643 to 2647), with gravity 2643 ahead of
		 * orientation 2644. The unprefixed entries follow at 2648 to 2651.
		 */
		public static final int LinearLayoutCompat_android_baselineAligned = 2645;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 2646;
		public static final int LinearLayoutCompat_android_gravity = 2643;
		public static final int LinearLayoutCompat_android_orientation = 2644;
		public static final int LinearLayoutCompat_android_weightSum = 2647;
		public static final int LinearLayoutCompat_divider = 2648;
		public static final int LinearLayoutCompat_dividerPadding = 2649;
		public static final int LinearLayoutCompat_measureWithLargestChild = 2650;
		public static final int LinearLayoutCompat_showDividers = 2651;
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 2656;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 2657;
		public static final int LoadingImageView_circleCrop = 2658;
		public static final int LoadingImageView_imageAspectRatio = 2659;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2660;
		/**
		 * The four inset entries are numbered left 2661, right 2662, top 2663, bottom 2664. The
		 * unprefixed MaterialButton entries continue from 2665 to 2676.
		 */
		public static final int MaterialButton_android_insetBottom = 2664;
		public static final int MaterialButton_android_insetLeft = 2661;
		public static final int MaterialButton_android_insetRight = 2662;
		public static final int MaterialButton_android_insetTop = 2663;
		public static final int MaterialButton_backgroundTint = 2665;
		public static final int MaterialButton_backgroundTintMode = 2666;
		public static final int MaterialButton_cornerRadius = 2667;
		public static final int MaterialButton_icon = 2668;
		public static final int MaterialButton_iconGravity = 2669;
		public static final int MaterialButton_iconPadding = 2670;
		public static final int MaterialButton_iconSize = 2671;
		public static final int MaterialButton_iconTint = 2672;
		public static final int MaterialButton_iconTintMode = 2673;
		public static final int MaterialButton_rippleColor = 2674;
		public static final int MaterialButton_strokeColor = 2675;
		public static final int MaterialButton_strokeWidth = 2676;
		public static final int MaterialCardView_strokeColor = 2677;
		public static final int MaterialCardView_strokeWidth = 2678;
		/**
		 * This is the largest contiguous group among the theme entries, running 2679 to 2710,
		 * thirty-two values in name order.
		 */
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 2679;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 2680;
		public static final int MaterialComponentsTheme_chipGroupStyle = 2681;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 2682;
		public static final int MaterialComponentsTheme_chipStyle = 2683;
		public static final int MaterialComponentsTheme_colorAccent = 2684;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 2685;
		public static final int MaterialComponentsTheme_colorPrimary = 2686;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 2687;
		public static final int MaterialComponentsTheme_colorSecondary = 2688;
		public static final int MaterialComponentsTheme_editTextStyle = 2689;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 2690;
		public static final int MaterialComponentsTheme_materialButtonStyle = 2691;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 2692;
		public static final int MaterialComponentsTheme_navigationViewStyle = 2693;
		public static final int MaterialComponentsTheme_scrimBackground = 2694;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 2695;
		public static final int MaterialComponentsTheme_tabStyle = 2696;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 2697;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 2698;
		public static final int MaterialComponentsTheme_textAppearanceButton = 2699;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 2700;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 2701;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 2702;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 2703;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 2704;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 2705;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 2706;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 2707;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 2708;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 2709;
		public static final int MaterialComponentsTheme_textInputStyle = 2710;
		/**
		 * MenuGroup spans 2711 to 2716, but enabled is 2711 and checkableBehavior is 2716. Only
		 * the span is in step with the next group. MenuItem starts at 2717.
		 */
		public static final int MenuGroup_android_checkableBehavior = 2716;
		public static final int MenuGroup_android_enabled = 2711;
		public static final int MenuGroup_android_id = 2712;
		public static final int MenuGroup_android_menuCategory = 2714;
		public static final int MenuGroup_android_orderInCategory = 2715;
		public static final int MenuGroup_android_visible = 2713;
		/**
		 * MenuItem runs 2717 to 2739. Its android_ entries hold 2717 to 2729 in a non-alphabetical
		 * order, such as icon 2717 and checked 2720, and the unprefixed entries take 2730 to 2739.
		 */
		public static final int MenuItem_actionLayout = 2730;
		public static final int MenuItem_actionProviderClass = 2731;
		public static final int MenuItem_actionViewClass = 2732;
		public static final int MenuItem_alphabeticModifiers = 2733;
		public static final int MenuItem_android_alphabeticShortcut = 2726;
		public static final int MenuItem_android_checkable = 2728;
		public static final int MenuItem_android_checked = 2720;
		public static final int MenuItem_android_enabled = 2718;
		public static final int MenuItem_android_icon = 2717;
		public static final int MenuItem_android_id = 2719;
		public static final int MenuItem_android_menuCategory = 2722;
		public static final int MenuItem_android_numericShortcut = 2727;
		public static final int MenuItem_android_onClick = 2729;
		public static final int MenuItem_android_orderInCategory = 2723;
		public static final int MenuItem_android_title = 2724;
		public static final int MenuItem_android_titleCondensed = 2725;
		public static final int MenuItem_android_visible = 2721;
		public static final int MenuItem_contentDescription = 2734;
		public static final int MenuItem_iconTint = 2735;
		public static final int MenuItem_iconTintMode = 2736;
		public static final int MenuItem_numericModifiers = 2737;
		public static final int MenuItem_showAsAction = 2738;
		public static final int MenuItem_tooltipText = 2739;
		public static final int MenuView_android_headerBackground = 2744;
		public static final int MenuView_android_horizontalDivider = 2742;
		public static final int MenuView_android_itemBackground = 2745;
		public static final int MenuView_android_itemIconDisabledAlpha = 2746;
		public static final int MenuView_android_itemTextAppearance = 2741;
		public static final int MenuView_android_verticalDivider = 2743;
		public static final int MenuView_android_windowAnimationStyle = 2740;
		public static final int MenuView_preserveIconSpacing = 2747;
		public static final int MenuView_subMenuArrow = 2748;
		public static final int NavigationView_android_background = 2749;
		public static final int NavigationView_android_fitsSystemWindows = 2750;
		public static final int NavigationView_android_maxWidth = 2751;
		public static final int NavigationView_elevation = 2752;
		public static final int NavigationView_headerLayout = 2753;
		public static final int NavigationView_itemBackground = 2754;
		public static final int NavigationView_itemHorizontalPadding = 2755;
		public static final int NavigationView_itemIconPadding = 2756;
		public static final int NavigationView_itemIconTint = 2757;
		public static final int NavigationView_itemTextAppearance = 2758;
		public static final int NavigationView_itemTextColor = 2759;
		public static final int NavigationView_menu = 2760;
		/**
		 * PopupWindowBackgroundState holds 2764, one past the PopupWindow run (2761 to 2763),
		 * though it is declared first.
		 */
		public static final int PopupWindowBackgroundState_state_above_anchor = 2764;
		public static final int PopupWindow_android_popupAnimationStyle = 2762;
		public static final int PopupWindow_android_popupBackground = 2761;
		public static final int PopupWindow_overlapAnchor = 2763;
		public static final int RecycleListView_paddingBottomNoButtons = 2765;
		public static final int RecycleListView_paddingTopNoTitle = 2766;
		public static final int RecyclerView_android_descendantFocusability = 2768;
		public static final int RecyclerView_android_orientation = 2767;
		public static final int RecyclerView_fastScrollEnabled = 2769;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 2770;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 2771;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 2772;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 2773;
		public static final int RecyclerView_layoutManager = 2774;
		public static final int RecyclerView_reverseLayout = 2775;
		public static final int RecyclerView_spanCount = 2776;
		public static final int RecyclerView_stackFromEnd = 2777;
		public static final int ScrimInsetsFrameLayout_insetForeground = 2778;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 2779;
		public static final int SearchView_android_focusable = 2780;
		public static final int SearchView_android_imeOptions = 2783;
		public static final int SearchView_android_inputType = 2782;
		public static final int SearchView_android_maxWidth = 2781;
		public static final int SearchView_closeIcon = 2784;
		public static final int SearchView_commitIcon = 2785;
		public static final int SearchView_defaultQueryHint = 2786;
		public static final int SearchView_goIcon = 2787;
		public static final int SearchView_iconifiedByDefault = 2788;
		public static final int SearchView_layout = 2789;
		public static final int SearchView_queryBackground = 2790;
		public static final int SearchView_queryHint = 2791;
		public static final int SearchView_searchHintIcon = 2792;
		public static final int SearchView_searchIcon = 2793;
		public static final int SearchView_submitBackground = 2794;
		public static final int SearchView_suggestionRowLayout = 2795;
		public static final int SearchView_voiceIcon = 2796;
		public static final int SignInButton_buttonSize = 2797;
		public static final int SignInButton_colorScheme = 2798;
		public static final int SignInButton_scopeUris = 2799;
		/**
		 * SmartRefreshLayout_Layout_ takes 2835 and 2836, after the 35-entry SmartRefreshLayout_
		 * run (2800 to 2834). This is the same split as the other Layout_ groups.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 2835;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 2836;
		public static final int SmartRefreshLayout_srlAccentColor = 2800;
		public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 2801;
		public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 2802;
		public static final int SmartRefreshLayout_srlDragRate = 2803;
		public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 2804;
		public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 2805;
		public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 2806;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 2807;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 2808;
		public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 2809;
		public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 2810;
		public static final int SmartRefreshLayout_srlEnableLoadMore = 2811;
		public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 2812;
		public static final int SmartRefreshLayout_srlEnableNestedScrolling = 2813;
		public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 2814;
		public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 2815;
		public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 2816;
		public static final int SmartRefreshLayout_srlEnablePureScrollMode = 2817;
		public static final int SmartRefreshLayout_srlEnableRefresh = 2818;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 2819;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 2820;
		public static final int SmartRefreshLayout_srlFixedFooterViewId = 2821;
		public static final int SmartRefreshLayout_srlFixedHeaderViewId = 2822;
		public static final int SmartRefreshLayout_srlFooterHeight = 2823;
		public static final int SmartRefreshLayout_srlFooterInsetStart = 2824;
		public static final int SmartRefreshLayout_srlFooterMaxDragRate = 2825;
		public static final int SmartRefreshLayout_srlFooterTranslationViewId = 2826;
		public static final int SmartRefreshLayout_srlFooterTriggerRate = 2827;
		public static final int SmartRefreshLayout_srlHeaderHeight = 2828;
		public static final int SmartRefreshLayout_srlHeaderInsetStart = 2829;
		public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 2830;
		public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 2831;
		public static final int SmartRefreshLayout_srlHeaderTriggerRate = 2832;
		public static final int SmartRefreshLayout_srlPrimaryColor = 2833;
		public static final int SmartRefreshLayout_srlReboundDuration = 2834;
		/**
		 * Snackbar_ (2837, 2838) and SnackbarLayout_ (2839 to 2841) are separate groups with
		 * separate runs, despite the shared prefix.
		 */
		public static final int Snackbar_snackbarButtonStyle = 2837;
		public static final int Snackbar_snackbarStyle = 2838;
		public static final int SnackbarLayout_android_maxWidth = 2839;
		public static final int SnackbarLayout_elevation = 2840;
		public static final int SnackbarLayout_maxActionInlineWidth = 2841;
		public static final int Spinner_android_dropDownWidth = 2845;
		public static final int Spinner_android_entries = 2842;
		public static final int Spinner_android_popupBackground = 2843;
		public static final int Spinner_android_prompt = 2844;
		public static final int Spinner_popupTheme = 2846;
		/**
		 * StateListDrawableItem holds 2853, after the StateListDrawable run (2847 to 2852), while
		 * being declared ahead of it.
		 */
		public static final int StateListDrawableItem_android_drawable = 2853;
		public static final int StateListDrawable_android_constantSize = 2850;
		public static final int StateListDrawable_android_dither = 2847;
		public static final int StateListDrawable_android_enterFadeDuration = 2851;
		public static final int StateListDrawable_android_exitFadeDuration = 2852;
		public static final int StateListDrawable_android_variablePadding = 2849;
		public static final int StateListDrawable_android_visible = 2848;
		/**
		 * textOn is 2854 and textOff 2855, the reverse of their listing. The rest of SwitchCompat
		 * continues in name order up to 2867.
		 */
		public static final int SwitchCompat_android_textOff = 2855;
		public static final int SwitchCompat_android_textOn = 2854;
		public static final int SwitchCompat_android_thumb = 2856;
		public static final int SwitchCompat_showText = 2857;
		public static final int SwitchCompat_splitTrack = 2858;
		public static final int SwitchCompat_switchMinWidth = 2859;
		public static final int SwitchCompat_switchPadding = 2860;
		public static final int SwitchCompat_switchTextAppearance = 2861;
		public static final int SwitchCompat_thumbTextPadding = 2862;
		public static final int SwitchCompat_thumbTint = 2863;
		public static final int SwitchCompat_thumbTintMode = 2864;
		public static final int SwitchCompat_track = 2865;
		public static final int SwitchCompat_trackTint = 2866;
		public static final int SwitchCompat_trackTintMode = 2867;
		public static final int TabItem_android_icon = 2868;
		public static final int TabItem_android_layout = 2869;
		public static final int TabItem_android_text = 2870;
		/**
		 * TabLayout starts at 2871 and is the highest run shown. Its values continue in name order
		 * through tabIndicatorFullWidth at 2879.
		 */
		public static final int TabLayout_tabBackground = 2871;
		public static final int TabLayout_tabContentStart = 2872;
		public static final int TabLayout_tabGravity = 2873;
		public static final int TabLayout_tabIconTint = 2874;
		public static final int TabLayout_tabIconTintMode = 2875;
		public static final int TabLayout_tabIndicator = 2876;
		public static final int TabLayout_tabIndicatorAnimationDuration = 2877;
		public static final int TabLayout_tabIndicatorColor = 2878;
		public static final int TabLayout_tabIndicatorFullWidth = 2879;
	}
}
