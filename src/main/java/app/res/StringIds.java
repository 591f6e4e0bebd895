/*
 * Holds one int id per named string entry as mutable static fields, so the rest of the program can
 * refer to an entry by its field name instead of by a bare number. No code runs here: each field
 * is set once by its initializer when the class is first initialized, and readers only ever load
 * the field. The values strictly increase from the first field to the last, so no two fields share
 * a value. Field order follows the names sorted as plain text, not the meaning of the names.
 */
package app.res;

/**
 * Declared abstract with no methods, so it cannot be instantiated and serves only as a namespace
 * for the static fields below.
 */
public abstract class StringIds {
  /**
   * Every field is public, static and not final, so none is a compile-time constant: javac does
   * not inline the value into callers, and none can serve as a switch case label. Any code may
   * also reassign a field at runtime, and all later readers then see the new value.
   */
  public static int abc_action_bar_home_description = 2131886080;
  
  public static int abc_action_bar_up_description = 2131886081;
  
  public static int abc_action_menu_overflow_description = 2131886082;
  
  public static int abc_action_mode_done = 2131886083;
  
  public static int abc_activity_chooser_view_see_all = 2131886084;
  
  public static int abc_activitychooserview_choose_application = 2131886085;
  
  /**
   * These two ids are consecutive, 2131886086 and 2131886087, because the names differ only after
   * the shared prefix and sort next to each other.
   */
  public static int abc_capital_off = 2131886086;
  
  public static int abc_capital_on = 2131886087;
  
  /**
   * The nine entries ending in _shortcut_label run from 2131886088 to 2131886096 with no gap,
   * matching their sorted names.
   */
  public static int abc_menu_alt_shortcut_label = 2131886088;
  
  public static int abc_menu_ctrl_shortcut_label = 2131886089;
  
  public static int abc_menu_delete_shortcut_label = 2131886090;
  
  public static int abc_menu_enter_shortcut_label = 2131886091;
  
  public static int abc_menu_function_shortcut_label = 2131886092;
  
  public static int abc_menu_meta_shortcut_label = 2131886093;
  
  public static int abc_menu_shift_shortcut_label = 2131886094;
  
  public static int abc_menu_space_shortcut_label = 2131886095;
  
  public static int abc_menu_sym_shortcut_label = 2131886096;
  
  /**
   * This id, 2131886097, falls right after the nine entries above because "prepend" sorts after
   * "menu" within the shared prefix.
   */
  public static int abc_prepend_shortcut_label = 2131886097;
  
  public static int abc_search_hint = 2131886098;
  
  public static int abc_searchview_description_clear = 2131886099;
  
  public static int abc_searchview_description_query = 2131886100;
  
  public static int abc_searchview_description_search = 2131886101;
  
  public static int abc_searchview_description_submit = 2131886102;
  
  public static int abc_searchview_description_voice = 2131886103;
  
  public static int abc_shareactionprovider_share_with = 2131886104;
  
  public static int abc_shareactionprovider_share_with_application = 2131886105;
  
  /**
   * This ends the 27 fields with the shared prefix, numbered 2131886080 through 2131886106 without
   * a gap.
   */
  public static int abc_toolbar_collapse_description = 2131886106;
  
  /**
   * The jump from 2131886106 to 2131886117 leaves ten values with no field in this class, so
   * values are not dense across the whole file.
   */
  public static int afternoon = 2131886117;
  
  public static int am = 2131886130;
  
  /**
   * The 30 chinese_day_ fields use 2131886166 to 2131886195 in text order of their names, not
   * numeric order: chinese_day_1 is 2131886166, chinese_day_10 is 2131886167, and chinese_day_2
   * only comes at 2131886177.
   */
  public static int chinese_day_1 = 2131886166;
  
  public static int chinese_day_10 = 2131886167;
  
  public static int chinese_day_11 = 2131886168;
  
  public static int chinese_day_12 = 2131886169;
  
  public static int chinese_day_13 = 2131886170;
  
  public static int chinese_day_14 = 2131886171;
  
  public static int chinese_day_15 = 2131886172;
  
  public static int chinese_day_16 = 2131886173;
  
  public static int chinese_day_17 = 2131886174;
  
  public static int chinese_day_18 = 2131886175;
  
