/*
 * Holds color resource identifiers as plain integer fields, one per named color, so that other
 * code can pass a name's ID to whatever resource lookup it uses without parsing or searching
 * anything at runtime. The class has no methods and no logic: each field is set once by its
 * initializer when the class is first loaded. Each field's value matches the aapt resource value
 * in the comment above it. The values are listed in ascending order, and the gaps between them,
 * such as 0x7f060018 to 0x7f06001a, are IDs that have no field here. Because none of the fields is
 * final, none is a compile-time constant. Every reader loads the current value when it runs, so a
 * value cannot be used as a switch case label. An assignment anywhere in the program would change
 * what every later reader sees, since all readers share the single static copy.
 */
package app.res5;

/**
 * The class is abstract and declares only static fields, so callers read values as
 * ColorResources.name and never need an instance. Being abstract only blocks direct construction,
 * and a subclass could still be created. The fields stay static on this class, so a subclass would
 * share them rather than getting its own copies. When adding or changing a field, keep its value
 * equal to the aapt resource value noted above it and unique within the class. If two names held
 * the same number, code using either name would get the same resource.
 */
public abstract class ColorResources {

  // aapt resource value: 0x7f060000
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  // aapt resource value: 0x7f060001
  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

  // aapt resource value: 0x7f060002
  public static int abc_btn_colored_borderless_text_material = 0x7f060002;

  // aapt resource value: 0x7f060003
  public static int abc_btn_colored_text_material = 0x7f060003;

  // aapt resource value: 0x7f060004
  public static int abc_color_highlight_material = 0x7f060004;

  // aapt resource value: 0x7f060005
  public static int abc_decor_view_status_guard = 0x7f060005;

  // aapt resource value: 0x7f060006
  public static int abc_decor_view_status_guard_light = 0x7f060006;

  // aapt resource value: 0x7f060007
  public static int abc_hint_foreground_material_dark = 0x7f060007;

  // aapt resource value: 0x7f060008
  public static int abc_hint_foreground_material_light = 0x7f060008;

  // aapt resource value: 0x7f060009
  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

  // aapt resource value: 0x7f06000a
  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

  // aapt resource value: 0x7f06000b
  public static int abc_primary_text_material_dark = 0x7f06000b;

  // aapt resource value: 0x7f06000c
  public static int abc_primary_text_material_light = 0x7f06000c;

  // aapt resource value: 0x7f06000d
  public static int abc_search_url_text = 0x7f06000d;

  // aapt resource value: 0x7f06000e
  public static int abc_search_url_text_normal = 0x7f06000e;

  // aapt resource value: 0x7f06000f
  public static int abc_search_url_text_pressed = 0x7f06000f;

  // aapt resource value: 0x7f060010
  public static int abc_search_url_text_selected = 0x7f060010;

  // aapt resource value: 0x7f060011
  public static int abc_secondary_text_material_dark = 0x7f060011;

  // aapt resource value: 0x7f060012
  public static int abc_secondary_text_material_light = 0x7f060012;

  // aapt resource value: 0x7f060013
  public static int abc_tint_btn_checkable = 0x7f060013;

  // aapt resource value: 0x7f060014
  public static int abc_tint_default = 0x7f060014;

  // aapt resource value: 0x7f060015
  public static int abc_tint_edittext = 0x7f060015;

  // aapt resource value: 0x7f060016
  public static int abc_tint_seek_thumb = 0x7f060016;

  // aapt resource value: 0x7f060017
  public static int abc_tint_spinner = 0x7f060017;

  // aapt resource value: 0x7f060018
  public static int abc_tint_switch_track = 0x7f060018;

  // aapt resource value: 0x7f06001a
  public static int accent_material_dark = 0x7f06001a;

  // aapt resource value: 0x7f06001b
  public static int accent_material_light = 0x7f06001b;

  // aapt resource value: 0x7f06001c
  public static int androidx_core_ripple_material_light = 0x7f06001c;

  // aapt resource value: 0x7f06001d
  public static int androidx_core_secondary_text_default_material_light = 0x7f06001d;

  // aapt resource value: 0x7f06001e
  public static int background_floating_material_dark = 0x7f06001e;

  // aapt resource value: 0x7f06001f
  public static int background_floating_material_light = 0x7f06001f;

  // aapt resource value: 0x7f060020
  public static int background_material_dark = 0x7f060020;

  // aapt resource value: 0x7f060021
  public static int background_material_light = 0x7f060021;

