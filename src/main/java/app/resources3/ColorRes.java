/*
 * Defines a flat table of named int color identifiers, each a public static field of an abstract
 * class, so other code reads them as ColorRes.name without creating an instance. There are no
 * methods and no logic; the only shared state is the 873 fields themselves. They take their values
 * when the class is initialized and, not being final, can be read or overwritten by any code that
 * sees this public class. The values carry the same upper sixteen bits, 0x7f06, and rise in
 * declaration order, so no two names share an identifier. Turning an identifier into an actual
 * color is left to whatever code receives these ints.
 */
package app.resources3;

/**
 * Declared abstract with no constructor written, so the compiler supplies an implicit one and new
 * ColorRes() is rejected, though a subclass could still be declared. Every member is static, so a
 * subclass would gain no storage of its own, and ColorRes.x and a subclass's x name the same
 * variable. The fields are not final, so they are not compile-time constants. Callers read the
 * current value at run time instead of having it inlined, and none of these names can be a switch
 * case label, which needs a constant expression.
 */
public abstract class ColorRes {

	/**
	 * First and lowest identifier in the table. 0x7f060000 is 127 × 16,777,216 + 6 × 65,536 =
	 * 2,131,099,648, which is below Integer.MAX_VALUE. So this and every later value is a positive
	 * int, and ordinary signed comparisons order them the same way as their hex spelling. The low
	 * sixteen bits, id & 0xFFFF, give 0 here and reach their highest value, 0x777, at the last
	 * field.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

	/**
	 * Paired with the _dark field just above; here the light value is the dark value plus one
	 * (0x7f060000 → 0x7f060001). That adjacency comes only from the two names sorting next to each
	 * other, not from any rule in the code, and several later pairs break it. A light identifier
	 * should be read from its own field rather than computed from the dark one.
	 */
	public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

	public static int abc_btn_colored_borderless_text_material = 0x7f060002;

	public static int abc_btn_colored_text_material = 0x7f060003;

	public static int abc_color_highlight_material = 0x7f060004;

	public static int abc_decor_view_status_guard = 0x7f060005;

	public static int abc_decor_view_status_guard_light = 0x7f060006;

	/**
	 * The hint_foreground pair sits at low parts 7 and 8. Values in this class follow the order of
	 * the names compared character by character. That is why abc_hint_foreground_* comes after
	 * abc_decor_view_status_guard_light (6) and before abc_primary_text_* (9 onward).
	 */
	public static int abc_hint_foreground_material_dark = 0x7f060007;

	public static int abc_hint_foreground_material_light = 0x7f060008;

	public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

	public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

	public static int abc_primary_text_material_dark = 0x7f06000b;

	public static int abc_primary_text_material_light = 0x7f06000c;

	/**
	 * The base name abc_search_url_text (0x0d) and its _normal, _pressed and _selected forms
	 * (0x0e, 0x0f, 0x10) take four consecutive values only because their names sort together.
	 * Nothing links them: changing one value does not move the others, and code that needs a
	 * particular form has to name that form's field.
	 */
	public static int abc_search_url_text = 0x7f06000d;

	public static int abc_search_url_text_normal = 0x7f06000e;

	public static int abc_search_url_text_pressed = 0x7f06000f;

	public static int abc_search_url_text_selected = 0x7f060010;

	public static int abc_secondary_text_material_dark = 0x7f060011;

	public static int abc_secondary_text_material_light = 0x7f060012;

	public static int abc_tint_btn_checkable = 0x7f060013;

	public static int abc_tint_default = 0x7f060014;

	public static int abc_tint_edittext = 0x7f060015;

	public static int abc_tint_seek_thumb = 0x7f060016;

	public static int abc_tint_spinner = 0x7f060017;

	/**
	 * Last identifier before the first gap: this field holds low part 0x18 (24) and the next
	 * declared field holds 0x1a (26). No field in this class carries 0x7f060019, so stepping
	 * through the table by adding one to an identifier would reach a value that no name here maps
	 * to.
	 */
	public static int abc_tint_switch_track = 0x7f060018;

	/**
	 * Worked example of why a field's position does not give its value. The 25 fields above hold
	 * 0x00 through 0x18, so this is the 26th field (index 25). Its low part is nonetheless 0x1a =
	 * 26, one past its index, because 0x19 is skipped. Full value: 2,131,099,648 + 26 =
	 * 2,131,099,674.
	 */
	public static int accent_material_dark = 0x7f06001a;

	public static int accent_material_light = 0x7f06001b;

	/**
	 * The two androidx_core_ names sort after accent_material_* and before background_*, and their
	 * values (0x1c, 0x1d) fall in that same place. A prefix therefore gets no value range of its
	 * own; placement is decided by the whole name.
	 */
	public static int androidx_core_ripple_material_light = 0x7f06001c;

	public static int androidx_core_secondary_text_default_material_light = 0x7f06001d;

	public static int background_floating_material_dark = 0x7f06001e;

	public static int background_floating_material_light = 0x7f06001f;

	/**
	 * background_material_dark/light (0x20, 0x21) come after background_floating_material_* (0x1e,
	 * 0x1f) because 'f' sorts before 'm' after the shared background_ prefix. The two similar
	 * names map to identifiers that differ by two. Swapping them in caller code would still
	 * compile, since both are plain ints.
	 */
	public static int background_material_dark = 0x7f060020;

	public static int background_material_light = 0x7f060021;

	public static int bright_foreground_disabled_material_dark = 0x7f060022;

	public static int bright_foreground_disabled_material_light = 0x7f060023;

	public static int bright_foreground_inverse_material_dark = 0x7f060024;

	public static int bright_foreground_inverse_material_light = 0x7f060025;

	public static int bright_foreground_material_dark = 0x7f060026;

	public static int bright_foreground_material_light = 0x7f060027;

	/**
	 * button_material_light at 0x29 is the last value of the first dense run, which covers 0x00 to
	 * 0x29 except 0x19; the next field jumps to 0x56.
	 */
	public static int button_material_dark = 0x7f060028;

	public static int button_material_light = 0x7f060029;

	/**
	 * The second run starts here at 0x56 after the jump from 0x29. No field in this class holds
	 * any of the 0x56 − 0x2a = 44 low values from 0x2a through 0x55. This run of ten fields ends
	 * at 0x5f.
	 */
	public static int dim_foreground_disabled_material_dark = 0x7f060056;

	public static int dim_foreground_disabled_material_light = 0x7f060057;

	public static int dim_foreground_material_dark = 0x7f060058;

	public static int dim_foreground_material_light = 0x7f060059;

	public static int error_color_material_dark = 0x7f06005a;

	public static int error_color_material_light = 0x7f06005b;

	public static int foreground_material_dark = 0x7f06005c;

	public static int foreground_material_light = 0x7f06005d;

	public static int highlighted_text_material_dark = 0x7f06005e;

	public static int highlighted_text_material_light = 0x7f06005f;

	/**
	 * Third run: material_blue_grey_800, _900 and _950 hold 0x210, 0x211 and 0x212 (0x210 = 528,
	 * full value 2,131,100,176). The deep_teal fields that follow start at 0x214, so 0x213 is
	 * another value no name here maps to.
	 */
	public static int material_blue_grey_800 = 0x7f060210;

	public static int material_blue_grey_900 = 0x7f060211;

	public static int material_blue_grey_950 = 0x7f060212;

	public static int material_deep_teal_200 = 0x7f060214;

	public static int material_deep_teal_500 = 0x7f060215;

	/**
	 * material_grey_100, _300, _50, _600, _800, _850 and _900 take 0x260 through 0x266 in that
	 * order. The digits are compared as characters, not numbers, so grey_50 ('5' after '3') gets
	 * 0x262, above grey_300's 0x261. The size of a value says nothing about the number in the
	 * name.
	 */
	public static int material_grey_100 = 0x7f060260;

	public static int material_grey_300 = 0x7f060261;

	public static int material_grey_50 = 0x7f060262;

	public static int material_grey_600 = 0x7f060263;

	public static int material_grey_800 = 0x7f060264;

	public static int material_grey_850 = 0x7f060265;

	public static int material_grey_900 = 0x7f060266;

	/**
	 * Start of the longest dense run: the miuix_appcompat_ fields occupy 0x2b4 (692) through 0x50e
	 * (1294) with no gaps, which is 1294 − 692 + 1 = 603 values for 603 fields. Because the run is
	 * dense, a new value cannot go between two of these names without reusing a number another
	 * field already holds.
	 */
	public static int miuix_appcompat_accent_color_dark = 0x7f0602b4;

	public static int miuix_appcompat_accent_color_light = 0x7f0602b5;

	public static int miuix_appcompat_action_bar_overlay_mask_color_oled_dark = 0x7f0602b6;

	public static int miuix_appcompat_action_bar_overlay_mask_color_oled_light = 0x7f0602b7;

	public static int miuix_appcompat_action_bar_search_mask_color_dark = 0x7f0602b8;

	public static int miuix_appcompat_action_bar_search_mask_color_light = 0x7f0602b9;

	/**
	 * Eight consecutive values, 0x2ba to 0x2c1, cover four state words (disable, normal, pressed,
	 * selected), each as _dark then _light. The same interleaving recurs for
	 * tab_collapse_text_color_* (0x2c6–0x2cd), tab_text_color_* (0x2d0–0x2d7),
	 * action_button_text_color_* (0x2e3–0x2ea) and action_mode_button_text_color_* (0x2ed–0x2f4).
	 * Within each of these groups, a state's light value is its dark value plus one.
	 */
	public static int miuix_appcompat_action_bar_secondary_tab_color_disable_dark = 0x7f0602ba;

	public static int miuix_appcompat_action_bar_secondary_tab_color_disable_light = 0x7f0602bb;

	public static int miuix_appcompat_action_bar_secondary_tab_color_normal_dark = 0x7f0602bc;

	public static int miuix_appcompat_action_bar_secondary_tab_color_normal_light = 0x7f0602bd;

	public static int miuix_appcompat_action_bar_secondary_tab_color_pressed_dark = 0x7f0602be;

	public static int miuix_appcompat_action_bar_secondary_tab_color_pressed_light = 0x7f0602bf;

	public static int miuix_appcompat_action_bar_secondary_tab_color_selected_dark = 0x7f0602c0;

	public static int miuix_appcompat_action_bar_secondary_tab_color_selected_light = 0x7f0602c1;

	/**
	 * The shorter secondary_tab_text_dark/light names (0x2c2, 0x2c3) follow the eight
	 * secondary_tab_color_ fields because 'c' sorts before 't'. For the same reason, each group's
	 * _text_dark/_text_light pair lands right after its state fields: 0x2ce/0x2cf, 0x2d8/0x2d9,
	 * 0x2eb/0x2ec and 0x2f5/0x2f6.
	 */
	public static int miuix_appcompat_action_bar_secondary_tab_text_dark = 0x7f0602c2;

	public static int miuix_appcompat_action_bar_secondary_tab_text_light = 0x7f0602c3;

	public static int miuix_appcompat_action_bar_subtitle_text_dark = 0x7f0602c4;

	public static int miuix_appcompat_action_bar_subtitle_text_light = 0x7f0602c5;

	public static int miuix_appcompat_action_bar_tab_collapse_text_color_disable_dark = 0x7f0602c6;

	public static int miuix_appcompat_action_bar_tab_collapse_text_color_disable_light = 0x7f0602c7;

	public static int miuix_appcompat_action_bar_tab_collapse_text_color_normal_dark = 0x7f0602c8;

	public static int miuix_appcompat_action_bar_tab_collapse_text_color_normal_light = 0x7f0602c9;

	public static int miuix_appcompat_action_bar_tab_collapse_text_color_pressed_dark = 0x7f0602ca;

	public static int miuix_appcompat_action_bar_tab_collapse_text_color_pressed_light = 0x7f0602cb;

	public static int miuix_appcompat_action_bar_tab_collapse_text_color_selected_dark = 0x7f0602cc;

	public static int miuix_appcompat_action_bar_tab_collapse_text_color_selected_light = 0x7f0602cd;

	public static int miuix_appcompat_action_bar_tab_collapse_text_dark = 0x7f0602ce;

	public static int miuix_appcompat_action_bar_tab_collapse_text_light = 0x7f0602cf;

	public static int miuix_appcompat_action_bar_tab_text_color_disable_dark = 0x7f0602d0;

	public static int miuix_appcompat_action_bar_tab_text_color_disable_light = 0x7f0602d1;