  public static int chinese_day_19 = 2131886176;
  
  /**
   * Example of the text ordering: "2" sorts after "19", so this field's value is 2131886176 + 1 =
   * 2131886177, not 2131886167.
   */
  public static int chinese_day_2 = 2131886177;
  
  public static int chinese_day_20 = 2131886178;
  
  public static int chinese_day_21 = 2131886179;
  
  public static int chinese_day_22 = 2131886180;
  
  public static int chinese_day_23 = 2131886181;
  
  public static int chinese_day_24 = 2131886182;
  
  public static int chinese_day_25 = 2131886183;
  
  public static int chinese_day_26 = 2131886184;
  
  public static int chinese_day_27 = 2131886185;
  
  public static int chinese_day_28 = 2131886186;
  
  public static int chinese_day_29 = 2131886187;
  
  public static int chinese_day_3 = 2131886188;
  
  /**
   * chinese_day_30 (2131886189) sits between chinese_day_3 and chinese_day_4, again because of
   * text ordering.
   */
  public static int chinese_day_30 = 2131886189;
  
  public static int chinese_day_4 = 2131886190;
  
  public static int chinese_day_5 = 2131886191;
  
  public static int chinese_day_6 = 2131886192;
  
  public static int chinese_day_7 = 2131886193;
  
  public static int chinese_day_8 = 2131886194;
  
  public static int chinese_day_9 = 2131886195;
  
  /**
   * The value 2131886196 is skipped before the 11 chinese_digit_ fields, which then run from
   * 2131886197 to 2131886207.
   */
  public static int chinese_digit_eight = 2131886197;
  
  public static int chinese_digit_five = 2131886198;
  
  public static int chinese_digit_four = 2131886199;
  
  public static int chinese_digit_nine = 2131886200;
  
  public static int chinese_digit_one = 2131886201;
  
  public static int chinese_digit_seven = 2131886202;
  
  public static int chinese_digit_six = 2131886203;
  
  public static int chinese_digit_ten = 2131886204;
  
  public static int chinese_digit_three = 2131886205;
  
  public static int chinese_digit_two = 2131886206;
  
  public static int chinese_digit_zero = 2131886207;
  
  /**
   * chinese_leap (2131886208) and chinese_month (2131886209) sort before the twelve chinese_month_
   * fields, which follow at 2131886210 through 2131886221.
   */
  public static int chinese_leap = 2131886208;
  
  public static int chinese_month = 2131886209;
  
  /**
   * Month fields here are ordered by spelled-out name, not by calendar position, so april comes
   * first and september last.
   */
  public static int chinese_month_april = 2131886210;
  
  public static int chinese_month_august = 2131886211;
  
  public static int chinese_month_december = 2131886212;
  
  public static int chinese_month_february = 2131886213;
  
  public static int chinese_month_january = 2131886214;
  
  public static int chinese_month_july = 2131886215;
  
  public static int chinese_month_june = 2131886216;
  
  public static int chinese_month_march = 2131886217;
  
  public static int chinese_month_may = 2131886218;
  
  public static int chinese_month_november = 2131886219;
  
  public static int chinese_month_october = 2131886220;
  
  public static int chinese_month_september = 2131886221;
  
  /**
   * The twelve chinese_symbol_animals_ fields take 2131886222 to 2131886233, again in alphabetical
   * name order.
   */
  public static int chinese_symbol_animals_chicken = 2131886222;
  
  public static int chinese_symbol_animals_cow = 2131886223;
  
  public static int chinese_symbol_animals_dog = 2131886224;
  
  public static int chinese_symbol_animals_dragon = 2131886225;
  
  public static int chinese_symbol_animals_horse = 2131886226;
  
  public static int chinese_symbol_animals_monkey = 2131886227;
  
  public static int chinese_symbol_animals_mouse = 2131886228;
  
  public static int chinese_symbol_animals_pig = 2131886229;
  
  public static int chinese_symbol_animals_rabbit = 2131886230;
  
  public static int chinese_symbol_animals_sheep = 2131886231;
  
  public static int chinese_symbol_animals_snake = 2131886232;
  
  public static int chinese_symbol_animals_tiger = 2131886233;
  
