/*
 * Holds 330 integer resource identifiers for attributes as public static fields; the class has no
 * methods, and because it is abstract it can't be instantiated directly, so the values are reached
 * only as static fields. No field is final, so none is a compile-time constant. Each read fetches
 * the field's current value, an assignment anywhere changes it for every later reader, and no
 * field can be a switch case label or an annotation argument. Fields appear in code-point order of
 * their names, and their values rise strictly with that order from 2130968588 to 2130970264, so no
 * two fields share a value.
 */
package app.res;

// 属性资源 ID
public abstract class AttrIds {
    /**
     * This is the smallest value in the class. Every value, up to 2130970264 for windowNoTitle,
     * stays at least 16513383 below Integer.MAX_VALUE (2147483647), so each is a positive int and
     * comparing or sorting by plain int value keeps the listed order.
     */
    public static int actionBarDivider = 2130968588;
    public static int actionBarItemBackground = 2130968598;
    public static int actionBarPopupTheme = 2130968607;
    public static int actionBarSize = 2130968619;
    public static int actionBarSplitStyle = 2130968622;
    /**
     * actionBarStyle (2130968628) follows actionBarSplitStyle (2130968622) because "Sp" sorts
     * before "St". A field inserted into this run keeps both orders only if its name and its value
     * each fall between those of its neighbours.
     */
    public static int actionBarStyle = 2130968628;
    public static int actionBarTabBarStyle = 2130968633;
    /**
     * actionBarTabStyle sits between actionBarTabBarStyle and actionBarTabTextStyle because 'B'
     * (66) < 'S' (83) < 'T' (84) at the first differing character, and the values 2130968633,
     * 2130968636 and 2130968640 rise to match.
     */
    public static int actionBarTabStyle = 2130968636;
    public static int actionBarTabTextStyle = 2130968640;
    public static int actionBarTheme = 2130968641;
    public static int actionBarWidgetTheme = 2130968648;
    public static int actionButtonStyle = 2130968649;
    public static int actionDropDownStyle = 2130968650;
    /**
     * The actionIcon entries run Disabled, Height, Normal, Pressed, Width by their first differing
     * letter. Their values 2130968652 to 2130968656 rise by one each step.
     */
    public static int actionIconDisabledAlpha = 2130968652;
    public static int actionIconHeight = 2130968653;
    public static int actionIconNormalAlpha = 2130968654;
    public static int actionIconPressedAlpha = 2130968655;
    public static int actionIconWidth = 2130968656;
    public static int actionLayout = 2130968657;
    public static int actionMenuTextAppearance = 2130968659;
    public static int actionMenuTextColor = 2130968660;
    /**
     * The actionMode entries, from Background to WebSearchDrawable, come after actionMenuTextColor
     * because "actionMe" sorts before "actionMo". Within the run, CloseButtonStyle,
     * CloseContentDescription and CloseDrawable order on their B, C and D.
     */
    public static int actionModeBackground = 2130968662;
    public static int actionModeCloseButtonStyle = 2130968665;
    public static int actionModeCloseContentDescription = 2130968666;
    public static int actionModeCloseDrawable = 2130968667;
    public static int actionModeCopyDrawable = 2130968669;
    public static int actionModeCutDrawable = 2130968670;
    public static int actionModeFindDrawable = 2130968671;
    public static int actionModePasteDrawable = 2130968673;
    public static int actionModePopupWindowStyle = 2130968674;
    public static int actionModeSelectAllDrawable = 2130968675;
    public static int actionModeShareDrawable = 2130968677;
    public static int actionModeSplitBackground = 2130968678;
    public static int actionModeStyle = 2130968679;
    public static int actionModeTheme = 2130968680;
    public static int actionModeWebSearchDrawable = 2130968682;
    public static int actionOverflowButtonStyle = 2130968683;
    public static int actionOverflowMenuStyle = 2130968684;
    public static int actionProviderClass = 2130968685;
    public static int actionViewClass = 2130968687;
    /**
     * activityChooserViewStyle (2130968692) follows actionViewClass (2130968687) because the fifth
     * characters compare as 'o' (111) < 'v' (118), even though "action" reads as a shared prefix
     * of the whole run above.
     */
    public static int activityChooserViewStyle = 2130968692;
    public static int alertDialogButtonGroupStyle = 2130968694;
    public static int alertDialogCenterButtons = 2130968695;
    public static int alertDialogStyle = 2130968696;
    public static int alertDialogTheme = 2130968697;
    public static int allowStacking = 2130968698;
    /**
     * alpha (2130968699) precedes alphabeticModifiers (2130968700). A name that is a prefix of
     * another always sorts first, and the same holds for background and its longer variants below.
     */
    public static int alpha = 2130968699;
    public static int alphabeticModifiers = 2130968700;
    public static int arrowHeadLength = 2130968711;
    public static int arrowShaftLength = 2130968713;
    public static int autoCompleteTextViewStyle = 2130968717;
    public static int autoSizeMaxTextSize = 2130968719;
    public static int autoSizeMinTextSize = 2130968720;
    public static int autoSizePresetSizes = 2130968721;
    public static int autoSizeStepGranularity = 2130968722;
    public static int autoSizeTextType = 2130968723;
    public static int background = 2130968726;
    public static int backgroundSplit = 2130968735;
    public static int backgroundStacked = 2130968736;
    public static int backgroundTint = 2130968737;
    public static int backgroundTintMode = 2130968738;
    public static int barLength = 2130968757;
    public static int borderlessButtonStyle = 2130968780;
    /**
     * The buttonBar entries order Button, Negative, Neutral, Positive, Style. Negative precedes
     * Neutral because 'g' (103) < 'u' (117) at the fourth letter after "buttonBar".
     */
    public static int buttonBarButtonStyle = 2130968806;
    public static int buttonBarNegativeButtonStyle = 2130968808;
    public static int buttonBarNeutralButtonStyle = 2130968809;
    public static int buttonBarPositiveButtonStyle = 2130968810;
    public static int buttonBarStyle = 2130968812;
    public static int buttonCompat = 2130968814;
    public static int buttonGravity = 2130968815;
    public static int buttonIconDimen = 2130968817;
    public static int buttonPanelSideLayout = 2130968825;
    public static int buttonStyle = 2130968829;
    public static int buttonStyleSmall = 2130968830;
    public static int buttonTint = 2130968831;
    public static int buttonTintMode = 2130968832;
    public static int calendarViewShown = 2130968833;
    public static int checkboxStyle = 2130968872;
    public static int checkedTextViewStyle = 2130968883;
    public static int closeIcon = 2130968933;
    public static int closeItemLayout = 2130968940;
    public static int collapseContentDescription = 2130968941;
    public static int collapseIcon = 2130968942;
    /**
     * color (2130968954) sits after collapseIcon because "coll" sorts before "colo". As a bare
     * prefix it also precedes colorAccent and every longer color name.
     */
    public static int color = 2130968954;
    public static int colorAccent = 2130968955;
    public static int colorBackgroundFloating = 2130968956;
    public static int colorButtonNormal = 2130968957;
    public static int colorControlActivated = 2130968962;
    public static int colorControlHighlight = 2130968963;
    public static int colorControlNormal = 2130968964;
    public static int colorError = 2130968966;
    public static int colorPrimary = 2130968998;
    public static int colorPrimaryDark = 2130969000;
    public static int colorSwitchThumbNormal = 2130969027;
    public static int commitIcon = 2130969032;
    public static int contentDescription = 2130969045;
    public static int contentInsetEnd = 2130969047;
    public static int contentInsetEndWithActions = 2130969048;
    public static int contentInsetLeft = 2130969049;
    public static int contentInsetRight = 2130969050;
    public static int contentInsetStart = 2130969051;
    public static int contentInsetStartWithNavigation = 2130969052;
    public static int controlBackground = 2130969063;
    public static int customNavigationLayout = 2130969094;
    /**
     * datePickerStyle (2130969101) precedes dateTimePickerStyle (2130969102) because 'P' (80)
     * sorts before 'T' (84) right after the shared "date".
     */
    public static int datePickerStyle = 2130969101;
    public static int dateTimePickerStyle = 2130969102;
    public static int defaultQueryHint = 2130969109;
    public static int dependencyType = 2130969114;
    public static int dialogCornerRadius = 2130969125;
    public static int dialogPreferredPadding = 2130969132;
    public static int dialogTheme = 2130969137;
    public static int displayOptions = 2130969141;
    public static int divider = 2130969142;
    public static int dividerHorizontal = 2130969144;
    public static int dividerPadding = 2130969147;
    public static int dividerVertical = 2130969149;
    public static int drawableBottomCompat = 2130969156;
    public static int drawableEndCompat = 2130969157;
    public static int drawableLeftCompat = 2130969158;
    public static int drawableRightCompat = 2130969159;
    public static int drawableSize = 2130969160;
    public static int drawableStartCompat = 2130969161;
    public static int drawableTint = 2130969162;
    public static int drawableTintMode = 2130969163;
    public static int drawableTopCompat = 2130969164;
    public static int drawerArrowStyle = 2130969165;
    /**
     * dropDownListViewStyle (2130969169) precedes dropdownListPreferredItemHeight (2130969172)
     * only because uppercase 'D' (68) sorts before lowercase 'd' (100). A case-insensitive sort
     * would compare "...listv" with "...listp" and reverse them, so the order here is
     * case-sensitive.
     */
    public static int dropDownListViewStyle = 2130969169;
    public static int dropdownListPreferredItemHeight = 2130969172;
    public static int editTextBackground = 2130969175;
    public static int editTextColor = 2130969176;
    public static int editTextStyle = 2130969182;
    public static int effectiveScreenOrientation = 2130969183;
    public static int elevation = 2130969184;
    public static int endYear = 2130969201;
    public static int expandActivityOverflowButtonDrawable = 2130969215;
    public static int firstBaselineToTopHeight = 2130969272;
    public static int font = 2130969309;
    public static int fontFamily = 2130969310;
    public static int fontProviderAuthority = 2130969311;
    public static int fontProviderCerts = 2130969312;
    public static int fontProviderFetchStrategy = 2130969313;
    public static int fontProviderFetchTimeout = 2130969314;
    public static int fontProviderPackage = 2130969315;
    public static int fontProviderQuery = 2130969316;
    public static int fontProviderSystemFontFamily = 2130969317;
    public static int fontStyle = 2130969318;
    public static int fontVariationSettings = 2130969319;
    public static int fontWeight = 2130969320;
    public static int gapBetweenBars = 2130969328;
    public static int goIcon = 2130969330;
    /**
     * height (2130969337) follows goIcon (2130969330), and the h run continues through
     * horizontalPaddingStart (2130969358) with each value above the one before.
     */
    public static int height = 2130969337;
    public static int hideInScreenMode = 2130969343;
    public static int hideOnContentScroll = 2130969346;
    public static int homeAsUpIndicator = 2130969352;
    public static int homeLayout = 2130969353;
    public static int horizontalPadding = 2130969356;
    public static int horizontalPaddingEnd = 2130969357;
    public static int horizontalPaddingStart = 2130969358;
    public static int icon = 2130969363;
    public static int iconTint = 2130969370;
    public static int iconTintMode = 2130969371;
    /**
     * iconifiedByDefault (2130969372) comes after iconTintMode (2130969371) because uppercase 'T'
     * (84) sorts before lowercase 'i' (105) at the first differing character.
     */
    public static int iconifiedByDefault = 2130969372;
    public static int imageButtonStyle = 2130969375;
    public static int indeterminateProgressStyle = 2130969390;
    public static int initialActivityCount = 2130969397;
    public static int isLightTheme = 2130969401;
    public static int itemPadding = 2130969416;
    /**
     * lStar (2130969440) is the first l entry, ahead of labelPadding (2130969442), because 'S'
     * (83) sorts before 'a' (97). Its name is used here exactly as written.
     */
    public static int lStar = 2130969440;
    public static int labelPadding = 2130969442;
    public static int labelTextColor = 2130969444;
    public static int lastBaselineToBottomHeight = 2130969448;
    public static int layout = 2130969450;
    public static int level = 2130969526;
    public static int lineHeight = 2130969531;
    public static int listChoiceBackgroundIndicator = 2130969535;
    public static int listChoiceIndicatorMultipleAnimated = 2130969536;
    public static int listChoiceIndicatorSingleAnimated = 2130969537;
    public static int listDividerAlertDialog = 2130969538;
    public static int listItemLayout = 2130969539;
    public static int listLayout = 2130969540;
    public static int listMenuViewStyle = 2130969543;
    public static int listPopupWindowStyle = 2130969545;
    /**
     * listPreferredItemHeight, listPreferredItemHeightLarge and listPreferredItemHeightSmall show
     * the prefix-first rule followed by L before S. The padding names that follow order End, Left,
     * Right, Start.
     */
    public static int listPreferredItemHeight = 2130969546;
    public static int listPreferredItemHeightLarge = 2130969547;
    public static int listPreferredItemHeightSmall = 2130969548;
    public static int listPreferredItemPaddingEnd = 2130969549;
    public static int listPreferredItemPaddingLeft = 2130969550;
    public static int listPreferredItemPaddingRight = 2130969551;
    public static int listPreferredItemPaddingStart = 2130969552;
    public static int logo = 2130969557;
    public static int logoDescription = 2130969559;
    public static int lunarCalendar = 2130969561;
    public static int maxButtonHeight = 2130969616;
    public static int maxDate = 2130969618;
    public static int maxLevel = 2130969621;
    public static int measureWithLargestChild = 2130969627;
    public static int menu = 2130969628;
    public static int minDate = 2130969633;
    public static int minLevel = 2130969636;
    /**
     * The miuix entries follow minLevel (2130969636) because "min" sorts before "miu" ('n' 110 <
     * 'u' 117). Margin names precede Padding names on 'M' < 'P', and the values run 2130969673 to
     * 2130969679 without a gap.
     */
    public static int miuixMarginLeftSystemWindowInsets = 2130969673;
    public static int miuixMarginRightSystemWindowInsets = 2130969674;
    public static int miuixMarginTopSystemWindowInsets = 2130969675;
    public static int miuixPaddingBottomSystemWindowInsets = 2130969676;
    public static int miuixPaddingLeftSystemWindowInsets = 2130969677;
    public static int miuixPaddingRightSystemWindowInsets = 2130969678;
    public static int miuixPaddingTopSystemWindowInsets = 2130969679;
    public static int moduleContent = 2130969690;
    public static int multiChoiceItemLayout = 2130969737;
    public static int name = 2130969738;
    public static int navigationContentDescription = 2130969739;
    public static int navigationIcon = 2130969740;
    public static int navigationMode = 2130969742;
    public static int nestedScrollViewStyle = 2130969748;
    public static int numberPickerStyle = 2130969752;
    /**
     * numericModifiers (2130969753) follows numberPickerStyle (2130969752) because 'b' sorts
     * before 'e' after the shared "num".
     */
    public static int numericModifiers = 2130969753;
    public static int overlapAnchor = 2130969764;
    public static int paddingBottomNoButtons = 2130969766;
    public static int paddingEnd = 2130969768;
    public static int paddingStart = 2130969771;
    public static int paddingTopNoTitle = 2130969773;
    public static int panelBackground = 2130969776;
    public static int panelMenuListTheme = 2130969777;
    public static int panelMenuListWidth = 2130969778;
    public static int pickerBackgroundColor = 2130969791;
    public static int popupMenuStyle = 2130969799;
    public static int popupTheme = 2130969800;
    public static int popupWindowStyle = 2130969804;
    public static int preserveIconSpacing = 2130969809;
    public static int progressBarPadding = 2130969820;
    public static int progressBarStyle = 2130969821;
    public static int queryBackground = 2130969827;
    public static int queryHint = 2130969828;
    public static int queryPatterns = 2130969829;
    public static int radioButtonStyle = 2130969834;
    public static int ratingBarStyle = 2130969836;
    public static int ratingBarStyleIndicator = 2130969837;
    public static int ratingBarStyleSmall = 2130969838;
    public static int searchHintIcon = 2130969876;
    public static int searchIcon = 2130969877;
    public static int searchViewStyle = 2130969879;
    public static int seekBarStyle = 2130969881;
    public static int selectableItemBackground = 2130969882;
    public static int selectableItemBackgroundBorderless = 2130969883;
    public static int shortcutMatchRequired = 2130969898;
    /**
     * The show entries order AsAction, Day, Dividers, Month, Text, Title, Year. Day precedes
     * Dividers on 'a' < 'i', and Text precedes Title on 'e' < 'i'.
     */
    public static int showAsAction = 2130969901;
    public static int showDay = 2130969902;
    public static int showDividers = 2130969904;
    public static int showMonth = 2130969905;
    public static int showText = 2130969909;
    public static int showTitle = 2130969910;
    public static int showYear = 2130969911;
    public static int singleChoiceItemLayout = 2130969920;
    public static int smallHorizontalPadding = 2130969929;
    public static int smallHorizontalPaddingEnd = 2130969930;
    public static int smallHorizontalPaddingStart = 2130969931;
    public static int spinBars = 2130969937;
    public static int spinnerDropDownItemStyle = 2130969940;
    public static int spinnerStyle = 2130969943;
    /**
     * spinnersShown (2130969944) follows spinnerStyle (2130969943) because, at the eighth
     * character, uppercase 'S' (83) sorts before lowercase 's' (115).
     */
    public static int spinnersShown = 2130969944;
    public static int splitTrack = 2130969946;
    public static int srcCompat = 2130969955;
    public static int startYear = 2130969966;
    /**
     * state_above_anchor is the only field name here containing underscores. It sorts after
     * startYear because "star" precedes "stat", so the underscore's code (95) never takes part in
     * the comparison.
     */
    public static int state_above_anchor = 2130969969;
    /**
     * subMenuArrow (2130969992) precedes submitBackground (2130969997) on 'M' (77) < 'm' (109). It
     * also precedes subtitle, since "subM" sorts before "subt".
     */
    public static int subMenuArrow = 2130969992;
    public static int submitBackground = 2130969997;
    public static int subtitle = 2130969998;
    public static int subtitleTextAppearance = 2130970000;
    public static int subtitleTextColor = 2130970001;
    public static int subtitleTextStyle = 2130970002;
    public static int suggestionRowLayout = 2130970006;
    public static int switchMinWidth = 2130970008;
    public static int switchPadding = 2130970009;
    public static int switchStyle = 2130970010;
    public static int switchTextAppearance = 2130970011;
    public static int targetLevel = 2130970052;
    public static int textAllCaps = 2130970056;
    /**
     * The textAppearance entries order LargePopupMenu, ListItem and its two longer forms,
     * PopupMenuHeader, SearchResult pair, then SmallPopupMenu. Large precedes List because 'a'
     * sorts before 'i'.
     */
    public static int textAppearanceLargePopupMenu = 2130970079;
    public static int textAppearanceListItem = 2130970081;
    public static int textAppearanceListItemSecondary = 2130970082;
    public static int textAppearanceListItemSmall = 2130970083;
    public static int textAppearancePopupMenuHeader = 2130970085;
    public static int textAppearanceSearchResultSubtitle = 2130970086;
    public static int textAppearanceSearchResultTitle = 2130970087;
    public static int textAppearanceSmallPopupMenu = 2130970088;
    public static int textColorAlertDialogListItem = 2130970100;
    public static int textColorSearchUrl = 2130970110;
    public static int textLocale = 2130970123;
    /**
     * textSizeHighlight (2130970128) precedes textSizeHint (2130970129) because 'g' (103) sorts
     * before 'n' (110) after the shared "textSizeHi".
     */
    public static int textSizeHighlight = 2130970128;
    public static int textSizeHint = 2130970129;
    public static int theme = 2130970135;
    public static int thickness = 2130970136;
    public static int thumbTextPadding = 2130970146;
    public static int thumbTint = 2130970147;
    public static int thumbTintMode = 2130970148;
    public static int tickMark = 2130970152;
    public static int tickMarkTint = 2130970153;
    public static int tickMarkTintMode = 2130970154;
    public static int tint = 2130970158;
    public static int tintMode = 2130970160;
    public static int title = 2130970163;
    public static int titleMargin = 2130970170;
    public static int titleMarginBottom = 2130970171;
    public static int titleMarginEnd = 2130970172;
    public static int titleMarginStart = 2130970173;
    public static int titleMarginTop = 2130970174;
    /**
     * titleMargins (2130970175) comes after titleMarginTop (2130970174). A lowercase 's' (115)
     * sorts after every capitalised suffix such as Bottom, End, Start and Top.
     */
    public static int titleMargins = 2130970175;
    public static int titleTextAppearance = 2130970177;
    public static int titleTextColor = 2130970178;
    public static int titleTextStyle = 2130970180;
    public static int toolbarNavigationButtonStyle = 2130970183;
    /**
     * toolbarStyle (2130970184) precedes tooltipForegroundColor (2130970186) on 'b' < 't' after
     * "tool", and Foreground precedes Frame on 'o' < 'r'.
     */
    public static int toolbarStyle = 2130970184;
    public static int tooltipForegroundColor = 2130970186;
    public static int tooltipFrameBackground = 2130970187;
    public static int tooltipText = 2130970189;
    public static int track = 2130970198;
    public static int trackTint = 2130970208;
    public static int trackTintMode = 2130970209;
    public static int ttcIndex = 2130970220;
    public static int viewInflaterClass = 2130970228;
    public static int voiceIcon = 2130970234;
    /**
     * windowActionBar (2130970242) precedes windowActionBarOverlay (2130970244) under the
     * prefix-first rule. Both precede windowActionModeOverlay, since "Bar" sorts before "Mod".
     */
    public static int windowActionBar = 2130970242;
    public static int windowActionBarOverlay = 2130970244;
    public static int windowActionModeOverlay = 2130970245;
    /**
     * Each Fixed and Min pair orders Major before Minor on 'a' < 'i'. Fixed precedes Min on 'F' <
     * 'M', and Height precedes Width within Fixed.
     */
    public static int windowFixedHeightMajor = 2130970251;
    public static int windowFixedHeightMinor = 2130970252;
    public static int windowFixedWidthMajor = 2130970253;
    public static int windowFixedWidthMinor = 2130970254;
    public static int windowMinWidthMajor = 2130970262;
    public static int windowMinWidthMinor = 2130970263;
    /**
     * windowNoTitle holds the largest value in the class, 2130970264. A new field placed after it
     * keeps both orders only if its name sorts after "windowNoTitle" and its value exceeds
     * 2130970264.
     */
    public static int windowNoTitle = 2130970264;
}