	public static int miuix_appcompat_action_bar_tab_text_color_normal_dark = 0x7f0602d2;

	public static int miuix_appcompat_action_bar_tab_text_color_normal_light = 0x7f0602d3;

	public static int miuix_appcompat_action_bar_tab_text_color_pressed_dark = 0x7f0602d4;

	public static int miuix_appcompat_action_bar_tab_text_color_pressed_light = 0x7f0602d5;

	public static int miuix_appcompat_action_bar_tab_text_color_selected_dark = 0x7f0602d6;

	public static int miuix_appcompat_action_bar_tab_text_color_selected_light = 0x7f0602d7;

	public static int miuix_appcompat_action_bar_tab_text_dark = 0x7f0602d8;

	public static int miuix_appcompat_action_bar_tab_text_light = 0x7f0602d9;

	/**
	 * Only a _light form of this title_settings name is declared in this class. Because
	 * title_settings sorts before title_text, this single field lands at 0x2da, ahead of the
	 * title_text_color group.
	 */
	public static int miuix_appcompat_action_bar_title_settings_text_color_light = 0x7f0602da;

	/**
	 * title_text_color_dark (0x2db) and title_text_color_light (0x2de) are not adjacent. The
	 * _disabled_dark and _disabled_light fields (0x2dc, 0x2dd) sort between them because 'd' comes
	 * before 'l'. Worked check: 0x2de − 0x2db = 3, so computing the light identifier as dark + 1
	 * would give the disabled_dark value here.
	 */
	public static int miuix_appcompat_action_bar_title_text_color_dark = 0x7f0602db;

	public static int miuix_appcompat_action_bar_title_text_color_disabled_dark = 0x7f0602dc;

	public static int miuix_appcompat_action_bar_title_text_color_disabled_light = 0x7f0602dd;

	public static int miuix_appcompat_action_bar_title_text_color_light = 0x7f0602de;

	public static int miuix_appcompat_action_bar_title_text_dark = 0x7f0602df;

	public static int miuix_appcompat_action_bar_title_text_light = 0x7f0602e0;

	public static int miuix_appcompat_action_button_color_normal_dark = 0x7f0602e1;

	/**
	 * action_button_main_color has no dark or light suffix and holds a single identifier, 0x2e2.
	 * It sorts between action_button_color_normal_dark (0x2e1), itself declared without a light
	 * form, and the action_button_text_* fields.
	 */
	public static int miuix_appcompat_action_button_main_color = 0x7f0602e2;

	public static int miuix_appcompat_action_button_text_color_disable_dark = 0x7f0602e3;

	public static int miuix_appcompat_action_button_text_color_disable_light = 0x7f0602e4;

	public static int miuix_appcompat_action_button_text_color_normal_dark = 0x7f0602e5;

	public static int miuix_appcompat_action_button_text_color_normal_light = 0x7f0602e6;

	public static int miuix_appcompat_action_button_text_color_pressed_dark = 0x7f0602e7;

	public static int miuix_appcompat_action_button_text_color_pressed_light = 0x7f0602e8;

	public static int miuix_appcompat_action_button_text_color_selected_dark = 0x7f0602e9;

	public static int miuix_appcompat_action_button_text_color_selected_light = 0x7f0602ea;

	public static int miuix_appcompat_action_button_text_dark = 0x7f0602eb;

	public static int miuix_appcompat_action_button_text_light = 0x7f0602ec;

	public static int miuix_appcompat_action_mode_button_text_color_disable_dark = 0x7f0602ed;

	public static int miuix_appcompat_action_mode_button_text_color_disable_light = 0x7f0602ee;

	public static int miuix_appcompat_action_mode_button_text_color_normal_dark = 0x7f0602ef;

	public static int miuix_appcompat_action_mode_button_text_color_normal_light = 0x7f0602f0;

	public static int miuix_appcompat_action_mode_button_text_color_pressed_dark = 0x7f0602f1;

	public static int miuix_appcompat_action_mode_button_text_color_pressed_light = 0x7f0602f2;

	public static int miuix_appcompat_action_mode_button_text_color_selected_dark = 0x7f0602f3;

	public static int miuix_appcompat_action_mode_button_text_color_selected_light = 0x7f0602f4;

	public static int miuix_appcompat_action_mode_button_text_dark = 0x7f0602f5;

	public static int miuix_appcompat_action_mode_button_text_light = 0x7f0602f6;

	public static int miuix_appcompat_action_mode_title_button_text_dark = 0x7f0602f7;

	public static int miuix_appcompat_action_mode_title_button_text_light = 0x7f0602f8;

	/**
	 * action_mode_title_default_button_text_color_* uses the interleaved pattern for only three
	 * states, disable, normal and pressed, giving six values 0x2f9–0x2fe. Its
	 * _text_dark/_text_light pair follows at 0x2ff and 0x300. Code that expects a selected form
	 * for every such group finds no field for this one.
	 */
	public static int miuix_appcompat_action_mode_title_default_button_text_color_disable_dark = 0x7f0602f9;

	public static int miuix_appcompat_action_mode_title_default_button_text_color_disable_light = 0x7f0602fa;

	public static int miuix_appcompat_action_mode_title_default_button_text_color_normal_dark = 0x7f0602fb;

	public static int miuix_appcompat_action_mode_title_default_button_text_color_normal_light = 0x7f0602fc;

	public static int miuix_appcompat_action_mode_title_default_button_text_color_pressed_dark = 0x7f0602fd;

	public static int miuix_appcompat_action_mode_title_default_button_text_color_pressed_light = 0x7f0602fe;

	public static int miuix_appcompat_action_mode_title_default_button_text_dark = 0x7f0602ff;

	public static int miuix_appcompat_action_mode_title_default_button_text_light = 0x7f060300;

	public static int miuix_appcompat_action_mode_title_text_color_dark = 0x7f060301;

	public static int miuix_appcompat_action_mode_title_text_color_light = 0x7f060302;

	public static int miuix_appcompat_action_title_color_dark = 0x7f060303;

	public static int miuix_appcompat_action_title_color_light = 0x7f060304;

	public static int miuix_appcompat_activated_text_dark = 0x7f060305;

	public static int miuix_appcompat_activated_text_light = 0x7f060306;

	/**
	 * The alphabet_indexer names use an unsuffixed base plus a _dark form rather than a
	 * _dark/_light pair: activated_text_color (0x307) and activated_text_color_dark (0x308). The
	 * base sorts first because it is a prefix of the longer name. The same shape recurs below for
	 * highlight_text_color, overlay_text_color and text_color.
	 */
	public static int miuix_appcompat_alphabet_indexer_activated_text_color = 0x7f060307;

	public static int miuix_appcompat_alphabet_indexer_activated_text_color_dark = 0x7f060308;

	public static int miuix_appcompat_alphabet_indexer_bg_color_dark = 0x7f060309;

	public static int miuix_appcompat_alphabet_indexer_bg_color_light = 0x7f06030a;

	public static int miuix_appcompat_alphabet_indexer_highlight_text_color = 0x7f06030b;

	public static int miuix_appcompat_alphabet_indexer_highlight_text_color_dark = 0x7f06030c;

	public static int miuix_appcompat_alphabet_indexer_overlay_bg_color_dark = 0x7f06030d;

	public static int miuix_appcompat_alphabet_indexer_overlay_bg_color_light = 0x7f06030e;

	public static int miuix_appcompat_alphabet_indexer_overlay_dark = 0x7f06030f;

	public static int miuix_appcompat_alphabet_indexer_overlay_light = 0x7f060310;

	public static int miuix_appcompat_alphabet_indexer_overlay_text_color = 0x7f060311;

	public static int miuix_appcompat_alphabet_indexer_overlay_text_color_dark = 0x7f060312;

	public static int miuix_appcompat_alphabet_indexer_text_color = 0x7f060313;

	public static int miuix_appcompat_alphabet_indexer_text_color_dark = 0x7f060314;

	public static int miuix_appcompat_alphabet_indexer_text_dark = 0x7f060315;

	public static int miuix_appcompat_alphabet_indexer_text_light = 0x7f060316;

	/**
	 * The arrow_popup_* and arrow_right_* fields return to _dark/_light pairs.
	 * arrow_right_fill_color, arrow_right_normal_fill_color and arrow_right_pressed_fill_color are
	 * three distinct pairs (0x31d/0x31e, 0x31f/0x320, 0x321/0x322) despite sharing the fill_color
	 * ending.
	 */
	public static int miuix_appcompat_arrow_popup_triangle_color_dark = 0x7f060317;

	public static int miuix_appcompat_arrow_popup_triangle_color_light = 0x7f060318;

	public static int miuix_appcompat_arrow_popup_window_dim_color_dark = 0x7f060319;

	public static int miuix_appcompat_arrow_popup_window_dim_color_light = 0x7f06031a;

	public static int miuix_appcompat_arrow_right_disable_fill_color_dark = 0x7f06031b;

	public static int miuix_appcompat_arrow_right_disable_fill_color_light = 0x7f06031c;

	public static int miuix_appcompat_arrow_right_fill_color_dark = 0x7f06031d;

	public static int miuix_appcompat_arrow_right_fill_color_light = 0x7f06031e;

	public static int miuix_appcompat_arrow_right_normal_fill_color_dark = 0x7f06031f;

	public static int miuix_appcompat_arrow_right_normal_fill_color_light = 0x7f060320;

	public static int miuix_appcompat_arrow_right_pressed_fill_color_dark = 0x7f060321;

	public static int miuix_appcompat_arrow_right_pressed_fill_color_light = 0x7f060322;

	public static int miuix_appcompat_background_dark = 0x7f060323;

	public static int miuix_appcompat_background_light = 0x7f060324;

	/**
	 * badge_drawable_color (0x325) and black (0x326) are single unsuffixed names among paired
	 * ones. Nothing in this class marks which names have dark or light counterparts, so that can
	 * only be read from the field list.
	 */
	public static int miuix_appcompat_badge_drawable_color = 0x7f060325;

	public static int miuix_appcompat_black = 0x7f060326;

	public static int miuix_appcompat_blank_page_button_text_color_dark = 0x7f060327;

	public static int miuix_appcompat_blank_page_button_text_color_light = 0x7f060328;

	public static int miuix_appcompat_blank_page_text_color_dark = 0x7f060329;

	public static int miuix_appcompat_blank_page_text_color_light = 0x7f06032a;

	public static int miuix_appcompat_blur_bg_mix_color_dark = 0x7f06032b;

	public static int miuix_appcompat_blur_bg_mix_color_light = 0x7f06032c;

	public static int miuix_appcompat_bottom_menu_bg_dark = 0x7f06032d;

	public static int miuix_appcompat_bottom_menu_bg_light = 0x7f06032e;

	public static int miuix_appcompat_bright_foreground_dark = 0x7f06032f;

	/**
	 * Here the state word follows the theme word: bright_foreground_dark_disabled, not
	 * bright_foreground_disabled_dark as in other groups. A search for "_disabled_dark" will not
	 * find it. Sorting places it right after bright_foreground_dark (0x32f → 0x330), not beside
	 * its light counterpart at 0x332.
	 */
	public static int miuix_appcompat_bright_foreground_dark_disabled = 0x7f060330;

	public static int miuix_appcompat_bright_foreground_light = 0x7f060331;

	public static int miuix_appcompat_bright_foreground_light_disabled = 0x7f060332;

	public static int miuix_appcompat_btn_bg_color_dark = 0x7f060333;

	public static int miuix_appcompat_btn_bg_color_light = 0x7f060334;

	public static int miuix_appcompat_btn_bg_primary_color_dark = 0x7f060335;

	public static int miuix_appcompat_btn_bg_primary_color_light = 0x7f060336;

	public static int miuix_appcompat_btn_bg_warn_color_dark = 0x7f060337;

	public static int miuix_appcompat_btn_bg_warn_color_light = 0x7f060338;

	/**
	 * The button_bg_color_* group has only normal and pressed pairs (0x339–0x33c). Its warn_ forms
	 * add disabled, giving three pairs at 0x33d–0x342, and the button_bg_primary_color_* group has
	 * its own three pairs at 0x343–0x348. Word order differs between them (color_warn_state versus
	 * primary_color_state), and both differ from the btn_bg_* fields at 0x333–0x338, so names must
	 * be copied exactly.
	 */
	public static int miuix_appcompat_button_bg_color_normal_dark = 0x7f060339;

	public static int miuix_appcompat_button_bg_color_normal_light = 0x7f06033a;