  /**
   * After 2131886233 the next value is 2131886241, so seven values between them have no field
   * here.
   */
  public static int date_picker_label_day = 2131886241;
  
  public static int date_picker_label_month = 2131886242;
  
  public static int date_picker_label_year = 2131886243;
  
  public static int early_morning = 2131886255;
  
  /**
   * The twelve earthly_branches_ fields are consecutive from 2131886256 to 2131886267, sorted by
   * name.
   */
  public static int earthly_branches_chen = 2131886256;
  
  public static int earthly_branches_chou = 2131886257;
  
  public static int earthly_branches_hai = 2131886258;
  
  public static int earthly_branches_mao = 2131886259;
  
  public static int earthly_branches_shen = 2131886260;
  
  public static int earthly_branches_si = 2131886261;
  
  public static int earthly_branches_wei = 2131886262;
  
  public static int earthly_branches_wu = 2131886263;
  
  public static int earthly_branches_xu = 2131886264;
  
  public static int earthly_branches_yin = 2131886265;
  
  public static int earthly_branches_you = 2131886266;
  
  public static int earthly_branches_zi = 2131886267;
  
  /**
   * The value 2131886273 stands alone between gaps, so neighbouring values give no clue to it.
   */
  public static int empty = 2131886273;
  
  public static int eras_ad = 2131886275;
  
  public static int eras_bc = 2131886276;
  
  public static int evening = 2131886279;
  
  /**
   * The 52 fmt_ fields take every value from 2131886289 to 2131886340. Because the names sort as
   * text, a longer name that extends a shorter one follows it directly: fmt_date is 2131886290 and
   * fmt_date_day is 2131886291.
   */
  public static int fmt_chinese_date = 2131886289;
  
  public static int fmt_date = 2131886290;
  
  public static int fmt_date_day = 2131886291;
  
  public static int fmt_date_long_month = 2131886292;
  
  public static int fmt_date_long_month_day = 2131886293;
  
  public static int fmt_date_long_year_month = 2131886294;
  
  public static int fmt_date_long_year_month_day = 2131886295;
  
  public static int fmt_date_numeric_day = 2131886296;
  
  public static int fmt_date_numeric_month = 2131886297;
  
  public static int fmt_date_numeric_month_day = 2131886298;
  
  public static int fmt_date_numeric_year = 2131886299;
  
  public static int fmt_date_numeric_year_month = 2131886300;
  
  public static int fmt_date_numeric_year_month_day = 2131886301;
  
  public static int fmt_date_short_month = 2131886302;
  
  public static int fmt_date_short_month_day = 2131886303;
  
  public static int fmt_date_short_year_month = 2131886304;
  
  public static int fmt_date_short_year_month_day = 2131886305;
  
  /**
   * fmt_date_time (2131886306) comes after every fmt_date_short_ and fmt_date_numeric_ field
   * because "t" sorts after "s" and "n".
   */
  public static int fmt_date_time = 2131886306;
  
  public static int fmt_date_time_timezone = 2131886307;
  
  public static int fmt_date_timezone = 2131886308;
  
  public static int fmt_date_year = 2131886309;
  
  public static int fmt_time = 2131886310;
  
  /**
   * The fmt_time_12hour_ fields run from 2131886311 to 2131886318, and the _pm variants sit right
   * after the shorter names they extend.
   */
  public static int fmt_time_12hour = 2131886311;
  
  public static int fmt_time_12hour_minute = 2131886312;
  
  public static int fmt_time_12hour_minute_pm = 2131886313;
  
  public static int fmt_time_12hour_minute_second = 2131886314;
  
  public static int fmt_time_12hour_minute_second_millis = 2131886315;
  
  public static int fmt_time_12hour_minute_second_millis_pm = 2131886316;
  
  public static int fmt_time_12hour_minute_second_pm = 2131886317;
  
  public static int fmt_time_12hour_pm = 2131886318;
  
  /**
   * The fmt_time_24hour_ fields take the next four values, 2131886319 to 2131886322, with no _pm
   * variants.
   */
  public static int fmt_time_24hour = 2131886319;
  
  public static int fmt_time_24hour_minute = 2131886320;
  
  public static int fmt_time_24hour_minute_second = 2131886321;
  
