/**
 * Holds named int constants in six static nested classes, styleable, style, attr, bool, color and
 * dimen, so other code can use a value by name instead of by a literal. Nothing here runs. There
 * are no methods, no mutable state and no call order. Every field is static final and set from an
 * int literal, so each one is a compile-time constant that the Java compiler copies into any class
 * that reads it. In the shown code the value ranges of the six classes do not overlap, so one
 * number matches exactly one constant across all of them.
 */
public final class R2 {
	/**
	 * Holds 342 constants with values from 2538 through 2879, each value used once with no gaps. A
	 * name has a group prefix, an underscore, then an attribute name. Only the prefix shows which
	 * group a constant is in, because this class has no deeper nesting. Because each value is
	 * unique, one switch statement can use constants from several groups as case labels. A
	 * duplicate value would be a compile-time error there.
	 */
	public static final class styleable {
		/**
		 * Covers the twelve ClassicsHeader constants, 2538 through 2549, and their values rise in
		 * the order they are declared. That makes srlPrimaryColor the lowest value in styleable
		 * and srlTextUpdate the last before the next group. A new ClassicsHeader entry cannot take
		 * 2550, because CollapsingToolbarLayout_collapsedTitleGravity already uses it.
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
		 * Declaration order here does not match numeric order. These two
		 * CollapsingToolbarLayout_Layout constants come first in the source but hold 2566 and
		 * 2567, the two highest values of the CollapsingToolbarLayout family. The other sixteen
		 * members run from 2550 to 2565. Code that walks the fields in source order therefore does
		 * not see rising values.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2566;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2567;
		/**
		 * Holds 2550, one above ClassicsHeader_srlTextUpdate at 2549. From here to toolbarId at
		 * 2565 the values rise one step per declaration. For example, expandedTitleMargin is 2554
		 * and its Bottom, End, Start and Top variants follow at 2555 through 2558.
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
		 * The three ColorStateListItem values run opposite to their declared order. alpha is 2570,
		 * android_alpha is 2569 and android_color is 2568. So alpha and android_alpha share an
		 * attribute name but are separate constants one apart, and a lookup must use the exact
		 * field it needs.
		 */
		public static final int ColorStateListItem_alpha = 2570;
		public static final int ColorStateListItem_android_alpha = 2569;
		public static final int ColorStateListItem_android_color = 2568;
		/**
		 * The four CompoundButton constants are 2571 through 2574 in source order. android_button
		 * at 2571 follows ColorStateListItem_alpha at 2570 directly.
		 */
		public static final int CompoundButton_android_button = 2571;
		public static final int CompoundButton_buttonCompat = 2572;
		public static final int CompoundButton_buttonTint = 2573;
		public static final int CompoundButton_buttonTintMode = 2574;
		/**
		 * The seven CoordinatorLayout_Layout constants, 2577 through 2583, are declared before
		 * keylines at 2575 and statusBarBackground at 2576. So the family starts at 2575, not at
		 * the first line shown for it. Within the Layout run the values rise in source order, from
		 * android_layout_gravity at 2577 to layout_keyline at 2583.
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
		/**
		 * The DesignTheme pair, 2584 and 2585, uses the same attribute names as
		 * MaterialComponentsTheme_bottomSheetDialogTheme at 2679 and
		 * MaterialComponentsTheme_bottomSheetStyle at 2680. The values differ, so a check against
		 * 2584 never matches the MaterialComponentsTheme constant with the same suffix.
		 */
		public static final int DesignTheme_bottomSheetDialogTheme = 2584;
		public static final int DesignTheme_bottomSheetStyle = 2585;
		/**
		 * The eight DrawerArrowToggle constants run 2586 through 2593 in source order, from
		 * arrowHeadLength to thickness. This run is one block with no constant from another group
		 * in between.
		 */
		public static final int DrawerArrowToggle_arrowHeadLength = 2586;
		public static final int DrawerArrowToggle_arrowShaftLength = 2587;
		public static final int DrawerArrowToggle_barLength = 2588;
		public static final int DrawerArrowToggle_color = 2589;
		public static final int DrawerArrowToggle_drawableSize = 2590;
		public static final int DrawerArrowToggle_gapBetweenBars = 2591;
		public static final int DrawerArrowToggle_spinBars = 2592;
		public static final int DrawerArrowToggle_thickness = 2593;
		/**
		 * The constant declared first in the FloatingActionButton family holds the family's
		 * highest value, 2607. The plain FloatingActionButton entries below it start at 2594. So
		 * the whole family spans 2594 through 2607, fourteen values, and its first line is not its
		 * lowest.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 2607;
		/**
		 * Several names here repeat in other groups with different values. backgroundTint is 2594
		 * here and 2665 under MaterialButton, rippleColor is 2604 here and 2674 there, and
		 * elevation is 2597 here, 2752 under NavigationView and 2840 under SnackbarLayout. Match
		 * on the full field, not on the suffix.
		 */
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
		/**
		 * The two FlowLayout constants, itemSpacing at 2608 and lineSpacing at 2609, sit between
		 * the end of the FloatingActionButton family at 2607 and the FontFamily run that starts at
		 * 2610.
		 */
		public static final int FlowLayout_itemSpacing = 2608;
		public static final int FlowLayout_lineSpacing = 2609;
		/**
		 * The FontFamilyFont_android_ constants are listed by name, but their values are
		 * interleaved. font is 2616, fontWeight 2617, fontStyle 2618, ttcIndex 2619 and
		 * fontVariationSettings 2620. The line declared second, fontStyle, therefore holds the
		 * third value of this run.
		 */
		public static final int FontFamilyFont_android_font = 2616;
		public static final int FontFamilyFont_android_fontStyle = 2618;
		public static final int FontFamilyFont_android_fontVariationSettings = 2620;
		public static final int FontFamilyFont_android_fontWeight = 2617;
		public static final int FontFamilyFont_android_ttcIndex = 2619;
		/**
		 * These five FontFamilyFont constants without the android_ part run 2621 through 2625 in
		 * source order. They share attribute names with the run above, yet each pair has its own
		 * value. For example, android_fontWeight is 2617 and fontWeight is 2624.
		 */
		public static final int FontFamilyFont_font = 2621;
		public static final int FontFamilyFont_fontStyle = 2622;
		public static final int FontFamilyFont_fontVariationSettings = 2623;
		public static final int FontFamilyFont_fontWeight = 2624;
		public static final int FontFamilyFont_ttcIndex = 2625;
		/**
		 * The FontFamily constants come after FontFamilyFont in the source but hold lower values,
		 * 2610 through 2615, with fontProviderAuthority first and fontProviderQuery last. They
		 * fill the range between FlowLayout_lineSpacing at 2609 and FontFamilyFont_android_font at
		 * 2616.
		 */
		public static final int FontFamily_fontProviderAuthority = 2610;
		public static final int FontFamily_fontProviderCerts = 2611;
		public static final int FontFamily_fontProviderFetchStrategy = 2612;
		public static final int FontFamily_fontProviderFetchTimeout = 2613;
		public static final int FontFamily_fontProviderPackage = 2614;
		public static final int FontFamily_fontProviderQuery = 2615;
		/**
		 * The three ForegroundLinearLayout constants are 2626, 2627 and 2628 in source order. They
		 * lie between FontFamilyFont_ttcIndex at 2625 and the first GradientColor value at 2629.
		 */
		public static final int ForegroundLinearLayout_android_foreground = 2626;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 2627;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 2628;
		/**
		 * The two GradientColorItem constants, 2641 and 2642, are declared before GradientColor
		 * even though their values are higher. They sit right after GradientColor_android_endY at
		 * 2640.
		 */
		public static final int GradientColorItem_android_color = 2641;
		public static final int GradientColorItem_android_offset = 2642;
		/**
		 * GradientColor covers 2629 through 2640, but the values follow an order other than the
		 * listed one. startColor is 2629, endColor 2630, type 2631, centerX 2632, centerY 2633,
		 * gradientRadius 2634, tileMode 2635, centerColor 2636, then startX, startY, endX and endY
		 * at 2637 through 2640.
		 */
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
		 * The four LinearLayoutCompat_Layout constants come first in the source but hold 2652
		 * through 2655, after the nine plain LinearLayoutCompat values. Inside this run gravity is
		 * 2652, width 2653, height 2654 and weight 2655. So height at 2654 sits one above width,
		 * not where its declared order would put it.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 2652;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 2654;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 2655;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 2653;
		/**
		 * The plain LinearLayoutCompat values start at 2643 with android_gravity, declared third.
		 * android_orientation follows at 2644, then baselineAligned at 2645,
		 * baselineAlignedChildIndex at 2646 and weightSum at 2647. The four entries without
		 * android_ continue from 2648 to 2651 in source order.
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
		/**
		 * The two ListPopupWindow offsets are 2656 for horizontal and 2657 for vertical. They
		 * follow LinearLayoutCompat_Layout_android_layout_weight at 2655.
		 */
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 2656;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 2657;
		/**
		 * The three LoadingImageView constants are 2658 through 2660 in source order, from
		 * circleCrop to imageAspectRatioAdjust.
		 */
		public static final int LoadingImageView_circleCrop = 2658;
		public static final int LoadingImageView_imageAspectRatio = 2659;
		public static final int LoadingImageView_imageAspectRatioAdjust = 2660;
		/**
		 * insetBottom is declared first among the MaterialButton insets but has the highest of the
		 * four values. insetLeft is 2661, insetRight 2662, insetTop 2663 and insetBottom 2664.
		 */
		public static final int MaterialButton_android_insetBottom = 2664;
		public static final int MaterialButton_android_insetLeft = 2661;
		public static final int MaterialButton_android_insetRight = 2662;
		public static final int MaterialButton_android_insetTop = 2663;
		/**
		 * The twelve remaining MaterialButton constants run 2665 through 2676 in source order,
		 * from backgroundTint to strokeWidth. With the insets, MaterialButton fills 2661 through
		 * 2676, sixteen values.
		 */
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
		/**
		 * MaterialCardView has its own strokeColor at 2677 and strokeWidth at 2678. These are one
		 * step above MaterialButton_strokeWidth at 2676, and the two groups never share a value.
		 */
		public static final int MaterialCardView_strokeColor = 2677;
		public static final int MaterialCardView_strokeWidth = 2678;
		/**
		 * The 32 MaterialComponentsTheme constants run 2679 through 2710 in source order, from
		 * bottomSheetDialogTheme to textInputStyle. Its colorAccent at 2684, colorPrimary at 2686
		 * and colorPrimaryDark at 2687 are separate from the fields of the same names in the color
		 * class, which are 649, 650 and 651.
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
		 * checkableBehavior is declared first among the MenuGroup constants but holds the highest
		 * value, 2716. The others are enabled 2711, id 2712, visible 2713, menuCategory 2714 and
		 * orderInCategory 2715.
		 */
		public static final int MenuGroup_android_checkableBehavior = 2716;
		public static final int MenuGroup_android_enabled = 2711;
		public static final int MenuGroup_android_id = 2712;
		public static final int MenuGroup_android_menuCategory = 2714;
		public static final int MenuGroup_android_orderInCategory = 2715;
		public static final int MenuGroup_android_visible = 2713;
		/**
		 * actionLayout at 2730 opens MenuItem in the source. The ten MenuItem constants without
		 * android_ run 2730 through 2739, from actionLayout to tooltipText. The thirteen android_
		 * entries below take the lower values 2717 through 2729, so the family spans 2717 through
		 * 2739.
		 */
		public static final int MenuItem_actionLayout = 2730;
		public static final int MenuItem_actionProviderClass = 2731;
		public static final int MenuItem_actionViewClass = 2732;
		public static final int MenuItem_alphabeticModifiers = 2733;
		/**
		 * The MenuItem_android_ values follow their own order. icon is 2717, enabled 2718, id
		 * 2719, checked 2720, visible 2721, menuCategory 2722, orderInCategory 2723, title 2724,
		 * titleCondensed 2725, alphabeticShortcut 2726, numericShortcut 2727, checkable 2728 and
		 * onClick 2729. Shared names do not share values: MenuGroup_android_id is 2712 and
		 * MenuItem_android_id is 2719.
		 */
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
		/**
		 * The MenuView_android_ entries are listed by name but numbered in another order.
		 * windowAnimationStyle, declared last of the seven, is the lowest at 2740.
		 * itemTextAppearance is 2741, horizontalDivider 2742, verticalDivider 2743,
		 * headerBackground 2744, itemBackground 2745 and itemIconDisabledAlpha 2746.
		 * preserveIconSpacing at 2747 and subMenuArrow at 2748 follow.
		 */
		public static final int MenuView_android_headerBackground = 2744;
		public static final int MenuView_android_horizontalDivider = 2742;
		public static final int MenuView_android_itemBackground = 2745;
		public static final int MenuView_android_itemIconDisabledAlpha = 2746;
		public static final int MenuView_android_itemTextAppearance = 2741;
		public static final int MenuView_android_verticalDivider = 2743;
		public static final int MenuView_android_windowAnimationStyle = 2740;
		public static final int MenuView_preserveIconSpacing = 2747;
		public static final int MenuView_subMenuArrow = 2748;
		/**
		 * The twelve NavigationView constants run 2749 through 2760 in source order, from
		 * android_background to menu. NavigationView_itemBackground at 2754 and
		 * MenuView_android_itemBackground at 2745 are separate values despite the shared attribute
		 * name.
		 */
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
		 * PopupWindowBackgroundState is declared first but holds 2764, above the three PopupWindow
		 * values. PopupWindow_android_popupBackground is 2761, popupAnimationStyle 2762 and
		 * overlapAnchor 2763. So popupBackground, listed second, is the lowest of the four.
		 */
		public static final int PopupWindowBackgroundState_state_above_anchor = 2764;
		public static final int PopupWindow_android_popupAnimationStyle = 2762;
		public static final int PopupWindow_android_popupBackground = 2761;
		public static final int PopupWindow_overlapAnchor = 2763;
		/**
		 * RecycleListView at 2765 and 2766 comes right before RecyclerView at 2767. The two
		 * prefixes differ by only a few letters, so confirm the prefix before using a constant
		 * from either group.
		 */
		public static final int RecycleListView_paddingBottomNoButtons = 2765;
		public static final int RecycleListView_paddingTopNoTitle = 2766;
		/**
		 * descendantFocusability is listed first in RecyclerView but holds 2768, and orientation
		 * holds 2767. The nine RecyclerView constants without android_ then run 2769 through 2777
		 * in source order, from fastScrollEnabled to stackFromEnd.
		 */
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
		/**
		 * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout each have a single constant,
		 * 2778 and 2779. They close the gap between RecyclerView_stackFromEnd at 2777 and the
		 * SearchView run at 2780.
		 */
		public static final int ScrimInsetsFrameLayout_insetForeground = 2778;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 2779;
		/**
		 * The four SearchView_android_ constants are numbered focusable 2780, maxWidth 2781,
		 * inputType 2782 and imeOptions 2783. That differs from the listed order, in which
		 * imeOptions comes second. The thirteen SearchView constants without android_ continue
		 * from closeIcon at 2784 to voiceIcon at 2796 in source order.
		 */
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
		/**
		 * The three SignInButton constants, buttonSize, colorScheme and scopeUris, hold 2797
		 * through 2799 in source order.
		 */
		public static final int SignInButton_buttonSize = 2797;
		public static final int SignInButton_colorScheme = 2798;
		public static final int SignInButton_scopeUris = 2799;
		/**
		 * The two SmartRefreshLayout_Layout constants are declared first but hold 2835 and 2836,
		 * the top of the SmartRefreshLayout family. The 35 plain entries below them run 2800
		 * through 2834. In total there are 37 values with no gap, ending one step before
		 * Snackbar_snackbarButtonStyle at 2837.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 2835;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 2836;
		/**
		 * The plain SmartRefreshLayout values rise in source order, from srlAccentColor at 2800 to
		 * srlReboundDuration at 2834. Its srlPrimaryColor at 2833 is a separate constant from
		 * ClassicsHeader_srlPrimaryColor at 2538, even though both use the same attribute name.
		 */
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
		 * Snackbar holds 2837 and 2838, and SnackbarLayout follows with 2839 through 2841. The
		 * Snackbar_snackbarButtonStyle constant here differs from
		 * MaterialComponentsTheme_snackbarButtonStyle at 2695 and from the style constants that
		 * start with Widget.
		 */
		public static final int Snackbar_snackbarButtonStyle = 2837;
		public static final int Snackbar_snackbarStyle = 2838;
		public static final int SnackbarLayout_android_maxWidth = 2839;
		public static final int SnackbarLayout_elevation = 2840;
		public static final int SnackbarLayout_maxActionInlineWidth = 2841;
		/**
		 * The Spinner values follow another order than the listed one. entries is 2842,
		 * popupBackground 2843, prompt 2844 and dropDownWidth 2845, even though dropDownWidth is
		 * declared first. popupTheme closes the group at 2846.
		 */
		public static final int Spinner_android_dropDownWidth = 2845;
		public static final int Spinner_android_entries = 2842;
		public static final int Spinner_android_popupBackground = 2843;
		public static final int Spinner_android_prompt = 2844;
		public static final int Spinner_popupTheme = 2846;
		/**
		 * StateListDrawableItem_android_drawable is declared first but holds 2853, above every
		 * StateListDrawable value. Those run dither 2847, visible 2848, variablePadding 2849,
		 * constantSize 2850, enterFadeDuration 2851 and exitFadeDuration 2852.
		 */
		public static final int StateListDrawableItem_android_drawable = 2853;
		public static final int StateListDrawable_android_constantSize = 2850;
		public static final int StateListDrawable_android_dither = 2847;
		public static final int StateListDrawable_android_enterFadeDuration = 2851;
		public static final int StateListDrawable_android_exitFadeDuration = 2852;
		public static final int StateListDrawable_android_variablePadding = 2849;
		public static final int StateListDrawable_android_visible = 2848;
		/**
		 * textOff is listed first but holds 2855, and textOn holds 2854. From android_thumb at
		 * 2856 the fourteen SwitchCompat constants rise in source order and end with trackTintMode
		 * at 2867.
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
		/**
		 * The three TabItem constants, icon, layout and text, are 2868 through 2870 in source
		 * order. They are separate from TabLayout, which starts at 2871.
		 */
		public static final int TabItem_android_icon = 2868;
		public static final int TabItem_android_layout = 2869;
		public static final int TabItem_android_text = 2870;
		/**
		 * The nine TabLayout constants run 2871 through 2879 in source order.
		 * tabIndicatorFullWidth at 2879 is the highest value in styleable and the highest value in
		 * the whole class.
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
    /**
     * Holds 296 constants, 1902 through 2197, each value used once. That whole range lies below
     * styleable's 2538 and above dimen's 988, so a style value can never equal an attribute index
     * from styleable. Names use underscores between the parts of each style name.
     */
    public static final class style {
        /**
         * The eleven constants starting with Platform run 1902 through 1912 in source order, from
         * Platform_MaterialComponents_Dialog to Platform_Widget_AppCompat_Spinner. 1902 is the
         * lowest value in the style class.
         */
        public static final int Platform_MaterialComponents_Dialog = 1902;
        public static final int Platform_MaterialComponents_Light = 1903;
        public static final int Platform_MaterialComponents_Light_Dialog = 1904;
        public static final int Platform_ThemeOverlay_AppCompat = 1905;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 1906;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 1907;
        public static final int Platform_V21_AppCompat = 1908;
        public static final int Platform_V21_AppCompat_Light = 1909;
        public static final int Platform_V25_AppCompat = 1910;
        public static final int Platform_V25_AppCompat_Light = 1911;
        public static final int Platform_Widget_AppCompat_Spinner = 1912;
        /**
         * The fifteen constants starting with RtlOverlay hold 1913 through 1927. The two starting
         * with RtlUnderlay, ActionButton and ActionButton_Overflow, follow at 1928 and 1929. All
         * of them rise in source order.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 1913;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 1914;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 1915;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 1916;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 1917;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 1918;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 1919;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 1920;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 1921;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 1922;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 1923;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 1924;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 1925;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 1926;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 1927;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 1928;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 1929;
        /**
         * The 48 constants starting with TextAppearance_AppCompat run 1930 through 1977 without a
         * break. Compare TextAppearance_AppCompat_Body1 at 1931 with
         * TextAppearance_MaterialComponents_Body1 at 1991: the two names differ only in the middle
         * part and their values are 60 apart.
         */
        public static final int TextAppearance_AppCompat = 1930;
        public static final int TextAppearance_AppCompat_Body1 = 1931;
        public static final int TextAppearance_AppCompat_Body2 = 1932;
        public static final int TextAppearance_AppCompat_Button = 1933;
        public static final int TextAppearance_AppCompat_Caption = 1934;
        public static final int TextAppearance_AppCompat_Display1 = 1935;
        public static final int TextAppearance_AppCompat_Display2 = 1936;
        public static final int TextAppearance_AppCompat_Display3 = 1937;
        public static final int TextAppearance_AppCompat_Display4 = 1938;
        public static final int TextAppearance_AppCompat_Headline = 1939;
        public static final int TextAppearance_AppCompat_Inverse = 1940;
        public static final int TextAppearance_AppCompat_Large = 1941;
        public static final int TextAppearance_AppCompat_Large_Inverse = 1942;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 1943;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 1944;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1945;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1946;
        public static final int TextAppearance_AppCompat_Medium = 1947;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 1948;
        public static final int TextAppearance_AppCompat_Menu = 1949;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 1950;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 1951;
        public static final int TextAppearance_AppCompat_Small = 1952;
        public static final int TextAppearance_AppCompat_Small_Inverse = 1953;
        public static final int TextAppearance_AppCompat_Subhead = 1954;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 1955;
        public static final int TextAppearance_AppCompat_Title = 1956;
        public static final int TextAppearance_AppCompat_Title_Inverse = 1957;
        public static final int TextAppearance_AppCompat_Tooltip = 1958;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 1959;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1960;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1961;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 1962;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1963;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1964;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 1965;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 1966;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 1967;
        public static final int TextAppearance_AppCompat_Widget_Button = 1968;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1969;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 1970;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 1971;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 1972;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 1973;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 1974;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 1975;
        public static final int TextAppearance_AppCompat_Widget_Switch = 1976;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1977;
        /**
         * The five TextAppearance_Compat_Notification constants are 1978 through 1982. The eight
         * TextAppearance_Design constants follow at 1983 through 1990, from
         * CollapsingToolbar_Expanded to Tab.
         */
        public static final int TextAppearance_Compat_Notification = 1978;
        public static final int TextAppearance_Compat_Notification_Info = 1979;
        public static final int TextAppearance_Compat_Notification_Line2 = 1980;
        public static final int TextAppearance_Compat_Notification_Time = 1981;
        public static final int TextAppearance_Compat_Notification_Title = 1982;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 1983;
        public static final int TextAppearance_Design_Counter = 1984;
        public static final int TextAppearance_Design_Counter_Overflow = 1985;
        public static final int TextAppearance_Design_Error = 1986;
        public static final int TextAppearance_Design_HelperText = 1987;
        public static final int TextAppearance_Design_Hint = 1988;
        public static final int TextAppearance_Design_Snackbar_Message = 1989;
        public static final int TextAppearance_Design_Tab = 1990;
        /**
         * The fifteen TextAppearance_MaterialComponents constants run 1991 through 2005. The three
         * TextAppearance_Widget_AppCompat constants then take 2006 through 2008, which ends the
         * text-appearance range before Theme_AppCompat at 2009.
         */
        public static final int TextAppearance_MaterialComponents_Body1 = 1991;
        public static final int TextAppearance_MaterialComponents_Body2 = 1992;
        public static final int TextAppearance_MaterialComponents_Button = 1993;
        public static final int TextAppearance_MaterialComponents_Caption = 1994;
        public static final int TextAppearance_MaterialComponents_Chip = 1995;
        public static final int TextAppearance_MaterialComponents_Headline1 = 1996;
        public static final int TextAppearance_MaterialComponents_Headline2 = 1997;
        public static final int TextAppearance_MaterialComponents_Headline3 = 1998;
        public static final int TextAppearance_MaterialComponents_Headline4 = 1999;
        public static final int TextAppearance_MaterialComponents_Headline5 = 2000;
        public static final int TextAppearance_MaterialComponents_Headline6 = 2001;
        public static final int TextAppearance_MaterialComponents_Overline = 2002;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 2003;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 2004;
        public static final int TextAppearance_MaterialComponents_Tab = 2005;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2006;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2007;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2008;
        /**
         * The 21 constants starting with Theme_AppCompat run 2009 through 2029. Their source order
         * and numeric order differ only for the DialogWhenLarge entries, which are listed before
         * Dialog_Alert and Dialog_MinWidth but numbered after them.
         */
        public static final int Theme_AppCompat = 2009;
        public static final int Theme_AppCompat_CompactMenu = 2010;
        public static final int Theme_AppCompat_DayNight = 2011;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2012;
        public static final int Theme_AppCompat_DayNight_Dialog = 2013;
        /**
         * DialogWhenLarge is listed before Dialog_Alert but holds 2016. The numeric sequence is
         * Dialog 2013, Dialog_Alert 2014, Dialog_MinWidth 2015, then DialogWhenLarge 2016. The
         * same shift shows up for Theme_AppCompat_DialogWhenLarge at 2021 and
         * Theme_AppCompat_Light_DialogWhenLarge at 2027.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2016;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2014;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2015;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2017;
        public static final int Theme_AppCompat_Dialog = 2018;
        public static final int Theme_AppCompat_DialogWhenLarge = 2021;
        public static final int Theme_AppCompat_Dialog_Alert = 2019;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2020;
        public static final int Theme_AppCompat_Light = 2022;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2023;
        public static final int Theme_AppCompat_Light_Dialog = 2024;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2027;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2025;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2026;
        public static final int Theme_AppCompat_Light_NoActionBar = 2028;
        public static final int Theme_AppCompat_NoActionBar = 2029;
        /**
         * The six Theme_Design constants run 2030 through 2035 in source order, from Theme_Design
         * to Theme_Design_NoActionBar.
         */
        public static final int Theme_Design = 2030;
        public static final int Theme_Design_BottomSheetDialog = 2031;
        public static final int Theme_Design_Light = 2032;
        public static final int Theme_Design_Light_BottomSheetDialog = 2033;
        public static final int Theme_Design_Light_NoActionBar = 2034;
        public static final int Theme_Design_NoActionBar = 2035;
        /**
         * The 21 Theme_MaterialComponents constants run 2036 through 2056. DialogWhenLarge again
         * sits after Alert and MinWidth in value: it holds 2043, not 2041.
         * Theme_MaterialComponents_Light_DialogWhenLarge likewise holds 2052. The variants ending
         * in Bridge at 2038, 2046, 2048, 2054 and 2056 each follow directly after the entry they
         * extend.
         */
        public static final int Theme_MaterialComponents = 2036;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 2037;
        public static final int Theme_MaterialComponents_Bridge = 2038;
        public static final int Theme_MaterialComponents_CompactMenu = 2039;
        public static final int Theme_MaterialComponents_Dialog = 2040;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 2043;
        public static final int Theme_MaterialComponents_Dialog_Alert = 2041;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 2042;
        public static final int Theme_MaterialComponents_Light = 2044;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2045;
        public static final int Theme_MaterialComponents_Light_Bridge = 2046;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 2047;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2048;
        public static final int Theme_MaterialComponents_Light_Dialog = 2049;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2052;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2050;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2051;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 2053;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2054;
        public static final int Theme_MaterialComponents_NoActionBar = 2055;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2056;
        /**
         * The 19 ThemeOverlay constants run 2057 through 2075 in source order. The seven AppCompat
         * overlays, 2057 through 2063, come before the twelve MaterialComponents overlays, 2064
         * through 2075.
         */
        public static final int ThemeOverlay_AppCompat = 2057;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2058;
        public static final int ThemeOverlay_AppCompat_Dark = 2059;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2060;
        public static final int ThemeOverlay_AppCompat_Dialog = 2061;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2062;
        public static final int ThemeOverlay_AppCompat_Light = 2063;
        public static final int ThemeOverlay_MaterialComponents = 2064;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 2065;
        public static final int ThemeOverlay_MaterialComponents_Dark = 2066;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2067;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 2068;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2069;
        public static final int ThemeOverlay_MaterialComponents_Light = 2070;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2071;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2072;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2073;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2074;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2075;
        /**
         * The 73 Widget_AppCompat constants run 2076 through 2148 in source order, from
         * Widget_AppCompat_ActionBar to Widget_AppCompat_Toolbar_Button_Navigation.
         */
        public static final int Widget_AppCompat_ActionBar = 2076;
        public static final int Widget_AppCompat_ActionBar_Solid = 2077;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2078;
        public static final int Widget_AppCompat_ActionBar_TabText = 2079;
        public static final int Widget_AppCompat_ActionBar_TabView = 2080;
        public static final int Widget_AppCompat_ActionButton = 2081;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2082;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2083;
        public static final int Widget_AppCompat_ActionMode = 2084;
        public static final int Widget_AppCompat_ActivityChooserView = 2085;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2086;
        public static final int Widget_AppCompat_Button = 2087;
        public static final int Widget_AppCompat_Button_Borderless = 2088;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2089;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2090;
        public static final int Widget_AppCompat_Button_Colored = 2091;
        public static final int Widget_AppCompat_Button_Small = 2092;
        public static final int Widget_AppCompat_ButtonBar = 2093;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2094;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2095;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2096;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2097;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2098;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2099;
        public static final int Widget_AppCompat_EditText = 2100;
        public static final int Widget_AppCompat_ImageButton = 2101;
        /**
         * The variants with Light in the name take 2102 through 2123 as one block, so
         * Widget_AppCompat_Light_ActionBar at 2102 is 26 above Widget_AppCompat_ActionBar at 2076.
         * Never derive one from the other by offset: the gap is not the same for every pair.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 2102;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2103;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2104;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2105;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2106;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2107;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2108;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2109;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2110;
        public static final int Widget_AppCompat_Light_ActionButton = 2111;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2112;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2113;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2114;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2115;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2116;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2117;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2118;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2119;
        public static final int Widget_AppCompat_Light_PopupMenu = 2120;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2121;
        public static final int Widget_AppCompat_Light_SearchView = 2122;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2123;
        public static final int Widget_AppCompat_ListMenuView = 2124;
        public static final int Widget_AppCompat_ListPopupWindow = 2125;
        public static final int Widget_AppCompat_ListView = 2126;
        public static final int Widget_AppCompat_ListView_DropDown = 2127;
        public static final int Widget_AppCompat_ListView_Menu = 2128;
        public static final int Widget_AppCompat_PopupMenu = 2129;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2130;
        public static final int Widget_AppCompat_PopupWindow = 2131;
        public static final int Widget_AppCompat_ProgressBar = 2132;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2133;
        public static final int Widget_AppCompat_RatingBar = 2134;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2135;
        public static final int Widget_AppCompat_RatingBar_Small = 2136;
        public static final int Widget_AppCompat_SearchView = 2137;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2138;
        public static final int Widget_AppCompat_SeekBar = 2139;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2140;
        public static final int Widget_AppCompat_Spinner = 2141;
        public static final int Widget_AppCompat_Spinner_DropDown = 2142;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2143;
        public static final int Widget_AppCompat_Spinner_Underlined = 2144;
        public static final int Widget_AppCompat_TextView = 2145;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2146;
        public static final int Widget_AppCompat_Toolbar = 2147;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2148;
        /**
         * The two Widget_Compat constants are 2149 and 2150. The ten Widget_Design constants
         * follow at 2151 through 2160, from AppBarLayout to TextInputLayout.
         */
        public static final int Widget_Compat_NotificationActionContainer = 2149;
        public static final int Widget_Compat_NotificationActionText = 2150;
        public static final int Widget_Design_AppBarLayout = 2151;
        public static final int Widget_Design_BottomNavigationView = 2152;
        public static final int Widget_Design_BottomSheet_Modal = 2153;
        public static final int Widget_Design_CollapsingToolbar = 2154;
        public static final int Widget_Design_FloatingActionButton = 2155;
        public static final int Widget_Design_NavigationView = 2156;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2157;
        public static final int Widget_Design_Snackbar = 2158;
        public static final int Widget_Design_TabLayout = 2159;
        public static final int Widget_Design_TextInputLayout = 2160;
        /**
         * The 36 Widget_MaterialComponents constants run 2161 through 2196 in source order, from
         * BottomAppBar to Toolbar. Each variant with Colored, Icon or Dense in the name directly
         * follows its base entry. For example, Button is 2166 and Button_Icon is 2167.
         */
        public static final int Widget_MaterialComponents_BottomAppBar = 2161;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2162;
        public static final int Widget_MaterialComponents_BottomNavigationView = 2163;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2164;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 2165;
        public static final int Widget_MaterialComponents_Button = 2166;
        public static final int Widget_MaterialComponents_Button_Icon = 2167;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 2168;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2169;
        public static final int Widget_MaterialComponents_Button_TextButton = 2170;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2171;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2172;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2173;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2174;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2175;
        public static final int Widget_MaterialComponents_CardView = 2176;
        public static final int Widget_MaterialComponents_Chip_Action = 2177;
        public static final int Widget_MaterialComponents_Chip_Choice = 2178;
        public static final int Widget_MaterialComponents_Chip_Entry = 2179;
        public static final int Widget_MaterialComponents_Chip_Filter = 2180;
        public static final int Widget_MaterialComponents_ChipGroup = 2181;
        public static final int Widget_MaterialComponents_FloatingActionButton = 2182;
        public static final int Widget_MaterialComponents_NavigationView = 2183;
        public static final int Widget_MaterialComponents_Snackbar = 2184;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2185;
        public static final int Widget_MaterialComponents_TabLayout = 2186;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 2187;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2188;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2189;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2190;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2191;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2192;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2193;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2194;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2195;
        public static final int Widget_MaterialComponents_Toolbar = 2196;
        /**
         * Widget_Support_CoordinatorLayout holds 2197, the highest value in the style class and
         * the end of the 1902 to 2197 run.
         */
        public static final int Widget_Support_CoordinatorLayout = 2197;
    }
	/**
	 * Holds 33 constants, 33 through 65, in source order, from actionBarDivider to
	 * actionViewClass. These are far below every other class here. Several names repeat in
	 * styleable with different values. For example, actionLayout is 46 here and
	 * MenuItem_actionLayout is 2730, and actionViewClass is 65 here and MenuItem_actionViewClass
	 * is 2732.
	 */
	public static final class attr {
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
		public static final int actionViewClass = 65;
	}
	/**
	 * Holds five constants, 597 through 601 in source order. Its highest value, 601, is one below
	 * the first color value, 602, so bool, color and dimen form one continuous run from 597 to
	 * 988.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 597;
		public static final int abc_allow_stacked_button_bar = 598;
		public static final int abc_config_actionMenuItemAllCaps = 599;
		/**
		 * isLargeDevice holds 600, between abc_config_actionMenuItemAllCaps at 599 and
		 * mtrl_btn_textappearance_all_caps at 601. Its place in the sequence follows its name and
		 * not a prefix group.
		 */
		public static final int isLargeDevice = 600;
		public static final int mtrl_btn_textappearance_all_caps = 601;
	}
	/**
	 * Holds 161 constants, 602 through 762, in source order, each value used once. Each value is
	 * only a position in this sequence. The letters or digits after an underscore in names such as
	 * black_323A45 are not part of the stored number. black_323A45 is simply 633.
	 */
	public static final class color {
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
		 * Plain black is 632, and the three names that start with black_ follow at 633, 634 and
		 * 635. The blue_ names hold 635 and 636. Each variant is a separate constant, and none is
		 * computed from the plain name's value.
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
		 * colorAccent, colorPrimary and colorPrimaryDark hold 649, 650 and 651. The fields with
		 * the same names in MaterialComponentsTheme are 2684, 2686 and 2687, so a value from one
		 * class never matches a field of the other class.
		 */
		public static final int colorAccent = 649;
		public static final int colorPrimary = 650;
		public static final int colorPrimaryDark = 651;
		/**
		 * The run of eleven entries starting with common_ holds 652 through 662 in source order.
		 * It ends with common_google_signin_btn_tint at 662, just before the design_ run at 663.
		 */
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
		public static final int material_grey_50 = 697;
		public static final int material_grey_600 = 698;
		public static final int material_grey_800 = 699;
		public static final int material_grey_850 = 700;
		public static final int material_grey_900 = 701;
		/**
		 * The 26 color constants starting with mtrl_ run 702 through 727 in source order, from
		 * mtrl_bottom_nav_colored_item_tint to mtrl_textinput_hovered_box_stroke_color.
		 */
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
		 * transparent at 759, white at 760 and the two names starting with white_, at 761 and 762,
		 * close the color class. 762 is one below the first dimen value, 763.
		 */
		public static final int transparent = 759;
		public static final int white = 760;
		public static final int white_E4E4E4 = 761;
		public static final int white_F2F2F2 = 762;
	}
	/**
	 * Holds 226 constants, 763 through 988, in source order, each value used once. The names that
	 * start with abc_ fill 763 through 840. The cardview, compat, design, mtrl, notification and
	 * tooltip runs follow in that order.
	 */
	public static final class dimen {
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
		/**
		 * def_height holds 851. It sits between compat_notification_large_icon_max_width at 850
		 * and the first design_ entry at 852, because its place follows the name and not a prefix
		 * group.
		 */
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
		 * The four names starting with dp_ hold 898 through 901, ordered by the text of the name
		 * rather than by the digits in it. dp_10 is 898 and dp_4 is 899, because the text "dp_10"
		 * sorts before "dp_4". dp_40 is 900 and dp_72 is 901.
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
		 * The three names starting with sp_ hold 978, 979 and 980. They sit between
		 * notification_top_pad_large_text at 977 and tooltip_corner_radius at 981.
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
		 * tooltip_y_offset_touch holds 988. That is the highest dimen value and the end of the
		 * continuous 597 to 988 run shared by bool, color and dimen.
		 */
		public static final int tooltip_y_offset_touch = 988;
	}
}