	public static int miuix_appcompat_button_bg_color_pressed_dark = 0x7f06033b;

	public static int miuix_appcompat_button_bg_color_pressed_light = 0x7f06033c;

	public static int miuix_appcompat_button_bg_color_warn_disabled_dark = 0x7f06033d;

	public static int miuix_appcompat_button_bg_color_warn_disabled_light = 0x7f06033e;

	public static int miuix_appcompat_button_bg_color_warn_normal_dark = 0x7f06033f;

	public static int miuix_appcompat_button_bg_color_warn_normal_light = 0x7f060340;

	public static int miuix_appcompat_button_bg_color_warn_pressed_dark = 0x7f060341;

	public static int miuix_appcompat_button_bg_color_warn_pressed_light = 0x7f060342;

	public static int miuix_appcompat_button_bg_primary_color_disabled_dark = 0x7f060343;

	public static int miuix_appcompat_button_bg_primary_color_disabled_light = 0x7f060344;

	public static int miuix_appcompat_button_bg_primary_color_normal_dark = 0x7f060345;

	public static int miuix_appcompat_button_bg_primary_color_normal_light = 0x7f060346;

	public static int miuix_appcompat_button_bg_primary_color_pressed_dark = 0x7f060347;

	public static int miuix_appcompat_button_bg_primary_color_pressed_light = 0x7f060348;

	/**
	 * button_border_color_dark (0x349) is declared with no _light form in this class, so the next
	 * value, 0x34a, already belongs to button_text_color_guide_dark.
	 */
	public static int miuix_appcompat_button_border_color_dark = 0x7f060349;

	public static int miuix_appcompat_button_text_color_guide_dark = 0x7f06034a;

	public static int miuix_appcompat_button_text_color_guide_disabled_dark = 0x7f06034b;

	/**
	 * The button_text_color_guide_* names interleave: guide_dark (0x34a), then guide_disabled_dark
	 * and guide_disabled_light (0x34b, 0x34c), then guide_light (0x34d), then the guide_normal
	 * pair. The unqualified dark and light values are therefore three apart, not one.
	 */
	public static int miuix_appcompat_button_text_color_guide_disabled_light = 0x7f06034c;

	public static int miuix_appcompat_button_text_color_guide_light = 0x7f06034d;

	public static int miuix_appcompat_button_text_color_guide_normal_dark = 0x7f06034e;

	public static int miuix_appcompat_button_text_color_guide_normal_light = 0x7f06034f;

	public static int miuix_appcompat_button_text_color_negative_dark = 0x7f060350;

	public static int miuix_appcompat_button_text_color_negative_light = 0x7f060351;

	public static int miuix_appcompat_button_text_color_positive_disabled_dark = 0x7f060352;

	public static int miuix_appcompat_button_text_color_positive_disabled_light = 0x7f060353;

	/**
	 * positive_light (0x354) has no plain positive_dark field in this class. It sorts between
	 * positive_disabled_light (0x353) and positive_normal_dark (0x355).
	 */
	public static int miuix_appcompat_button_text_color_positive_light = 0x7f060354;

	public static int miuix_appcompat_button_text_color_positive_normal_dark = 0x7f060355;

	public static int miuix_appcompat_button_text_color_positive_normal_light = 0x7f060356;

	public static int miuix_appcompat_button_text_color_warning_disabled_dark = 0x7f060357;

	public static int miuix_appcompat_button_text_color_warning_disabled_light = 0x7f060358;

	public static int miuix_appcompat_button_text_color_warning_normal_dark = 0x7f060359;

	public static int miuix_appcompat_button_text_color_warning_normal_light = 0x7f06035a;

	public static int miuix_appcompat_button_text_dark = 0x7f06035b;

	public static int miuix_appcompat_button_text_light = 0x7f06035c;

	public static int miuix_appcompat_checkable_btn_text_color_stable_dark = 0x7f06035d;

	public static int miuix_appcompat_checkable_btn_text_color_stable_light = 0x7f06035e;

	public static int miuix_appcompat_checkable_btn_text_dark = 0x7f06035f;

	public static int miuix_appcompat_checkable_btn_text_light = 0x7f060360;

	public static int miuix_appcompat_checkbox_btn_disable_background_color_dark = 0x7f060361;

	public static int miuix_appcompat_checkbox_btn_disable_background_color_light = 0x7f060362;

	public static int miuix_appcompat_checkbox_btn_stroke_color_dark = 0x7f060363;

	public static int miuix_appcompat_checkbox_btn_stroke_color_light = 0x7f060364;

	/**
	 * checked_disabled_text_light (0x365) is declared without a dark form. checked_text_dark and
	 * checked_text_light follow at 0x366 and 0x367.
	 */
	public static int miuix_appcompat_checked_disabled_text_light = 0x7f060365;

	public static int miuix_appcompat_checked_text_dark = 0x7f060366;

	public static int miuix_appcompat_checked_text_light = 0x7f060367;

	public static int miuix_appcompat_coloured_btn_fg_color_dark = 0x7f060368;

	public static int miuix_appcompat_coloured_btn_fg_color_light = 0x7f060369;

	public static int miuix_appcompat_context_menu_item_bg_color_normal_dark = 0x7f06036a;

	public static int miuix_appcompat_context_menu_item_bg_color_normal_light = 0x7f06036b;

	public static int miuix_appcompat_context_menu_item_bg_color_pressed_dark = 0x7f06036c;

	public static int miuix_appcompat_context_menu_item_bg_color_pressed_light = 0x7f06036d;

	public static int miuix_appcompat_context_menu_separate_item_bg_color_dark = 0x7f06036e;

	public static int miuix_appcompat_context_menu_separate_item_bg_color_light = 0x7f06036f;

	public static int miuix_appcompat_danger_button_text_dark = 0x7f060370;

	public static int miuix_appcompat_danger_button_text_light = 0x7f060371;

	/**
	 * date_picker_lunar_text_color carries no theme suffix. Its identifier 0x372 lies between
	 * danger_button_text_light (0x371) and default_btn_fg_color_dark (0x373).
	 */
	public static int miuix_appcompat_date_picker_lunar_text_color = 0x7f060372;

	public static int miuix_appcompat_default_btn_fg_color_dark = 0x7f060373;

	public static int miuix_appcompat_default_btn_fg_color_light = 0x7f060374;

	public static int miuix_appcompat_default_ic_visible_fillcolor_dark = 0x7f060375;

	public static int miuix_appcompat_default_ic_visible_fillcolor_light = 0x7f060376;

	/**
	 * The number_picker highlight and hint colors use the base/_dark shape: highlight_color 0x377
	 * with highlight_color_dark 0x378, and hint_color 0x379 with hint_color_dark 0x37a.
	 */
	public static int miuix_appcompat_default_number_picker_highlight_color = 0x7f060377;

	public static int miuix_appcompat_default_number_picker_highlight_color_dark = 0x7f060378;

	public static int miuix_appcompat_default_number_picker_hint_color = 0x7f060379;

	public static int miuix_appcompat_default_number_picker_hint_color_dark = 0x7f06037a;

	public static int miuix_appcompat_dialog_bg_color_dark = 0x7f06037b;

	public static int miuix_appcompat_dialog_bg_color_light = 0x7f06037c;

	/**
	 * dialog_button_divider_line_light (0x37d) is declared without a _dark form here. The separate
	 * divider_line_dark/light pair sits much later, at 0x3bb and 0x3bc.
	 */
	public static int miuix_appcompat_dialog_button_divider_line_light = 0x7f06037d;

	public static int miuix_appcompat_dialog_default_bg_color_dark = 0x7f06037e;

	public static int miuix_appcompat_dialog_default_bg_color_light = 0x7f06037f;

	public static int miuix_appcompat_dialog_default_button_bg_primary_color_disabled_dark = 0x7f060380;

	public static int miuix_appcompat_dialog_default_button_bg_primary_color_disabled_light = 0x7f060381;

	public static int miuix_appcompat_dialog_default_button_bg_primary_color_normal_dark = 0x7f060382;

	public static int miuix_appcompat_dialog_default_button_bg_primary_color_normal_light = 0x7f060383;

	public static int miuix_appcompat_dialog_default_button_disabled_text_dark = 0x7f060384;

	public static int miuix_appcompat_dialog_default_button_disabled_text_light = 0x7f060385;

	/**
	 * dialog_default_button_text_color_dark (0x386) and _light (0x38b) are five apart, because the
	 * four guide_* fields extend text_color with _guide and sort between them ('d' < 'g' < 'l').
	 * Worked check: 0x38b − 0x386 = 5.
	 */
	public static int miuix_appcompat_dialog_default_button_text_color_dark = 0x7f060386;

	public static int miuix_appcompat_dialog_default_button_text_color_guide_disabled_dark = 0x7f060387;

	public static int miuix_appcompat_dialog_default_button_text_color_guide_disabled_light = 0x7f060388;

	public static int miuix_appcompat_dialog_default_button_text_color_guide_normal_dark = 0x7f060389;

	public static int miuix_appcompat_dialog_default_button_text_color_guide_normal_light = 0x7f06038a;

	public static int miuix_appcompat_dialog_default_button_text_color_light = 0x7f06038b;

	public static int miuix_appcompat_dialog_default_checkbox_btn_on_background_color_dark = 0x7f06038c;

	public static int miuix_appcompat_dialog_default_checkbox_btn_on_background_color_light = 0x7f06038d;

	public static int miuix_appcompat_dialog_default_checkbox_btn_on_foreground_color_dark = 0x7f06038e;

	public static int miuix_appcompat_dialog_default_checkbox_btn_on_foreground_color_light = 0x7f06038f;

	public static int miuix_appcompat_dialog_default_checkbox_text_color_dark = 0x7f060390;

	public static int miuix_appcompat_dialog_default_checkbox_text_color_light = 0x7f060391;

	public static int miuix_appcompat_dialog_default_comment_text_color_dark = 0x7f060392;

	public static int miuix_appcompat_dialog_default_comment_text_color_light = 0x7f060393;

	public static int miuix_appcompat_dialog_default_danger_button_text_color_dark = 0x7f060394;

	public static int miuix_appcompat_dialog_default_danger_button_text_color_light = 0x7f060395;

	public static int miuix_appcompat_dialog_default_edit_text_bg_solid_dark = 0x7f060396;

	public static int miuix_appcompat_dialog_default_edit_text_bg_solid_light = 0x7f060397;

	public static int miuix_appcompat_dialog_default_edit_text_dialog_color_normal_dark = 0x7f060398;

	public static int miuix_appcompat_dialog_default_edit_text_dialog_color_normal_light = 0x7f060399;

	public static int miuix_appcompat_dialog_default_hint_edit_text_color_dark = 0x7f06039a;

	public static int miuix_appcompat_dialog_default_hint_edit_text_color_light = 0x7f06039b;

	public static int miuix_appcompat_dialog_default_list_item_bg_dialog_color_checked_dark = 0x7f06039c;

	public static int miuix_appcompat_dialog_default_list_item_bg_dialog_color_checked_light = 0x7f06039d;

	public static int miuix_appcompat_dialog_default_list_text_color_disabled_dark = 0x7f06039e;

	public static int miuix_appcompat_dialog_default_list_text_color_disabled_light = 0x7f06039f;

	public static int miuix_appcompat_dialog_default_list_text_color_normal_dark = 0x7f0603a0;

	public static int miuix_appcompat_dialog_default_list_text_color_normal_light = 0x7f0603a1;

	public static int miuix_appcompat_dialog_default_list_text_color_pressed_dark = 0x7f0603a2;

	public static int miuix_appcompat_dialog_default_list_text_color_pressed_light = 0x7f0603a3;

	public static int miuix_appcompat_dialog_default_message_text_color_dark = 0x7f0603a4;

	public static int miuix_appcompat_dialog_default_message_text_color_light = 0x7f0603a5;

	public static int miuix_appcompat_dialog_default_number_picker_highlight_region_bg_color_dark = 0x7f0603a6;

	public static int miuix_appcompat_dialog_default_number_picker_highlight_region_bg_color_light = 0x7f0603a7;

	/**
	 * progress_percent_color (0x3a8) carries no theme suffix; the singleChoice fields follow it at
	 * 0x3a9.
	 */
	public static int miuix_appcompat_dialog_default_progress_percent_color = 0x7f0603a8;

