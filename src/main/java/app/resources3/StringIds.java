/*
 * Maps string resource names to integer ids as public static int fields on an abstract class, so
 * the fields are used only as static members; no methods or shared logic connect them. Every value
 * begins with 0x7f12, and read top to bottom each id is larger than the one before while the names
 * follow plain character order. Some values between neighbouring entries are skipped, so the ids
 * are not a dense range. The fields are not final, so they are not compile-time constants: they
 * cannot serve as switch case labels, and an assignment anywhere changes the id every later reader
 * sees.
 */
package app.resources3;

/**
 * String resource ids.
 */
public abstract class StringIds {
    /**
     * This first block of 27 ids runs without gaps from 0x7f120000 to 0x7f12001a. Each name here
     * is one more than the entry above it, so the order of these lines is the order of their ids.
     */
    public static int abc_action_bar_home_description = 0x7f120000;
    public static int abc_action_bar_up_description = 0x7f120001;
    public static int abc_action_menu_overflow_description = 0x7f120002;
    public static int abc_action_mode_done = 0x7f120003;
    public static int abc_activity_chooser_view_see_all = 0x7f120004;
    public static int abc_activitychooserview_choose_application = 0x7f120005;
    public static int abc_capital_off = 0x7f120006;
    public static int abc_capital_on = 0x7f120007;
    public static int abc_menu_alt_shortcut_label = 0x7f120008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f120009;
    public static int abc_menu_delete_shortcut_label = 0x7f12000a;
    public static int abc_menu_enter_shortcut_label = 0x7f12000b;
    public static int abc_menu_function_shortcut_label = 0x7f12000c;
    public static int abc_menu_meta_shortcut_label = 0x7f12000d;
    public static int abc_menu_shift_shortcut_label = 0x7f12000e;
    public static int abc_menu_space_shortcut_label = 0x7f12000f;
    public static int abc_menu_sym_shortcut_label = 0x7f120010;
    public static int abc_prepend_shortcut_label = 0x7f120011;
    public static int abc_search_hint = 0x7f120012;
    public static int abc_searchview_description_clear = 0x7f120013;
    public static int abc_searchview_description_query = 0x7f120014;
    public static int abc_searchview_description_search = 0x7f120015;
    public static int abc_searchview_description_submit = 0x7f120016;
    public static int abc_searchview_description_voice = 0x7f120017;
    public static int abc_shareactionprovider_share_with = 0x7f120018;
    public static int abc_shareactionprovider_share_with_application = 0x7f120019;
    public static int abc_toolbar_collapse_description = 0x7f12001a;
    /**
     * The sequence jumps here: the previous id is 0x7f12001a, and this one is 0x7f120024. The nine
     * values 0x7f12001b through 0x7f120023 belong to no field in this class. Code that walks a
     * range of ids must not assume every value in the range names one of these strings.
     */
    public static int actionbar_button_up_description = 0x7f120024;
    /**
     * Words for parts of the day (afternoon, am, early_morning, evening, midnight, morning, night,
     * noon, pm) are scattered through the class because placement follows the name, not the hour.
     * Their ids therefore say nothing about time order.
     */
    public static int afternoon = 0x7f120025;
    public static int am = 0x7f120032;
    /**
     * Day names sort as text, not as numbers. chinese_day_10 through chinese_day_19 sit between
     * chinese_day_1 and chinese_day_2. So chinese_day_1 is 0x7f120056 and chinese_day_2 is
     * 0x7f120061, not 0x7f120057. Picking the id for day n by adding n to a base id gives the
     * wrong string. For example, 0x7f120056 + 1 is chinese_day_10.
     */
    public static int chinese_day_1 = 0x7f120056;
    public static int chinese_day_10 = 0x7f120057;
    public static int chinese_day_11 = 0x7f120058;
    public static int chinese_day_12 = 0x7f120059;
    public static int chinese_day_13 = 0x7f12005a;
    public static int chinese_day_14 = 0x7f12005b;
    public static int chinese_day_15 = 0x7f12005c;
    public static int chinese_day_16 = 0x7f12005d;
    public static int chinese_day_17 = 0x7f12005e;
    public static int chinese_day_18 = 0x7f12005f;
    public static int chinese_day_19 = 0x7f120060;
    public static int chinese_day_2 = 0x7f120061;
    public static int chinese_day_20 = 0x7f120062;
    public static int chinese_day_21 = 0x7f120063;
    public static int chinese_day_22 = 0x7f120064;
    public static int chinese_day_23 = 0x7f120065;
    public static int chinese_day_24 = 0x7f120066;
    public static int chinese_day_25 = 0x7f120067;
    public static int chinese_day_26 = 0x7f120068;
    public static int chinese_day_27 = 0x7f120069;
    public static int chinese_day_28 = 0x7f12006a;
    public static int chinese_day_29 = 0x7f12006b;
    public static int chinese_day_3 = 0x7f12006c;
    public static int chinese_day_30 = 0x7f12006d;
    public static int chinese_day_4 = 0x7f12006e;
    public static int chinese_day_5 = 0x7f12006f;
    public static int chinese_day_6 = 0x7f120070;
    public static int chinese_day_7 = 0x7f120071;
    public static int chinese_day_8 = 0x7f120072;
    public static int chinese_day_9 = 0x7f120073;
    /**
     * chinese_day_elementary sorts after chinese_day_9 because a letter orders after a digit. That
     * makes it the last id of this run, 0x7f120074.
     */
    public static int chinese_day_elementary = 0x7f120074;
    /**
     * Digits are ordered by their English word, so the run starts at eight and ends at zero
     * (0x7f12007f). Arithmetic on the digit value fails here. The id after chinese_digit_one
     * (0x7f120079) is chinese_digit_seven (0x7f12007a), not two. Any conversion from a digit to
     * its id needs an explicit lookup table.
     */
    public static int chinese_digit_eight = 0x7f120075;
    public static int chinese_digit_five = 0x7f120076;
    public static int chinese_digit_four = 0x7f120077;
    public static int chinese_digit_nine = 0x7f120078;
    public static int chinese_digit_one = 0x7f120079;
    public static int chinese_digit_seven = 0x7f12007a;
    public static int chinese_digit_six = 0x7f12007b;
    public static int chinese_digit_ten = 0x7f12007c;
    public static int chinese_digit_three = 0x7f12007d;
    public static int chinese_digit_two = 0x7f12007e;
    public static int chinese_digit_zero = 0x7f12007f;
    public static int chinese_leap = 0x7f120080;
    public static int chinese_month = 0x7f120081;
    /**
     * Month names sort alphabetically by their English word: april is first at 0x7f120082 and
     * september is last at 0x7f12008d. Calendar position cannot be derived from the id offset.
     * january sits at offset 4 from april, not at offset 0.
     */
    public static int chinese_month_april = 0x7f120082;
    public static int chinese_month_august = 0x7f120083;
    public static int chinese_month_december = 0x7f120084;
    public static int chinese_month_february = 0x7f120085;
    public static int chinese_month_january = 0x7f120086;
    public static int chinese_month_july = 0x7f120087;
    public static int chinese_month_june = 0x7f120088;
    public static int chinese_month_march = 0x7f120089;
    public static int chinese_month_may = 0x7f12008a;
    public static int chinese_month_november = 0x7f12008b;
    public static int chinese_month_october = 0x7f12008c;
    public static int chinese_month_september = 0x7f12008d;
    /**
     * The twelve animal names also follow English alphabetical order, from chicken at 0x7f12008e
     * to tiger at 0x7f120099. Cycle position cannot be read from the id. A mapping from a year or
     * cycle index needs its own ordered list of these fields.
     */
    public static int chinese_symbol_animals_chicken = 0x7f12008e;
    public static int chinese_symbol_animals_cow = 0x7f12008f;
    public static int chinese_symbol_animals_dog = 0x7f120090;
    public static int chinese_symbol_animals_dragon = 0x7f120091;
    public static int chinese_symbol_animals_horse = 0x7f120092;
    public static int chinese_symbol_animals_monkey = 0x7f120093;
    public static int chinese_symbol_animals_mouse = 0x7f120094;
    public static int chinese_symbol_animals_pig = 0x7f120095;
    public static int chinese_symbol_animals_rabbit = 0x7f120096;
    public static int chinese_symbol_animals_sheep = 0x7f120097;
    public static int chinese_symbol_animals_snake = 0x7f120098;
    public static int chinese_symbol_animals_tiger = 0x7f120099;
    /**
     * The gap before this entry is one value: 0x7f12009a, between tiger at 0x7f120099 and this
     * field, has no name here.
     */
    public static int clearable_edittext_clear_description = 0x7f12009b;
    public static int close = 0x7f12009c;
    /**
     * The three picker labels for day, month and year take consecutive ids, in alphabetical rather
     * than display order.
     */
    public static int date_picker_label_day = 0x7f1200a1;
    public static int date_picker_label_month = 0x7f1200a2;
    public static int date_picker_label_year = 0x7f1200a3;
    public static int date_picker_lunar = 0x7f1200a4;
    public static int date_time_picker_dialog_title = 0x7f1200a5;
    public static int early_morning = 0x7f1200af;
    /**
     * The twelve branch names run alphabetically by romanized spelling, from chen to zi
     * (0x7f1200b0 to 0x7f1200bb). As with the animals, traditional cycle order must come from an
     * explicit table, not from id offsets.
     */
    public static int earthly_branches_chen = 0x7f1200b0;
    public static int earthly_branches_chou = 0x7f1200b1;
    public static int earthly_branches_hai = 0x7f1200b2;
    public static int earthly_branches_mao = 0x7f1200b3;
    public static int earthly_branches_shen = 0x7f1200b4;
    public static int earthly_branches_si = 0x7f1200b5;
    public static int earthly_branches_wei = 0x7f1200b6;
    public static int earthly_branches_wu = 0x7f1200b7;
    public static int earthly_branches_xu = 0x7f1200b8;
    public static int earthly_branches_yin = 0x7f1200b9;
    public static int earthly_branches_you = 0x7f1200ba;
    public static int earthly_branches_zi = 0x7f1200bb;
    /**
     * empty and the two eras entries are separated by skipped values. empty is 0x7f1200c1 and
     * eras_ad is 0x7f1200c3, so 0x7f1200c2 is unassigned here.
     */
    public static int empty = 0x7f1200c1;
    public static int eras_ad = 0x7f1200c3;
    public static int eras_bc = 0x7f1200c4;
    public static int evening = 0x7f1200c7;
    /**
     * The format ids form one gap-free run of 52 values, from 0x7f1200d1 to 0x7f120104. Because
     * the run is sorted by name, related patterns such as the numeric, short and long forms of a
     * date are interleaved rather than grouped by style.
     */
    public static int fmt_chinese_date = 0x7f1200d1;
    public static int fmt_date = 0x7f1200d2;
    public static int fmt_date_day = 0x7f1200d3;
    public static int fmt_date_long_month = 0x7f1200d4;
    public static int fmt_date_long_month_day = 0x7f1200d5;
    public static int fmt_date_long_year_month = 0x7f1200d6;
    public static int fmt_date_long_year_month_day = 0x7f1200d7;
    public static int fmt_date_numeric_day = 0x7f1200d8;
    public static int fmt_date_numeric_month = 0x7f1200d9;
    public static int fmt_date_numeric_month_day = 0x7f1200da;
    public static int fmt_date_numeric_year = 0x7f1200db;
    public static int fmt_date_numeric_year_month = 0x7f1200dc;
    public static int fmt_date_numeric_year_month_day = 0x7f1200dd;
    public static int fmt_date_short_month = 0x7f1200de;
    public static int fmt_date_short_month_day = 0x7f1200df;
    public static int fmt_date_short_year_month = 0x7f1200e0;
    public static int fmt_date_short_year_month_day = 0x7f1200e1;
    public static int fmt_date_time = 0x7f1200e2;
    public static int fmt_date_time_timezone = 0x7f1200e3;
    public static int fmt_date_timezone = 0x7f1200e4;
    public static int fmt_date_year = 0x7f1200e5;
    /**
     * The time formats sort digits before letters, so all 12hour variants come first, then the
     * 24hour ones, then millis, minute and second. Within the 12hour set, each _pm name follows
     * its plain form because the suffix extends the name.
     */
    public static int fmt_time = 0x7f1200e6;
    public static int fmt_time_12hour = 0x7f1200e7;
    public static int fmt_time_12hour_minute = 0x7f1200e8;
    public static int fmt_time_12hour_minute_pm = 0x7f1200e9;
    public static int fmt_time_12hour_minute_second = 0x7f1200ea;
    public static int fmt_time_12hour_minute_second_millis = 0x7f1200eb;
    public static int fmt_time_12hour_minute_second_millis_pm = 0x7f1200ec;
    public static int fmt_time_12hour_minute_second_pm = 0x7f1200ed;
    public static int fmt_time_12hour_pm = 0x7f1200ee;
    public static int fmt_time_24hour = 0x7f1200ef;
    public static int fmt_time_24hour_minute = 0x7f1200f0;
    public static int fmt_time_24hour_minute_second = 0x7f1200f1;
    public static int fmt_time_24hour_minute_second_millis = 0x7f1200f2;
    public static int fmt_time_millis = 0x7f1200f3;
    public static int fmt_time_minute = 0x7f1200f4;
    public static int fmt_time_minute_second = 0x7f1200f5;
    public static int fmt_time_minute_second_millis = 0x7f1200f6;
    public static int fmt_time_second = 0x7f1200f7;
    public static int fmt_time_second_millis = 0x7f1200f8;
    public static int fmt_time_timezone = 0x7f1200f9;
    public static int fmt_timezone = 0x7f1200fa;
    public static int fmt_weekday = 0x7f1200fb;
    public static int fmt_weekday_date = 0x7f1200fc;
    public static int fmt_weekday_date_time = 0x7f1200fd;
    public static int fmt_weekday_date_time_timezone = 0x7f1200fe;
    public static int fmt_weekday_date_timezone = 0x7f1200ff;
    public static int fmt_weekday_long = 0x7f120100;
    public static int fmt_weekday_short = 0x7f120101;
    public static int fmt_weekday_time = 0x7f120102;
    public static int fmt_weekday_time_timezone = 0x7f120103;
    public static int fmt_weekday_timezone = 0x7f120104;
    /**
     * Each weekday has three ids in a row: full, short and shortest. For friday these are
     * 0x7f120105, 0x7f120106 and 0x7f120107. This step of one holds for every weekday and month
     * listed. Still, the days themselves are spread across the class by name, so only the offset
     * within one day follows a rule.
     */
    public static int friday = 0x7f120105;
    public static int friday_short = 0x7f120106;
    public static int friday_shortest = 0x7f120107;
    /**
     * A gap of 19 values precedes this entry: friday_shortest is 0x7f120107 and this field is
     * 0x7f12011b. The ten stem names then run alphabetically by romanized spelling without further
     * gaps.
     */
    public static int heavenly_stems_bing = 0x7f12011b;
    public static int heavenly_stems_ding = 0x7f12011c;
    public static int heavenly_stems_geng = 0x7f12011d;
    public static int heavenly_stems_gui = 0x7f12011e;
    public static int heavenly_stems_ji = 0x7f12011f;
    public static int heavenly_stems_jia = 0x7f120120;
    public static int heavenly_stems_ren = 0x7f120121;
    public static int heavenly_stems_wu = 0x7f120122;
    public static int heavenly_stems_xin = 0x7f120123;
    public static int heavenly_stems_yi = 0x7f120124;
    /**
     * The largest skip in the class is here, from 0x7f120124 to 0x7f1201d3. Ids in between are not
     * declared in this class.
     */
    public static int midnight = 0x7f1201d3;
    /**
     * These ids, together with the appcompat entries below, run without gaps from 0x7f1201d4 to
     * 0x7f1201e4. Within them, action_mode names come before actionbar because an underscore sorts
     * before a lowercase letter.
     */
    public static int miuix_access_state_desc = 0x7f1201d4;
    public static int miuix_alphabet_indexer_name = 0x7f1201d5;
    public static int miuix_appcompat_action_mode_deselect_all = 0x7f1201d6;
    public static int miuix_appcompat_action_mode_select_all = 0x7f1201d7;
    public static int miuix_appcompat_action_mode_title_empty = 0x7f1201d8;
    public static int miuix_appcompat_actionbar_immersion_button_more_description = 0x7f1201d9;
    public static int miuix_appcompat_cancel_description = 0x7f1201da;
    public static int miuix_appcompat_confirm_description = 0x7f1201db;
    public static int miuix_appcompat_delete_description = 0x7f1201dc;
    public static int miuix_appcompat_deselect_all = 0x7f1201dd;
    public static int miuix_appcompat_deselect_all_description = 0x7f1201de;
    public static int miuix_appcompat_edit = 0x7f1201df;
    public static int miuix_appcompat_search_action_mode_cancel = 0x7f1201e0;
    public static int miuix_appcompat_search_input_description = 0x7f1201e1;
    public static int miuix_appcompat_select_all = 0x7f1201e2;
    public static int miuix_appcompat_select_all_description = 0x7f1201e3;
    public static int miuix_appcompat_select_item = 0x7f1201e4;
    /**
     * The ids jump again here, from 0x7f1201e4 to 0x7f1201ff.
     */
    public static int miuix_indexer_collect = 0x7f1201ff;
    public static int miuix_indexer_selected = 0x7f120200;
    /**
     * The eight tracking labels take consecutive ids 0x7f120201 to 0x7f120208. They are sorted by
     * their suffix text, not by the order in which a refresh would pass through them.
     */
    public static int miuix_sbl_tracking_progress_labe_pull_to_refresh = 0x7f120201;
    public static int miuix_sbl_tracking_progress_labe_refreshed = 0x7f120202;
    public static int miuix_sbl_tracking_progress_labe_refreshing = 0x7f120203;
    public static int miuix_sbl_tracking_progress_labe_release_to_refresh = 0x7f120204;
    public static int miuix_sbl_tracking_progress_labe_up_nodata = 0x7f120205;
    public static int miuix_sbl_tracking_progress_labe_up_none = 0x7f120206;
    public static int miuix_sbl_tracking_progress_labe_up_refresh = 0x7f120207;
    public static int miuix_sbl_tracking_progress_labe_up_refresh_fail = 0x7f120208;
    /**
     * The month ids below follow the same three-per-entry pattern as the weekdays. month_april is
     * 0x7f120214, its short form is 0x7f120215, and its shortest form is 0x7f120216. The months
     * themselves are again in alphabetical order.
     */
    public static int monday = 0x7f120211;
    public static int monday_short = 0x7f120212;
    public static int monday_shortest = 0x7f120213;
    public static int month_april = 0x7f120214;
    public static int month_april_short = 0x7f120215;
    public static int month_april_shortest = 0x7f120216;
    public static int month_august = 0x7f120217;
    public static int month_august_short = 0x7f120218;
    public static int month_august_shortest = 0x7f120219;
    public static int month_december = 0x7f12021a;
    public static int month_december_short = 0x7f12021b;
    public static int month_december_shortest = 0x7f12021c;
    public static int month_february = 0x7f12021d;
    public static int month_february_short = 0x7f12021e;
    public static int month_february_shortest = 0x7f12021f;
    public static int month_january = 0x7f120220;
    public static int month_january_short = 0x7f120221;
    public static int month_january_shortest = 0x7f120222;
    public static int month_july = 0x7f120223;
    public static int month_july_short = 0x7f120224;
    public static int month_july_shortest = 0x7f120225;
    public static int month_june = 0x7f120226;
    public static int month_june_short = 0x7f120227;
    public static int month_june_shortest = 0x7f120228;
    public static int month_march = 0x7f120229;
    public static int month_march_short = 0x7f12022a;
    public static int month_march_shortest = 0x7f12022b;
    public static int month_may = 0x7f12022c;
    public static int month_may_short = 0x7f12022d;
    public static int month_may_shortest = 0x7f12022e;
    public static int month_november = 0x7f12022f;
    public static int month_november_short = 0x7f120230;
    public static int month_november_shortest = 0x7f120231;
    public static int month_october = 0x7f120232;
    public static int month_october_short = 0x7f120233;
    public static int month_october_shortest = 0x7f120234;
    public static int month_september = 0x7f120235;
    public static int month_september_short = 0x7f120236;
    public static int month_september_shortest = 0x7f120237;
    /**
     * more sorts before morning because the character e is lower than n at their fourth letter.
     * That places the two as neighbours, 0x7f120238 and 0x7f120239.
     */
    public static int more = 0x7f120238;
    public static int morning = 0x7f120239;
    /**
     * A gap of 64 values lies between morning at 0x7f120239 and night at 0x7f12027a.
     */
    public static int night = 0x7f12027a;
    public static int noon = 0x7f12027b;
    public static int pm = 0x7f12029b;
    public static int saturday = 0x7f1202a7;
    public static int saturday_short = 0x7f1202a8;
    public static int saturday_shortest = 0x7f1202a9;
    public static int search_menu_title = 0x7f1202aa;
    public static int send = 0x7f1202af;
    /**
     * The 24 term names run without gaps from 0x7f1202d6 to 0x7f1202ed, sorted by their English
     * phrase. Seasonal order cannot be recovered from the ids. For example, spring_begins sits at
     * 0x7f1202e5, after several summer and winter terms' neighbours.
     */
    public static int solar_term_autumn_begins = 0x7f1202d6;
    public static int solar_term_autumn_equinox = 0x7f1202d7;
    public static int solar_term_clear_and_bright = 0x7f1202d8;
    public static int solar_term_cold_dews = 0x7f1202d9;
    public static int solar_term_grain_buds = 0x7f1202da;
    public static int solar_term_grain_in_ear = 0x7f1202db;
    public static int solar_term_grain_rain = 0x7f1202dc;
    public static int solar_term_great_cold = 0x7f1202dd;
    public static int solar_term_great_heat = 0x7f1202de;
    public static int solar_term_heavy_snow = 0x7f1202df;
    public static int solar_term_hoar_frost_falls = 0x7f1202e0;
    public static int solar_term_insects_awaken = 0x7f1202e1;
    public static int solar_term_light_snow = 0x7f1202e2;
    public static int solar_term_slight_cold = 0x7f1202e3;
    public static int solar_term_slight_heat = 0x7f1202e4;
    public static int solar_term_spring_begins = 0x7f1202e5;
    public static int solar_term_stopping_the_heat = 0x7f1202e6;
    public static int solar_term_summer_begins = 0x7f1202e7;
    public static int solar_term_summer_solstice = 0x7f1202e8;
    public static int solar_term_the_rains = 0x7f1202e9;
    public static int solar_term_vernal_equinox = 0x7f1202ea;
    public static int solar_term_white_dews = 0x7f1202eb;
    public static int solar_term_winter_begins = 0x7f1202ec;
    public static int solar_term_winter_solstice = 0x7f1202ed;
    /**
     * This single entry stands between the solar terms and sunday, with skipped values on both
     * sides: 0x7f1202ee before it, and 0x7f1202f0 to 0x7f1202f2 after it.
     */
    public static int status_bar_notification_info_overflow = 0x7f1202ef;
    public static int sunday = 0x7f1202f3;
    public static int sunday_short = 0x7f1202f4;
    public static int sunday_shortest = 0x7f1202f5;
    /**
     * The 40 festival and holiday names take consecutive ids 0x7f120301 to 0x7f120328, all sharing
     * the the_ prefix. Because they sort as text, numbered days such as the_second_day and
     * the_seventh_day fall wherever their words place them, not in counting order.
     */
    public static int the_anniversary_of_lifting_martial_law = 0x7f120301;
    public static int the_anti_aggression_day = 0x7f120302;
    public static int the_arbor_day = 0x7f120303;
    public static int the_armed_forces_day = 0x7f120304;
    public static int the_armys_day = 0x7f120305;
    public static int the_childrens_day = 0x7f120306;
    public static int the_chinese_youth_day = 0x7f120307;
    public static int the_christmas_day = 0x7f120308;
    public static int the_double_ninth_festival = 0x7f120309;
    public static int the_dragon_boat_festival = 0x7f12030a;
    public static int the_easter_day = 0x7f12030b;
    public static int the_eve_of_the_spring_festival = 0x7f12030c;
    public static int the_fifth_day = 0x7f12030d;
    public static int the_fools_day = 0x7f12030e;
    public static int the_forth_day = 0x7f12030f;
    public static int the_hksar_establishment_day = 0x7f120310;
    public static int the_international_womens_day = 0x7f120311;
    public static int the_laba_festival = 0x7f120312;
    public static int the_labour_day = 0x7f120313;
    public static int the_lantern_festival = 0x7f120314;
    public static int the_mid_autumn_festival = 0x7f120315;
    public static int the_national_day = 0x7f120316;
    public static int the_national_father_day = 0x7f120317;
    public static int the_new_years_day = 0x7f120318;
    public static int the_night_of_sevens = 0x7f120319;
    public static int the_partys_day = 0x7f12031a;
    public static int the_peace_day = 0x7f12031b;
    public static int the_retrocession_day = 0x7f12031c;
    public static int the_second_day = 0x7f12031d;
    public static int the_seventh_day = 0x7f12031e;
    public static int the_sixth_day = 0x7f12031f;
    public static int the_spirit_festival = 0x7f120320;
    public static int the_spring_festival = 0x7f120321;
    public static int the_teachers_day = 0x7f120322;
    public static int the_third_day = 0x7f120323;
    public static int the_tw_childrens_day = 0x7f120324;
    public static int the_tw_youth_day = 0x7f120325;
    public static int the_united_nations_day = 0x7f120326;
    public static int the_valentines_day = 0x7f120327;
    public static int the_water_lantern_festival = 0x7f120328;
    public static int thursday = 0x7f120329;
    public static int thursday_short = 0x7f12032a;
    public static int thursday_shortest = 0x7f12032b;
    /**
     * The time picker title and its two labels are consecutive, 0x7f12032c to 0x7f12032e. They sit
     * next to the date-relative words that follow because of the shared leading letter.
     */
    public static int time_picker_dialog_title = 0x7f12032c;
    public static int time_picker_label_hour = 0x7f12032d;
    public static int time_picker_label_minute = 0x7f12032e;
    /**
     * today and tomorrow are adjacent (0x7f12032f and 0x7f120330), while yesterday lands at the
     * very end of the class. Relative-day ids cannot be computed from one another.
     */
    public static int today = 0x7f12032f;
    public static int tomorrow = 0x7f120330;
    public static int tuesday = 0x7f120352;
    public static int tuesday_short = 0x7f120353;
    public static int tuesday_shortest = 0x7f120354;
    public static int wednesday = 0x7f120394;
    public static int wednesday_short = 0x7f120395;
    public static int wednesday_shortest = 0x7f120396;
    /**
     * This is the highest id declared here, 0x7f12039a. The entries above always stay below it
     * because every earlier field sorts before this name.
     */
    public static int yesterday = 0x7f12039a;
}