  // aapt resource value: 0x7f060022
  public static int bright_foreground_disabled_material_dark = 0x7f060022;

  // aapt resource value: 0x7f060023
  public static int bright_foreground_disabled_material_light = 0x7f060023;

  // aapt resource value: 0x7f060024
  public static int bright_foreground_inverse_material_dark = 0x7f060024;

  // aapt resource value: 0x7f060025
  public static int bright_foreground_inverse_material_light = 0x7f060025;

  // aapt resource value: 0x7f060026
  public static int bright_foreground_material_dark = 0x7f060026;

  // aapt resource value: 0x7f060027
  public static int bright_foreground_material_light = 0x7f060027;

  // aapt resource value: 0x7f060028
  public static int button_material_dark = 0x7f060028;

  // aapt resource value: 0x7f060029
  public static int button_material_light = 0x7f060029;

  // aapt resource value: 0x7f060056
  public static int dim_foreground_disabled_material_dark = 0x7f060056;

  // aapt resource value: 0x7f060057
  public static int dim_foreground_disabled_material_light = 0x7f060057;

  // aapt resource value: 0x7f060058
  public static int dim_foreground_material_dark = 0x7f060058;

  // aapt resource value: 0x7f060059
  public static int dim_foreground_material_light = 0x7f060059;

  // aapt resource value: 0x7f06005a
  public static int error_color_material_dark = 0x7f06005a;

  // aapt resource value: 0x7f06005b
  public static int error_color_material_light = 0x7f06005b;

  // aapt resource value: 0x7f06005c
  public static int foreground_material_dark = 0x7f06005c;

  // aapt resource value: 0x7f06005d
  public static int foreground_material_light = 0x7f06005d;

  // aapt resource value: 0x7f06005e
  public static int highlighted_text_material_dark = 0x7f06005e;

  // aapt resource value: 0x7f06005f
  public static int highlighted_text_material_light = 0x7f06005f;

  // aapt resource value: 0x7f060210
  public static int material_blue_grey_800 = 0x7f060210;

  // aapt resource value: 0x7f060211
  public static int material_blue_grey_900 = 0x7f060211;

  // aapt resource value: 0x7f060212
  public static int material_blue_grey_950 = 0x7f060212;

  // aapt resource value: 0x7f060214
  public static int material_deep_teal_200 = 0x7f060214;

  // aapt resource value: 0x7f060215
  public static int material_deep_teal_500 = 0x7f060215;

  // aapt resource value: 0x7f060260
  public static int material_grey_100 = 0x7f060260;

  // aapt resource value: 0x7f060261
  public static int material_grey_300 = 0x7f060261;

  // aapt resource value: 0x7f060262
  public static int material_grey_50 = 0x7f060262;

  // aapt resource value: 0x7f060263
  public static int material_grey_600 = 0x7f060263;

  // aapt resource value: 0x7f060264
  public static int material_grey_800 = 0x7f060264;

  // aapt resource value: 0x7f060265
  public static int material_grey_850 = 0x7f060265;

  // aapt resource value: 0x7f060266
  public static int material_grey_900 = 0x7f060266;

  // aapt resource value: 0x7f060375
  public static int miuix_appcompat_default_ic_visible_fillcolor_dark = 0x7f060375;

  // aapt resource value: 0x7f060376
  public static int miuix_appcompat_default_ic_visible_fillcolor_light = 0x7f060376;

  // aapt resource value: 0x7f0603d6
  public static int miuix_appcompat_edit_text_bg_color_dark = 0x7f0603d6;

  // aapt resource value: 0x7f0603d7
  public static int miuix_appcompat_edit_text_bg_color_light = 0x7f0603d7;

  // aapt resource value: 0x7f0603d8
  public static int miuix_appcompat_edit_text_border_color_dark = 0x7f0603d8;

  // aapt resource value: 0x7f0603d9
  public static int miuix_appcompat_edit_text_border_color_error = 0x7f0603d9;

  // aapt resource value: 0x7f0603da
  public static int miuix_appcompat_edit_text_border_color_light = 0x7f0603da;

  // aapt resource value: 0x7f0603e5
  public static int miuix_appcompat_edit_text_search_color_dark = 0x7f0603e5;

  // aapt resource value: 0x7f0603e6
  public static int miuix_appcompat_edit_text_search_color_light = 0x7f0603e6;