  public static int fmt_time_24hour_minute_second_millis = 2131886322;
  
  public static int fmt_time_millis = 2131886323;
  
  public static int fmt_time_minute = 2131886324;
  
  public static int fmt_time_minute_second = 2131886325;
  
  public static int fmt_time_minute_second_millis = 2131886326;
  
  public static int fmt_time_second = 2131886327;
  
  public static int fmt_time_second_millis = 2131886328;
  
  public static int fmt_time_timezone = 2131886329;
  
  public static int fmt_timezone = 2131886330;
  
  /**
   * The ten fmt_weekday fields run from 2131886331 to 2131886340 and close the fmt_ block.
   */
  public static int fmt_weekday = 2131886331;
  
  public static int fmt_weekday_date = 2131886332;
  
  public static int fmt_weekday_date_time = 2131886333;
  
  public static int fmt_weekday_date_time_timezone = 2131886334;
  
  public static int fmt_weekday_date_timezone = 2131886335;
  
  public static int fmt_weekday_long = 2131886336;
  
  public static int fmt_weekday_short = 2131886337;
  
  public static int fmt_weekday_time = 2131886338;
  
  public static int fmt_weekday_time_timezone = 2131886339;
  
  public static int fmt_weekday_timezone = 2131886340;
  
  /**
   * Each weekday has three consecutive ids in the order plain, _short, _shortest, for example
   * 2131886341, 2131886342 and 2131886343 here.
   */
  public static int friday = 2131886341;
  
  public static int friday_short = 2131886342;
  
  public static int friday_shortest = 2131886343;
  
  /**
   * The ten heavenly_stems_ fields use 2131886363 to 2131886372 with no gap.
   */
  public static int heavenly_stems_bing = 2131886363;
  
  public static int heavenly_stems_ding = 2131886364;
  
  public static int heavenly_stems_geng = 2131886365;
  
  public static int heavenly_stems_gui = 2131886366;
  
  public static int heavenly_stems_ji = 2131886367;
  
  public static int heavenly_stems_jia = 2131886368;
  
  public static int heavenly_stems_ren = 2131886369;
  
  public static int heavenly_stems_wu = 2131886370;
  
  public static int heavenly_stems_xin = 2131886371;
  
  public static int heavenly_stems_yi = 2131886372;
  
  /**
   * The gap from 2131886372 to 2131886547 is the widest in the file, 174 values with no field
   * here.
   */
  public static int midnight = 2131886547;
  
  public static int miuix_access_state_desc = 2131886548;
  
  /**
   * monday's three ids, 2131886609 to 2131886611, come directly before the month_ block.
   */
  public static int monday = 2131886609;
  
  public static int monday_short = 2131886610;
  
  public static int monday_shortest = 2131886611;
  
  /**
   * The 36 month_ fields fill 2131886612 to 2131886647 as twelve triples of plain, _short and
   * _shortest. Months follow name order, so april is first and september is last.
   */
  public static int month_april = 2131886612;
  
  public static int month_april_short = 2131886613;
  
  public static int month_april_shortest = 2131886614;
  
  public static int month_august = 2131886615;
  
  public static int month_august_short = 2131886616;
  
  public static int month_august_shortest = 2131886617;
  
  public static int month_december = 2131886618;
  
  public static int month_december_short = 2131886619;
  
  public static int month_december_shortest = 2131886620;
  
  public static int month_february = 2131886621;
  
  public static int month_february_short = 2131886622;
  
  public static int month_february_shortest = 2131886623;
  
  public static int month_january = 2131886624;
  
  public static int month_january_short = 2131886625;
  
  public static int month_january_shortest = 2131886626;
  
  public static int month_july = 2131886627;
  
  public static int month_july_short = 2131886628;
  
  public static int month_july_shortest = 2131886629;
  
  public static int month_june = 2131886630;
  
  public static int month_june_short = 2131886631;
  
  public static int month_june_shortest = 2131886632;
  
  public static int month_march = 2131886633;
  
  public static int month_march_short = 2131886634;
  
  public static int month_march_shortest = 2131886635;
  
  public static int month_may = 2131886636;
  
  public static int month_may_short = 2131886637;
  
  public static int month_may_shortest = 2131886638;
  
  public static int month_november = 2131886639;
  