	/**
	 * singleChoice is written in camel case inside an otherwise lowercase name. Java identifiers
	 * are case-sensitive, so a reference spelled singlechoice does not resolve to this field. The
	 * dialog_list_text_* fields just below spell it single_choice, with an underscore.
	 */
	public static int miuix_appcompat_dialog_default_singleChoice_checkbox_btn_on_background_color_dark = 0x7f0603a9;

	public static int miuix_appcompat_dialog_default_singleChoice_checkbox_btn_on_background_color_light = 0x7f0603aa;

	public static int miuix_appcompat_dialog_default_singleChoice_checked_text_dark = 0x7f0603ab;

	public static int miuix_appcompat_dialog_default_singleChoice_checked_text_light = 0x7f0603ac;

	public static int miuix_appcompat_dialog_default_title_text_color_dark = 0x7f0603ad;

	public static int miuix_appcompat_dialog_default_title_text_color_light = 0x7f0603ae;

	public static int miuix_appcompat_dialog_list_text_dark = 0x7f0603af;

	/**
	 * dialog_list_text_dark_single_choice puts the theme word before single_choice, unlike the
	 * dialog_default_singleChoice_* names above. It takes 0x3b0 right after dialog_list_text_dark
	 * (0x3af) because it extends that name.
	 */
	public static int miuix_appcompat_dialog_list_text_dark_single_choice = 0x7f0603b0;

	public static int miuix_appcompat_dialog_list_text_light = 0x7f0603b1;

	public static int miuix_appcompat_dialog_list_text_light_single_choice = 0x7f0603b2;

	public static int miuix_appcompat_dialog_simple_list_title_color_dark = 0x7f0603b3;

	public static int miuix_appcompat_dialog_simple_list_title_color_light = 0x7f0603b4;

	/**
	 * The dim_foreground group follows the bright_foreground pattern, with the state after the
	 * theme: dark 0x3b5, dark_disabled 0x3b6, light 0x3b7, light_disabled 0x3b8.
	 */
	public static int miuix_appcompat_dim_foreground_dark = 0x7f0603b5;

	public static int miuix_appcompat_dim_foreground_dark_disabled = 0x7f0603b6;

	public static int miuix_appcompat_dim_foreground_light = 0x7f0603b7;

	public static int miuix_appcompat_dim_foreground_light_disabled = 0x7f0603b8;

	public static int miuix_appcompat_disabled_text_dark = 0x7f0603b9;

	public static int miuix_appcompat_disabled_text_light = 0x7f0603ba;

	public static int miuix_appcompat_divider_line_dark = 0x7f0603bb;

	public static int miuix_appcompat_divider_line_light = 0x7f0603bc;

	/**
	 * drop_down_menu_spot_shadow_color (0x3bd) is spelled drop_down, while the fields after it use
	 * dropdown. Because '_' (0x5f) sorts before 'd' (0x64), this single field precedes the whole
	 * dropdown_popup_ block.
	 */
	public static int miuix_appcompat_drop_down_menu_spot_shadow_color = 0x7f0603bd;

	public static int miuix_appcompat_dropdown_popup_background_color_dark = 0x7f0603be;

	public static int miuix_appcompat_dropdown_popup_background_color_light = 0x7f0603bf;

	/**
	 * dropdown_popup_list_item_bg_* splits into checked, plain, hovered, normal and pressed forms.
	 * The plain bg_dark (0x3c2) and bg_light (0x3c5) are three apart because bg_hovered_dark/light
	 * sort between them.
	 */
	public static int miuix_appcompat_dropdown_popup_list_item_bg_checked_dark = 0x7f0603c0;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_checked_light = 0x7f0603c1;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_dark = 0x7f0603c2;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_hovered_dark = 0x7f0603c3;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_hovered_light = 0x7f0603c4;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_light = 0x7f0603c5;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_normal_dark = 0x7f0603c6;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_normal_light = 0x7f0603c7;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_pressed_dark = 0x7f0603c8;

	public static int miuix_appcompat_dropdown_popup_list_item_bg_pressed_light = 0x7f0603c9;

	public static int miuix_appcompat_dropdown_popup_list_item_fg_dark = 0x7f0603ca;

	public static int miuix_appcompat_dropdown_popup_list_item_fg_light = 0x7f0603cb;

	public static int miuix_appcompat_dropdown_popup_list_text_color_checked_dark = 0x7f0603cc;

	public static int miuix_appcompat_dropdown_popup_list_text_color_checked_light = 0x7f0603cd;

	public static int miuix_appcompat_dropdown_popup_list_text_color_disabled_dark = 0x7f0603ce;

	public static int miuix_appcompat_dropdown_popup_list_text_color_disabled_light = 0x7f0603cf;

	public static int miuix_appcompat_dropdown_popup_list_text_color_normal_dark = 0x7f0603d0;

	public static int miuix_appcompat_dropdown_popup_list_text_color_normal_light = 0x7f0603d1;

	public static int miuix_appcompat_dropdown_popup_list_text_color_pressed_dark = 0x7f0603d2;

	public static int miuix_appcompat_dropdown_popup_list_text_color_pressed_light = 0x7f0603d3;

	public static int miuix_appcompat_dropdown_popup_list_text_dark = 0x7f0603d4;

	public static int miuix_appcompat_dropdown_popup_list_text_light = 0x7f0603d5;

	public static int miuix_appcompat_edit_text_bg_color_dark = 0x7f0603d6;

	public static int miuix_appcompat_edit_text_bg_color_light = 0x7f0603d7;

	public static int miuix_appcompat_edit_text_border_color_dark = 0x7f0603d8;

	/**
	 * edit_text_border_color has three forms: dark (0x3d8), error (0x3d9) and light (0x3da). error
	 * falls between the two theme values only because 'e' sorts between 'd' and 'l', which leaves
	 * the dark and light identifiers two apart.
	 */
	public static int miuix_appcompat_edit_text_border_color_error = 0x7f0603d9;

	public static int miuix_appcompat_edit_text_border_color_light = 0x7f0603da;

	public static int miuix_appcompat_edit_text_dialog_bg_stroke_dark = 0x7f0603db;

	public static int miuix_appcompat_edit_text_dialog_bg_stroke_light = 0x7f0603dc;

	public static int miuix_appcompat_edit_text_dialog_color_disabled_dark = 0x7f0603dd;

	public static int miuix_appcompat_edit_text_dialog_color_disabled_light = 0x7f0603de;

	public static int miuix_appcompat_edit_text_dialog_dark = 0x7f0603df;

	public static int miuix_appcompat_edit_text_dialog_light = 0x7f0603e0;

	public static int miuix_appcompat_edit_text_search_bg_color_dark = 0x7f0603e1;

	public static int miuix_appcompat_edit_text_search_bg_color_light = 0x7f0603e2;

	public static int miuix_appcompat_edit_text_search_bg_solid_dark = 0x7f0603e3;

	public static int miuix_appcompat_edit_text_search_bg_solid_light = 0x7f0603e4;

	public static int miuix_appcompat_edit_text_search_color_dark = 0x7f0603e5;

	public static int miuix_appcompat_edit_text_search_color_light = 0x7f0603e6;

	public static int miuix_appcompat_edit_text_search_hint_color_dark = 0x7f0603e7;

	public static int miuix_appcompat_edit_text_search_hint_color_light = 0x7f0603e8;

	/**
	 * fab_color appears as a base name plus both theme forms: fab_color 0x3e9, fab_color_dark
	 * 0x3ea, fab_color_light 0x3eb. These are three separate identifiers, and nothing in this
	 * class chooses among them.
	 */
	public static int miuix_appcompat_fab_color = 0x7f0603e9;

	public static int miuix_appcompat_fab_color_dark = 0x7f0603ea;

	public static int miuix_appcompat_fab_color_light = 0x7f0603eb;

	/**
	 * filter_sort_arrow_view2 sorts before filter_sort_arrow_view_ because '2' (0x32) precedes '_'
	 * (0x5f). The view2 fields therefore get 0x3ec–0x3ef, and the view_ pair follows at 0x3f0 and
	 * 0x3f1. The same rule puts tab_view2_* (from 0x3f3) ahead of tab_view_* (from 0x416).
	 */
	public static int miuix_appcompat_filter_sort_arrow_view2_color_activated_dark = 0x7f0603ec;

	public static int miuix_appcompat_filter_sort_arrow_view2_color_activated_light = 0x7f0603ed;

	public static int miuix_appcompat_filter_sort_arrow_view2_color_normal_dark = 0x7f0603ee;

	public static int miuix_appcompat_filter_sort_arrow_view2_color_normal_light = 0x7f0603ef;

	public static int miuix_appcompat_filter_sort_arrow_view_color_dark = 0x7f0603f0;

	public static int miuix_appcompat_filter_sort_arrow_view_color_light = 0x7f0603f1;

	/**
	 * filter_sort_hover_bg_color (0x3f2) carries no theme suffix. It sits between the arrow_view
	 * fields and the tab_view2 fields because 'h' falls between 'a' and 't'.
	 */
	public static int miuix_appcompat_filter_sort_hover_bg_color = 0x7f0603f2;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_blur_normal_dark = 0x7f0603f3;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_blur_normal_light = 0x7f0603f4;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_blur_selected_dark = 0x7f0603f5;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_blur_selected_light = 0x7f0603f6;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_normal_dark = 0x7f0603f7;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_normal_light = 0x7f0603f8;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_selected_dark = 0x7f0603f9;

	/**
	 * A _secondary form follows the theme word here: selected_dark (0x3f9),
	 * selected_dark_secondary (0x3fa), selected_light (0x3fb), selected_light_secondary (0x3fc).
	 * The same four-way shape recurs for fg_hovered_activated, fg_hovered and fg_pressed. In these
	 * groups the light value sits two above the dark value.
	 */
	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_selected_dark_secondary = 0x7f0603fa;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_selected_light = 0x7f0603fb;

	public static int miuix_appcompat_filter_sort_tab_view2_bg_color_selected_light_secondary = 0x7f0603fc;

	/**
	 * The fg_blur_ fields (0x3fd–0x402) are plain pairs with no _secondary forms. They sort ahead
	 * of fg_hovered_* because 'b' precedes 'h'.
	 */
	public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_hovered_activated_dark = 0x7f0603fd;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_hovered_activated_light = 0x7f0603fe;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_hovered_dark = 0x7f0603ff;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_hovered_light = 0x7f060400;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_pressed_dark = 0x7f060401;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_pressed_light = 0x7f060402;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_activated_dark = 0x7f060403;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_activated_dark_secondary = 0x7f060404;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_activated_light = 0x7f060405;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_activated_light_secondary = 0x7f060406;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_dark = 0x7f060407;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_dark_secondary = 0x7f060408;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_light = 0x7f060409;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_light_secondary = 0x7f06040a;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_pressed_dark = 0x7f06040b;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_pressed_dark_secondary = 0x7f06040c;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_pressed_light = 0x7f06040d;

	public static int miuix_appcompat_filter_sort_tab_view2_fg_pressed_light_secondary = 0x7f06040e;

	/**
	 * fg_transparent (0x40f) has no theme suffix; it sorts after the fg_pressed_* group because
	 * 't' follows 'p'.
	 */
	public static int miuix_appcompat_filter_sort_tab_view2_fg_transparent = 0x7f06040f;

	public static int miuix_appcompat_filter_sort_tab_view2_text_activated_dark = 0x7f060410;

	public static int miuix_appcompat_filter_sort_tab_view2_text_activated_light = 0x7f060411;

	public static int miuix_appcompat_filter_sort_tab_view2_text_dark = 0x7f060412;

	public static int miuix_appcompat_filter_sort_tab_view2_text_light = 0x7f060413;

	public static int miuix_appcompat_filter_sort_tab_view2_text_normal_dark = 0x7f060414;

	public static int miuix_appcompat_filter_sort_tab_view2_text_normal_light = 0x7f060415;

	/**
	 * tab_view_background_* (0x416–0x419), tab_view_bg_color_* (0x41a, 0x41b) and tab_view_bg_*
	 * (0x41c, 0x41d) are three separate groups with closely similar names. bg_color sorts before
	 * bg_dark, so the longer name gets the lower values.
	 */
	public static int miuix_appcompat_filter_sort_tab_view_background_normal_dark = 0x7f060416;

	public static int miuix_appcompat_filter_sort_tab_view_background_normal_light = 0x7f060417;

	public static int miuix_appcompat_filter_sort_tab_view_background_pressed_dark = 0x7f060418;

	public static int miuix_appcompat_filter_sort_tab_view_background_pressed_light = 0x7f060419;