  // aapt resource value: 0x7f0603e7
  public static int miuix_appcompat_edit_text_search_hint_color_dark = 0x7f0603e7;

  // aapt resource value: 0x7f0603e8
  public static int miuix_appcompat_edit_text_search_hint_color_light = 0x7f0603e8;

  // aapt resource value: 0x7f060444
  public static int miuix_appcompat_handle_and_cursor_color_dark = 0x7f060444;

  // aapt resource value: 0x7f060445
  public static int miuix_appcompat_handle_and_cursor_color_light = 0x7f060445;

  // aapt resource value: 0x7f06044a
  public static int miuix_appcompat_highlighted_text_dark = 0x7f06044a;

  // aapt resource value: 0x7f06044b
  public static int miuix_appcompat_highlighted_text_light = 0x7f06044b;

  // aapt resource value: 0x7f06044c
  public static int miuix_appcompat_hint_edit_text_color_dark = 0x7f06044c;

  // aapt resource value: 0x7f06044d
  public static int miuix_appcompat_hint_edit_text_color_light = 0x7f06044d;

  // aapt resource value: 0x7f0604b2
  public static int miuix_appcompat_progressBackground_dark = 0x7f0604b2;

  // aapt resource value: 0x7f0604b3
  public static int miuix_appcompat_progressBackground_light = 0x7f0604b3;

  // aapt resource value: 0x7f0604b4
  public static int miuix_appcompat_progress_background_dark = 0x7f0604b4;

  // aapt resource value: 0x7f0604b5
  public static int miuix_appcompat_progress_background_icon_dark = 0x7f0604b5;

  // aapt resource value: 0x7f0604b6
  public static int miuix_appcompat_progress_background_icon_light = 0x7f0604b6;

  // aapt resource value: 0x7f0604b7
  public static int miuix_appcompat_progress_background_light = 0x7f0604b7;

  // aapt resource value: 0x7f0604b8
  public static int miuix_appcompat_progress_disable_color_dark = 0x7f0604b8;

  // aapt resource value: 0x7f0604b9
  public static int miuix_appcompat_progress_disable_color_light = 0x7f0604b9;

  // aapt resource value: 0x7f0604ba
  public static int miuix_appcompat_progress_primary_color_dark = 0x7f0604ba;

  // aapt resource value: 0x7f0604bb
  public static int miuix_appcompat_progress_primary_color_light = 0x7f0604bb;

  // aapt resource value: 0x7f0604bc
  public static int miuix_appcompat_progress_primary_colors_dark = 0x7f0604bc;

  // aapt resource value: 0x7f0604bd
  public static int miuix_appcompat_progress_primary_colors_light = 0x7f0604bd;

  // aapt resource value: 0x7f0604be
  public static int miuix_appcompat_progressbar_circle_color_dark = 0x7f0604be;

  // aapt resource value: 0x7f0604bf
  public static int miuix_appcompat_progressbar_circle_color_light = 0x7f0604bf;

  // aapt resource value: 0x7f0604c0
  public static int miuix_appcompat_progressbar_color_dark = 0x7f0604c0;

  // aapt resource value: 0x7f0604c1
  public static int miuix_appcompat_progressbar_color_light = 0x7f0604c1;

  // aapt resource value: 0x7f0604c2
  public static int miuix_appcompat_progressbar_text_color_dark = 0x7f0604c2;

  // aapt resource value: 0x7f0604c3
  public static int miuix_appcompat_progressbar_text_color_light = 0x7f0604c3;

  // aapt resource value: 0x7f0604d0
  public static int miuix_appcompat_seekbar_progress_color = 0x7f0604d0;

  // aapt resource value: 0x7f06050d
  public static int miuix_appcompat_transparent = 0x7f06050d;

  // aapt resource value: 0x7f060534
  public static int miuix_color_blue_dark_primary_default = 0x7f060534;

  // aapt resource value: 0x7f060535
  public static int miuix_color_blue_dark_primary_disable = 0x7f060535;

  // aapt resource value: 0x7f060536
  public static int miuix_color_blue_dark_primary_hover = 0x7f060536;

  // aapt resource value: 0x7f060537
  public static int miuix_color_blue_dark_primary_pressed = 0x7f060537;

  // aapt resource value: 0x7f060538
  public static int miuix_color_blue_dark_secondary_default = 0x7f060538;

  // aapt resource value: 0x7f060539
  public static int miuix_color_blue_dark_secondary_disable = 0x7f060539;

