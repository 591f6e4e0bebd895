/*
 * Holds a flat table of integer ids for styles, one public static int field per name, with no
 * methods or logic of its own. Every value lies between 0x7f130001 and 0x7f1305e3, and all share
 * the upper sixteen bits 0x7f13, so only the low sixteen bits tell entries apart. The fields are
 * not final, so they are not compile-time constants: each read loads the current static value, and
 * none can be used as a switch case label. Fields are listed in ASCII order of their names, and
 * that order does not always match ascending id order.
 */
package app.res3;

/**
 * Style resource ids.
 */
@SuppressWarnings("unused")
public abstract class StyleIds {
    /**
     * The class is abstract and declares no constructor, so it only has the implicit one and
     * cannot be created with new; every field is reached through the class name. Reading this
     * field yields 0x7f130001, the lowest value in the table. The annotation above only silences
     * unused-member warnings at compile time and changes nothing at runtime.
     */
    public static int AlertDialog_AppCompat = 0x7f130001;
    public static int AlertDialog_AppCompat_Light = 0x7f130002;
    /**
     * Ids are not contiguous. The Light entry above is 0x7f130002 and this one is 0x7f13000e, a
     * difference of 12, so the eleven values 0x7f130003 through 0x7f13000d have no field here.
     * Always look an id up by its name; adding an offset to a neighbouring id can produce a number
     * that no field holds.
     */
    public static int Animation = 0x7f13000e;
    public static int Animation_AppCompat_Dialog = 0x7f13000f;
    public static int Animation_AppCompat_DropDownUp = 0x7f130010;
    public static int Animation_AppCompat_Tooltip = 0x7f130011;
    /**
     * Another gap: the Tooltip entry above is 0x7f130011 and this one jumps to 0x7f13001c. Within
     * this PopupWindow run the ids then rise by exactly one per line, up to 0x7f130025 on the Top
     * entry. That regularity holds only inside the run, not across groups.
     */
    public static int Animation_PopupWindow = 0x7f13001c;
    public static int Animation_PopupWindow_DropDown = 0x7f13001d;
    public static int Animation_PopupWindow_ImmersionMenu = 0x7f13001e;
    public static int Animation_PopupWindow_ImmersionMenu_Bottom = 0x7f13001f;
    public static int Animation_PopupWindow_ImmersionMenu_Center = 0x7f130020;
    public static int Animation_PopupWindow_ImmersionMenu_LeftBottom = 0x7f130021;
    public static int Animation_PopupWindow_ImmersionMenu_LeftTop = 0x7f130022;
    public static int Animation_PopupWindow_ImmersionMenu_RightBottom = 0x7f130023;
    public static int Animation_PopupWindow_ImmersionMenu_RightTop = 0x7f130024;
    public static int Animation_PopupWindow_ImmersionMenu_Top = 0x7f130025;
    /**
     * Names with the Base_ prefix repeat many later unprefixed names but carry different values:
     * this field is 0x7f130026, while AlertDialog_AppCompat is 0x7f130001. Two fields whose names
     * differ only by a prefix are separate ids, and using one in place of the other passes a
     * different number to whatever reads it.
     */
    public static int Base_AlertDialog_AppCompat = 0x7f130026;
    public static int Base_AlertDialog_AppCompat_Light = 0x7f130027;
    public static int Base_Animation_AppCompat_Dialog = 0x7f130028;
    public static int Base_Animation_AppCompat_DropDownUp = 0x7f130029;
    public static int Base_Animation_AppCompat_Tooltip = 0x7f13002a;
    /**
     * These two lines show how listing order and id order part ways. The TitleBackground field
     * comes first because uppercase B (0x42) sorts before underscore (0x5f) in ASCII. Yet its
     * value 0x7f13002d is one above the 0x7f13002c on the next line. Code that assumes fields
     * appear in value order would put these two the wrong way round.
     */
    public static int Base_DialogWindowTitleBackground_AppCompat = 0x7f13002d;
    public static int Base_DialogWindowTitle_AppCompat = 0x7f13002c;
    /**
     * From here the TextAppearance run rises by one per line, from 0x7f130031 to 0x7f13005d on the
     * SpinnerItem line. That is 45 consecutive ids on 45 consecutive lines. Inserting a field
     * inside this run without a matching free value would break the one-per-line pattern.
     */
    public static int Base_TextAppearance_AppCompat = 0x7f130031;
    public static int Base_TextAppearance_AppCompat_Body1 = 0x7f130032;
    public static int Base_TextAppearance_AppCompat_Body2 = 0x7f130033;
    public static int Base_TextAppearance_AppCompat_Button = 0x7f130034;
    public static int Base_TextAppearance_AppCompat_Caption = 0x7f130035;
    public static int Base_TextAppearance_AppCompat_Display1 = 0x7f130036;
    public static int Base_TextAppearance_AppCompat_Display2 = 0x7f130037;
    public static int Base_TextAppearance_AppCompat_Display3 = 0x7f130038;
    public static int Base_TextAppearance_AppCompat_Display4 = 0x7f130039;
    public static int Base_TextAppearance_AppCompat_Headline = 0x7f13003a;
    public static int Base_TextAppearance_AppCompat_Inverse = 0x7f13003b;
    public static int Base_TextAppearance_AppCompat_Large = 0x7f13003c;
    public static int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f13003d;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f13003e;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f13003f;
    public static int Base_TextAppearance_AppCompat_Medium = 0x7f130040;
    public static int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f130041;
    public static int Base_TextAppearance_AppCompat_Menu = 0x7f130042;
    public static int Base_TextAppearance_AppCompat_SearchResult = 0x7f130043;
    public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f130044;
    public static int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f130045;
    public static int Base_TextAppearance_AppCompat_Small = 0x7f130046;
    public static int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f130047;
    public static int Base_TextAppearance_AppCompat_Subhead = 0x7f130048;
    public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f130049;
    public static int Base_TextAppearance_AppCompat_Title = 0x7f13004a;
    public static int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f13004b;
    public static int Base_TextAppearance_AppCompat_Tooltip = 0x7f13004c;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f13004d;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f13004e;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f13004f;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f130050;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f130051;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f130052;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f130053;
    public static int Base_TextAppearance_AppCompat_Widget_Button = 0x7f130054;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f130055;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f130056;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f130057;
    public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f130058;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f130059;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f13005a;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f13005b;
    public static int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f13005c;
    public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f13005d;
    /**
     * The low bits jump from 0x5d on the line above to 0x63 here. That skips the five values 0x5e
     * through 0x62, which no field names.
     */
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f130063;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f130064;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f130065;
    /**
     * The seven ThemeOverlay ids, 0x7f130093 through 0x7f130099, are listed before the Theme_ ids
     * because capital O sorts before underscore. As a result the listing falls from 0x7f130099 on
     * the Light overlay line to 0x7f130066 on Base_Theme_AppCompat, a drop of 51 between adjacent
     * lines.
     */
    public static int Base_ThemeOverlay_AppCompat = 0x7f130093;
    public static int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f130094;
    public static int Base_ThemeOverlay_AppCompat_Dark = 0x7f130095;
    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f130096;
    public static int Base_ThemeOverlay_AppCompat_Dialog = 0x7f130097;
    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f130098;
    public static int Base_ThemeOverlay_AppCompat_Light = 0x7f130099;
    public static int Base_Theme_AppCompat = 0x7f130066;
    public static int Base_Theme_AppCompat_CompactMenu = 0x7f130067;
    public static int Base_Theme_AppCompat_Dialog = 0x7f130068;
    /**
     * DialogWhenLarge (0x7f13006c) is listed ahead of the Alert, FixedSize and MinWidth variants
     * (0x7f130069 to 0x7f13006b), because W sorts before underscore. Dialog and its four suffixed
     * variants together hold the consecutive ids 0x7f130068 through 0x7f13006c.
     */
    public static int Base_Theme_AppCompat_DialogWhenLarge = 0x7f13006c;
    public static int Base_Theme_AppCompat_Dialog_Alert = 0x7f130069;
    public static int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f13006a;
    public static int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f13006b;
    public static int Base_Theme_AppCompat_Light = 0x7f13006d;
    public static int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f13006e;
    public static int Base_Theme_AppCompat_Light_Dialog = 0x7f13006f;
    /**
     * The Light dialog group follows the same layout as the one above. DialogWhenLarge is
     * 0x7f130073 yet is listed before Alert, FixedSize and MinWidth (0x7f130070 to 0x7f130072),
     * and the group spans 0x7f13006f through 0x7f130073.
     */
    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f130073;
    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f130070;
    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f130071;
    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f130072;
    /**
     * The V21 ThemeOverlay id 0x7f1300c4 is listed before the V21 Theme ids 0x7f1300bc through
     * 0x7f1300bf. Gaps lie on both sides: no field here is assigned 0x7f1300c0 to 0x7f1300c3 or
     * 0x7f1300c5 to 0x7f1300c7.
     */
    public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1300c4;
    public static int Base_V21_Theme_AppCompat = 0x7f1300bc;
    public static int Base_V21_Theme_AppCompat_Dialog = 0x7f1300bd;
    public static int Base_V21_Theme_AppCompat_Light = 0x7f1300be;
    public static int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1300bf;
    /**
     * The V22 and V23 pairs take 0x7f1300c8/0x7f1300c9 and 0x7f1300ca/0x7f1300cb. The V26 entries
     * then start at 0x7f1300d0, so 0x7f1300cc through 0x7f1300cf have no field.
     */
    public static int Base_V22_Theme_AppCompat = 0x7f1300c8;
    public static int Base_V22_Theme_AppCompat_Light = 0x7f1300c9;
    public static int Base_V23_Theme_AppCompat = 0x7f1300ca;
    public static int Base_V23_Theme_AppCompat_Light = 0x7f1300cb;
    public static int Base_V26_Theme_AppCompat = 0x7f1300d0;
    public static int Base_V26_Theme_AppCompat_Light = 0x7f1300d1;
    /**
     * Name order places this Toolbar id, 0x7f1300d2, between the V26 and V28 Theme pairs. Four
     * fields whose names end in Widget_AppCompat_Toolbar hold four different ids: 0x7f1300d2 here,
     * 0x7f1300dc, 0x7f130115 and 0x7f130420.
     */
    public static int Base_V26_Widget_AppCompat_Toolbar = 0x7f1300d2;
    public static int Base_V28_Theme_AppCompat = 0x7f1300d3;
    public static int Base_V28_Theme_AppCompat_Light = 0x7f1300d4;
    /**
     * As with V21, the V7 ThemeOverlay entry (0x7f1300d9) comes before the V7 Theme entries
     * (0x7f1300d5 to 0x7f1300d8). The V7 widget entries then continue upward at 0x7f1300da.
     */
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1300d9;
    public static int Base_V7_Theme_AppCompat = 0x7f1300d5;
    public static int Base_V7_Theme_AppCompat_Dialog = 0x7f1300d6;
    public static int Base_V7_Theme_AppCompat_Light = 0x7f1300d7;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1300d8;
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1300da;
    public static int Base_V7_Widget_AppCompat_EditText = 0x7f1300db;
    public static int Base_V7_Widget_AppCompat_Toolbar = 0x7f1300dc;
    /**
     * From here the Base_Widget entries run on consecutively from 0x7f1300dd to 0x7f130116. The
     * listing follows that value order except where ASCII name order reorders a pair of subgroups.
     */
    public static int Base_Widget_AppCompat_ActionBar = 0x7f1300dd;
    public static int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1300de;
    public static int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1300df;
    public static int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1300e0;
    public static int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1300e1;
    public static int Base_Widget_AppCompat_ActionButton = 0x7f1300e2;
    public static int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1300e3;
    public static int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1300e4;
    public static int Base_Widget_AppCompat_ActionMode = 0x7f1300e5;
    public static int Base_Widget_AppCompat_ActivityChooserView = 0x7f1300e6;
    public static int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1300e7;
    public static int Base_Widget_AppCompat_Button = 0x7f1300e8;
    /**
     * ButtonBar and ButtonBar_AlertDialog (0x7f1300ee, 0x7f1300ef) are listed before the Button_
     * variants (0x7f1300e9 to 0x7f1300ed), because B sorts before underscore. The id sequence
     * continues past them at 0x7f1300f0 on the CheckBox line.
     */
    public static int Base_Widget_AppCompat_ButtonBar = 0x7f1300ee;
    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1300ef;
    public static int Base_Widget_AppCompat_Button_Borderless = 0x7f1300e9;
    public static int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1300ea;
    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1300eb;
    public static int Base_Widget_AppCompat_Button_Colored = 0x7f1300ec;
    public static int Base_Widget_AppCompat_Button_Small = 0x7f1300ed;
    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1300f0;
    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1300f1;
    public static int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1300f2;
    /**
     * The Common variant (0x7f1300f4) exists only with the Base_ prefix. The unprefixed list
     * further down has just Widget_AppCompat_DrawerArrowToggle at 0x7f1303ef.
     */
    public static int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1300f3;
    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1300f4;
    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1300f5;
    public static int Base_Widget_AppCompat_EditText = 0x7f1300f6;
    public static int Base_Widget_AppCompat_ImageButton = 0x7f1300f7;
    public static int Base_Widget_AppCompat_Light_ActionBar = 0x7f1300f8;
    public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1300f9;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1300fa;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1300fb;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1300fc;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1300fd;
    public static int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1300fe;
    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1300ff;
    public static int Base_Widget_AppCompat_ListMenuView = 0x7f130100;
    public static int Base_Widget_AppCompat_ListPopupWindow = 0x7f130101;
    public static int Base_Widget_AppCompat_ListView = 0x7f130102;
    public static int Base_Widget_AppCompat_ListView_DropDown = 0x7f130103;
    public static int Base_Widget_AppCompat_ListView_Menu = 0x7f130104;
    public static int Base_Widget_AppCompat_PopupMenu = 0x7f130105;
    public static int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f130106;
    public static int Base_Widget_AppCompat_PopupWindow = 0x7f130107;
    public static int Base_Widget_AppCompat_ProgressBar = 0x7f130108;
    public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f130109;
    public static int Base_Widget_AppCompat_RatingBar = 0x7f13010a;
    public static int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f13010b;
    public static int Base_Widget_AppCompat_RatingBar_Small = 0x7f13010c;
    public static int Base_Widget_AppCompat_SearchView = 0x7f13010d;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f13010e;
    public static int Base_Widget_AppCompat_SeekBar = 0x7f13010f;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f130110;
    public static int Base_Widget_AppCompat_Spinner = 0x7f130111;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 0x7f130112;
    public static int Base_Widget_AppCompat_TextView = 0x7f130113;
    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f130114;
    public static int Base_Widget_AppCompat_Toolbar = 0x7f130115;
    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f130116;
    /**
     * After the Toolbar navigation entry at 0x7f130116 the next value is 0x7f130189, a jump of
     * 115, so 114 ids in between have no field in this class.
     */
    public static int Miuix_AppCompat_TextAppearance_Widget_EditText = 0x7f130189;
    /**
     * The DropDownPopupList, DropdownItem and GuidePopupText groups each come as a base entry plus
     * Dark and DayNight entries on three consecutive ids, for example 0x7f130193, 0x7f130194 and
     * 0x7f130195. Note that DropDown and Dropdown are capitalised differently. Java names are
     * case-sensitive, so each must be written exactly as declared.
     */
    public static int Miuix_DropDownPopupList = 0x7f130193;
    public static int Miuix_DropDownPopupList_Dark = 0x7f130194;
    public static int Miuix_DropDownPopupList_DayNight = 0x7f130195;
    public static int Miuix_DropdownItem = 0x7f130196;
    public static int Miuix_DropdownItem_Dark = 0x7f130197;
    public static int Miuix_DropdownItem_DayNight = 0x7f130198;
    public static int Miuix_GuidePopupText = 0x7f130199;
    public static int Miuix_GuidePopupText_Dark = 0x7f13019a;
    public static int Miuix_GuidePopupText_DayNight = 0x7f13019b;
    /**
     * The first Platform pair holds 0x7f1301af and 0x7f1301b0, and the overlays resume at
     * 0x7f1301b5. The four values 0x7f1301b1 through 0x7f1301b4 have no field.
     */
    public static int Platform_AppCompat = 0x7f1301af;
    public static int Platform_AppCompat_Light = 0x7f1301b0;
    public static int Platform_ThemeOverlay_AppCompat = 0x7f1301b5;
    public static int Platform_ThemeOverlay_AppCompat_Dark = 0x7f1301b6;
    public static int Platform_ThemeOverlay_AppCompat_Light = 0x7f1301b7;
    public static int Platform_V21_AppCompat = 0x7f1301b8;
    public static int Platform_V21_AppCompat_Light = 0x7f1301b9;
    public static int Platform_V25_AppCompat = 0x7f1301ba;
    public static int Platform_V25_AppCompat_Light = 0x7f1301bb;
    public static int Platform_Widget_AppCompat_Spinner = 0x7f1301bc;
    /**
     * These seven ProgressBarTextStyle entries take the consecutive ids 0x7f1301c0 through
     * 0x7f1301c6. Each size has a Dark and a Light entry, but the unsized base has neither.
     */
    public static int ProgressBarTextStyle = 0x7f1301c0;
    public static int ProgressBarTextStyle_Large = 0x7f1301c1;
    public static int ProgressBarTextStyle_Large_Dark = 0x7f1301c2;
    public static int ProgressBarTextStyle_Large_Light = 0x7f1301c3;
    public static int ProgressBarTextStyle_Small = 0x7f1301c4;
    public static int ProgressBarTextStyle_Small_Dark = 0x7f1301c5;
    public static int ProgressBarTextStyle_Small_Light = 0x7f1301c6;
    /**
     * The RtlOverlay entries rise by one per line from 0x7f1301c8 to 0x7f1301d0. Then
     * SearchView_MagIcon (0x7f1301d6) is listed before the five Search_DropDown entries
     * (0x7f1301d1 to 0x7f1301d5), because V sorts before underscore.
     */
    public static int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1301c8;
    public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1301c9;
    public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1301ca;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1301cb;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1301cc;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f1301cd;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f1301ce;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1301cf;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f1301d0;
    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f1301d6;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1301d1;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1301d2;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1301d3;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1301d4;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f1301d5;
    /**
     * The two RtlUnderlay ids, 0x7f1301d7 and 0x7f1301d8, directly follow the highest RtlOverlay
     * id. TextAppearance then resumes at 0x7f130217.
     */
    public static int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f1301d7;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f1301d8;
    /**
     * From here to the Compat_Notification_Title line, 53 lines hold the 53 consecutive ids
     * 0x7f130217 through 0x7f13024b. This unprefixed TextAppearance_AppCompat (0x7f130217) is a
     * different id from the Base_ field of the same remaining name (0x7f130031).
     */
    public static int TextAppearance_AppCompat = 0x7f130217;
    public static int TextAppearance_AppCompat_Body1 = 0x7f130218;
    public static int TextAppearance_AppCompat_Body2 = 0x7f130219;
    public static int TextAppearance_AppCompat_Button = 0x7f13021a;
    public static int TextAppearance_AppCompat_Caption = 0x7f13021b;
    public static int TextAppearance_AppCompat_Display1 = 0x7f13021c;
    public static int TextAppearance_AppCompat_Display2 = 0x7f13021d;
    public static int TextAppearance_AppCompat_Display3 = 0x7f13021e;
    public static int TextAppearance_AppCompat_Display4 = 0x7f13021f;
    public static int TextAppearance_AppCompat_Headline = 0x7f130220;
    public static int TextAppearance_AppCompat_Inverse = 0x7f130221;
    public static int TextAppearance_AppCompat_Large = 0x7f130222;
    public static int TextAppearance_AppCompat_Large_Inverse = 0x7f130223;
    public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f130224;
    public static int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f130225;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f130226;
    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f130227;
    public static int TextAppearance_AppCompat_Medium = 0x7f130228;
    public static int TextAppearance_AppCompat_Medium_Inverse = 0x7f130229;
    public static int TextAppearance_AppCompat_Menu = 0x7f13022a;
    public static int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f13022b;
    public static int TextAppearance_AppCompat_SearchResult_Title = 0x7f13022c;
    public static int TextAppearance_AppCompat_Small = 0x7f13022d;
    public static int TextAppearance_AppCompat_Small_Inverse = 0x7f13022e;
    public static int TextAppearance_AppCompat_Subhead = 0x7f13022f;
    public static int TextAppearance_AppCompat_Subhead_Inverse = 0x7f130230;
    public static int TextAppearance_AppCompat_Title = 0x7f130231;
    public static int TextAppearance_AppCompat_Title_Inverse = 0x7f130232;
    public static int TextAppearance_AppCompat_Tooltip = 0x7f130233;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f130234;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f130235;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f130236;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f130237;
    public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f130238;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f130239;
    /**
     * Several Inverse entries in this run, such as the ActionMode Subtitle and Title ones, have no
     * Base_ counterpart. The Base_ list above has only the plain ActionMode Subtitle and Title
     * ids.
     */
    public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f13023a;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f13023b;
    public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f13023c;
    public static int TextAppearance_AppCompat_Widget_Button = 0x7f13023d;
    public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f13023e;
    public static int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f13023f;
    public static int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f130240;
    public static int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f130241;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f130242;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f130243;
    public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f130244;
    public static int TextAppearance_AppCompat_Widget_Switch = 0x7f130245;
    public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f130246;
    public static int TextAppearance_Compat_Notification = 0x7f130247;
    public static int TextAppearance_Compat_Notification_Info = 0x7f130248;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f130249;
    public static int TextAppearance_Compat_Notification_Time = 0x7f13024a;
    public static int TextAppearance_Compat_Notification_Title = 0x7f13024b;
    /**
     * After 0x7f13024b the ids skip eleven values and resume at 0x7f130257. The
     * DropDownPopupListItem entries hold 0x7f130257 to 0x7f130259, and the GuidePopupItem pair
     * takes 0x7f13025a and 0x7f13025b.
     */
    public static int TextAppearance_DropDownPopupListItem = 0x7f130257;
    public static int TextAppearance_DropDownPopupListItem_SingleChoice = 0x7f130258;
    public static int TextAppearance_DropDownPopupListItem_SingleChoice_Dark = 0x7f130259;
    public static int TextAppearance_GuidePopupItem = 0x7f13025a;
    public static int TextAppearance_GuidePopupItem_Dark = 0x7f13025b;
    /**
     * The ExpandedMenu and Toolbar text appearances jump to 0x7f130291 through 0x7f130293. They
     * are again distinct from their Base_ versions at 0x7f130063 through 0x7f130065.
     */
    public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f130291;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f130292;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f130293;
    /**
     * The ThemeOverlay ids 0x7f13032a through 0x7f130332 are listed before the Theme_ ids
     * 0x7f130296 through 0x7f1302ab, for the same ASCII reason as the Base_ block. Adjacent lines
     * therefore fall from 0x7f130332 to 0x7f130296.
     */
    public static int ThemeOverlay_AppCompat = 0x7f13032a;
    public static int ThemeOverlay_AppCompat_ActionBar = 0x7f13032b;
    public static int ThemeOverlay_AppCompat_Dark = 0x7f13032c;
    public static int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f13032d;
    public static int ThemeOverlay_AppCompat_DayNight = 0x7f13032e;
    public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f13032f;
    public static int ThemeOverlay_AppCompat_Dialog = 0x7f130330;
    public static int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f130331;
    public static int ThemeOverlay_AppCompat_Light = 0x7f130332;
    public static int Theme_AppCompat = 0x7f130296;
    public static int Theme_AppCompat_CompactMenu = 0x7f130297;
    public static int Theme_AppCompat_DayNight = 0x7f130298;
    public static int Theme_AppCompat_DayNight_DarkActionBar = 0x7f130299;
    public static int Theme_AppCompat_DayNight_Dialog = 0x7f13029a;
    /**
     * DialogWhenLarge (0x7f13029d) precedes Dialog_Alert (0x7f13029b) and Dialog_MinWidth
     * (0x7f13029c) in the listing. The same swap occurs in the plain and Light dialog groups
     * below, at 0x7f1302a2 and 0x7f1302a9.
     */
    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f13029d;
    public static int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f13029b;
    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f13029c;
    public static int Theme_AppCompat_DayNight_NoActionBar = 0x7f13029e;
    public static int Theme_AppCompat_Dialog = 0x7f13029f;
    public static int Theme_AppCompat_DialogWhenLarge = 0x7f1302a2;
    public static int Theme_AppCompat_Dialog_Alert = 0x7f1302a0;
    public static int Theme_AppCompat_Dialog_MinWidth = 0x7f1302a1;
    public static int Theme_AppCompat_Empty = 0x7f1302a3;
    public static int Theme_AppCompat_Light = 0x7f1302a4;
    public static int Theme_AppCompat_Light_DarkActionBar = 0x7f1302a5;
    public static int Theme_AppCompat_Light_Dialog = 0x7f1302a6;
    public static int Theme_AppCompat_Light_DialogWhenLarge = 0x7f1302a9;
    public static int Theme_AppCompat_Light_Dialog_Alert = 0x7f1302a7;
    public static int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1302a8;
    public static int Theme_AppCompat_Light_NoActionBar = 0x7f1302aa;
    public static int Theme_AppCompat_NoActionBar = 0x7f1302ab;
    /**
     * The unprefixed Widget_AppCompat entries occupy the 73 consecutive ids 0x7f1303d9 through
     * 0x7f130421 on the 73 lines ending with the Toolbar navigation entry. Only the ButtonBar pair
     * is listed out of value order.
     */
    public static int Widget_AppCompat_ActionBar = 0x7f1303d9;
    public static int Widget_AppCompat_ActionBar_Solid = 0x7f1303da;
    public static int Widget_AppCompat_ActionBar_TabBar = 0x7f1303db;
    public static int Widget_AppCompat_ActionBar_TabText = 0x7f1303dc;
    public static int Widget_AppCompat_ActionBar_TabView = 0x7f1303dd;
    public static int Widget_AppCompat_ActionButton = 0x7f1303de;
    public static int Widget_AppCompat_ActionButton_CloseMode = 0x7f1303df;
    public static int Widget_AppCompat_ActionButton_Overflow = 0x7f1303e0;
    public static int Widget_AppCompat_ActionMode = 0x7f1303e1;
    public static int Widget_AppCompat_ActivityChooserView = 0x7f1303e2;
    public static int Widget_AppCompat_AutoCompleteTextView = 0x7f1303e3;
    public static int Widget_AppCompat_Button = 0x7f1303e4;
    /**
     * ButtonBar (0x7f1303ea) and ButtonBar_AlertDialog (0x7f1303eb) appear before
     * Button_Borderless at 0x7f1303e5. This mirrors the Base_ ordering above, with the ids offset
     * by 0x302.
     */
    public static int Widget_AppCompat_ButtonBar = 0x7f1303ea;
    public static int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1303eb;
    public static int Widget_AppCompat_Button_Borderless = 0x7f1303e5;
    public static int Widget_AppCompat_Button_Borderless_Colored = 0x7f1303e6;
    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1303e7;
    public static int Widget_AppCompat_Button_Colored = 0x7f1303e8;
    public static int Widget_AppCompat_Button_Small = 0x7f1303e9;
    public static int Widget_AppCompat_CompoundButton_CheckBox = 0x7f1303ec;
    public static int Widget_AppCompat_CompoundButton_RadioButton = 0x7f1303ed;
    public static int Widget_AppCompat_CompoundButton_Switch = 0x7f1303ee;
    public static int Widget_AppCompat_DrawerArrowToggle = 0x7f1303ef;
    public static int Widget_AppCompat_DropDownItem_Spinner = 0x7f1303f0;
    public static int Widget_AppCompat_EditText = 0x7f1303f1;
    public static int Widget_AppCompat_ImageButton = 0x7f1303f2;
    public static int Widget_AppCompat_Light_ActionBar = 0x7f1303f3;
    public static int Widget_AppCompat_Light_ActionBar_Solid = 0x7f1303f4;
    /**
     * Entries ending in Inverse for Solid, TabBar and TabView exist only in this unprefixed Light
     * list. Each one takes the id directly after its plain counterpart, for example Solid at
     * 0x7f1303f4 and Solid_Inverse at 0x7f1303f5.
     */
    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f1303f5;
    public static int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1303f6;
    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f1303f7;
    public static int Widget_AppCompat_Light_ActionBar_TabText = 0x7f1303f8;
    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1303f9;
    public static int Widget_AppCompat_Light_ActionBar_TabView = 0x7f1303fa;
    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f1303fb;
    public static int Widget_AppCompat_Light_ActionButton = 0x7f1303fc;
    public static int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f1303fd;
    public static int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f1303fe;
    public static int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f1303ff;
    public static int Widget_AppCompat_Light_ActivityChooserView = 0x7f130400;
    public static int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f130401;
    public static int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f130402;
    public static int Widget_AppCompat_Light_ListPopupWindow = 0x7f130403;
    public static int Widget_AppCompat_Light_ListView_DropDown = 0x7f130404;
    public static int Widget_AppCompat_Light_PopupMenu = 0x7f130405;
    public static int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f130406;
    public static int Widget_AppCompat_Light_SearchView = 0x7f130407;
    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f130408;
    public static int Widget_AppCompat_ListMenuView = 0x7f130409;
    public static int Widget_AppCompat_ListPopupWindow = 0x7f13040a;
    public static int Widget_AppCompat_ListView = 0x7f13040b;
    public static int Widget_AppCompat_ListView_DropDown = 0x7f13040c;
    public static int Widget_AppCompat_ListView_Menu = 0x7f13040d;
    public static int Widget_AppCompat_PopupMenu = 0x7f13040e;
    public static int Widget_AppCompat_PopupMenu_Overflow = 0x7f13040f;
    public static int Widget_AppCompat_PopupWindow = 0x7f130410;
    public static int Widget_AppCompat_ProgressBar = 0x7f130411;
    public static int Widget_AppCompat_ProgressBar_Horizontal = 0x7f130412;
    public static int Widget_AppCompat_RatingBar = 0x7f130413;
    public static int Widget_AppCompat_RatingBar_Indicator = 0x7f130414;
    public static int Widget_AppCompat_RatingBar_Small = 0x7f130415;
    public static int Widget_AppCompat_SearchView = 0x7f130416;
    public static int Widget_AppCompat_SearchView_ActionBar = 0x7f130417;
    public static int Widget_AppCompat_SeekBar = 0x7f130418;
    public static int Widget_AppCompat_SeekBar_Discrete = 0x7f130419;
    public static int Widget_AppCompat_Spinner = 0x7f13041a;
    public static int Widget_AppCompat_Spinner_DropDown = 0x7f13041b;
    public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f13041c;
    public static int Widget_AppCompat_Spinner_Underlined = 0x7f13041d;
    public static int Widget_AppCompat_TextView = 0x7f13041e;
    public static int Widget_AppCompat_TextView_SpinnerItem = 0x7f13041f;
    public static int Widget_AppCompat_Toolbar = 0x7f130420;
    public static int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f130421;
    /**
     * The three ArrowPopupView ids, 0x7f130422 to 0x7f130424, directly follow the last
     * Widget_AppCompat id. The Compat notification pair below then jumps to 0x7f130440 and
     * 0x7f130441.
     */
    public static int Widget_ArrowPopupView = 0x7f130422;
    public static int Widget_ArrowPopupView_Dark = 0x7f130423;
    public static int Widget_ArrowPopupView_DayNight = 0x7f130424;
    public static int Widget_Compat_NotificationActionContainer = 0x7f130440;
    public static int Widget_Compat_NotificationActionText = 0x7f130441;
    /**
     * The EditText group holds five consecutive ids, 0x7f130463 through 0x7f130467. It has
     * Clearable forms only for the base and Dark entries, and it has no Light entry.
     */
    public static int Widget_EditText = 0x7f130463;
    public static int Widget_EditText_Clearable = 0x7f130464;
    public static int Widget_EditText_Dark = 0x7f130465;
    public static int Widget_EditText_Dark_Clearable = 0x7f130466;
    public static int Widget_EditText_DayNight = 0x7f130467;
    public static int Widget_GuidePopupView = 0x7f13047f;
    public static int Widget_GuidePopupView_Dark = 0x7f130480;
    public static int Widget_GuidePopupView_DayNight = 0x7f130481;
    /**
     * This ListPopupWindow id is 0x7f130484. The PopupWindow entry on the next line is 0x7f1305c5,
     * a jump of 321, which is the largest gap between adjacent lines in this class.
     */
    public static int Widget_ListPopupWindow = 0x7f130484;
    public static int Widget_PopupWindow = 0x7f1305c5;
    /**
     * These nine ProgressBar entries take the consecutive ids 0x7f1305c6 through 0x7f1305ce.
     * Horizontal has a DayNight form, while the base and Small entries have Dark and Light forms
     * instead.
     */
    public static int Widget_ProgressBar = 0x7f1305c6;
    public static int Widget_ProgressBar_Dark = 0x7f1305c7;
    public static int Widget_ProgressBar_Horizontal = 0x7f1305c8;
    public static int Widget_ProgressBar_Horizontal_Dark = 0x7f1305c9;
    public static int Widget_ProgressBar_Horizontal_DayNight = 0x7f1305ca;
    public static int Widget_ProgressBar_Light = 0x7f1305cb;
    public static int Widget_ProgressBar_Small = 0x7f1305cc;
    public static int Widget_ProgressBar_Small_Dark = 0x7f1305cd;
    public static int Widget_ProgressBar_Small_Light = 0x7f1305ce;
    /**
     * After 0x7f1305ce the ids skip nine values and resume here at 0x7f1305d8. The four SeekBar
     * entries then run to 0x7f1305db.
     */
    public static int Widget_SeekBar = 0x7f1305d8;
    public static int Widget_SeekBar_Dark = 0x7f1305d9;
    public static int Widget_SeekBar_DayNight = 0x7f1305da;
    public static int Widget_SeekBar_Light = 0x7f1305db;
    /**
     * The four StateEditText entries hold 0x7f1305e0 through 0x7f1305e3, and the last of them is
     * the highest value in the class. Because every field is public and not final, assigning to
     * any of them at runtime changes the value that all later readers see.
     */
    public static int Widget_StateEditText = 0x7f1305e0;
    public static int Widget_StateEditText_Dark = 0x7f1305e1;
    public static int Widget_StateEditText_DayNight = 0x7f1305e2;
    public static int Widget_StateEditText_Light = 0x7f1305e3;
}
