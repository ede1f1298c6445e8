/**
 * Every field in this class is static final with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies the number into any class that reads it. A
 * changed value therefore reaches existing callers only after they are recompiled as well.
 */
public final class R2 {
    /**
     * Code refers to these as R2.style.Name. Because they are constant expressions, they can serve
     * as switch case labels and annotation element values. A field that was not final, or was set
     * at run time, could not be used there.
     */
    public static final class style {
        /**
         * The values run from 1902 here to 2197 at the end, with no gaps and no repeats: 296
         * fields take 296 numbers. Any edit should keep each number unique. Two names sharing a
         * value could not be told apart wherever the ints are compared, and two equal case labels
         * in one switch will not compile.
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
        public static final int Theme_AppCompat = 2009;
        public static final int Theme_AppCompat_CompactMenu = 2010;
        public static final int Theme_AppCompat_DayNight = 2011;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2012;
        public static final int Theme_AppCompat_DayNight_Dialog = 2013;
        /**
         * This entry is declared ahead of Dialog_Alert but numbered after Dialog_MinWidth: Dialog
         * is 2013, Dialog_Alert 2014, Dialog_MinWidth 2015 and DialogWhenLarge 2016. With the
         * separator sorting first, "Dialog" followed by a separator comes before "DialogW". Source
         * position is therefore not a reliable guide to an entry's value.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2016;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2014;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2015;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2017;
        public static final int Theme_AppCompat_Dialog = 2018;
        /**
         * Same ordering as the DayNight group above: Theme_AppCompat_Dialog is 2018, Dialog_Alert
         * 2019, Dialog_MinWidth 2020 and DialogWhenLarge 2021.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 2021;
        public static final int Theme_AppCompat_Dialog_Alert = 2019;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2020;
        public static final int Theme_AppCompat_Light = 2022;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2023;
        public static final int Theme_AppCompat_Light_Dialog = 2024;
        /**
         * Light_Dialog is 2024, Light_Dialog_Alert 2025, Light_Dialog_MinWidth 2026, and this
         * entry 2027. It sits between them in the source but after them in value.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2027;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2025;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2026;
        public static final int Theme_AppCompat_Light_NoActionBar = 2028;
        public static final int Theme_AppCompat_NoActionBar = 2029;
        public static final int Theme_Design = 2030;
        public static final int Theme_Design_BottomSheetDialog = 2031;
        public static final int Theme_Design_Light = 2032;
        public static final int Theme_Design_Light_BottomSheetDialog = 2033;
        public static final int Theme_Design_Light_NoActionBar = 2034;
        public static final int Theme_Design_NoActionBar = 2035;
        public static final int Theme_MaterialComponents = 2036;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 2037;
        public static final int Theme_MaterialComponents_Bridge = 2038;
        public static final int Theme_MaterialComponents_CompactMenu = 2039;
        public static final int Theme_MaterialComponents_Dialog = 2040;
        /**
         * Theme_MaterialComponents_Dialog is 2040, Dialog_Alert 2041, Dialog_MinWidth 2042, and
         * DialogWhenLarge takes 2043.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 2043;
        public static final int Theme_MaterialComponents_Dialog_Alert = 2041;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 2042;
        public static final int Theme_MaterialComponents_Light = 2044;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2045;
        public static final int Theme_MaterialComponents_Light_Bridge = 2046;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 2047;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2048;
        public static final int Theme_MaterialComponents_Light_Dialog = 2049;
        /**
         * Light_Dialog is 2049, Light_Dialog_Alert 2050, Light_Dialog_MinWidth 2051, then
         * DialogWhenLarge 2052. The next entry, Light_NoActionBar, resumes at 2053.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2052;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2050;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2051;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 2053;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2054;
        public static final int Theme_MaterialComponents_NoActionBar = 2055;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2056;
        /**
         * The ThemeOverlay_ entries start at 2057, right after the last Theme_ entry at 2056.
         * "Theme" followed by a separator sorts ahead of "ThemeOverlay", so every Theme_ name is
         * numbered first.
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
        /**
         * ButtonBar (2093) is numbered after Button_Small (2092). This follows from the same rule:
         * "Button" plus separator sorts before "ButtonBar", so every Button_ entry takes a lower
         * number.
         */
        public static final int Widget_AppCompat_ButtonBar = 2093;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2094;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2095;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2096;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2097;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2098;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2099;
        public static final int Widget_AppCompat_EditText = 2100;
        public static final int Widget_AppCompat_ImageButton = 2101;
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
        /**
         * ChipGroup (2181) follows all the Chip_ entries (2177 to 2180) for the same reason.
         */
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
         * This is the highest value in the group, 2197.
         */
        public static final int Widget_Support_CoordinatorLayout = 2197;
    }
}