  // aapt resource value: 0x7f06053a
  public static int miuix_color_blue_dark_secondary_hover = 0x7f06053a;

  // aapt resource value: 0x7f06053b
  public static int miuix_color_blue_dark_secondary_pressed = 0x7f06053b;

  // aapt resource value: 0x7f060542
  public static int miuix_color_blue_light_primary_default = 0x7f060542;

  // aapt resource value: 0x7f060543
  public static int miuix_color_blue_light_primary_disable = 0x7f060543;

  // aapt resource value: 0x7f060544
  public static int miuix_color_blue_light_primary_hover = 0x7f060544;

  // aapt resource value: 0x7f060545
  public static int miuix_color_blue_light_primary_pressed = 0x7f060545;

  // aapt resource value: 0x7f060546
  public static int miuix_color_blue_light_secondary_default = 0x7f060546;

  // aapt resource value: 0x7f060547
  public static int miuix_color_blue_light_secondary_disable = 0x7f060547;

  // aapt resource value: 0x7f060548
  public static int miuix_color_blue_light_secondary_hover = 0x7f060548;

  // aapt resource value: 0x7f060549
  public static int miuix_color_blue_light_secondary_pressed = 0x7f060549;

  // aapt resource value: 0x7f06055b
  public static int miuix_color_dark_hovered_mask = 0x7f06055b;

  // aapt resource value: 0x7f06055c
  public static int miuix_color_dark_pressed_mask = 0x7f06055c;

  // aapt resource value: 0x7f060560
  public static int miuix_color_deep_orange_dark_primary_default = 0x7f060560;

  // aapt resource value: 0x7f060561
  public static int miuix_color_deep_orange_dark_primary_disable = 0x7f060561;

  // aapt resource value: 0x7f060562
  public static int miuix_color_deep_orange_dark_primary_hover = 0x7f060562;

  // aapt resource value: 0x7f060563
  public static int miuix_color_deep_orange_dark_primary_pressed = 0x7f060563;

  // aapt resource value: 0x7f060564
  public static int miuix_color_deep_orange_dark_secondary_default = 0x7f060564;

  // aapt resource value: 0x7f060565
  public static int miuix_color_deep_orange_dark_secondary_disable = 0x7f060565;

  // aapt resource value: 0x7f060566
  public static int miuix_color_deep_orange_dark_secondary_hover = 0x7f060566;

  // aapt resource value: 0x7f060567
  public static int miuix_color_deep_orange_dark_secondary_pressed = 0x7f060567;

  // aapt resource value: 0x7f06056e
  public static int miuix_color_deep_orange_light_primary_default = 0x7f06056e;

  // aapt resource value: 0x7f06056f
  public static int miuix_color_deep_orange_light_primary_disable = 0x7f06056f;

  // aapt resource value: 0x7f060570
  public static int miuix_color_deep_orange_light_primary_hover = 0x7f060570;

  // aapt resource value: 0x7f060571
  public static int miuix_color_deep_orange_light_primary_pressed = 0x7f060571;

  // aapt resource value: 0x7f060572
  public static int miuix_color_deep_orange_light_secondary_default = 0x7f060572;

  // aapt resource value: 0x7f060573
  public static int miuix_color_deep_orange_light_secondary_disable = 0x7f060573;

  // aapt resource value: 0x7f060574
  public static int miuix_color_deep_orange_light_secondary_hover = 0x7f060574;

  // aapt resource value: 0x7f060575
  public static int miuix_color_deep_orange_light_secondary_pressed = 0x7f060575;

  // aapt resource value: 0x7f06057c
  public static int miuix_color_deep_red_dark_primary_default = 0x7f06057c;

  // aapt resource value: 0x7f06057d
  public static int miuix_color_deep_red_dark_primary_disable = 0x7f06057d;

  // aapt resource value: 0x7f06057e
  public static int miuix_color_deep_red_dark_primary_hover = 0x7f06057e;

  // aapt resource value: 0x7f06057f
  public static int miuix_color_deep_red_dark_primary_pressed = 0x7f06057f;

  // aapt resource value: 0x7f060580
  public static int miuix_color_deep_red_dark_secondary_default = 0x7f060580;

  // aapt resource value: 0x7f060581
  public static int miuix_color_deep_red_dark_secondary_disable = 0x7f060581;

  // aapt resource value: 0x7f060582
  public static int miuix_color_deep_red_dark_secondary_hover = 0x7f060582;