	public static int miuix_appcompat_filter_sort_tab_view_bg_color_dark = 0x7f06041a;

	public static int miuix_appcompat_filter_sort_tab_view_bg_color_light = 0x7f06041b;

	public static int miuix_appcompat_filter_sort_tab_view_bg_dark = 0x7f06041c;

	public static int miuix_appcompat_filter_sort_tab_view_bg_light = 0x7f06041d;

	/**
	 * tab_view_text_dark (0x41e) and tab_view_text_light (0x421) are three apart because
	 * text_disable_dark/light (0x41f, 0x420) fall between them.
	 */
	public static int miuix_appcompat_filter_sort_tab_view_text_dark = 0x7f06041e;

	public static int miuix_appcompat_filter_sort_tab_view_text_disable_dark = 0x7f06041f;

	public static int miuix_appcompat_filter_sort_tab_view_text_disable_light = 0x7f060420;

	public static int miuix_appcompat_filter_sort_tab_view_text_light = 0x7f060421;

	/**
	 * tab_view_text_normal appears both as an unsuffixed base (0x422) and with dark and light
	 * forms (0x423, 0x424). tab_view_text_selected, at 0x427, has only the base form.
	 */
	public static int miuix_appcompat_filter_sort_tab_view_text_normal = 0x7f060422;

	public static int miuix_appcompat_filter_sort_tab_view_text_normal_dark = 0x7f060423;

	public static int miuix_appcompat_filter_sort_tab_view_text_normal_light = 0x7f060424;

	public static int miuix_appcompat_filter_sort_tab_view_text_pressed_dark = 0x7f060425;

	public static int miuix_appcompat_filter_sort_tab_view_text_pressed_light = 0x7f060426;

	public static int miuix_appcompat_filter_sort_tab_view_text_selected = 0x7f060427;

	public static int miuix_appcompat_filter_sort_view2_bg_color_dark = 0x7f060428;

	public static int miuix_appcompat_filter_sort_view2_bg_color_light = 0x7f060429;

	public static int miuix_appcompat_filter_sort_view_bg_color_dark = 0x7f06042a;

	public static int miuix_appcompat_filter_sort_view_bg_color_light = 0x7f06042b;

	/**
	 * The floating_ fields from 0x42c to 0x43b are plain dark/light pairs. split_bg_color_*
	 * (0x42e, 0x42f) and split_bg_expanded_color_* (0x430, 0x431) are separate pairs, so the
	 * expanded form is not derived from the plain one.
	 */
	public static int miuix_appcompat_floating_action_bar_search_mask_color_dark = 0x7f06042c;

	public static int miuix_appcompat_floating_action_bar_search_mask_color_light = 0x7f06042d;

	public static int miuix_appcompat_floating_action_bar_split_bg_color_dark = 0x7f06042e;

	public static int miuix_appcompat_floating_action_bar_split_bg_color_light = 0x7f06042f;

	public static int miuix_appcompat_floating_action_bar_split_bg_expanded_color_dark = 0x7f060430;

	public static int miuix_appcompat_floating_action_bar_split_bg_expanded_color_light = 0x7f060431;

	public static int miuix_appcompat_floating_action_mode_bg_color_dark = 0x7f060432;

	public static int miuix_appcompat_floating_action_mode_bg_color_light = 0x7f060433;

	public static int miuix_appcompat_floating_list_menu_bg_color_dark = 0x7f060434;

	public static int miuix_appcompat_floating_list_menu_bg_color_light = 0x7f060435;

	public static int miuix_appcompat_floating_primary_color_dark = 0x7f060436;

	public static int miuix_appcompat_floating_primary_color_light = 0x7f060437;

	public static int miuix_appcompat_floating_window_bg_color_dark = 0x7f060438;

	public static int miuix_appcompat_floating_window_bg_color_light = 0x7f060439;

	public static int miuix_appcompat_floating_window_border_color_dark = 0x7f06043a;

	public static int miuix_appcompat_floating_window_border_color_light = 0x7f06043b;

	/**
	 * The guide_popup_ fields form four consecutive dark/light pairs from 0x43c to 0x443:
	 * background, item_text, paint and text.
	 */
	public static int miuix_appcompat_guide_popup_background_dark = 0x7f06043c;

	public static int miuix_appcompat_guide_popup_background_light = 0x7f06043d;

	public static int miuix_appcompat_guide_popup_item_text_dark = 0x7f06043e;

	public static int miuix_appcompat_guide_popup_item_text_light = 0x7f06043f;

	public static int miuix_appcompat_guide_popup_paint_dark = 0x7f060440;

	public static int miuix_appcompat_guide_popup_paint_light = 0x7f060441;

	public static int miuix_appcompat_guide_popup_text_dark = 0x7f060442;

	public static int miuix_appcompat_guide_popup_text_light = 0x7f060443;

	public static int miuix_appcompat_handle_and_cursor_color_dark = 0x7f060444;

	public static int miuix_appcompat_handle_and_cursor_color_light = 0x7f060445;

	/**
	 * The highlight_* names are uneven: disabled exists only as light (0x446), normal in both
	 * themes (0x447, 0x448), and pressed only as light (0x449). Code that switches a highlight
	 * identifier by theme has a field for both themes only in the normal case.
	 */
	public static int miuix_appcompat_highlight_disabled_light = 0x7f060446;

	public static int miuix_appcompat_highlight_normal_dark = 0x7f060447;

	public static int miuix_appcompat_highlight_normal_light = 0x7f060448;

	public static int miuix_appcompat_highlight_pressed_light = 0x7f060449;

	public static int miuix_appcompat_highlighted_text_dark = 0x7f06044a;

	public static int miuix_appcompat_highlighted_text_light = 0x7f06044b;

	public static int miuix_appcompat_hint_edit_text_color_dark = 0x7f06044c;

	public static int miuix_appcompat_hint_edit_text_color_light = 0x7f06044d;

	public static int miuix_appcompat_icon_foreground_color_dark = 0x7f06044e;

	public static int miuix_appcompat_icon_foreground_color_light = 0x7f06044f;

	/**
	 * immersion_text_color_* follows the interleaved state pattern with three states (disable,
	 * normal, pressed) at 0x450–0x455. The immersion_text_dark/light pair follows at 0x456 and
	 * 0x457.
	 */
	public static int miuix_appcompat_immersion_text_color_disable_dark = 0x7f060450;

	public static int miuix_appcompat_immersion_text_color_disable_light = 0x7f060451;

	public static int miuix_appcompat_immersion_text_color_normal_dark = 0x7f060452;

	public static int miuix_appcompat_immersion_text_color_normal_light = 0x7f060453;

	public static int miuix_appcompat_immersion_text_color_pressed_dark = 0x7f060454;

	public static int miuix_appcompat_immersion_text_color_pressed_light = 0x7f060455;

	public static int miuix_appcompat_immersion_text_dark = 0x7f060456;

	public static int miuix_appcompat_immersion_text_light = 0x7f060457;

	/**
	 * integrated_spinner_text_color_dark (0x458) and _light (0x45b) are three apart because the
	 * disable pair sorts between them. The normal pair follows at 0x45c and 0x45d.
	 */
	public static int miuix_appcompat_integrated_spinner_text_color_dark = 0x7f060458;

	public static int miuix_appcompat_integrated_spinner_text_color_disable_dark = 0x7f060459;

	public static int miuix_appcompat_integrated_spinner_text_color_disable_light = 0x7f06045a;

	public static int miuix_appcompat_integrated_spinner_text_color_light = 0x7f06045b;

	public static int miuix_appcompat_integrated_spinner_text_color_normal_dark = 0x7f06045c;

	public static int miuix_appcompat_integrated_spinner_text_color_normal_light = 0x7f06045d;

	public static int miuix_appcompat_item_press_effect_fg_color_dark = 0x7f06045e;

	public static int miuix_appcompat_item_press_effect_fg_color_light = 0x7f06045f;

	public static int miuix_appcompat_link_text_dark = 0x7f060460;

	public static int miuix_appcompat_link_text_light = 0x7f060461;

	/**
	 * list_item_bg_color_* has checked, plain and pressed pairs at 0x462–0x467. The plain pair
	 * (0x464, 0x465) stays adjacent because the checked names sort before it and the pressed names
	 * after it.
	 */
	public static int miuix_appcompat_list_item_bg_color_checked_dark = 0x7f060462;

	public static int miuix_appcompat_list_item_bg_color_checked_light = 0x7f060463;

	public static int miuix_appcompat_list_item_bg_color_dark = 0x7f060464;

	public static int miuix_appcompat_list_item_bg_color_light = 0x7f060465;

	public static int miuix_appcompat_list_item_bg_color_pressed_dark = 0x7f060466;

	public static int miuix_appcompat_list_item_bg_color_pressed_light = 0x7f060467;

	/**
	 * The dialog list item fields (0x468–0x46d) and multichoice fields (0x46e–0x473) repeat the
	 * checked, plain and normal naming. So list_item_bg_dialog_color_dark and
	 * list_item_bg_color_dark are two distinct identifiers, 0x46a and 0x464.
	 */
	public static int miuix_appcompat_list_item_bg_dialog_color_checked_dark = 0x7f060468;

	public static int miuix_appcompat_list_item_bg_dialog_color_checked_light = 0x7f060469;

	public static int miuix_appcompat_list_item_bg_dialog_color_dark = 0x7f06046a;

	public static int miuix_appcompat_list_item_bg_dialog_color_light = 0x7f06046b;

	public static int miuix_appcompat_list_item_bg_dialog_color_normal_dark = 0x7f06046c;

	public static int miuix_appcompat_list_item_bg_dialog_color_normal_light = 0x7f06046d;

	public static int miuix_appcompat_list_item_bg_multichoice_color_checked_dark = 0x7f06046e;

	public static int miuix_appcompat_list_item_bg_multichoice_color_checked_light = 0x7f06046f;

	public static int miuix_appcompat_list_item_bg_multichoice_color_dark = 0x7f060470;

	public static int miuix_appcompat_list_item_bg_multichoice_color_light = 0x7f060471;

	public static int miuix_appcompat_list_item_bg_multichoice_color_normal_dark = 0x7f060472;

	public static int miuix_appcompat_list_item_bg_multichoice_color_normal_light = 0x7f060473;

	public static int miuix_appcompat_list_item_floating_bg_color_dark = 0x7f060474;

	public static int miuix_appcompat_list_item_floating_bg_color_light = 0x7f060475;

	public static int miuix_appcompat_list_item_mask_floating_bg_color_dark = 0x7f060476;

	public static int miuix_appcompat_list_item_mask_floating_bg_color_light = 0x7f060477;

	public static int miuix_appcompat_list_item_pressed_mask_dark = 0x7f060478;

	public static int miuix_appcompat_list_item_pressed_mask_light = 0x7f060479;

	/**
	 * The list_menu_bg_color pair sits at 0x47a and 0x47b. The list_secondary_text_color_* group
	 * that follows uses four states (checked, disable, normal, pressed) at 0x47c–0x483, then its
	 * own _text_dark/_text_light pair at 0x484 and 0x485.
	 */
	public static int miuix_appcompat_list_menu_bg_color_dark = 0x7f06047a;

	public static int miuix_appcompat_list_menu_bg_color_light = 0x7f06047b;

	public static int miuix_appcompat_list_secondary_text_color_checked_dark = 0x7f06047c;

	public static int miuix_appcompat_list_secondary_text_color_checked_light = 0x7f06047d;

	public static int miuix_appcompat_list_secondary_text_color_disable_dark = 0x7f06047e;

	public static int miuix_appcompat_list_secondary_text_color_disable_light = 0x7f06047f;

	public static int miuix_appcompat_list_secondary_text_color_normal_dark = 0x7f060480;

	public static int miuix_appcompat_list_secondary_text_color_normal_light = 0x7f060481;

	public static int miuix_appcompat_list_secondary_text_color_pressed_dark = 0x7f060482;

	public static int miuix_appcompat_list_secondary_text_color_pressed_light = 0x7f060483;

	public static int miuix_appcompat_list_secondary_text_dark = 0x7f060484;

	public static int miuix_appcompat_list_secondary_text_light = 0x7f060485;

	/**
	 * list_text_color_* repeats the four-state pattern at 0x486–0x48d. The plain list_text_dark
	 * (0x48e) is followed by list_text_dark_dialog_single_choice (0x48f), which extends it, so
	 * list_text_dark and list_text_light (0x490) are two apart.
	 */
	public static int miuix_appcompat_list_text_color_checked_dark = 0x7f060486;