  public static int month_november_short = 2131886640;
  
  public static int month_november_shortest = 2131886641;
  
  public static int month_october = 2131886642;
  
  public static int month_october_short = 2131886643;
  
  public static int month_october_shortest = 2131886644;
  
  public static int month_september = 2131886645;
  
  public static int month_september_short = 2131886646;
  
  public static int month_september_shortest = 2131886647;
  
  /**
   * Between morning (2131886649) and night (2131886714) there is a gap of 64 values.
   */
  public static int morning = 2131886649;
  
  public static int night = 2131886714;
  
  public static int noon = 2131886715;
  
  /**
   * pm (2131886747) sits far from am (2131886130) because the two are placed only by their names.
   */
  public static int pm = 2131886747;
  
  /**
   * saturday's triple is 2131886759 to 2131886761, and the next field, at 2131886762, follows it
   * directly.
   */
  public static int saturday = 2131886759;
  
  public static int saturday_short = 2131886760;
  
  public static int saturday_shortest = 2131886761;
  
  public static int search_menu_title = 2131886762;
  
  /**
   * The 24 solar_term_ fields fill 2131886806 to 2131886829 in alphabetical name order, not in
   * seasonal order.
   */
  public static int solar_term_autumn_begins = 2131886806;
  
  public static int solar_term_autumn_equinox = 2131886807;
  
  public static int solar_term_clear_and_bright = 2131886808;
  
  public static int solar_term_cold_dews = 2131886809;
  
  public static int solar_term_grain_buds = 2131886810;
  
  public static int solar_term_grain_in_ear = 2131886811;
  
  public static int solar_term_grain_rain = 2131886812;
  
  public static int solar_term_great_cold = 2131886813;
  
  public static int solar_term_great_heat = 2131886814;
  
  public static int solar_term_heavy_snow = 2131886815;
  
  public static int solar_term_hoar_frost_falls = 2131886816;
  
  public static int solar_term_insects_awaken = 2131886817;
  
  public static int solar_term_light_snow = 2131886818;
  
  public static int solar_term_slight_cold = 2131886819;
  
  public static int solar_term_slight_heat = 2131886820;
  
  public static int solar_term_spring_begins = 2131886821;
  
  public static int solar_term_stopping_the_heat = 2131886822;
  
  public static int solar_term_summer_begins = 2131886823;
  
  public static int solar_term_summer_solstice = 2131886824;
  
  public static int solar_term_the_rains = 2131886825;
  
  public static int solar_term_vernal_equinox = 2131886826;
  
  public static int solar_term_white_dews = 2131886827;
  
  public static int solar_term_winter_begins = 2131886828;
  
  public static int solar_term_winter_solstice = 2131886829;
  
  /**
   * This entry, 2131886831, lies between the solar_term_ block and sunday, with single-value gaps
   * on both sides.
   */
  public static int status_bar_notification_info_overflow = 2131886831;
  
  /**
   * The sunday, thursday, tuesday and wednesday triples each keep the plain, _short, _shortest
   * order on consecutive values.
   */
  public static int sunday = 2131886835;
  
  public static int sunday_short = 2131886836;
  
  public static int sunday_shortest = 2131886837;
  
  public static int thursday = 2131886889;
  
  public static int thursday_short = 2131886890;
  
  public static int thursday_shortest = 2131886891;
  
  /**
   * The two time_picker_label_ fields are consecutive, 2131886893 and 2131886894, matching the
   * three date_picker_label_ fields earlier.
   */
  public static int time_picker_label_hour = 2131886893;
  
  public static int time_picker_label_minute = 2131886894;
  
  /**
   * tomorrow (2131886896) and yesterday (2131887002) are far apart because only name order places
   * them.
   */
  public static int tomorrow = 2131886896;
  
  public static int tuesday = 2131886930;
  
  public static int tuesday_short = 2131886931;
  
  public static int tuesday_shortest = 2131886932;
  
  public static int wednesday = 2131886996;
  
  public static int wednesday_short = 2131886997;
  
  public static int wednesday_shortest = 2131886998;
  
  /**
   * Last and largest id in the class, 2131887002, which keeps the strictly increasing order from
   * the first field.
   */
  public static int yesterday = 2131887002;
}