  // aapt resource value: 0x7f060583
  public static int miuix_color_deep_red_dark_secondary_pressed = 0x7f060583;

  // aapt resource value: 0x7f06058a
  public static int miuix_color_deep_red_light_primary_default = 0x7f06058a;

  // aapt resource value: 0x7f06058b
  public static int miuix_color_deep_red_light_primary_disable = 0x7f06058b;

  // aapt resource value: 0x7f06058c
  public static int miuix_color_deep_red_light_primary_hover = 0x7f06058c;

  // aapt resource value: 0x7f06058d
  public static int miuix_color_deep_red_light_primary_pressed = 0x7f06058d;

  // aapt resource value: 0x7f06058e
  public static int miuix_color_deep_red_light_secondary_default = 0x7f06058e;

  // aapt resource value: 0x7f06058f
  public static int miuix_color_deep_red_light_secondary_disable = 0x7f06058f;

  // aapt resource value: 0x7f060590
  public static int miuix_color_deep_red_light_secondary_hover = 0x7f060590;

  // aapt resource value: 0x7f060591
  public static int miuix_color_deep_red_light_secondary_pressed = 0x7f060591;

  // aapt resource value: 0x7f0605a4
  public static int miuix_color_green_dark_primary_default = 0x7f0605a4;

  // aapt resource value: 0x7f0605a5
  public static int miuix_color_green_dark_primary_disable = 0x7f0605a5;

  // aapt resource value: 0x7f0605a6
  public static int miuix_color_green_dark_primary_hover = 0x7f0605a6;

  // aapt resource value: 0x7f0605a7
  public static int miuix_color_green_dark_primary_pressed = 0x7f0605a7;

  // aapt resource value: 0x7f0605a8
  public static int miuix_color_green_dark_secondary_default = 0x7f0605a8;

  // aapt resource value: 0x7f0605a9
  public static int miuix_color_green_dark_secondary_disable = 0x7f0605a9;

  // aapt resource value: 0x7f0605aa
  public static int miuix_color_green_dark_secondary_hover = 0x7f0605aa;

  // aapt resource value: 0x7f0605ab
  public static int miuix_color_green_dark_secondary_pressed = 0x7f0605ab;

  // aapt resource value: 0x7f0605b2
  public static int miuix_color_green_light_primary_default = 0x7f0605b2;

  // aapt resource value: 0x7f0605b3
  public static int miuix_color_green_light_primary_disable = 0x7f0605b3;

  // aapt resource value: 0x7f0605b4
  public static int miuix_color_green_light_primary_hover = 0x7f0605b4;

  // aapt resource value: 0x7f0605b5
  public static int miuix_color_green_light_primary_pressed = 0x7f0605b5;

  // aapt resource value: 0x7f0605b6
  public static int miuix_color_green_light_secondary_default = 0x7f0605b6;

  // aapt resource value: 0x7f0605b7
  public static int miuix_color_green_light_secondary_disable = 0x7f0605b7;

  // aapt resource value: 0x7f0605b8
  public static int miuix_color_green_light_secondary_hover = 0x7f0605b8;

  // aapt resource value: 0x7f0605b9
  public static int miuix_color_green_light_secondary_pressed = 0x7f0605b9;

  // aapt resource value: 0x7f0605ca
  public static int miuix_color_grey_dark_primary_default = 0x7f0605ca;

  // aapt resource value: 0x7f0605cb
  public static int miuix_color_grey_dark_primary_disable = 0x7f0605cb;

  // aapt resource value: 0x7f0605cc
  public static int miuix_color_grey_dark_primary_hover = 0x7f0605cc;

  // aapt resource value: 0x7f0605cd
  public static int miuix_color_grey_dark_primary_pressed = 0x7f0605cd;

  // aapt resource value: 0x7f0605ce
  public static int miuix_color_grey_dark_secondary_default = 0x7f0605ce;

  // aapt resource value: 0x7f0605cf
  public static int miuix_color_grey_dark_secondary_disable = 0x7f0605cf;

  // aapt resource value: 0x7f0605d0
  public static int miuix_color_grey_dark_secondary_hover = 0x7f0605d0;

  // aapt resource value: 0x7f0605d1
  public static int miuix_color_grey_dark_secondary_pressed = 0x7f0605d1;

  // aapt resource value: 0x7f0605d8
  public static int miuix_color_grey_light_primary_default = 0x7f0605d8;