	public static int miuix_appcompat_list_text_color_checked_light = 0x7f060487;

	public static int miuix_appcompat_list_text_color_disable_dark = 0x7f060488;

	public static int miuix_appcompat_list_text_color_disable_light = 0x7f060489;

	public static int miuix_appcompat_list_text_color_normal_dark = 0x7f06048a;

	public static int miuix_appcompat_list_text_color_normal_light = 0x7f06048b;

	public static int miuix_appcompat_list_text_color_pressed_dark = 0x7f06048c;

	public static int miuix_appcompat_list_text_color_pressed_light = 0x7f06048d;

	public static int miuix_appcompat_list_text_dark = 0x7f06048e;

	public static int miuix_appcompat_list_text_dark_dialog_single_choice = 0x7f06048f;

	public static int miuix_appcompat_list_text_light = 0x7f060490;

	public static int miuix_appcompat_list_text_light_dialog_single_choice = 0x7f060491;

	public static int miuix_appcompat_list_view_item_group_header_text_dark = 0x7f060492;

	public static int miuix_appcompat_list_view_item_group_header_text_light = 0x7f060493;

	/**
	 * menu_list_text_color_* has three states (disabled, normal, pressed) at 0x494–0x499, then the
	 * menu_list_text pair. This group spells the state disabled, while list_text_color_* uses
	 * disable.
	 */
	public static int miuix_appcompat_menu_list_text_color_disabled_dark = 0x7f060494;

	public static int miuix_appcompat_menu_list_text_color_disabled_light = 0x7f060495;

	public static int miuix_appcompat_menu_list_text_color_normal_dark = 0x7f060496;

	public static int miuix_appcompat_menu_list_text_color_normal_light = 0x7f060497;

	public static int miuix_appcompat_menu_list_text_color_pressed_dark = 0x7f060498;

	public static int miuix_appcompat_menu_list_text_color_pressed_light = 0x7f060499;

	public static int miuix_appcompat_menu_list_text_dark = 0x7f06049a;

	public static int miuix_appcompat_menu_list_text_light = 0x7f06049b;

	/**
	 * The message_view_* pairs cover error, guide and warning backgrounds and three text colors.
	 * message_view_text_color_dark (0x4a0) and _light (0x4a3) are three apart because
	 * text_color_error_dark/light sort between them.
	 */
	public static int miuix_appcompat_message_view_error_bg_color_dark = 0x7f06049c;

	public static int miuix_appcompat_message_view_error_bg_color_light = 0x7f06049d;

	public static int miuix_appcompat_message_view_guide_bg_color_dark = 0x7f06049e;

	public static int miuix_appcompat_message_view_guide_bg_color_light = 0x7f06049f;

	public static int miuix_appcompat_message_view_text_color_dark = 0x7f0604a0;

	public static int miuix_appcompat_message_view_text_color_error_dark = 0x7f0604a1;

	public static int miuix_appcompat_message_view_text_color_error_light = 0x7f0604a2;

	public static int miuix_appcompat_message_view_text_color_light = 0x7f0604a3;

	public static int miuix_appcompat_message_view_text_color_warning_dark = 0x7f0604a4;

	public static int miuix_appcompat_message_view_text_color_warning_light = 0x7f0604a5;

	public static int miuix_appcompat_message_view_warning_bg_color_dark = 0x7f0604a6;

	public static int miuix_appcompat_message_view_warning_bg_color_light = 0x7f0604a7;

	public static int miuix_appcompat_normal_text_dark = 0x7f0604a8;

	public static int miuix_appcompat_normal_text_light = 0x7f0604a9;

	/**
	 * The number_picker highlight region and label colors use the base/_dark shape, at 0x4aa/0x4ab
	 * and 0x4ac/0x4ad.
	 */
	public static int miuix_appcompat_number_picker_highlight_region_bg_color = 0x7f0604aa;

	public static int miuix_appcompat_number_picker_highlight_region_bg_color_dark = 0x7f0604ab;

	public static int miuix_appcompat_number_picker_label_color = 0x7f0604ac;

	public static int miuix_appcompat_number_picker_label_color_dark = 0x7f0604ad;

	public static int miuix_appcompat_pressed_text_dark = 0x7f0604ae;

	public static int miuix_appcompat_pressed_text_light = 0x7f0604af;

	public static int miuix_appcompat_primary_color_dark = 0x7f0604b0;

	public static int miuix_appcompat_primary_color_light = 0x7f0604b1;

	/**
	 * progressBackground_dark (0x4b2) and progress_background_dark (0x4b4) are different fields
	 * with different values. Uppercase 'B' (0x42) sorts before '_' (0x5f), which is why the
	 * camel-case pair comes first. A reference that confuses the two spellings still compiles but
	 * names the other identifier.
	 */
	public static int miuix_appcompat_progressBackground_dark = 0x7f0604b2;

	public static int miuix_appcompat_progressBackground_light = 0x7f0604b3;

	/**
	 * progress_background_dark (0x4b4) and progress_background_light (0x4b7) are three apart
	 * because progress_background_icon_dark/light (0x4b5, 0x4b6) sort between them.
	 */
	public static int miuix_appcompat_progress_background_dark = 0x7f0604b4;

	public static int miuix_appcompat_progress_background_icon_dark = 0x7f0604b5;

	public static int miuix_appcompat_progress_background_icon_light = 0x7f0604b6;

	public static int miuix_appcompat_progress_background_light = 0x7f0604b7;

	public static int miuix_appcompat_progress_disable_color_dark = 0x7f0604b8;

	public static int miuix_appcompat_progress_disable_color_light = 0x7f0604b9;

	public static int miuix_appcompat_progress_primary_color_dark = 0x7f0604ba;

	public static int miuix_appcompat_progress_primary_color_light = 0x7f0604bb;

	/**
	 * progress_primary_colors_* (plural, 0x4bc/0x4bd) are separate from progress_primary_color_*
	 * (0x4ba/0x4bb). Dropping the 's' gives a valid reference to a different identifier.
	 */
	public static int miuix_appcompat_progress_primary_colors_dark = 0x7f0604bc;

	public static int miuix_appcompat_progress_primary_colors_light = 0x7f0604bd;

	/**
	 * The progressbar_* names sort after every progress_ name because 'b' (0x62) follows '_'
	 * (0x5f), which places them at 0x4be–0x4c3.
	 */
	public static int miuix_appcompat_progressbar_circle_color_dark = 0x7f0604be;

	public static int miuix_appcompat_progressbar_circle_color_light = 0x7f0604bf;

	public static int miuix_appcompat_progressbar_color_dark = 0x7f0604c0;

	public static int miuix_appcompat_progressbar_color_light = 0x7f0604c1;

	public static int miuix_appcompat_progressbar_text_color_dark = 0x7f0604c2;

	public static int miuix_appcompat_progressbar_text_color_light = 0x7f0604c3;

	public static int miuix_appcompat_scrollbar_thumb_vertical_bg_dark = 0x7f0604c4;

	public static int miuix_appcompat_scrollbar_thumb_vertical_bg_light = 0x7f0604c5;

	/**
	 * search_action_mode_cancel_text_color has a plain pair (0x4c6, 0x4c7) as well as normal and
	 * pressed pairs (0x4c8–0x4cb). The plain form is a field with its own value, distinct from the
	 * normal form.
	 */
	public static int miuix_appcompat_search_action_mode_cancel_text_color_dark = 0x7f0604c6;

	public static int miuix_appcompat_search_action_mode_cancel_text_color_light = 0x7f0604c7;

	public static int miuix_appcompat_search_action_mode_cancel_text_color_normal_dark = 0x7f0604c8;

	public static int miuix_appcompat_search_action_mode_cancel_text_color_normal_light = 0x7f0604c9;

	public static int miuix_appcompat_search_action_mode_cancel_text_color_pressed_dark = 0x7f0604ca;

	public static int miuix_appcompat_search_action_mode_cancel_text_color_pressed_light = 0x7f0604cb;

	public static int miuix_appcompat_search_blurview_fg_dark = 0x7f0604cc;

	public static int miuix_appcompat_search_blurview_fg_light = 0x7f0604cd;

	public static int miuix_appcompat_secondary_text_dark = 0x7f0604ce;

	public static int miuix_appcompat_secondary_text_light = 0x7f0604cf;

	/**
	 * seekbar_progress_color (0x4d0) carries no theme suffix. It sits between secondary_text_light
	 * (0x4cf) and selected_text_dark (0x4d1).
	 */
	public static int miuix_appcompat_seekbar_progress_color = 0x7f0604d0;

	public static int miuix_appcompat_selected_text_dark = 0x7f0604d1;

	public static int miuix_appcompat_selected_text_light = 0x7f0604d2;

	/**
	 * sliding_btn_slider_* is uneven: the off and on disable states have both theme forms, while
	 * the normal and pressed states are declared only as _light. Values follow name order, so
	 * off_disable_dark/light (0x4d3, 0x4d4) are followed directly by off_normal_color_light
	 * (0x4d5).
	 */
	public static int miuix_appcompat_sliding_btn_slider_off_disable_color_dark = 0x7f0604d3;

	public static int miuix_appcompat_sliding_btn_slider_off_disable_color_light = 0x7f0604d4;

	public static int miuix_appcompat_sliding_btn_slider_off_normal_color_light = 0x7f0604d5;

	public static int miuix_appcompat_sliding_btn_slider_off_pressed_color_light = 0x7f0604d6;

	public static int miuix_appcompat_sliding_btn_slider_on_disable_color_dark = 0x7f0604d7;

	public static int miuix_appcompat_sliding_btn_slider_on_disable_color_light = 0x7f0604d8;

	public static int miuix_appcompat_sliding_btn_slider_on_normal_color_light = 0x7f0604d9;

	public static int miuix_appcompat_sliding_btn_slider_on_pressed_color_light = 0x7f0604da;

	/**
	 * sliding_button_bar_* mixes spellings: off_disable_dark (0x4dc) uses disable, while
	 * off_disabled_color_light (0x4dd) uses disabled plus color. Only exact field names compile,
	 * so the light disabled identifier cannot be reached by swapping the suffix of the dark one.
	 */
	public static int miuix_appcompat_sliding_button_bar_off_dark = 0x7f0604db;

	public static int miuix_appcompat_sliding_button_bar_off_disable_dark = 0x7f0604dc;

	public static int miuix_appcompat_sliding_button_bar_off_disabled_color_light = 0x7f0604dd;

	public static int miuix_appcompat_sliding_button_bar_off_normal_color_light = 0x7f0604de;

	public static int miuix_appcompat_sliding_button_bar_on_dark = 0x7f0604df;

	public static int miuix_appcompat_sliding_button_bar_on_light = 0x7f0604e0;

	public static int miuix_appcompat_sliding_button_bg_border_color = 0x7f0604e1;

	public static int miuix_appcompat_spinner_arrow_color_dark = 0x7f0604e2;

	public static int miuix_appcompat_spinner_arrow_color_light = 0x7f0604e3;

	public static int miuix_appcompat_spinner_dropdown_selector_text_color = 0x7f0604e4;

	public static int miuix_appcompat_spinner_dropdown_selector_text_color_dark = 0x7f0604e5;

	/**
	 * spinner_edit_item_label has a base (0x4e6) plus _normal and _pressed forms (0x4e7, 0x4e8),
	 * and no theme suffix at all, unlike the spinner_item_* pairs around it.
	 */
	public static int miuix_appcompat_spinner_edit_item_label = 0x7f0604e6;

	public static int miuix_appcompat_spinner_edit_item_label_normal = 0x7f0604e7;

	public static int miuix_appcompat_spinner_edit_item_label_pressed = 0x7f0604e8;

	/**
	 * The spinner_item_checked_bg_color and spinner_item_normal_bg_color pairs sit at 0x4e9–0x4ec.
	 * spinner_popup_checkable_item_bg_color (0x4ed, 0x4ee) is a separate pair with its own values.
	 */
	public static int miuix_appcompat_spinner_item_checked_bg_color_dark = 0x7f0604e9;

	public static int miuix_appcompat_spinner_item_checked_bg_color_light = 0x7f0604ea;

	public static int miuix_appcompat_spinner_item_normal_bg_color_dark = 0x7f0604eb;

	public static int miuix_appcompat_spinner_item_normal_bg_color_light = 0x7f0604ec;

