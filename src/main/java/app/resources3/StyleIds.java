/*
 * Holds a flat table of named int style identifiers as public static fields of an abstract class
 * with no methods, so callers read them directly, as in StyleIds.AlertDialog. None of the fields
 * is final, so each read fetches the variable's current value instead of a number copied into the
 * caller at compile time, and any code that can see the class can reassign one. Each field gets
 * its value from its initializer when the class is initialized, which the first read of any of
 * these fields triggers. The declarations run in character-code order of their names. The values
 * mostly rise in that same order, but not everywhere, and they leave some numbers held by no name.
 */
package app.resources3;

/**
 * Being abstract with no declared constructor, the class gets an implicit public constructor that
 * only a subclass can invoke, and new StyleIds() is rejected at compile time. A subclass adds no
 * copies of these fields: SubType.AlertDialog names the same static variable as
 * StyleIds.AlertDialog, so a write through either name is seen through both. Because none of the
 * fields is a constant variable, none can serve as a switch case label or an annotation element
 * value, so code that branches on them has to compare with if/else or look them up in a map.
 */
public abstract class StyleIds {
  /**
   * Holds 2131951616, the lowest value in the class. From here to Animation_AppCompat_Tooltip at
   * 2131951633, each declaration is exactly one above the previous one. For example,
   * AlertDialog_Theme_Light_Danger, nine lines down, is 2131951616 + 9 = 2131951625.
   */
  public static int AlertDialog = 2131951616;
  public static int AlertDialog_AppCompat = 2131951617;
  public static int AlertDialog_AppCompat_Light = 2131951618;
  public static int AlertDialog_Theme = 2131951619;
  /**
   * After AlertDialog_Theme, the Dark, DayNight and Light variants each appear with a Danger form
   * right behind them, taking the six consecutive values 2131951620 to 2131951625 in the character
   * order of the variant names.
   */
  public static int AlertDialog_Theme_Dark = 2131951620;
  public static int AlertDialog_Theme_Dark_Danger = 2131951621;
  public static int AlertDialog_Theme_DayNight = 2131951622;
  public static int AlertDialog_Theme_DayNight_Danger = 2131951623;
  public static int AlertDialog_Theme_Light = 2131951624;
  public static int AlertDialog_Theme_Light_Danger = 2131951625;
  public static int AlertDialog_Widget_ProgressBar_Dark = 2131951626;
  public static int AlertDialog_Widget_ProgressBar_Light = 2131951627;
  public static int AlertDialog_Widget_StateEditText_Dark = 2131951628;
  public static int AlertDialog_Widget_StateEditText_Light = 2131951629;
  public static int Animation = 2131951630;
  public static int Animation_AppCompat_Dialog = 2131951631;
  public static int Animation_AppCompat_DropDownUp = 2131951632;
  public static int Animation_AppCompat_Tooltip = 2131951633;
  /**
   * Holds 2131951635, while the line above holds 2131951633, so no field here holds 2131951634. A
   * reverse lookup from that number to a name, built by scanning these fields, would come back
   * empty.
   */
  public static int Animation_Dialog = 2131951635;
  public static int Animation_Dialog_Center = 2131951636;
  public static int Animation_Dialog_ExistIme = 2131951637;
  public static int Animation_Dialog_NoAnimation = 2131951638;
  /**
   * Jumps from 2131951638 on the previous line to 2131951644. The five values 2131951639 through
   * 2131951643 therefore have no name in this class. From here the PopupWindow animations rise by
   * one to 2131951653.
   */
  public static int Animation_PopupWindow = 2131951644;
  public static int Animation_PopupWindow_DropDown = 2131951645;
  public static int Animation_PopupWindow_ImmersionMenu = 2131951646;
  public static int Animation_PopupWindow_ImmersionMenu_Bottom = 2131951647;
  public static int Animation_PopupWindow_ImmersionMenu_Center = 2131951648;
  public static int Animation_PopupWindow_ImmersionMenu_LeftBottom = 2131951649;
  public static int Animation_PopupWindow_ImmersionMenu_LeftTop = 2131951650;
  public static int Animation_PopupWindow_ImmersionMenu_RightBottom = 2131951651;
  public static int Animation_PopupWindow_ImmersionMenu_RightTop = 2131951652;
  public static int Animation_PopupWindow_ImmersionMenu_Top = 2131951653;
  /**
   * Continues directly from the last Animation entry: 2131951653 + 1 = 2131951654. The count keeps
   * stepping by one through Base_Animation_AppCompat_Tooltip at 2131951658.
   */
  public static int Base_AlertDialog_AppCompat = 2131951654;
  public static int Base_AlertDialog_AppCompat_Light = 2131951655;
  public static int Base_Animation_AppCompat_Dialog = 2131951656;
  public static int Base_Animation_AppCompat_DropDownUp = 2131951657;
  public static int Base_Animation_AppCompat_Tooltip = 2131951658;
  /**
   * Here declaration order and numeric order part ways. The Background name sorts first because B
   * (code 66) is below the underscore (code 95), yet its value 2131951661 is one more than the
   * 2131951660 on the next line. Code that assumes a later declaration always holds a larger
   * number, for instance a binary search over the values taken in reflection order, fails at this
   * pair. Neither of the two holds 2131951659.
   */
  public static int Base_DialogWindowTitleBackground_AppCompat = 2131951661;
  public static int Base_DialogWindowTitle_AppCompat = 2131951660;
  /**
   * The values 2131951662 through 2131951664 fall between the dialog-title pair above and this
   * entry at 2131951665. From here the text appearances climb by one, line after line, up to
   * Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 2131951709.
   */
  public static int Base_TextAppearance_AppCompat = 2131951665;
  public static int Base_TextAppearance_AppCompat_Body1 = 2131951666;
  public static int Base_TextAppearance_AppCompat_Body2 = 2131951667;
  public static int Base_TextAppearance_AppCompat_Button = 2131951668;
  public static int Base_TextAppearance_AppCompat_Caption = 2131951669;
  public static int Base_TextAppearance_AppCompat_Display1 = 2131951670;
  public static int Base_TextAppearance_AppCompat_Display2 = 2131951671;
  public static int Base_TextAppearance_AppCompat_Display3 = 2131951672;
  public static int Base_TextAppearance_AppCompat_Display4 = 2131951673;
  public static int Base_TextAppearance_AppCompat_Headline = 2131951674;
  public static int Base_TextAppearance_AppCompat_Inverse = 2131951675;
  public static int Base_TextAppearance_AppCompat_Large = 2131951676;
  public static int Base_TextAppearance_AppCompat_Large_Inverse = 2131951677;
  public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951678;
  public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951679;
  public static int Base_TextAppearance_AppCompat_Medium = 2131951680;
  public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951681;
  public static int Base_TextAppearance_AppCompat_Menu = 2131951682;
  public static int Base_TextAppearance_AppCompat_SearchResult = 2131951683;
  public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951684;
  public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951685;
  public static int Base_TextAppearance_AppCompat_Small = 2131951686;
  public static int Base_TextAppearance_AppCompat_Small_Inverse = 2131951687;
  public static int Base_TextAppearance_AppCompat_Subhead = 2131951688;
  public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951689;
  public static int Base_TextAppearance_AppCompat_Title = 2131951690;
  public static int Base_TextAppearance_AppCompat_Title_Inverse = 2131951691;
  public static int Base_TextAppearance_AppCompat_Tooltip = 2131951692;
  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951693;
  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951694;
  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951695;
  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951696;
  public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951697;
  public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951698;
  public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951699;
  public static int Base_TextAppearance_AppCompat_Widget_Button = 2131951700;
  public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951701;
  public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951702;
  public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951703;
  public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951704;
  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951705;
  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951706;
  public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951707;
  public static int Base_TextAppearance_AppCompat_Widget_Switch = 2131951708;
  public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951709;
  /**
   * No field in the class holds the five values 2131951710 through 2131951714, which lie between
   * the previous line and this entry's 2131951715. The two Toolbar text appearances below continue
   * by one.
   */
  public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951715;
  public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951716;
  public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951717;
  /**
   * The ThemeOverlay block is declared ahead of Base_Theme_AppCompat because O (code 79) sorts
   * below the underscore. Its values 2131951763 to 2131951769, however, sit well above the
   * 2131951718 to 2131951731 of the Theme block that follows. The 31 values 2131951732 through
   * 2131951762, between the two ranges, belong to no field here.
   */
  public static int Base_ThemeOverlay_AppCompat = 2131951763;
  public static int Base_ThemeOverlay_AppCompat_ActionBar = 2131951764;
  public static int Base_ThemeOverlay_AppCompat_Dark = 2131951765;
  public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951766;
  public static int Base_ThemeOverlay_AppCompat_Dialog = 2131951767;
  public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951768;
  public static int Base_ThemeOverlay_AppCompat_Light = 2131951769;
  /**
   * Numerically this follows straight on from Base_TextAppearance_Widget_AppCompat_Toolbar_Title
   * at 2131951717, one below. In the listing, though, the seven ThemeOverlay lines separate the
   * two.
   */
  public static int Base_Theme_AppCompat = 2131951718;
  public static int Base_Theme_AppCompat_CompactMenu = 2131951719;
  public static int Base_Theme_AppCompat_Dialog = 2131951720;
  /**
   * Within the dialog themes the order flips again. DialogWhenLarge, at 2131951724, is declared
   * before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth, at 2131951721 to 2131951723,
   * because W (code 87) sorts below the underscore. The Light variants below repeat the same shape
   * seven values higher, so 2131951731 precedes 2131951728.
   */
  public static int Base_Theme_AppCompat_DialogWhenLarge = 2131951724;
  public static int Base_Theme_AppCompat_Dialog_Alert = 2131951721;
  public static int Base_Theme_AppCompat_Dialog_FixedSize = 2131951722;
  public static int Base_Theme_AppCompat_Dialog_MinWidth = 2131951723;
  public static int Base_Theme_AppCompat_Light = 2131951725;
  public static int Base_Theme_AppCompat_Light_DarkActionBar = 2131951726;
  public static int Base_Theme_AppCompat_Light_Dialog = 2131951727;
  public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951731;
  public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951728;
  public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951729;
  public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951730;
  /**
   * Holds 2131951812, which is higher than all four Base_V21_Theme entries below it, at 2131951804
   * to 2131951807. No field here holds the 34 values 2131951770 to 2131951803, which lie above the
   * Base_ThemeOverlay block and below this group. The same is true of 2131951808 to 2131951811 and
   * of 2131951813 to 2131951815.
   */
  public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951812;
  public static int Base_V21_Theme_AppCompat = 2131951804;
  public static int Base_V21_Theme_AppCompat_Dialog = 2131951805;
  public static int Base_V21_Theme_AppCompat_Light = 2131951806;
  public static int Base_V21_Theme_AppCompat_Light_Dialog = 2131951807;
  /**
   * The V22 pair takes 2131951816 and 2131951817, and the V23 pair continues by one. A further
   * four values, 2131951820 to 2131951823, have no name before the V26 entries begin at
   * 2131951824, and the V28 pair then follows the V26 widget without a break.
   */
  public static int Base_V22_Theme_AppCompat = 2131951816;
  public static int Base_V22_Theme_AppCompat_Light = 2131951817;
  public static int Base_V23_Theme_AppCompat = 2131951818;
  public static int Base_V23_Theme_AppCompat_Light = 2131951819;
  public static int Base_V26_Theme_AppCompat = 2131951824;
  public static int Base_V26_Theme_AppCompat_Light = 2131951825;
  public static int Base_V26_Widget_AppCompat_Toolbar = 2131951826;
  public static int Base_V28_Theme_AppCompat = 2131951827;
  public static int Base_V28_Theme_AppCompat_Light = 2131951828;
  /**
   * In the V7 group the overlay is again declared ahead of themes that hold smaller numbers:
   * 2131951833 here, before 2131951829 to 2131951832. The widget entries after it resume at
   * 2131951834, one above the overlay.
   */
  public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951833;
  public static int Base_V7_Theme_AppCompat = 2131951829;
  public static int Base_V7_Theme_AppCompat_Dialog = 2131951830;
  public static int Base_V7_Theme_AppCompat_Light = 2131951831;
  public static int Base_V7_Theme_AppCompat_Light_Dialog = 2131951832;
  public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951834;
  public static int Base_V7_Widget_AppCompat_EditText = 2131951835;
  public static int Base_V7_Widget_AppCompat_Toolbar = 2131951836;
  /**
   * From here through Base_Widget_AppCompat_Toolbar_Button_Navigation, the 58 declarations hold
   * exactly the 58 values 2131951837 to 2131951894, each value once. They do not hold them in
   * declaration order, as the ButtonBar pair below shows.
   */
  public static int Base_Widget_AppCompat_ActionBar = 2131951837;
  public static int Base_Widget_AppCompat_ActionBar_Solid = 2131951838;
  public static int Base_Widget_AppCompat_ActionBar_TabBar = 2131951839;
  public static int Base_Widget_AppCompat_ActionBar_TabText = 2131951840;
  public static int Base_Widget_AppCompat_ActionBar_TabView = 2131951841;
  public static int Base_Widget_AppCompat_ActionButton = 2131951842;
  public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951843;
  public static int Base_Widget_AppCompat_ActionButton_Overflow = 2131951844;
  public static int Base_Widget_AppCompat_ActionMode = 2131951845;
  public static int Base_Widget_AppCompat_ActivityChooserView = 2131951846;
  public static int Base_Widget_AppCompat_AutoCompleteTextView = 2131951847;
  public static int Base_Widget_AppCompat_Button = 2131951848;
  /**
   * ButtonBar sorts before Button_Borderless because B (code 66) is below the underscore. So
   * 2131951854 and 2131951855 are declared here, while 2131951849 to 2131951853 appear on the five
   * lines after. CompoundButton_CheckBox then returns to 2131951856.
   */
  public static int Base_Widget_AppCompat_ButtonBar = 2131951854;
  public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951855;
  public static int Base_Widget_AppCompat_Button_Borderless = 2131951849;
  public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951850;
  public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951851;
  public static int Base_Widget_AppCompat_Button_Colored = 2131951852;
  public static int Base_Widget_AppCompat_Button_Small = 2131951853;
  public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951856;
  public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951857;
  public static int Base_Widget_AppCompat_CompoundButton_Switch = 2131951858;
  public static int Base_Widget_AppCompat_DrawerArrowToggle = 2131951859;
  public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951860;
  public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951861;
  public static int Base_Widget_AppCompat_EditText = 2131951862;
  public static int Base_Widget_AppCompat_ImageButton = 2131951863;
  public static int Base_Widget_AppCompat_Light_ActionBar = 2131951864;
  public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951865;
  public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951866;
  public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951867;
  public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951868;
  public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951869;
  public static int Base_Widget_AppCompat_Light_PopupMenu = 2131951870;
  public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951871;
  public static int Base_Widget_AppCompat_ListMenuView = 2131951872;
  public static int Base_Widget_AppCompat_ListPopupWindow = 2131951873;
  public static int Base_Widget_AppCompat_ListView = 2131951874;
  public static int Base_Widget_AppCompat_ListView_DropDown = 2131951875;
  public static int Base_Widget_AppCompat_ListView_Menu = 2131951876;
  public static int Base_Widget_AppCompat_PopupMenu = 2131951877;
  public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951878;
  public static int Base_Widget_AppCompat_PopupWindow = 2131951879;
  public static int Base_Widget_AppCompat_ProgressBar = 2131951880;
  public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951881;
  public static int Base_Widget_AppCompat_RatingBar = 2131951882;
  public static int Base_Widget_AppCompat_RatingBar_Indicator = 2131951883;
  public static int Base_Widget_AppCompat_RatingBar_Small = 2131951884;
  public static int Base_Widget_AppCompat_SearchView = 2131951885;
  public static int Base_Widget_AppCompat_SearchView_ActionBar = 2131951886;
  public static int Base_Widget_AppCompat_SeekBar = 2131951887;
  public static int Base_Widget_AppCompat_SeekBar_Discrete = 2131951888;
  public static int Base_Widget_AppCompat_Spinner = 2131951889;
  public static int Base_Widget_AppCompat_Spinner_Underlined = 2131951890;
  public static int Base_Widget_AppCompat_TextView = 2131951891;
  public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951892;
  public static int Base_Widget_AppCompat_Toolbar = 2131951893;
  public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951894;
  /**
   * The 38 values 2131951895 through 2131951932 separate the last Base_ widget, at 2131951894,
   * from this first entry outside the Base_ prefix.
   */
  public static int CheckWidgetDrawable = 2131951933;
  public static int CheckWidgetDrawable_CheckBox = 2131951934;
  public static int CheckWidgetDrawable_RadioButton = 2131951935;
  public static int CollapseSubtitleStyle = 2131951936;
  public static int CollapseTitleStyle = 2131951937;
  /**
   * No field holds 2131951938, between CollapseTitleStyle at 2131951937 and this entry's
   * 2131951939. The same goes for 2131951940, just before EditDialog at 2131951941.
   */
  public static int DialogPanelStyle = 2131951939;
  public static int EditDialog = 2131951941;
  public static int ExpandSubtitleStyle = 2131951942;
  public static int ExpandTitleStyle = 2131951943;
  /**
   * The six FilterSortTabView2TextAppearance entries take 2131951944 to 2131951949 in declaration
   * order. No field here holds 2131951950 or 2131951951, which come before the menu-window themes
   * at 2131951952.
   */
  public static int FilterSortTabView2TextAppearance = 2131951944;
  public static int FilterSortTabView2TextAppearance_Activated = 2131951945;
  public static int FilterSortTabView2TextAppearance_Activated_Dark = 2131951946;
  public static int FilterSortTabView2TextAppearance_Activated_Light = 2131951947;
  public static int FilterSortTabView2TextAppearance_Dark = 2131951948;
  public static int FilterSortTabView2TextAppearance_Light = 2131951949;
  public static int Internal_MenuWindow_Theme = 2131951952;
  public static int Internal_MenuWindow_Theme_Dark = 2131951953;
  public static int Internal_MenuWindow_Theme_Light = 2131951954;
  /**
   * The 20 values 2131951955 through 2131951974 lie between the menu-window themes and this entry.
   * From 2131951975, every following declaration steps by one through
   * Miuix_GuidePopupText_DayNight at 2131952027, fifty-three lines in all.
   */
  public static int Miuix_AppCompat_CheckBoxStyle = 2131951975;
  public static int Miuix_AppCompat_RadioButtonStyle = 2131951976;
  public static int Miuix_AppCompat_TextAppearance = 2131951977;
  public static int Miuix_AppCompat_TextAppearance_AlertDialogListItem = 2131951978;
  public static int Miuix_AppCompat_TextAppearance_AlertDialogListItem_MultiChoice = 2131951979;
  public static int Miuix_AppCompat_TextAppearance_AlertDialogListItem_SingleChoice = 2131951980;
  public static int Miuix_AppCompat_TextAppearance_BlankPage = 2131951981;
  public static int Miuix_AppCompat_TextAppearance_Comment = 2131951982;
  public static int Miuix_AppCompat_TextAppearance_Comment_Dark = 2131951983;
  public static int Miuix_AppCompat_TextAppearance_Comment_Light = 2131951984;
  public static int Miuix_AppCompat_TextAppearance_DialogTitle = 2131951985;
  public static int Miuix_AppCompat_TextAppearance_EditItemLabel = 2131951986;
  public static int Miuix_AppCompat_TextAppearance_Large = 2131951987;
  public static int Miuix_AppCompat_TextAppearance_List = 2131951988;
  public static int Miuix_AppCompat_TextAppearance_List_GroupHeader = 2131951989;
  public static int Miuix_AppCompat_TextAppearance_List_Immersion = 2131951990;
  public static int Miuix_AppCompat_TextAppearance_List_Primary = 2131951991;
  public static int Miuix_AppCompat_TextAppearance_List_Secondary = 2131951992;
  public static int Miuix_AppCompat_TextAppearance_Medium = 2131951993;
  public static int Miuix_AppCompat_TextAppearance_Medium_Dialog = 2131951994;
  public static int Miuix_AppCompat_TextAppearance_Medium_Dialog_Dark = 2131951995;
  public static int Miuix_AppCompat_TextAppearance_Medium_Dialog_Light = 2131951996;
  public static int Miuix_AppCompat_TextAppearance_Medium_MenuList = 2131951997;
  public static int Miuix_AppCompat_TextAppearance_Small = 2131951998;
  public static int Miuix_AppCompat_TextAppearance_Small_MenuList = 2131951999;
  public static int Miuix_AppCompat_TextAppearance_Spinner = 2131952000;
  public static int Miuix_AppCompat_TextAppearance_Spinner_Integrated = 2131952001;
  public static int Miuix_AppCompat_TextAppearance_Widget = 2131952002;
  public static int Miuix_AppCompat_TextAppearance_Widget_ActionButton = 2131952003;
  public static int Miuix_AppCompat_TextAppearance_Widget_ActionMode = 2131952004;
  public static int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Button = 2131952005;
  public static int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Title = 2131952006;
  public static int Miuix_AppCompat_TextAppearance_Widget_ActionMode_Title_Button = 2131952007;
  public static int Miuix_AppCompat_TextAppearance_Widget_Button = 2131952008;
  public static int Miuix_AppCompat_TextAppearance_Widget_EditText = 2131952009;
  public static int Miuix_AppCompat_TextAppearance_Widget_EditText_Search = 2131952010;
  public static int Miuix_AppCompat_TextAppearance_Widget_List = 2131952011;
  public static int Miuix_AppCompat_TextAppearance_Widget_List_Secondary = 2131952012;
  public static int Miuix_AppCompat_TextAppearance_WindowTitle = 2131952013;
  public static int Miuix_AppCompat_TextAppearance_WindowTitle_Expand = 2131952014;
  public static int Miuix_AppCompat_TextAppearance_WindowTitle_Large = 2131952015;
  public static int Miuix_AppCompat_TextAppearance_WindowTitle_Large_Subtitle = 2131952016;
  public static int Miuix_AppCompat_TextAppearance_WindowTitle_Subtitle = 2131952017;
  public static int Miuix_AppCompat_TextAppearance_WindowTitle_Subtitle_Expand = 2131952018;
  /**
   * The drop-down list, drop-down item and guide-popup groups each hold three values, in the order
   * base, Dark, DayNight, so within a group the DayNight value is the base plus two. For example,
   * Miuix_DropdownItem_DayNight is 2131952022 + 2 = 2131952024. DropDownPopupList is declared
   * before DropdownItem because uppercase D (code 68) sorts below lowercase d (code 100).
   */
  public static int Miuix_DropDownPopupList = 2131952019;
  public static int Miuix_DropDownPopupList_Dark = 2131952020;
  public static int Miuix_DropDownPopupList_DayNight = 2131952021;
  public static int Miuix_DropdownItem = 2131952022;
  public static int Miuix_DropdownItem_Dark = 2131952023;
  public static int Miuix_DropdownItem_DayNight = 2131952024;
  public static int Miuix_GuidePopupText = 2131952025;
  public static int Miuix_GuidePopupText_Dark = 2131952026;
  public static int Miuix_GuidePopupText_DayNight = 2131952027;
  /**
   * Holds 2131952044, so the 16 values 2131952028 through 2131952043 fall between this group and
   * the guide-popup entries above. Platform_AppCompat then follows at 2131952047 with no values
   * skipped.
   */
  public static int Miuix_Spring_TextAppearance = 2131952044;
  public static int Miuix_Spring_TextAppearance_indicator = 2131952045;
  public static int Miuix_Spring_TextAppearance_trigger = 2131952046;
  public static int Platform_AppCompat = 2131952047;
  public static int Platform_AppCompat_Light = 2131952048;
  /**
   * Holds 2131952053, five above Platform_AppCompat_Light at 2131952048, so 2131952049 to
   * 2131952052 have no name here. From this line, the Platform, PopupMenu and ProgressBarTextStyle
   * entries run by one up to 2131952070.
   */
  public static int Platform_ThemeOverlay_AppCompat = 2131952053;
  public static int Platform_ThemeOverlay_AppCompat_Dark = 2131952054;
  public static int Platform_ThemeOverlay_AppCompat_Light = 2131952055;
  public static int Platform_V21_AppCompat = 2131952056;
  public static int Platform_V21_AppCompat_Light = 2131952057;
  public static int Platform_V25_AppCompat = 2131952058;
  public static int Platform_V25_AppCompat_Light = 2131952059;
  public static int Platform_Widget_AppCompat_Spinner = 2131952060;
  public static int PopupMenu_Style_Dark = 2131952061;
  public static int PopupMenu_Style_DayNight = 2131952062;
  public static int PopupMenu_Style_Light = 2131952063;
  public static int ProgressBarTextStyle = 2131952064;
  public static int ProgressBarTextStyle_Large = 2131952065;
  public static int ProgressBarTextStyle_Large_Dark = 2131952066;
  public static int ProgressBarTextStyle_Large_Light = 2131952067;
  public static int ProgressBarTextStyle_Small = 2131952068;
  public static int ProgressBarTextStyle_Small_Dark = 2131952069;
  public static int ProgressBarTextStyle_Small_Light = 2131952070;
  /**
   * No field holds 2131952071, just before this entry. The RtlOverlay and RtlUnderlay lines
   * together hold exactly 2131952072 to 2131952088. However, SearchView_MagIcon, at 2131952086, is
   * declared ahead of the five Search_DropDown entries, at 2131952081 to 2131952085, because V
   * (code 86) sorts below the underscore.
   */
  public static int RtlOverlay_DialogWindowTitle_AppCompat = 2131952072;
  public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952073;
  public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952074;
  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952075;
  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952076;
  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952077;
  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952078;
  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952079;
  public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952080;
  public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952086;
  public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952081;
  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952082;
  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952083;
  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952084;
  public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952085;
  public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952087;
  public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952088;
  /**
   * The 62 values 2131952089 through 2131952150 separate the RtlUnderlay entries from this entry
   * at 2131952151. From here the values rise by one, line after line, through
   * TextAppearance_Compat_Notification_Title at 2131952203.
   */
  public static int TextAppearance_AppCompat = 2131952151;
  public static int TextAppearance_AppCompat_Body1 = 2131952152;
  public static int TextAppearance_AppCompat_Body2 = 2131952153;
  public static int TextAppearance_AppCompat_Button = 2131952154;
  public static int TextAppearance_AppCompat_Caption = 2131952155;
  public static int TextAppearance_AppCompat_Display1 = 2131952156;
  public static int TextAppearance_AppCompat_Display2 = 2131952157;
  public static int TextAppearance_AppCompat_Display3 = 2131952158;
  public static int TextAppearance_AppCompat_Display4 = 2131952159;
  public static int TextAppearance_AppCompat_Headline = 2131952160;
  public static int TextAppearance_AppCompat_Inverse = 2131952161;
  public static int TextAppearance_AppCompat_Large = 2131952162;
  public static int TextAppearance_AppCompat_Large_Inverse = 2131952163;
  public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952164;
  public static int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952165;
  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952166;
  public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952167;
  public static int TextAppearance_AppCompat_Medium = 2131952168;
  public static int TextAppearance_AppCompat_Medium_Inverse = 2131952169;
  public static int TextAppearance_AppCompat_Menu = 2131952170;
  public static int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952171;
  public static int TextAppearance_AppCompat_SearchResult_Title = 2131952172;
  public static int TextAppearance_AppCompat_Small = 2131952173;
  public static int TextAppearance_AppCompat_Small_Inverse = 2131952174;
  public static int TextAppearance_AppCompat_Subhead = 2131952175;
  public static int TextAppearance_AppCompat_Subhead_Inverse = 2131952176;
  public static int TextAppearance_AppCompat_Title = 2131952177;
  public static int TextAppearance_AppCompat_Title_Inverse = 2131952178;
  public static int TextAppearance_AppCompat_Tooltip = 2131952179;
  public static int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952180;
  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952181;
  public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952182;
  public static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952183;
  public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952184;
  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952185;
  public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952186;
  public static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952187;
  public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952188;
  public static int TextAppearance_AppCompat_Widget_Button = 2131952189;
  public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952190;
  public static int TextAppearance_AppCompat_Widget_Button_Colored = 2131952191;
  public static int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952192;
  public static int TextAppearance_AppCompat_Widget_DropDownItem = 2131952193;
  public static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952194;
  public static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952195;
  public static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952196;
  public static int TextAppearance_AppCompat_Widget_Switch = 2131952197;
  public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952198;
  public static int TextAppearance_Compat_Notification = 2131952199;
  public static int TextAppearance_Compat_Notification_Info = 2131952200;
  public static int TextAppearance_Compat_Notification_Line2 = 2131952201;
  public static int TextAppearance_Compat_Notification_Time = 2131952202;
  public static int TextAppearance_Compat_Notification_Title = 2131952203;
  /**
   * Eleven values, 2131952204 through 2131952214, separate the notification text appearances from
   * this entry at 2131952215. After the guide-popup pair, another 53 values, 2131952220 through
   * 2131952272, pass before the widget text appearances resume at 2131952273.
   */
  public static int TextAppearance_DropDownPopupListItem = 2131952215;
  public static int TextAppearance_DropDownPopupListItem_SingleChoice = 2131952216;
  public static int TextAppearance_DropDownPopupListItem_SingleChoice_Dark = 2131952217;
  public static int TextAppearance_GuidePopupItem = 2131952218;
  public static int TextAppearance_GuidePopupItem_Dark = 2131952219;
  public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952273;
  public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952274;
  public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952275;
  /**
   * Holds 2131952276, while the Theme_AppCompat entries resume at 2131952278, so 2131952277 has no
   * name here.
   */
  public static int Theme = 2131952276;
  /**
   * The overlays are declared before the Theme_ entries because O (code 79) sorts below the
   * underscore, yet they carry the much larger 2131952426 to 2131952434. Ordered by value, they
   * come after every Theme_ entry except Theme_NoDisplay and the two Translucent themes, which
   * precede them.
   */
  public static int ThemeOverlay_AppCompat = 2131952426;
  public static int ThemeOverlay_AppCompat_ActionBar = 2131952427;
  public static int ThemeOverlay_AppCompat_Dark = 2131952428;
  public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952429;
  public static int ThemeOverlay_AppCompat_DayNight = 2131952430;
  public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952431;
  public static int ThemeOverlay_AppCompat_Dialog = 2131952432;
  public static int ThemeOverlay_AppCompat_Dialog_Alert = 2131952433;
  public static int ThemeOverlay_AppCompat_Light = 2131952434;
  public static int Theme_AppCompat = 2131952278;
  public static int Theme_AppCompat_CompactMenu = 2131952279;
  public static int Theme_AppCompat_DayNight = 2131952280;
  public static int Theme_AppCompat_DayNight_DarkActionBar = 2131952281;
  public static int Theme_AppCompat_DayNight_Dialog = 2131952282;
  /**
   * DialogWhenLarge again comes ahead of the Dialog_ names that sort after it: 2131952285 here,
   * then 2131952283 and 2131952284, with NoActionBar back in sequence at 2131952286. The plain
   * AppCompat dialogs below repeat the pattern, with 2131952290 declared before 2131952288 and
   * 2131952289.
   */
  public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952285;
  public static int Theme_AppCompat_DayNight_Dialog_Alert = 2131952283;
  public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952284;
  public static int Theme_AppCompat_DayNight_NoActionBar = 2131952286;
  public static int Theme_AppCompat_Dialog = 2131952287;
  public static int Theme_AppCompat_DialogWhenLarge = 2131952290;
  public static int Theme_AppCompat_Dialog_Alert = 2131952288;
  public static int Theme_AppCompat_Dialog_MinWidth = 2131952289;
  public static int Theme_AppCompat_Empty = 2131952291;
  public static int Theme_AppCompat_Light = 2131952292;
  public static int Theme_AppCompat_Light_DarkActionBar = 2131952293;
  public static int Theme_AppCompat_Light_Dialog = 2131952294;
  public static int Theme_AppCompat_Light_DialogWhenLarge = 2131952297;
  public static int Theme_AppCompat_Light_Dialog_Alert = 2131952295;
  public static int Theme_AppCompat_Light_Dialog_MinWidth = 2131952296;
  public static int Theme_AppCompat_Light_NoActionBar = 2131952298;
  public static int Theme_AppCompat_NoActionBar = 2131952299;
  /**
   * The fourteen Dark themes take 2131952300 to 2131952313. The DayNight themes follow at once
   * with the same fourteen suffixes in the same order, so each DayNight value is its Dark
   * counterpart plus 14. For example, Theme_DayNight_Dialog_Alert is 2131952303 + 14 = 2131952317.
   */
  public static int Theme_Dark = 2131952300;
  public static int Theme_Dark_ActionBar_NoTitle = 2131952301;
  public static int Theme_Dark_Dialog = 2131952302;
  public static int Theme_Dark_Dialog_Alert = 2131952303;
  public static int Theme_Dark_Dialog_Edit = 2131952304;
  public static int Theme_Dark_Dialog_Edit_Default = 2131952305;
  public static int Theme_Dark_Dialog_FixedSize = 2131952306;
  public static int Theme_Dark_Dialog_FixedSize_Small = 2131952307;
  public static int Theme_Dark_Dialog_NoTitle = 2131952308;
  public static int Theme_Dark_FloatingWindow = 2131952309;
  public static int Theme_Dark_Navigation = 2131952310;
  public static int Theme_Dark_NoTitle = 2131952311;
  public static int Theme_Dark_Settings = 2131952312;
  public static int Theme_Dark_Settings_NoTitle = 2131952313;
  public static int Theme_DayNight = 2131952314;
  public static int Theme_DayNight_ActionBar_NoTitle = 2131952315;
  public static int Theme_DayNight_Dialog = 2131952316;
  public static int Theme_DayNight_Dialog_Alert = 2131952317;
  public static int Theme_DayNight_Dialog_Edit = 2131952318;
  public static int Theme_DayNight_Dialog_Edit_Default = 2131952319;
  public static int Theme_DayNight_Dialog_FixedSize = 2131952320;
  public static int Theme_DayNight_Dialog_FixedSize_Small = 2131952321;
  public static int Theme_DayNight_Dialog_NoTitle = 2131952322;
  public static int Theme_DayNight_FloatingWindow = 2131952323;
  public static int Theme_DayNight_Navigation = 2131952324;
  public static int Theme_DayNight_NoTitle = 2131952325;
  public static int Theme_DayNight_Settings = 2131952326;
  public static int Theme_DayNight_Settings_NoTitle = 2131952327;
  /**
   * The Light themes repeat the same fourteen suffixes but start at 2131952334, seven above the
   * last DayNight value. No field holds the six values 2131952328 to 2131952333. Here the offset
   * from the Dark counterpart is 34, so Theme_Light_Dialog_Alert is 2131952303 + 34 = 2131952337.
   */
  public static int Theme_Light = 2131952334;
  public static int Theme_Light_ActionBar_NoTitle = 2131952335;
  public static int Theme_Light_Dialog = 2131952336;
  public static int Theme_Light_Dialog_Alert = 2131952337;
  public static int Theme_Light_Dialog_Edit = 2131952338;
  public static int Theme_Light_Dialog_Edit_Default = 2131952339;
  public static int Theme_Light_Dialog_FixedSize = 2131952340;
  public static int Theme_Light_Dialog_FixedSize_Small = 2131952341;
  public static int Theme_Light_Dialog_NoTitle = 2131952342;
  public static int Theme_Light_FloatingWindow = 2131952343;
  public static int Theme_Light_Navigation = 2131952344;
  public static int Theme_Light_NoTitle = 2131952345;
  public static int Theme_Light_Settings = 2131952346;
  public static int Theme_Light_Settings_NoTitle = 2131952347;
  /**
   * The 74 values 2131952348 through 2131952421 lie between the last Light theme and this entry at
   * 2131952422. The two Translucent entries follow at 2131952423 and 2131952424, and 2131952425 is
   * held by no field before the overlays begin at 2131952426.
   */
  public static int Theme_NoDisplay = 2131952422;
  public static int Theme_Translucent = 2131952423;
  public static int Theme_Translucent_NoTitleBar = 2131952424;
  /**
   * Holds 2131952540. After the overlays end at 2131952434, the 105 values 2131952435 to
   * 2131952539 carry no name in this class.
   */
  public static int Widget = 2131952540;
  public static int Widget_ActionBar = 2131952541;
  /**
   * The three ActionBarButton entries and ActionBarMovableLayout, at 2131952567 to 2131952571, are
   * declared before Widget_ActionBar_EditModeTitle because B and M sort below the underscore. The
   * 25 ActionBar_ entries after them fill 2131952542 to 2131952566. Numerically, then,
   * Widget_ActionBar and its underscore children sit together, while the lines in between hold
   * higher numbers.
   */
  public static int Widget_ActionBarButtonIconStyle = 2131952567;
  public static int Widget_ActionBarButtonTextStyle = 2131952568;
  public static int Widget_ActionBarButtonTextStyle_Dark = 2131952569;
  public static int Widget_ActionBarButtonTextStyle_Light = 2131952570;
  public static int Widget_ActionBarMovableLayout = 2131952571;
  public static int Widget_ActionBar_EditModeTitle = 2131952542;
  public static int Widget_ActionBar_NoTitle = 2131952543;
  public static int Widget_ActionBar_Split = 2131952544;
  public static int Widget_ActionBar_TabBar = 2131952545;
  public static int Widget_ActionBar_TabBar_Expand = 2131952546;
  public static int Widget_ActionBar_TabBar_Secondary = 2131952547;
  public static int Widget_ActionBar_TabText = 2131952548;
  public static int Widget_ActionBar_TabText_Dark = 2131952549;
  public static int Widget_ActionBar_TabText_Expand = 2131952550;
  public static int Widget_ActionBar_TabText_Expand_Dark = 2131952551;
  public static int Widget_ActionBar_TabText_Expand_Light = 2131952552;
  public static int Widget_ActionBar_TabText_Light = 2131952553;
  public static int Widget_ActionBar_TabText_Secondary = 2131952554;
  public static int Widget_ActionBar_TabText_Secondary_Collapse = 2131952555;
  public static int Widget_ActionBar_TabText_Secondary_Collapse_Dark = 2131952556;
  public static int Widget_ActionBar_TabText_Secondary_Collapse_Light = 2131952557;
  public static int Widget_ActionBar_TabText_Secondary_Dark = 2131952558;
  public static int Widget_ActionBar_TabText_Secondary_DayNight = 2131952559;
  public static int Widget_ActionBar_TabText_Secondary_Expand = 2131952560;
  public static int Widget_ActionBar_TabText_Secondary_Expand_Dark = 2131952561;
  public static int Widget_ActionBar_TabText_Secondary_Expand_Light = 2131952562;
  public static int Widget_ActionBar_TabText_Secondary_Light = 2131952563;
  public static int Widget_ActionBar_TabView = 2131952564;
  public static int Widget_ActionBar_TabView_Expand = 2131952565;
  public static int Widget_ActionBar_TabView_Secondary = 2131952566;
  /**
   * Resumes numeric order at 2131952572, one above Widget_ActionBarMovableLayout. From here the
   * entries climb by one, line after line, through Widget_AppCompat_AutoCompleteTextView at
   * 2131952611.
   */
  public static int Widget_ActionButton = 2131952572;
  public static int Widget_ActionButton_Dark = 2131952573;
  public static int Widget_ActionButton_Light = 2131952574;
  public static int Widget_ActionButton_Overflow_Dark = 2131952575;
  public static int Widget_ActionButton_Overflow_Light = 2131952576;
  public static int Widget_ActionEndMenuButtonIconStyle = 2131952577;
  public static int Widget_ActionMenu = 2131952578;
  public static int Widget_ActionMode = 2131952579;
  public static int Widget_ActionMode_ActionButton = 2131952580;
  public static int Widget_ActionMode_ActionButton_Dark = 2131952581;
  public static int Widget_ActionMode_ActionButton_Light = 2131952582;
  public static int Widget_ActionMode_ActionButton_Overflow = 2131952583;
  public static int Widget_ActionMode_ActionButton_Overflow_Dark = 2131952584;
  public static int Widget_ActionMode_ActionButton_Overflow_Light = 2131952585;
  public static int Widget_ActionMode_Button = 2131952586;
  public static int Widget_ActionMode_Button_Dark = 2131952587;
  public static int Widget_ActionMode_Button_Default = 2131952588;
  public static int Widget_ActionMode_Button_Default_Dark = 2131952589;
  public static int Widget_ActionMode_Button_Default_Light = 2131952590;
  public static int Widget_ActionMode_Button_Light = 2131952591;
  public static int Widget_AlertDialogListItem = 2131952592;
  public static int Widget_AlertDialogListItem_MultiChoice = 2131952593;
  public static int Widget_AlertDialogListItem_SingleChoice = 2131952594;
  public static int Widget_AlphabetIndexer = 2131952595;
  public static int Widget_AlphabetIndexer_Dark = 2131952596;
  public static int Widget_AlphabetIndexer_Dark_Starred = 2131952597;
  public static int Widget_AlphabetIndexer_DayNight = 2131952598;
  public static int Widget_AlphabetIndexer_Starred = 2131952599;
  public static int Widget_AlphabetIndexer_Starred_DayNight = 2131952600;
  public static int Widget_AppCompat_ActionBar = 2131952601;
  public static int Widget_AppCompat_ActionBar_Solid = 2131952602;
  public static int Widget_AppCompat_ActionBar_TabBar = 2131952603;
  public static int Widget_AppCompat_ActionBar_TabText = 2131952604;
  public static int Widget_AppCompat_ActionBar_TabView = 2131952605;
  public static int Widget_AppCompat_ActionButton = 2131952606;
  public static int Widget_AppCompat_ActionButton_CloseMode = 2131952607;
  public static int Widget_AppCompat_ActionButton_Overflow = 2131952608;
  public static int Widget_AppCompat_ActionMode = 2131952609;
  public static int Widget_AppCompat_ActivityChooserView = 2131952610;
  public static int Widget_AppCompat_AutoCompleteTextView = 2131952611;
  public static int Widget_AppCompat_Button = 2131952612;
  /**
   * As with the Base_ widgets, ButtonBar sorts before Button_Borderless, so 2131952618 and
   * 2131952619 are declared ahead of 2131952613 to 2131952617. Even so, these eight lines from
   * Widget_AppCompat_Button hold every value from 2131952612 to 2131952619 exactly once.
   */
  public static int Widget_AppCompat_ButtonBar = 2131952618;
  public static int Widget_AppCompat_ButtonBar_AlertDialog = 2131952619;
  public static int Widget_AppCompat_Button_Borderless = 2131952613;
  public static int Widget_AppCompat_Button_Borderless_Colored = 2131952614;
  public static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952615;
  public static int Widget_AppCompat_Button_Colored = 2131952616;
  public static int Widget_AppCompat_Button_Small = 2131952617;
  public static int Widget_AppCompat_CompoundButton_CheckBox = 2131952620;
  public static int Widget_AppCompat_CompoundButton_RadioButton = 2131952621;
  public static int Widget_AppCompat_CompoundButton_Switch = 2131952622;
  public static int Widget_AppCompat_DrawerArrowToggle = 2131952623;
  public static int Widget_AppCompat_DropDownItem_Spinner = 2131952624;
  public static int Widget_AppCompat_EditText = 2131952625;
  public static int Widget_AppCompat_ImageButton = 2131952626;
  /**
   * Each Inverse variant sits right after its plain counterpart and holds the next number. For
   * example, Widget_AppCompat_Light_ActionBar_Solid_Inverse is 2131952628 + 1 = 2131952629.
   */
  public static int Widget_AppCompat_Light_ActionBar = 2131952627;
  public static int Widget_AppCompat_Light_ActionBar_Solid = 2131952628;
  public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952629;
  public static int Widget_AppCompat_Light_ActionBar_TabBar = 2131952630;
  public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952631;
  public static int Widget_AppCompat_Light_ActionBar_TabText = 2131952632;
  public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952633;
  public static int Widget_AppCompat_Light_ActionBar_TabView = 2131952634;
  public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952635;
  public static int Widget_AppCompat_Light_ActionButton = 2131952636;
  public static int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952637;
  public static int Widget_AppCompat_Light_ActionButton_Overflow = 2131952638;
  public static int Widget_AppCompat_Light_ActionMode_Inverse = 2131952639;
  public static int Widget_AppCompat_Light_ActivityChooserView = 2131952640;
  public static int Widget_AppCompat_Light_AutoCompleteTextView = 2131952641;
  public static int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952642;
  public static int Widget_AppCompat_Light_ListPopupWindow = 2131952643;
  public static int Widget_AppCompat_Light_ListView_DropDown = 2131952644;
  public static int Widget_AppCompat_Light_PopupMenu = 2131952645;
  public static int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952646;
  public static int Widget_AppCompat_Light_SearchView = 2131952647;
  public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952648;
  public static int Widget_AppCompat_ListMenuView = 2131952649;
  public static int Widget_AppCompat_ListPopupWindow = 2131952650;
  public static int Widget_AppCompat_ListView = 2131952651;
  public static int Widget_AppCompat_ListView_DropDown = 2131952652;
  public static int Widget_AppCompat_ListView_Menu = 2131952653;
  public static int Widget_AppCompat_PopupMenu = 2131952654;
  public static int Widget_AppCompat_PopupMenu_Overflow = 2131952655;
  public static int Widget_AppCompat_PopupWindow = 2131952656;
  public static int Widget_AppCompat_ProgressBar = 2131952657;
  public static int Widget_AppCompat_ProgressBar_Horizontal = 2131952658;
  public static int Widget_AppCompat_RatingBar = 2131952659;
  public static int Widget_AppCompat_RatingBar_Indicator = 2131952660;
  public static int Widget_AppCompat_RatingBar_Small = 2131952661;
  public static int Widget_AppCompat_SearchView = 2131952662;
  public static int Widget_AppCompat_SearchView_ActionBar = 2131952663;
  public static int Widget_AppCompat_SeekBar = 2131952664;
  public static int Widget_AppCompat_SeekBar_Discrete = 2131952665;
  public static int Widget_AppCompat_Spinner = 2131952666;
  public static int Widget_AppCompat_Spinner_DropDown = 2131952667;
  public static int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952668;
  public static int Widget_AppCompat_Spinner_Underlined = 2131952669;
  public static int Widget_AppCompat_TextView = 2131952670;
  public static int Widget_AppCompat_TextView_SpinnerItem = 2131952671;
  public static int Widget_AppCompat_Toolbar = 2131952672;
  public static int Widget_AppCompat_Toolbar_Button_Navigation = 2131952673;
  /**
   * The run that began at Widget_AppCompat_CompoundButton_CheckBox, at 2131952620, continues by
   * one through Widget_AutoCompleteTextView_Search at 2131952678. No value is skipped where the
   * AppCompat names give way to the ArrowPopupView names.
   */
  public static int Widget_ArrowPopupView = 2131952674;
  public static int Widget_ArrowPopupView_Dark = 2131952675;
  public static int Widget_ArrowPopupView_DayNight = 2131952676;
  public static int Widget_AutoCompleteTextView = 2131952677;
  public static int Widget_AutoCompleteTextView_Search = 2131952678;
  public static int Widget_Button = 2131952679;
  /**
   * Declared between Widget_Button and Widget_Button_Danger because B (code 66) sorts below the
   * underscore, yet its 2131952703 is the highest in this group. The Button_ entries below fill
   * 2131952680 to 2131952702, and the notification action container resumes the sequence at
   * 2131952704.
   */
  public static int Widget_ButtonBar = 2131952703;
  public static int Widget_Button_Danger = 2131952680;
  public static int Widget_Button_Danger_Dark = 2131952681;
  public static int Widget_Button_Danger_Light = 2131952682;
  public static int Widget_Button_Dark = 2131952683;
  public static int Widget_Button_Dialog = 2131952684;
  public static int Widget_Button_Dialog_Default = 2131952685;
  public static int Widget_Button_Inline = 2131952686;
  public static int Widget_Button_Inline_Add = 2131952687;
  public static int Widget_Button_Inline_Delete = 2131952688;
  public static int Widget_Button_Inline_Detail = 2131952689;
  public static int Widget_Button_Inline_Expand = 2131952690;
  public static int Widget_Button_Inline_Shrink = 2131952691;
  public static int Widget_Button_Light = 2131952692;
  public static int Widget_Button_Negative = 2131952693;
  public static int Widget_Button_Positive = 2131952694;
  public static int Widget_Button_Primary = 2131952695;
  public static int Widget_Button_Primary_Dark = 2131952696;
  public static int Widget_Button_Primary_Light = 2131952697;
  public static int Widget_Button_Rect = 2131952698;
  public static int Widget_Button_Rect_BlankPage = 2131952699;
  public static int Widget_Button_Rect_BlankPage_Dark = 2131952700;
  public static int Widget_Button_Rect_BlankPage_Light = 2131952701;
  public static int Widget_Button_Warning = 2131952702;
  public static int Widget_Compat_NotificationActionContainer = 2131952704;
  public static int Widget_Compat_NotificationActionText = 2131952705;
  public static int Widget_CompoundButton = 2131952706;
  public static int Widget_CompoundButton_CheckBox = 2131952707;
  public static int Widget_CompoundButton_CheckBox_Dialog = 2131952708;
  public static int Widget_CompoundButton_CheckBox_Dialog_Dark = 2131952709;
  public static int Widget_CompoundButton_CheckBox_Dialog_Light = 2131952710;
  public static int Widget_CompoundButton_CheckBox_Expand = 2131952711;
  public static int Widget_CompoundButton_RadioButton = 2131952712;
  public static int Widget_CompoundButton_RadioButton_Circle = 2131952713;
  public static int Widget_Dark = 2131952714;
  public static int Widget_Dark_AutoCompleteTextView_Search = 2131952715;
  /**
   * Values continue by one through Widget_DateTimePicker_Big_Light at 2131952720. The next line
   * then jumps to 2131952732, so the eleven values 2131952721 through 2131952731 have no name
   * here.
   */
  public static int Widget_DatePicker = 2131952716;
  public static int Widget_DateTimePicker = 2131952717;
  public static int Widget_DateTimePicker_Big_Dark = 2131952718;
  public static int Widget_DateTimePicker_Big_DayNight = 2131952719;
  public static int Widget_DateTimePicker_Big_Light = 2131952720;
  public static int Widget_DialogPrimaryContent = 2131952732;
  public static int Widget_DialogTitle = 2131952733;
  public static int Widget_DropDownItem = 2131952734;
  public static int Widget_DropDownItem_Spinner = 2131952735;
  public static int Widget_DropdownSelector = 2131952736;
  public static int Widget_DropdownSelector_Spinner = 2131952737;
  public static int Widget_DropdownSelector_Spinner_Integrated = 2131952738;
  public static int Widget_EditText = 2131952739;
  public static int Widget_EditText_Clearable = 2131952740;
  public static int Widget_EditText_Dark = 2131952741;
  public static int Widget_EditText_Dark_Clearable = 2131952742;
  public static int Widget_EditText_DayNight = 2131952743;
  public static int Widget_EditText_Dialog = 2131952744;
  public static int Widget_EditText_Search = 2131952745;
  public static int Widget_EndActionButton = 2131952746;
  /**
   * Holds 2131952747. In the listing it is followed first by the FilterSortTabView2 entries, at
   * 2131952751 to 2131952756, because the digit 2 (code 50) sorts below the underscore, and only
   * then by its own Dark, DayNight and Light variants at 2131952748 to 2131952750. The
   * FilterSortView group below follows the same shape starting ten higher: 2131952757, then
   * 2131952761 to 2131952764, then 2131952758 to 2131952760.
   */
  public static int Widget_FilterSortTabView = 2131952747;
  public static int Widget_FilterSortTabView2 = 2131952751;
  public static int Widget_FilterSortTabView2_Dark = 2131952752;
  public static int Widget_FilterSortTabView2_Dark_Secondary = 2131952753;
  public static int Widget_FilterSortTabView2_DayNight = 2131952754;
  public static int Widget_FilterSortTabView2_Light = 2131952755;
  public static int Widget_FilterSortTabView2_Light_Secondary = 2131952756;
  public static int Widget_FilterSortTabView_Dark = 2131952748;
  public static int Widget_FilterSortTabView_DayNight = 2131952749;
  public static int Widget_FilterSortTabView_Light = 2131952750;
  public static int Widget_FilterSortView = 2131952757;
  public static int Widget_FilterSortView2 = 2131952761;
  public static int Widget_FilterSortView2_Dark = 2131952762;
  public static int Widget_FilterSortView2_DayNight = 2131952763;
  public static int Widget_FilterSortView2_Light = 2131952764;
  public static int Widget_FilterSortView_Dark = 2131952758;
  public static int Widget_FilterSortView_DayNight = 2131952759;
  public static int Widget_FilterSortView_Light = 2131952760;
  /**
   * From here the values climb by one through Widget_ListView_Item_TripleLine_SmallPadding at
   * 2131952783, so ListView_Item_DoubleLine, the eleventh line of the run, is 2131952765 + 11 =
   * 2131952776.
   */
  public static int Widget_FloatingActionButton = 2131952765;
  public static int Widget_FloatingActionButton_Dark = 2131952766;
  public static int Widget_GuidePopupView = 2131952767;
  public static int Widget_GuidePopupView_Dark = 2131952768;
  public static int Widget_GuidePopupView_DayNight = 2131952769;
  public static int Widget_ListMenuItem_Dark = 2131952770;
  public static int Widget_ListMenuItem_Light = 2131952771;
  public static int Widget_ListPopupWindow = 2131952772;
  public static int Widget_ListView = 2131952773;
  public static int Widget_ListView_Item = 2131952774;
  public static int Widget_ListView_Item_ContextSeparate = 2131952775;
  public static int Widget_ListView_Item_DoubleLine = 2131952776;
  public static int Widget_ListView_Item_DoubleLine_SmallPadding = 2131952777;
  public static int Widget_ListView_Item_GroupHeader = 2131952778;
  public static int Widget_ListView_Item_Immersion = 2131952779;
  public static int Widget_ListView_Item_SingleLine = 2131952780;
  public static int Widget_ListView_Item_SingleLine_SmallPadding = 2131952781;
  public static int Widget_ListView_Item_TripleLine = 2131952782;
  public static int Widget_ListView_Item_TripleLine_SmallPadding = 2131952783;
  /**
   * Leaps 291 above the previous line, from 2131952783 to 2131953074, so none of the 290 values
   * 2131952784 through 2131953073 has a name in this class. This is the largest jump between
   * neighbouring declarations in the listing.
   */
  public static int Widget_MessageView = 2131953074;
  public static int Widget_MessageView_Error = 2131953075;
  public static int Widget_MessageView_Error_Dark = 2131953076;
  public static int Widget_MessageView_Error_DayNight = 2131953077;
  public static int Widget_MessageView_Guide = 2131953078;
  public static int Widget_MessageView_Guide_Dark = 2131953079;
  public static int Widget_MessageView_Guide_DayNight = 2131953080;
  public static int Widget_MessageView_Warning = 2131953081;
  public static int Widget_MessageView_Warning_Dark = 2131953082;
  public static int Widget_MessageView_Warning_DayNight = 2131953083;
  /**
   * The run that starts at Widget_MessageView continues unbroken to Widget_StateEditText_Light:
   * fifty lines holding exactly the fifty values 2131953074 to 2131953123. Each entry in that run
   * is therefore 2131953074 plus its position counted from zero, and this eleventh line is
   * 2131953074 + 10 = 2131953084.
   */
  public static int Widget_NumberPicker = 2131953084;
  public static int Widget_NumberPicker_Dark = 2131953085;
  public static int Widget_NumberPicker_DayNight = 2131953086;
  public static int Widget_NumberPicker_Large_Dark = 2131953087;
  public static int Widget_NumberPicker_Large_DayNight = 2131953088;
  public static int Widget_NumberPicker_Large_Light = 2131953089;
  public static int Widget_NumberPicker_Medium_Dark = 2131953090;
  public static int Widget_NumberPicker_Medium_DayNight = 2131953091;
  public static int Widget_NumberPicker_Medium_Light = 2131953092;
  public static int Widget_PopupWindow = 2131953093;
  public static int Widget_ProgressBar = 2131953094;
  public static int Widget_ProgressBar_Dark = 2131953095;
  public static int Widget_ProgressBar_Horizontal = 2131953096;
  public static int Widget_ProgressBar_Horizontal_Dark = 2131953097;
  public static int Widget_ProgressBar_Horizontal_DayNight = 2131953098;
  public static int Widget_ProgressBar_Light = 2131953099;
  public static int Widget_ProgressBar_Small = 2131953100;
  public static int Widget_ProgressBar_Small_Dark = 2131953101;
  public static int Widget_ProgressBar_Small_Light = 2131953102;
  public static int Widget_RatingBar = 2131953103;
  public static int Widget_RatingBar_Indicator = 2131953104;
  public static int Widget_RatingBar_Large = 2131953105;
  public static int Widget_RatingBar_Small = 2131953106;
  public static int Widget_ResponsiveActionMenuView = 2131953107;
  public static int Widget_ResponsiveActionMenuView_Dark = 2131953108;
  public static int Widget_ResponsiveActionMenuView_Light = 2131953109;
  public static int Widget_SearchActionMode = 2131953110;
  public static int Widget_SearchActionMode_Input = 2131953111;
  public static int Widget_SeekBar = 2131953112;
  public static int Widget_SeekBar_Dark = 2131953113;
  public static int Widget_SeekBar_DayNight = 2131953114;
  public static int Widget_SeekBar_Light = 2131953115;
  public static int Widget_SlidingButton = 2131953116;
  public static int Widget_SlidingButton_Dark = 2131953117;
  public static int Widget_SlidingButton_DayNight = 2131953118;
  public static int Widget_Spinner = 2131953119;
  public static int Widget_StateEditText = 2131953120;
  public static int Widget_StateEditText_Dark = 2131953121;
  public static int Widget_StateEditText_DayNight = 2131953122;
  public static int Widget_StateEditText_Light = 2131953123;
  /**
   * The last name beginning with an uppercase letter holds 2131953125. The value one below,
   * 2131953124, is held by no field in this class.
   */
  public static int Widget_TextAppearance_AlphabetIndexer_Overlay = 2131953125;
  /**
   * Names starting with a lowercase letter come last, because lowercase codes (from 97) are above
   * both the uppercase letters and the underscore. The two such names take 2131953126 and
   * 2131953127.
   */
  public static int floationActivityAnimator = 2131953126;
  /**
   * Holds 2131953127, the largest value here, which leaves 2147483647 - 2131953127 = 15530520
   * before the int limit. Adding more than that to it wraps to a negative number without any
   * exception, as Java int addition does.
   */
  public static int stretchableWidgetStyle = 2131953127;
}