  // aapt resource value: 0x7f0605d9
  public static int miuix_color_grey_light_primary_disable = 0x7f0605d9;

  // aapt resource value: 0x7f0605da
  public static int miuix_color_grey_light_primary_hover = 0x7f0605da;

  // aapt resource value: 0x7f0605db
  public static int miuix_color_grey_light_primary_pressed = 0x7f0605db;

  // aapt resource value: 0x7f0605dc
  public static int miuix_color_grey_light_secondary_default = 0x7f0605dc;

  // aapt resource value: 0x7f0605dd
  public static int miuix_color_grey_light_secondary_disable = 0x7f0605dd;

  // aapt resource value: 0x7f0605de
  public static int miuix_color_grey_light_secondary_hover = 0x7f0605de;

  // aapt resource value: 0x7f0605df
  public static int miuix_color_grey_light_secondary_pressed = 0x7f0605df;

  // aapt resource value: 0x7f0605ef
  public static int miuix_color_light_hovered_mask = 0x7f0605ef;

  // aapt resource value: 0x7f0605f0
  public static int miuix_color_light_pressed_mask = 0x7f0605f0;

  // aapt resource value: 0x7f0605f6
  public static int miuix_color_orange_dark_primary_default = 0x7f0605f6;

  // aapt resource value: 0x7f0605f7
  public static int miuix_color_orange_dark_primary_disable = 0x7f0605f7;

  // aapt resource value: 0x7f0605f8
  public static int miuix_color_orange_dark_primary_hover = 0x7f0605f8;

  // aapt resource value: 0x7f0605f9
  public static int miuix_color_orange_dark_primary_pressed = 0x7f0605f9;

  // aapt resource value: 0x7f0605fa
  public static int miuix_color_orange_dark_secondary_default = 0x7f0605fa;

  // aapt resource value: 0x7f0605fb
  public static int miuix_color_orange_dark_secondary_disable = 0x7f0605fb;

  // aapt resource value: 0x7f0605fc
  public static int miuix_color_orange_dark_secondary_hover = 0x7f0605fc;

  // aapt resource value: 0x7f0605fd
  public static int miuix_color_orange_dark_secondary_pressed = 0x7f0605fd;

  // aapt resource value: 0x7f060604
  public static int miuix_color_orange_light_primary_default = 0x7f060604;

  // aapt resource value: 0x7f060605
  public static int miuix_color_orange_light_primary_disable = 0x7f060605;

  // aapt resource value: 0x7f060606
  public static int miuix_color_orange_light_primary_hover = 0x7f060606;

  // aapt resource value: 0x7f060607
  public static int miuix_color_orange_light_primary_pressed = 0x7f060607;

  // aapt resource value: 0x7f060608
  public static int miuix_color_orange_light_secondary_default = 0x7f060608;

  // aapt resource value: 0x7f060609
  public static int miuix_color_orange_light_secondary_disable = 0x7f060609;

  // aapt resource value: 0x7f06060a
  public static int miuix_color_orange_light_secondary_hover = 0x7f06060a;

  // aapt resource value: 0x7f06060b
  public static int miuix_color_orange_light_secondary_pressed = 0x7f06060b;

  // aapt resource value: 0x7f06061e
  public static int miuix_color_purple_dark_primary_default = 0x7f06061e;

  // aapt resource value: 0x7f06061f
  public static int miuix_color_purple_dark_primary_disable = 0x7f06061f;

  // aapt resource value: 0x7f060620
  public static int miuix_color_purple_dark_primary_hover = 0x7f060620;

  // aapt resource value: 0x7f060621
  public static int miuix_color_purple_dark_primary_pressed = 0x7f060621;

  // aapt resource value: 0x7f060622
  public static int miuix_color_purple_dark_secondary_default = 0x7f060622;

  // aapt resource value: 0x7f060623
  public static int miuix_color_purple_dark_secondary_disable = 0x7f060623;

  // aapt resource value: 0x7f060624
  public static int miuix_color_purple_dark_secondary_hover = 0x7f060624;

  // aapt resource value: 0x7f060625
  public static int miuix_color_purple_dark_secondary_pressed = 0x7f060625;

  // aapt resource value: 0x7f06062c
  public static int miuix_color_purple_light_primary_default = 0x7f06062c;

  // aapt resource value: 0x7f06062d
  public static int miuix_color_purple_light_primary_disable = 0x7f06062d;

  // aapt resource value: 0x7f06062e
  public static int miuix_color_purple_light_primary_hover = 0x7f06062e;