	public static int miuix_appcompat_spinner_popup_checkable_item_bg_color_dark = 0x7f0604ed;

	public static int miuix_appcompat_spinner_popup_checkable_item_bg_color_light = 0x7f0604ee;

	public static int miuix_appcompat_spinner_text_color_dark = 0x7f0604ef;

	public static int miuix_appcompat_spinner_text_color_light = 0x7f0604f0;

	/**
	 * The suspend_menu_* pairs (bg, bg_stroke) are followed by two unsuffixed names,
	 * suspend_menu_mi_shadow (0x4f5) and suspend_menu_stroke (0x4f6). suspend_menu_stroke and
	 * suspend_menu_bg_stroke_* are different identifiers.
	 */
	public static int miuix_appcompat_suspend_menu_bg_dark = 0x7f0604f1;

	public static int miuix_appcompat_suspend_menu_bg_light = 0x7f0604f2;

	public static int miuix_appcompat_suspend_menu_bg_stroke_dark = 0x7f0604f3;

	public static int miuix_appcompat_suspend_menu_bg_stroke_light = 0x7f0604f4;

	public static int miuix_appcompat_suspend_menu_mi_shadow = 0x7f0604f5;

	public static int miuix_appcompat_suspend_menu_stroke = 0x7f0604f6;

	/**
	 * The blue form has disable, normal and selected pairs (0x4f7–0x4fc); the red form has only
	 * disable and normal (0x503–0x506). The unqualified states are split by name order: disable,
	 * normal and pressed (0x4fd–0x502) sort before red_, and selected (0x507, 0x508) sorts after
	 * it.
	 */
	public static int miuix_appcompat_svg_icon_color_blue_disable_dark = 0x7f0604f7;

	public static int miuix_appcompat_svg_icon_color_blue_disable_light = 0x7f0604f8;

	public static int miuix_appcompat_svg_icon_color_blue_normal_dark = 0x7f0604f9;

	public static int miuix_appcompat_svg_icon_color_blue_normal_light = 0x7f0604fa;

	public static int miuix_appcompat_svg_icon_color_blue_selected_dark = 0x7f0604fb;

	public static int miuix_appcompat_svg_icon_color_blue_selected_light = 0x7f0604fc;

	public static int miuix_appcompat_svg_icon_color_disable_dark = 0x7f0604fd;

	public static int miuix_appcompat_svg_icon_color_disable_light = 0x7f0604fe;

	public static int miuix_appcompat_svg_icon_color_normal_dark = 0x7f0604ff;

	public static int miuix_appcompat_svg_icon_color_normal_light = 0x7f060500;

	public static int miuix_appcompat_svg_icon_color_pressed_dark = 0x7f060501;

	public static int miuix_appcompat_svg_icon_color_pressed_light = 0x7f060502;

	public static int miuix_appcompat_svg_icon_color_red_disable_dark = 0x7f060503;

	public static int miuix_appcompat_svg_icon_color_red_disable_light = 0x7f060504;

	public static int miuix_appcompat_svg_icon_color_red_normal_dark = 0x7f060505;

	public static int miuix_appcompat_svg_icon_color_red_normal_light = 0x7f060506;

	public static int miuix_appcompat_svg_icon_color_selected_dark = 0x7f060507;

	public static int miuix_appcompat_svg_icon_color_selected_light = 0x7f060508;

	public static int miuix_appcompat_text_color_primary_dark = 0x7f060509;

	public static int miuix_appcompat_text_color_primary_light = 0x7f06050a;

	public static int miuix_appcompat_tint_color_dark = 0x7f06050b;

	public static int miuix_appcompat_tint_color_light = 0x7f06050c;

	/**
	 * transparent (0x50d) and white (0x50e) carry no suffix; white is the last field of the dense
	 * miuix_appcompat_ run.
	 */
	public static int miuix_appcompat_transparent = 0x7f06050d;

	public static int miuix_appcompat_white = 0x7f06050e;

	/**
	 * The miuix_color_ fields begin at 0x513, five above the previous field's 0x50e, so no name
	 * here holds 0x50f through 0x512. black_40 and black_40_no_alpha take consecutive values
	 * because the longer name extends the shorter one.
	 */
	public static int miuix_color_black_40 = 0x7f060513;

	public static int miuix_color_black_40_no_alpha = 0x7f060514;

	/**
	 * Each hue has sixteen fields in two blocks of eight, and each block orders primary then
	 * secondary, each with default, disable, hover and pressed. Blue's dark block runs 0x534–0x53b
	 * (0x534 = 1332, full value 2,131,100,980).
	 */
	public static int miuix_color_blue_dark_primary_default = 0x7f060534;

	public static int miuix_color_blue_dark_primary_disable = 0x7f060535;

	public static int miuix_color_blue_dark_primary_hover = 0x7f060536;

	public static int miuix_color_blue_dark_primary_pressed = 0x7f060537;

	public static int miuix_color_blue_dark_secondary_default = 0x7f060538;

	public static int miuix_color_blue_dark_secondary_disable = 0x7f060539;

	public static int miuix_color_blue_dark_secondary_hover = 0x7f06053a;

	public static int miuix_color_blue_dark_secondary_pressed = 0x7f06053b;

	/**
	 * For each hue in this class, the light block starts 0xe (14) above the dark block: blue 0x534
	 * → 0x542, deep_orange 0x560 → 0x56e, yellow 0x698 → 0x6a6. No field here holds the six values
	 * in between. This offset is a property of the literals as written, not something the code
	 * enforces.
	 */
	public static int miuix_color_blue_light_primary_default = 0x7f060542;

	public static int miuix_color_blue_light_primary_disable = 0x7f060543;

	public static int miuix_color_blue_light_primary_hover = 0x7f060544;

	public static int miuix_color_blue_light_primary_pressed = 0x7f060545;

	public static int miuix_color_blue_light_secondary_default = 0x7f060546;

	public static int miuix_color_blue_light_secondary_disable = 0x7f060547;

	public static int miuix_color_blue_light_secondary_hover = 0x7f060548;

	public static int miuix_color_blue_light_secondary_pressed = 0x7f060549;

	/**
	 * dark_hovered_mask and dark_pressed_mask (0x55b, 0x55c) belong to no hue. They sort between
	 * blue_ and deep_orange_ because 'da' precedes 'de'.
	 */
	public static int miuix_color_dark_hovered_mask = 0x7f06055b;

	public static int miuix_color_dark_pressed_mask = 0x7f06055c;

	/**
	 * Hue blocks have no fixed stride: blue's dark block starts at 0x534, deep_orange's at 0x560
	 * (0x2c = 44 later), and deep_red's at 0x57c (0x1c = 28 later). A hue's identifiers must be
	 * read from its own fields and cannot be derived from another hue's.
	 */
	public static int miuix_color_deep_orange_dark_primary_default = 0x7f060560;

	public static int miuix_color_deep_orange_dark_primary_disable = 0x7f060561;

	public static int miuix_color_deep_orange_dark_primary_hover = 0x7f060562;

	public static int miuix_color_deep_orange_dark_primary_pressed = 0x7f060563;

	public static int miuix_color_deep_orange_dark_secondary_default = 0x7f060564;

	public static int miuix_color_deep_orange_dark_secondary_disable = 0x7f060565;

	public static int miuix_color_deep_orange_dark_secondary_hover = 0x7f060566;

	public static int miuix_color_deep_orange_dark_secondary_pressed = 0x7f060567;

	public static int miuix_color_deep_orange_light_primary_default = 0x7f06056e;

	public static int miuix_color_deep_orange_light_primary_disable = 0x7f06056f;

	public static int miuix_color_deep_orange_light_primary_hover = 0x7f060570;

	public static int miuix_color_deep_orange_light_primary_pressed = 0x7f060571;

	public static int miuix_color_deep_orange_light_secondary_default = 0x7f060572;

	public static int miuix_color_deep_orange_light_secondary_disable = 0x7f060573;

	public static int miuix_color_deep_orange_light_secondary_hover = 0x7f060574;

	public static int miuix_color_deep_orange_light_secondary_pressed = 0x7f060575;

	public static int miuix_color_deep_red_dark_primary_default = 0x7f06057c;

	public static int miuix_color_deep_red_dark_primary_disable = 0x7f06057d;

	public static int miuix_color_deep_red_dark_primary_hover = 0x7f06057e;

	public static int miuix_color_deep_red_dark_primary_pressed = 0x7f06057f;

	public static int miuix_color_deep_red_dark_secondary_default = 0x7f060580;

	public static int miuix_color_deep_red_dark_secondary_disable = 0x7f060581;

	public static int miuix_color_deep_red_dark_secondary_hover = 0x7f060582;

	public static int miuix_color_deep_red_dark_secondary_pressed = 0x7f060583;

	public static int miuix_color_deep_red_light_primary_default = 0x7f06058a;

	public static int miuix_color_deep_red_light_primary_disable = 0x7f06058b;

	public static int miuix_color_deep_red_light_primary_hover = 0x7f06058c;

	public static int miuix_color_deep_red_light_primary_pressed = 0x7f06058d;

	public static int miuix_color_deep_red_light_secondary_default = 0x7f06058e;

	public static int miuix_color_deep_red_light_secondary_disable = 0x7f06058f;

	public static int miuix_color_deep_red_light_secondary_hover = 0x7f060590;

	public static int miuix_color_deep_red_light_secondary_pressed = 0x7f060591;

	public static int miuix_color_green_dark_primary_default = 0x7f0605a4;

	public static int miuix_color_green_dark_primary_disable = 0x7f0605a5;

	public static int miuix_color_green_dark_primary_hover = 0x7f0605a6;

	public static int miuix_color_green_dark_primary_pressed = 0x7f0605a7;

	public static int miuix_color_green_dark_secondary_default = 0x7f0605a8;

	public static int miuix_color_green_dark_secondary_disable = 0x7f0605a9;

	public static int miuix_color_green_dark_secondary_hover = 0x7f0605aa;

	public static int miuix_color_green_dark_secondary_pressed = 0x7f0605ab;

	public static int miuix_color_green_light_primary_default = 0x7f0605b2;

	public static int miuix_color_green_light_primary_disable = 0x7f0605b3;

	public static int miuix_color_green_light_primary_hover = 0x7f0605b4;

	public static int miuix_color_green_light_primary_pressed = 0x7f0605b5;

	public static int miuix_color_green_light_secondary_default = 0x7f0605b6;

	public static int miuix_color_green_light_secondary_disable = 0x7f0605b7;

	public static int miuix_color_green_light_secondary_hover = 0x7f0605b8;

	public static int miuix_color_green_light_secondary_pressed = 0x7f0605b9;

	/**
	 * grey uses the same sixteen-field layout as the other hues, with its dark block at
	 * 0x5ca–0x5d1 and light block at 0x5d8–0x5df. It is distinct from the material_grey_* fields
	 * near the top of the class, which hold 0x260–0x266.
	 */
	public static int miuix_color_grey_dark_primary_default = 0x7f0605ca;

	public static int miuix_color_grey_dark_primary_disable = 0x7f0605cb;

	public static int miuix_color_grey_dark_primary_hover = 0x7f0605cc;

	public static int miuix_color_grey_dark_primary_pressed = 0x7f0605cd;

	public static int miuix_color_grey_dark_secondary_default = 0x7f0605ce;

	public static int miuix_color_grey_dark_secondary_disable = 0x7f0605cf;

	public static int miuix_color_grey_dark_secondary_hover = 0x7f0605d0;

	public static int miuix_color_grey_dark_secondary_pressed = 0x7f0605d1;

	public static int miuix_color_grey_light_primary_default = 0x7f0605d8;

	public static int miuix_color_grey_light_primary_disable = 0x7f0605d9;

	public static int miuix_color_grey_light_primary_hover = 0x7f0605da;

	public static int miuix_color_grey_light_primary_pressed = 0x7f0605db;

	public static int miuix_color_grey_light_secondary_default = 0x7f0605dc;

	public static int miuix_color_grey_light_secondary_disable = 0x7f0605dd;

	public static int miuix_color_grey_light_secondary_hover = 0x7f0605de;

	public static int miuix_color_grey_light_secondary_pressed = 0x7f0605df;

	/**
	 * light_hovered_mask and light_pressed_mask (0x5ef, 0x5f0) share their naming with the dark
	 * masks at 0x55b and 0x55c. They sit far from them because they sort among the names starting
	 * with 'l'.
	 */
	public static int miuix_color_light_hovered_mask = 0x7f0605ef;

