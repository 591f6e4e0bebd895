/*
 * Holds a flat table of named integer identifiers as public static int fields on one abstract
 * class, with no methods and no logic. Other code reads a field by name, such as AttrIds.title, to
 * get its number; nothing here looks values up, checks them or ties one field to another. Every
 * value shares the upper 16 bits 0x7f04 and differs only in the low 16 bits, so the low half is
 * what tells two fields apart. All 366 fields get their values when the class is initialized on
 * first access, and none is final, so any code can reassign one later.
 */
package app.res3;

/**
 * Declared abstract with no abstract members, so it cannot be created with new but can still be
 * subclassed through the implicit constructor. Static fields are not copied into a subclass:
 * reading a field through a subclass name reaches the same single variable declared here, so a
 * write through either name is seen through both.
 */
public abstract class AttrIds {

/**
 * The low half here is 0x000c, which is 12, so the full value is 0x7f040000 (2130968576) plus 12,
 * or 2130968588. Every value in the table lies between 0x7f040000 and 0x7f04ffff, below the int
 * sign bit, so none is negative and ordinary == and < comparisons on them behave as plain positive
 * numbers.
 */
public static int actionBarDivider = 0x7f04000c;
/**
 * Low halves are not consecutive: this one is 0x16, or 22, ten above the 12 of the field before
 * it. An identifier therefore cannot be worked out from a field's position in the list or from its
 * neighbour's value; the field itself must be read.
 */
public static int actionBarItemBackground = 0x7f040016;
public static int actionBarPopupTheme = 0x7f04001f;
public static int actionBarSize = 0x7f04002b;
public static int actionBarSplitStyle = 0x7f04002e;
public static int actionBarStyle = 0x7f040034;
public static int actionBarTabBarStyle = 0x7f040039;
public static int actionBarTabStyle = 0x7f04003c;
public static int actionBarTabTextStyle = 0x7f040040;
public static int actionBarTheme = 0x7f040041;
public static int actionBarWidgetTheme = 0x7f040048;
public static int actionButtonStyle = 0x7f040049;
public static int actionDropDownStyle = 0x7f04004a;
public static int actionIconDisabledAlpha = 0x7f04004c;
public static int actionIconHeight = 0x7f04004d;
public static int actionIconNormalAlpha = 0x7f04004e;
public static int actionIconPressedAlpha = 0x7f04004f;
public static int actionIconWidth = 0x7f040050;
public static int actionLayout = 0x7f040051;
public static int actionMenuTextAppearance = 0x7f040053;
public static int actionMenuTextColor = 0x7f040054;
public static int actionModeBackground = 0x7f040056;
public static int actionModeCloseButtonStyle = 0x7f040059;
public static int actionModeCloseContentDescription = 0x7f04005a;
public static int actionModeCloseDrawable = 0x7f04005b;
public static int actionModeCopyDrawable = 0x7f04005d;
public static int actionModeCutDrawable = 0x7f04005e;
public static int actionModeFindDrawable = 0x7f04005f;
public static int actionModePasteDrawable = 0x7f040061;
public static int actionModePopupWindowStyle = 0x7f040062;
public static int actionModeSelectAllDrawable = 0x7f040063;
public static int actionModeShareDrawable = 0x7f040065;
public static int actionModeSplitBackground = 0x7f040066;
public static int actionModeStyle = 0x7f040067;
public static int actionModeTheme = 0x7f040068;
public static int actionModeWebSearchDrawable = 0x7f04006a;
public static int actionOverflowButtonStyle = 0x7f04006b;
public static int actionOverflowMenuStyle = 0x7f04006c;
public static int actionProviderClass = 0x7f04006d;
public static int actionViewClass = 0x7f04006f;
public static int activatedAlpha = 0x7f040072;
public static int activityChooserViewStyle = 0x7f040074;
public static int alertDialogButtonGroupStyle = 0x7f040076;
public static int alertDialogCenterButtons = 0x7f040077;
public static int alertDialogStyle = 0x7f040078;
public static int alertDialogTheme = 0x7f040079;
public static int allowStacking = 0x7f04007a;
/**
 * Short generic names such as alpha, color, height and title are ordinary field names. Longer
 * names that start with them, like alphabeticModifiers, have their own values with no arithmetic
 * link to the shorter one.
 */
public static int alpha = 0x7f04007b;
public static int alphabeticModifiers = 0x7f04007c;
public static int arrowHeadLength = 0x7f040087;
public static int arrowPopupViewStyle = 0x7f040088;
public static int arrowShaftLength = 0x7f040089;
public static int autoCompleteTextViewStyle = 0x7f04008d;
public static int autoSizeMaxTextSize = 0x7f04008f;
public static int autoSizeMinTextSize = 0x7f040090;
public static int autoSizePresetSizes = 0x7f040091;
public static int autoSizeStepGranularity = 0x7f040092;
public static int autoSizeTextType = 0x7f040093;
/**
 * Because the field is not final, javac does not treat it as a compile-time constant. Callers read
 * its current value from this class at run time instead of having a number folded into their own
 * code, and the field cannot serve as a case label in a switch statement.
 */
public static int background = 0x7f040096;
public static int backgroundLeft = 0x7f04009c;
public static int backgroundRight = 0x7f04009e;
public static int backgroundSplit = 0x7f04009f;
public static int backgroundStacked = 0x7f0400a0;
public static int backgroundTint = 0x7f0400a1;
public static int backgroundTintMode = 0x7f0400a2;
public static int barLength = 0x7f0400b5;
public static int borderlessButtonStyle = 0x7f0400cc;
public static int bottomArrow = 0x7f0400ce;
public static int bottomLeftArrow = 0x7f0400d0;
public static int bottomRightArrow = 0x7f0400d4;
public static int buttonBarButtonStyle = 0x7f0400e6;
public static int buttonBarNegativeButtonStyle = 0x7f0400e8;
public static int buttonBarNeutralButtonStyle = 0x7f0400e9;
public static int buttonBarPositiveButtonStyle = 0x7f0400ea;
public static int buttonBarStyle = 0x7f0400ec;
public static int buttonCompat = 0x7f0400ee;
public static int buttonGravity = 0x7f0400ef;
public static int buttonIconDimen = 0x7f0400f1;
public static int buttonPanelSideLayout = 0x7f0400f9;
public static int buttonStyle = 0x7f0400fd;
public static int buttonStyleSmall = 0x7f0400fe;
public static int buttonTint = 0x7f0400ff;
public static int buttonTintMode = 0x7f040100;
public static int checkMarkCompat = 0x7f04011b;
public static int checkboxStyle = 0x7f040128;
public static int checkedTextViewStyle = 0x7f040133;
public static int circleProgressBarColor = 0x7f040153;
public static int clearableEditTextIcon = 0x7f04015b;
public static int clearableEditTextStyle = 0x7f04015c;
public static int closeIcon = 0x7f040165;
public static int closeItemLayout = 0x7f04016c;
public static int collapseContentDescription = 0x7f04016d;
public static int collapseIcon = 0x7f04016e;
/**
 * color and colorAccent sit next to each other at 0x17a and 0x17b, which are 378 and 379, a gap of
 * one. Other neighbours are further apart, as colorPrimary at 0x1a6 and colorPrimaryDark at 0x1a8
 * show with a gap of two, so no fixed stride holds across the table.
 */
public static int color = 0x7f04017a;
public static int colorAccent = 0x7f04017b;
public static int colorBackgroundFloating = 0x7f04017c;
public static int colorButtonNormal = 0x7f04017d;
public static int colorControlActivated = 0x7f040182;
public static int colorControlHighlight = 0x7f040183;
public static int colorControlNormal = 0x7f040184;
public static int colorError = 0x7f040186;
public static int colorPrimary = 0x7f0401a6;
public static int colorPrimaryDark = 0x7f0401a8;
public static int colorSwitchThumbNormal = 0x7f0401c3;
public static int commitIcon = 0x7f0401c8;
public static int contentBackground = 0x7f0401d4;
public static int contentDescription = 0x7f0401d5;
public static int contentInsetEnd = 0x7f0401d7;
public static int contentInsetEndWithActions = 0x7f0401d8;
public static int contentInsetLeft = 0x7f0401d9;
public static int contentInsetRight = 0x7f0401da;
public static int contentInsetStart = 0x7f0401db;
public static int contentInsetStartWithNavigation = 0x7f0401dc;
public static int controlBackground = 0x7f0401e7;
public static int customNavigationLayout = 0x7f040206;
public static int defaultQueryHint = 0x7f040215;
public static int dependencyType = 0x7f04021a;
public static int dialogCornerRadius = 0x7f040225;
public static int dialogPreferredPadding = 0x7f04022c;
public static int dialogTheme = 0x7f040231;
public static int disabledProgressAlpha = 0x7f040234;
public static int displayOptions = 0x7f040235;
public static int divider = 0x7f040236;
public static int dividerHorizontal = 0x7f040238;
public static int dividerPadding = 0x7f04023b;
public static int dividerVertical = 0x7f04023d;
public static int draggableMaxPercentProgress = 0x7f040241;
public static int draggableMinPercentProgress = 0x7f040242;
public static int drawableBottomCompat = 0x7f040244;
public static int drawableEndCompat = 0x7f040245;
public static int drawableLeftCompat = 0x7f040246;
public static int drawableRightCompat = 0x7f040247;
public static int drawableSize = 0x7f040248;
public static int drawableStartCompat = 0x7f040249;
public static int drawableTint = 0x7f04024a;
public static int drawableTintMode = 0x7f04024b;
public static int drawableTopCompat = 0x7f04024c;
public static int drawerArrowStyle = 0x7f04024d;
public static int dropDownListViewStyle = 0x7f040251;
public static int dropdownListPreferredItemHeight = 0x7f040254;
public static int editTextBackground = 0x7f040257;
public static int editTextColor = 0x7f040258;
public static int editTextColorHint = 0x7f04025b;
public static int editTextStyle = 0x7f04025e;
public static int effectiveScreenOrientation = 0x7f04025f;
public static int elevation = 0x7f040260;
public static int expandActivityOverflowButtonDrawable = 0x7f04027f;
/**
 * The value jumps here from the previous field's 0x27f, or 639, to 0x2b8, or 696, a gap of 57. Any
 * range check built on these numbers has to allow holes between valid values rather than assume a
 * dense run.
 */
public static int firstBaselineToTopHeight = 0x7f0402b8;
public static int font = 0x7f0402dd;
public static int fontFamily = 0x7f0402de;
public static int fontProviderAuthority = 0x7f0402df;
public static int fontProviderCerts = 0x7f0402e0;
public static int fontProviderFetchStrategy = 0x7f0402e1;
public static int fontProviderFetchTimeout = 0x7f0402e2;
public static int fontProviderPackage = 0x7f0402e3;
public static int fontProviderQuery = 0x7f0402e4;
public static int fontProviderSystemFontFamily = 0x7f0402e5;
public static int fontStyle = 0x7f0402e6;
public static int fontVariationSettings = 0x7f0402e7;
public static int fontWeight = 0x7f0402e8;
public static int foregroundPrimaryColor = 0x7f0402ec;
public static int foregroundPrimaryDisableColor = 0x7f0402ed;
public static int gapBetweenBars = 0x7f0402f0;
public static int goIcon = 0x7f0402f2;
public static int guidePopupTextStyle = 0x7f0402f3;
public static int guidePopupViewStyle = 0x7f0402f4;
public static int height = 0x7f0402f9;
public static int hideInScreenMode = 0x7f0402ff;
public static int hideOnContentScroll = 0x7f040302;
public static int homeAsUpIndicator = 0x7f040308;
public static int homeLayout = 0x7f040309;
public static int hoveredActivatedAlpha = 0x7f040310;
public static int hoveredAlpha = 0x7f040311;
public static int icon = 0x7f040313;
public static int iconPrimaryColor = 0x7f040317;
public static int iconTint = 0x7f04031a;
public static int iconTintMode = 0x7f04031b;
public static int iconifiedByDefault = 0x7f04031c;
public static int imageButtonStyle = 0x7f04031f;
public static int indeterminateFramesCount = 0x7f04032c;
public static int indeterminateFramesDuration = 0x7f04032d;
public static int indeterminateProgressStyle = 0x7f04032e;
public static int initialActivityCount = 0x7f040335;
public static int isLightTheme = 0x7f040339;
public static int itemPadding = 0x7f040348;
public static int lStar = 0x7f040360;
public static int largeProgressBarTextStyle = 0x7f040367;
public static int lastBaselineToBottomHeight = 0x7f040368;
public static int layout = 0x7f04036a;
public static int leftArrow = 0x7f0403b5;
public static int level = 0x7f0403b6;
public static int lineHeight = 0x7f0403bb;
public static int lineLength = 0x7f0403bc;
public static int listChoiceBackgroundIndicator = 0x7f0403bf;
public static int listChoiceIndicatorMultipleAnimated = 0x7f0403c0;
public static int listChoiceIndicatorSingleAnimated = 0x7f0403c1;
public static int listDividerAlertDialog = 0x7f0403c2;
public static int listItemLayout = 0x7f0403c3;
public static int listLayout = 0x7f0403c4;
public static int listMenuViewStyle = 0x7f0403c7;
public static int listPopupWindowStyle = 0x7f0403c9;
public static int listPreferredItemHeight = 0x7f0403ca;
public static int listPreferredItemHeightLarge = 0x7f0403cb;
public static int listPreferredItemHeightSmall = 0x7f0403cc;
public static int listPreferredItemPaddingEnd = 0x7f0403cd;
public static int listPreferredItemPaddingLeft = 0x7f0403ce;
public static int listPreferredItemPaddingRight = 0x7f0403cf;
public static int listPreferredItemPaddingStart = 0x7f0403d0;
public static int logo = 0x7f0403d5;
public static int logoDescription = 0x7f0403d7;
/**
 * Another wide step: logoDescription ends at 0x3d7, or 983, and this field starts at 0x410, or
 * 1040. Numbers falling inside such a gap match no field in this table.
 */
public static int maxButtonHeight = 0x7f040410;
public static int maxLevel = 0x7f040415;
public static int maxMiddle = 0x7f040417;
public static int measureWithLargestChild = 0x7f04041b;
public static int menu = 0x7f04041c;
public static int middleEnabled = 0x7f040420;
public static int minLevel = 0x7f040424;
public static int minMiddle = 0x7f040425;
public static int miuixAppcompatLabel = 0x7f04043b;
public static int miuixAppcompatLabelMaxWidth = 0x7f04043c;
public static int miuixAppcompatStateEditTextStyle = 0x7f040444;
public static int miuixAppcompatVisibilityIcon = 0x7f040445;
public static int miuixAppcompatWidgetManager = 0x7f040446;
public static int miuixAppcompatWidgetPadding = 0x7f040447;
public static int miuixMarginLeftSystemWindowInsets = 0x7f040449;
public static int miuixMarginRightSystemWindowInsets = 0x7f04044a;
public static int miuixMarginTopSystemWindowInsets = 0x7f04044b;
public static int miuixPaddingBottomSystemWindowInsets = 0x7f04044c;
public static int miuixPaddingLeftSystemWindowInsets = 0x7f04044d;
public static int miuixPaddingRightSystemWindowInsets = 0x7f04044e;
public static int miuixPaddingTopSystemWindowInsets = 0x7f04044f;
/**
 * These four fields and state_above_anchor further down use underscores rather than camel case.
 * Both forms are ordinary Java identifiers, read the same way as every other field, and the
 * spelling carries no meaning for the value.
 */
public static int miuix_solidColor = 0x7f040450;
public static int miuix_strokeColor = 0x7f040451;
public static int miuix_strokeWidth = 0x7f040452;
public static int miuix_useSmooth = 0x7f040453;
public static int moduleContent = 0x7f04045a;
public static int multiChoiceItemLayout = 0x7f040489;
public static int name = 0x7f04048a;
public static int navigationContentDescription = 0x7f04048b;
public static int navigationIcon = 0x7f04048c;
public static int navigationMode = 0x7f04048e;
public static int nestedScrollViewStyle = 0x7f040494;
public static int normalAlpha = 0x7f040496;
public static int numericModifiers = 0x7f040499;
public static int overlapAnchor = 0x7f0404a4;
public static int paddingBottomNoButtons = 0x7f0404a6;
public static int paddingEnd = 0x7f0404a8;
public static int paddingStart = 0x7f0404ab;
public static int paddingTopNoTitle = 0x7f0404ad;
public static int paintColor = 0x7f0404af;
public static int panelBackground = 0x7f0404b0;
public static int panelMenuListTheme = 0x7f0404b1;
public static int panelMenuListWidth = 0x7f0404b2;
public static int popupMenuStyle = 0x7f0404c7;
public static int popupTheme = 0x7f0404c8;
public static int popupWindowStyle = 0x7f0404cc;
public static int preserveIconSpacing = 0x7f0404d1;
public static int pressedAlpha = 0x7f0404d2;
public static int progressBackgroundDrawable = 0x7f0404d8;
public static int progressBarHorizontalStyle = 0x7f0404db;
public static int progressBarPadding = 0x7f0404dc;
public static int progressBarStyle = 0x7f0404dd;
public static int progressBarStyleSmall = 0x7f0404de;
public static int queryBackground = 0x7f0404e3;
public static int queryHint = 0x7f0404e4;
public static int queryPatterns = 0x7f0404e5;
public static int radioButtonStyle = 0x7f0404ea;
public static int ratingBarStyle = 0x7f0404ec;
public static int ratingBarStyleIndicator = 0x7f0404ed;
public static int ratingBarStyleSmall = 0x7f0404ee;
public static int rightArrow = 0x7f0404fe;
public static int searchHintIcon = 0x7f040514;
public static int searchIcon = 0x7f040515;
public static int searchViewStyle = 0x7f040517;
public static int seekBarProgressDrawable = 0x7f040518;
public static int seekBarStyle = 0x7f040519;
public static int selectableItemBackground = 0x7f04051a;
public static int selectableItemBackgroundBorderless = 0x7f04051b;
/**
 * Like every other field here, this one holds only a number. Whatever code uses it must compare or
 * pass the int; the table records no flags, types or defaults alongside the value.
 */
public static int shortcutMatchRequired = 0x7f04052a;
public static int showAsAction = 0x7f04052d;
public static int showDividers = 0x7f040530;
public static int showText = 0x7f040535;
public static int showTitle = 0x7f040536;
public static int singleChoiceItemLayout = 0x7f040540;
public static int smallProgressBarTextStyle = 0x7f04054c;
public static int spinBars = 0x7f040551;
public static int spinnerDropDownItemStyle = 0x7f040554;
public static int spinnerStyle = 0x7f040557;
public static int splitTrack = 0x7f04055a;
public static int srcCompat = 0x7f040563;
public static int startPointRadius = 0x7f04056d;
public static int state_above_anchor = 0x7f040571;
public static int subMenuArrow = 0x7f040588;
public static int submitBackground = 0x7f04058d;
public static int subtitle = 0x7f04058e;
public static int subtitleTextAppearance = 0x7f040590;
public static int subtitleTextColor = 0x7f040591;
public static int subtitleTextStyle = 0x7f040592;
public static int suggestionRowLayout = 0x7f040596;
public static int switchMinWidth = 0x7f040598;
public static int switchPadding = 0x7f040599;
public static int switchStyle = 0x7f04059a;
public static int switchTextAppearance = 0x7f04059b;
/**
 * The step from switchTextAppearance at 0x59b, or 1435, to this field at 0x5c4, or 1476, is 41.
 * The sizes of these gaps follow no pattern that code could rely on.
 */
public static int targetLevel = 0x7f0405c4;
public static int textAllCaps = 0x7f0405c8;
public static int textAppearanceLargePopupMenu = 0x7f0405df;
public static int textAppearanceListItem = 0x7f0405e1;
public static int textAppearanceListItemSecondary = 0x7f0405e2;
public static int textAppearanceListItemSmall = 0x7f0405e3;
public static int textAppearancePopupMenuHeader = 0x7f0405e5;
public static int textAppearanceSearchResultSubtitle = 0x7f0405e6;
public static int textAppearanceSearchResultTitle = 0x7f0405e7;
public static int textAppearanceSmallPopupMenu = 0x7f0405e8;
public static int textCircleRadius = 0x7f0405f3;
public static int textColorAlertDialogListItem = 0x7f0405f4;
public static int textColorSearchUrl = 0x7f0405fe;
public static int textHandleAndCursorColor = 0x7f040602;
public static int textLocale = 0x7f04060b;
public static int theme = 0x7f040617;
public static int thickness = 0x7f040618;
public static int thumbTextPadding = 0x7f040622;
public static int thumbTint = 0x7f040623;
public static int thumbTintMode = 0x7f040624;
public static int tickMark = 0x7f040628;
public static int tickMarkTint = 0x7f040629;
public static int tickMarkTintMode = 0x7f04062a;
public static int tint = 0x7f04062e;
/**
 * Declared before tintColor but holds the larger value: 0x630, or 1584, against tintColor's 0x62f,
 * or 1583. Source order is therefore not value order, and code that needs the fields sorted by
 * number must sort them itself.
 */
public static int tintMode = 0x7f040630;
public static int tintColor = 0x7f04062f;
/**
 * After tint at 0x62e (1582), tintColor (1583) and tintMode (1584), this field is 0x632, or 1586,
 * skipping 1585. Reordering the declarations in this group would change nothing, since each
 * field's value comes from its own initializer and not from its place in the list.
 */
public static int tintRadius = 0x7f040632;
public static int title = 0x7f040633;
public static int titleBackground = 0x7f040634;
public static int titleMargin = 0x7f04063a;
public static int titleMarginBottom = 0x7f04063b;
public static int titleMarginEnd = 0x7f04063c;
public static int titleMarginStart = 0x7f04063d;
public static int titleMarginTop = 0x7f04063e;
public static int titleMargins = 0x7f04063f;
public static int titleTextAppearance = 0x7f040641;
public static int titleTextColor = 0x7f040642;
public static int titleTextStyle = 0x7f040644;
public static int toolbarNavigationButtonStyle = 0x7f040647;
public static int toolbarStyle = 0x7f040648;
public static int tooltipForegroundColor = 0x7f04064a;
public static int tooltipFrameBackground = 0x7f04064b;
public static int tooltipText = 0x7f04064d;
public static int topArrow = 0x7f04064e;
public static int topArrowWithTitle = 0x7f04064f;
public static int topLeftArrow = 0x7f040651;
public static int topRightArrow = 0x7f040652;
public static int track = 0x7f040656;
public static int trackTint = 0x7f040660;
public static int trackTintMode = 0x7f040661;
public static int ttcIndex = 0x7f04066c;
/**
 * No field is volatile and no write here is synchronized. If some code reassigns a field after
 * class initialization, the Java memory model does not promise that another thread sees the new
 * value without some other happens-before link.
 */
public static int viewInflaterClass = 0x7f040674;
public static int voiceIcon = 0x7f04067a;
public static int windowActionBar = 0x7f040682;
public static int windowActionBarOverlay = 0x7f040684;
public static int windowActionModeOverlay = 0x7f040685;
public static int windowFixedHeightMajor = 0x7f04068b;
public static int windowFixedHeightMinor = 0x7f04068c;
public static int windowFixedWidthMajor = 0x7f04068d;
public static int windowFixedWidthMinor = 0x7f04068e;
public static int windowMinWidthMajor = 0x7f040696;
public static int windowMinWidthMinor = 0x7f040697;
/**
 * The low half 0x698 is 1688, making the full value 2130968576 plus 1688, or 2130970264. As with
 * every field in the table, that number comes from this initializer alone and stays in place until
 * some other code assigns the field.
 */
public static int windowNoTitle = 0x7f040698;
}