  // aapt resource value: 0x7f06062f
  public static int miuix_color_purple_light_primary_pressed = 0x7f06062f;

  // aapt resource value: 0x7f060630
  public static int miuix_color_purple_light_secondary_default = 0x7f060630;

  // aapt resource value: 0x7f060631
  public static int miuix_color_purple_light_secondary_disable = 0x7f060631;

  // aapt resource value: 0x7f060632
  public static int miuix_color_purple_light_secondary_hover = 0x7f060632;

  // aapt resource value: 0x7f060633
  public static int miuix_color_purple_light_secondary_pressed = 0x7f060633;

  // aapt resource value: 0x7f060644
  public static int miuix_color_red_dark_primary_default = 0x7f060644;

  // aapt resource value: 0x7f060645
  public static int miuix_color_red_dark_primary_disable = 0x7f060645;

  // aapt resource value: 0x7f060646
  public static int miuix_color_red_dark_primary_hover = 0x7f060646;

  // aapt resource value: 0x7f060647
  public static int miuix_color_red_dark_primary_pressed = 0x7f060647;

  // aapt resource value: 0x7f060648
  public static int miuix_color_red_dark_secondary_default = 0x7f060648;

  // aapt resource value: 0x7f060649
  public static int miuix_color_red_dark_secondary_disable = 0x7f060649;

  // aapt resource value: 0x7f06064a
  public static int miuix_color_red_dark_secondary_hover = 0x7f06064a;

  // aapt resource value: 0x7f06064b
  public static int miuix_color_red_dark_secondary_pressed = 0x7f06064b;

  // aapt resource value: 0x7f060652
  public static int miuix_color_red_light_primary_default = 0x7f060652;

  // aapt resource value: 0x7f060653
  public static int miuix_color_red_light_primary_disable = 0x7f060653;

  // aapt resource value: 0x7f060654
  public static int miuix_color_red_light_primary_hover = 0x7f060654;

  // aapt resource value: 0x7f060655
  public static int miuix_color_red_light_primary_pressed = 0x7f060655;

  // aapt resource value: 0x7f060656
  public static int miuix_color_red_light_secondary_default = 0x7f060656;

  // aapt resource value: 0x7f060657
  public static int miuix_color_red_light_secondary_disable = 0x7f060657;

  // aapt resource value: 0x7f060658
  public static int miuix_color_red_light_secondary_hover = 0x7f060658;

  // aapt resource value: 0x7f060659
  public static int miuix_color_red_light_secondary_pressed = 0x7f060659;

  // aapt resource value: 0x7f060698
  public static int miuix_color_yellow_dark_primary_default = 0x7f060698;

  // aapt resource value: 0x7f060699
  public static int miuix_color_yellow_dark_primary_disable = 0x7f060699;

  // aapt resource value: 0x7f06069a
  public static int miuix_color_yellow_dark_primary_hover = 0x7f06069a;

  // aapt resource value: 0x7f06069b
  public static int miuix_color_yellow_dark_primary_pressed = 0x7f06069b;

  // aapt resource value: 0x7f06069c
  public static int miuix_color_yellow_dark_secondary_default = 0x7f06069c;

  // aapt resource value: 0x7f06069d
  public static int miuix_color_yellow_dark_secondary_disable = 0x7f06069d;

  // aapt resource value: 0x7f06069e
  public static int miuix_color_yellow_dark_secondary_hover = 0x7f06069e;

  // aapt resource value: 0x7f06069f
  public static int miuix_color_yellow_dark_secondary_pressed = 0x7f06069f;

  // aapt resource value: 0x7f0606a6
  public static int miuix_color_yellow_light_primary_default = 0x7f0606a6;

  // aapt resource value: 0x7f0606a7
  public static int miuix_color_yellow_light_primary_disable = 0x7f0606a7;

  // aapt resource value: 0x7f0606a8
  public static int miuix_color_yellow_light_primary_hover = 0x7f0606a8;

  // aapt resource value: 0x7f0606a9
  public static int miuix_color_yellow_light_primary_pressed = 0x7f0606a9;

  // aapt resource value: 0x7f0606aa
  public static int miuix_color_yellow_light_secondary_default = 0x7f0606aa;

  // aapt resource value: 0x7f0606ab
  public static int miuix_color_yellow_light_secondary_disable = 0x7f0606ab;