	public static int miuix_color_light_pressed_mask = 0x7f0605f0;

	public static int miuix_color_orange_dark_primary_default = 0x7f0605f6;

	public static int miuix_color_orange_dark_primary_disable = 0x7f0605f7;

	public static int miuix_color_orange_dark_primary_hover = 0x7f0605f8;

	public static int miuix_color_orange_dark_primary_pressed = 0x7f0605f9;

	public static int miuix_color_orange_dark_secondary_default = 0x7f0605fa;

	public static int miuix_color_orange_dark_secondary_disable = 0x7f0605fb;

	public static int miuix_color_orange_dark_secondary_hover = 0x7f0605fc;

	public static int miuix_color_orange_dark_secondary_pressed = 0x7f0605fd;

	public static int miuix_color_orange_light_primary_default = 0x7f060604;

	public static int miuix_color_orange_light_primary_disable = 0x7f060605;

	public static int miuix_color_orange_light_primary_hover = 0x7f060606;

	public static int miuix_color_orange_light_primary_pressed = 0x7f060607;

	public static int miuix_color_orange_light_secondary_default = 0x7f060608;

	public static int miuix_color_orange_light_secondary_disable = 0x7f060609;

	public static int miuix_color_orange_light_secondary_hover = 0x7f06060a;

	public static int miuix_color_orange_light_secondary_pressed = 0x7f06060b;

	public static int miuix_color_purple_dark_primary_default = 0x7f06061e;

	public static int miuix_color_purple_dark_primary_disable = 0x7f06061f;

	public static int miuix_color_purple_dark_primary_hover = 0x7f060620;

	public static int miuix_color_purple_dark_primary_pressed = 0x7f060621;

	public static int miuix_color_purple_dark_secondary_default = 0x7f060622;

	public static int miuix_color_purple_dark_secondary_disable = 0x7f060623;

	public static int miuix_color_purple_dark_secondary_hover = 0x7f060624;

	public static int miuix_color_purple_dark_secondary_pressed = 0x7f060625;

	public static int miuix_color_purple_light_primary_default = 0x7f06062c;

	public static int miuix_color_purple_light_primary_disable = 0x7f06062d;

	public static int miuix_color_purple_light_primary_hover = 0x7f06062e;

	public static int miuix_color_purple_light_primary_pressed = 0x7f06062f;

	public static int miuix_color_purple_light_secondary_default = 0x7f060630;

	public static int miuix_color_purple_light_secondary_disable = 0x7f060631;

	public static int miuix_color_purple_light_secondary_hover = 0x7f060632;

	public static int miuix_color_purple_light_secondary_pressed = 0x7f060633;

	/**
	 * red_ and deep_red_ are separate hues with sixteen identifiers each, red from 0x644 and
	 * deep_red from 0x57c. deep_red sorts under 'd', far from red.
	 */
	public static int miuix_color_red_dark_primary_default = 0x7f060644;

	public static int miuix_color_red_dark_primary_disable = 0x7f060645;

	public static int miuix_color_red_dark_primary_hover = 0x7f060646;

	public static int miuix_color_red_dark_primary_pressed = 0x7f060647;

	public static int miuix_color_red_dark_secondary_default = 0x7f060648;

	public static int miuix_color_red_dark_secondary_disable = 0x7f060649;

	public static int miuix_color_red_dark_secondary_hover = 0x7f06064a;

	public static int miuix_color_red_dark_secondary_pressed = 0x7f06064b;

	public static int miuix_color_red_light_primary_default = 0x7f060652;

	public static int miuix_color_red_light_primary_disable = 0x7f060653;

	public static int miuix_color_red_light_primary_hover = 0x7f060654;

	public static int miuix_color_red_light_primary_pressed = 0x7f060655;

	public static int miuix_color_red_light_secondary_default = 0x7f060656;

	public static int miuix_color_red_light_secondary_disable = 0x7f060657;

	public static int miuix_color_red_light_secondary_hover = 0x7f060658;

	public static int miuix_color_red_light_secondary_pressed = 0x7f060659;

	/**
	 * white_40, white_40_no_alpha, white_50 and white_50_no_alpha take 0x678–0x67b. Each _no_alpha
	 * name is a separate field one above its base, matching the black_40 pair at the start of this
	 * block.
	 */
	public static int miuix_color_white_40 = 0x7f060678;

	public static int miuix_color_white_40_no_alpha = 0x7f060679;

	public static int miuix_color_white_50 = 0x7f06067a;

	public static int miuix_color_white_50_no_alpha = 0x7f06067b;

	/**
	 * yellow is the last hue. Its light block ends at 0x6ad, and the next field jumps to 0x705.
	 */
	public static int miuix_color_yellow_dark_primary_default = 0x7f060698;

	public static int miuix_color_yellow_dark_primary_disable = 0x7f060699;

	public static int miuix_color_yellow_dark_primary_hover = 0x7f06069a;

	public static int miuix_color_yellow_dark_primary_pressed = 0x7f06069b;

	public static int miuix_color_yellow_dark_secondary_default = 0x7f06069c;

	public static int miuix_color_yellow_dark_secondary_disable = 0x7f06069d;

	public static int miuix_color_yellow_dark_secondary_hover = 0x7f06069e;

	public static int miuix_color_yellow_dark_secondary_pressed = 0x7f06069f;

	public static int miuix_color_yellow_light_primary_default = 0x7f0606a6;

	public static int miuix_color_yellow_light_primary_disable = 0x7f0606a7;

	public static int miuix_color_yellow_light_primary_hover = 0x7f0606a8;

	public static int miuix_color_yellow_light_primary_pressed = 0x7f0606a9;

	public static int miuix_color_yellow_light_secondary_default = 0x7f0606aa;

	public static int miuix_color_yellow_light_secondary_disable = 0x7f0606ab;

	public static int miuix_color_yellow_light_secondary_hover = 0x7f0606ac;

	public static int miuix_color_yellow_light_secondary_pressed = 0x7f0606ad;

	/**
	 * The miuix_folme_ fields run densely from 0x705 (1797) to 0x711 (1797 + 12 = 1809). The
	 * miuix_ fields after them continue with no gap up to 0x71f.
	 */
	public static int miuix_folme_color_blink_tint = 0x7f060705;

	/**
	 * hover_tint has a base (0x706) plus _dark and _light forms (0x707, 0x708); the base sorts
	 * first because it is a prefix of the others.
	 */
	public static int miuix_folme_color_hover_tint = 0x7f060706;

	public static int miuix_folme_color_hover_tint_dark = 0x7f060707;

	public static int miuix_folme_color_hover_tint_light = 0x7f060708;

	/**
	 * touch_tint has a base (0x709) and dark and light forms, each with _p1, _p2 and _p3 variants.
	 * The order is base, dark, dark_p1–p3, light, light_p1–p3 (0x709–0x711), so touch_tint_dark
	 * (0x70a) and touch_tint_light (0x70e) are four apart.
	 */
	public static int miuix_folme_color_touch_tint = 0x7f060709;

	public static int miuix_folme_color_touch_tint_dark = 0x7f06070a;

	public static int miuix_folme_color_touch_tint_dark_p1 = 0x7f06070b;

	public static int miuix_folme_color_touch_tint_dark_p2 = 0x7f06070c;

	public static int miuix_folme_color_touch_tint_dark_p3 = 0x7f06070d;

	public static int miuix_folme_color_touch_tint_light = 0x7f06070e;

	public static int miuix_folme_color_touch_tint_light_p1 = 0x7f06070f;

	public static int miuix_folme_color_touch_tint_light_p2 = 0x7f060710;

	public static int miuix_folme_color_touch_tint_light_p3 = 0x7f060711;

	/**
	 * The navigator_filter_sort_tab_view2_tint pair (0x712, 0x713) is separate from the appcompat
	 * filter_sort_tab_view2_* fields at 0x3f3–0x415. Its extra prefix makes it a different name
	 * with its own identifiers.
	 */
	public static int miuix_navigator_filter_sort_tab_view2_tint_dark = 0x7f060712;

	public static int miuix_navigator_filter_sort_tab_view2_tint_light = 0x7f060713;

	/**
	 * picker_datetime_text_color (0x714) and picker_view_color (0x715) carry no theme suffix.
	 */
	public static int miuix_picker_datetime_text_color = 0x7f060714;

	public static int miuix_picker_view_color = 0x7f060715;

	/**
	 * The miuix_sbl_ group has eight unsuffixed names at 0x716–0x71d. locked_blue and
	 * locked_text_blue are separate fields, as are locked_gray and locked_text_gray.
	 */
	public static int miuix_sbl_black = 0x7f060716;

	public static int miuix_sbl_loading_light = 0x7f060717;

	public static int miuix_sbl_locked_blue = 0x7f060718;

	public static int miuix_sbl_locked_gray = 0x7f060719;

	public static int miuix_sbl_locked_text_blue = 0x7f06071a;

	public static int miuix_sbl_locked_text_gray = 0x7f06071b;

	public static int miuix_sbl_transparent = 0x7f06071c;

	public static int miuix_sbl_white = 0x7f06071d;

	/**
	 * state_Image contains an uppercase I, and since field names are case-sensitive, references
	 * must match it exactly. This pair at 0x71e and 0x71f ends the dense run that began at 0x705.
	 */
	public static int miuix_state_Image_color_dark = 0x7f06071e;

	public static int miuix_state_Image_color_light = 0x7f06071f;

	/**
	 * notification_action_color_filter starts a new run at 0x757, a jump of 0x38 (56) from 0x71f.
	 * No field here holds 0x720 through 0x756.
	 */
	public static int notification_action_color_filter = 0x7f060757;

	public static int notification_icon_bg_color = 0x7f060758;

	/**
	 * primary_dark_material_* (0x759, 0x75a) and primary_material_* (0x75b, 0x75c) are separate
	 * pairs. The first name contains dark twice, and primary_dark_material_light is a different
	 * field from primary_material_dark.
	 */
	public static int primary_dark_material_dark = 0x7f060759;

	public static int primary_dark_material_light = 0x7f06075a;

	public static int primary_material_dark = 0x7f06075b;

	public static int primary_material_light = 0x7f06075c;

	/**
	 * primary_text_default_material_* and primary_text_disabled_material_* hold 0x75d–0x760, four
	 * consecutive values continuing the run that started at 0x757.
	 */
	public static int primary_text_default_material_dark = 0x7f06075d;

	public static int primary_text_default_material_light = 0x7f06075e;

	public static int primary_text_disabled_material_dark = 0x7f06075f;

	public static int primary_text_disabled_material_light = 0x7f060760;

	public static int ripple_material_dark = 0x7f060761;

	public static int ripple_material_light = 0x7f060762;

	/**
	 * The secondary_text_default and secondary_text_disabled pairs end this run at 0x766.
	 */
	public static int secondary_text_default_material_dark = 0x7f060763;

	public static int secondary_text_default_material_light = 0x7f060764;

	public static int secondary_text_disabled_material_dark = 0x7f060765;

	public static int secondary_text_disabled_material_light = 0x7f060766;

	/**
	 * The switch_thumb_ fields start at 0x769, so no field here holds 0x767 or 0x768. The
	 * disabled, plain and normal pairs take 0x769–0x76e.
	 */
	public static int switch_thumb_disabled_material_dark = 0x7f060769;

	public static int switch_thumb_disabled_material_light = 0x7f06076a;

	public static int switch_thumb_material_dark = 0x7f06076b;

	public static int switch_thumb_material_light = 0x7f06076c;

	public static int switch_thumb_normal_material_dark = 0x7f06076d;

	public static int switch_thumb_normal_material_light = 0x7f06076e;

	/**
	 * The tooltip_background pair sits at 0x772 and 0x773, after 0x76f–0x771 are skipped.
	 */
	public static int tooltip_background_dark = 0x7f060772;

	public static int tooltip_background_light = 0x7f060773;

	/**
	 * word_photo_color uses the base/_dark shape seen elsewhere in this class: base 0x776, dark
	 * form 0x777. 0x774 and 0x775 are skipped before it.
	 */
	public static int word_photo_color = 0x7f060776;

	/**
	 * Last and highest identifier: 0x777 = 1911, full value 2,131,099,648 + 1911 = 2,131,101,559.
	 * The class declares 873 fields spread over low values 0 to 1911. An array indexed by low
	 * value would therefore need 1912 slots, 1039 of which no field fills.
	 */
	public static int word_photo_color_dark = 0x7f060777;
}