  // aapt resource value: 0x7f0606ac
  public static int miuix_color_yellow_light_secondary_hover = 0x7f0606ac;

  // aapt resource value: 0x7f0606ad
  public static int miuix_color_yellow_light_secondary_pressed = 0x7f0606ad;

  // aapt resource value: 0x7f060705
  public static int miuix_folme_color_blink_tint = 0x7f060705;

  // aapt resource value: 0x7f060706
  public static int miuix_folme_color_hover_tint = 0x7f060706;

  // aapt resource value: 0x7f060707
  public static int miuix_folme_color_hover_tint_dark = 0x7f060707;

  // aapt resource value: 0x7f060708
  public static int miuix_folme_color_hover_tint_light = 0x7f060708;

  // aapt resource value: 0x7f060709
  public static int miuix_folme_color_touch_tint = 0x7f060709;

  // aapt resource value: 0x7f06070a
  public static int miuix_folme_color_touch_tint_dark = 0x7f06070a;

  // aapt resource value: 0x7f06070b
  public static int miuix_folme_color_touch_tint_dark_p1 = 0x7f06070b;

  // aapt resource value: 0x7f06070c
  public static int miuix_folme_color_touch_tint_dark_p2 = 0x7f06070c;

  // aapt resource value: 0x7f06070d
  public static int miuix_folme_color_touch_tint_dark_p3 = 0x7f06070d;

  // aapt resource value: 0x7f06070e
  public static int miuix_folme_color_touch_tint_light = 0x7f06070e;

  // aapt resource value: 0x7f06070f
  public static int miuix_folme_color_touch_tint_light_p1 = 0x7f06070f;

  // aapt resource value: 0x7f060710
  public static int miuix_folme_color_touch_tint_light_p2 = 0x7f060710;

  // aapt resource value: 0x7f060711
  public static int miuix_folme_color_touch_tint_light_p3 = 0x7f060711;

  // aapt resource value: 0x7f060757
  public static int notification_action_color_filter = 0x7f060757;

  // aapt resource value: 0x7f060758
  public static int notification_icon_bg_color = 0x7f060758;

  // aapt resource value: 0x7f060759
  public static int primary_dark_material_dark = 0x7f060759;

  // aapt resource value: 0x7f06075a
  public static int primary_dark_material_light = 0x7f06075a;

  // aapt resource value: 0x7f06075b
  public static int primary_material_dark = 0x7f06075b;

  // aapt resource value: 0x7f06075c
  public static int primary_material_light = 0x7f06075c;

  // aapt resource value: 0x7f06075d
  public static int primary_text_default_material_dark = 0x7f06075d;

  // aapt resource value: 0x7f06075e
  public static int primary_text_default_material_light = 0x7f06075e;

  // aapt resource value: 0x7f06075f
  public static int primary_text_disabled_material_dark = 0x7f06075f;

  // aapt resource value: 0x7f060760
  public static int primary_text_disabled_material_light = 0x7f060760;

  // aapt resource value: 0x7f060761
  public static int ripple_material_dark = 0x7f060761;

  // aapt resource value: 0x7f060762
  public static int ripple_material_light = 0x7f060762;

  // aapt resource value: 0x7f060763
  public static int secondary_text_default_material_dark = 0x7f060763;

  // aapt resource value: 0x7f060764
  public static int secondary_text_default_material_light = 0x7f060764;

  // aapt resource value: 0x7f060765
  public static int secondary_text_disabled_material_dark = 0x7f060765;

  // aapt resource value: 0x7f060766
  public static int secondary_text_disabled_material_light = 0x7f060766;

  // aapt resource value: 0x7f060769
  public static int switch_thumb_disabled_material_dark = 0x7f060769;

  // aapt resource value: 0x7f06076a
  public static int switch_thumb_disabled_material_light = 0x7f06076a;

  // aapt resource value: 0x7f06076b
  public static int switch_thumb_material_dark = 0x7f06076b;

  // aapt resource value: 0x7f06076c
  public static int switch_thumb_material_light = 0x7f06076c;

  // aapt resource value: 0x7f06076d
  public static int switch_thumb_normal_material_dark = 0x7f06076d;

  // aapt resource value: 0x7f06076e
  public static int switch_thumb_normal_material_light = 0x7f06076e;

  // aapt resource value: 0x7f060772
  public static int tooltip_background_dark = 0x7f060772;

  // aapt resource value: 0x7f060773
  public static int tooltip_background_light = 0x7f060773;
}
