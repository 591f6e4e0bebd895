/*
 * Holds a flat table of named integer identifiers, one public static int per entry, which other
 * code reads through the class name, as in DrawableIds.notification_bg. There are no methods and
 * no instance state. The only shared state is these static fields, set once when the class is
 * initialised. Entries are listed in alphabetical order of name, and their initial values rise
 * strictly with that order, in runs of consecutive integers broken by gaps. None of the fields is
 * final, so each read fetches the field's current value at run time instead of a constant copied
 * into the caller.
 */
package app.resources4;

/**
 * Declared abstract so it cannot be created with new, and every member is static, so callers never
 * need an instance. The implicit constructor still exists, so a subclass could be declared. It
 * would refer to these same static fields, not to copies of them.
 */
public abstract class DrawableIds {

  /**
   * This is the smallest value in the table, and every later field starts larger than the one
   * before it. Ordering the entries by value therefore gives the same order as ordering them by
   * name. Because the values strictly increase, no two fields start with the same value, so a
   * lookup from value to name finds at most one name.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230792;

  /**
   * Without final this is not a compile-time constant. It cannot appear as a switch case label or
   * as an annotation value. An assignment to it anywhere in the program changes what every later
   * reader sees, including code that has already read other fields of this class.
   */
  public static int abc_action_bar_item_background_material = 2131230793;

  public static int abc_btn_borderless_material = 2131230794;

  public static int abc_btn_check_material = 2131230795;

  /**
   * The animated variant sorts directly after its plain name, so its value is exactly one more:
   * 2131230795 for the plain entry, then 2131230796 here.
   */
  public static int abc_btn_check_material_anim = 2131230796;

  /**
   * The trailing digits belong to the name alone and do not set the value. This entry is
   * 2131230797 and the next is 2131230798, one apart as usual.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230797;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230798;

  public static int abc_btn_colored_material = 2131230799;

  public static int abc_btn_default_mtrl_shape = 2131230800;

  public static int abc_btn_radio_material = 2131230801;

  public static int abc_btn_radio_material_anim = 2131230802;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230803;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230804;

  /**
   * As with the entries above, the digit suffixes 00001 and 00012 follow name order only. The
   * values 2131230805 and 2131230806 still differ by exactly one.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230805;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230806;

  public static int abc_cab_background_internal_bg = 2131230807;

  public static int abc_cab_background_top_material = 2131230808;

  public static int abc_cab_background_top_mtrl_alpha = 2131230809;

  public static int abc_control_background_material = 2131230810;

  /**
   * All values are positive and below Integer.MAX_VALUE, and any two differ by less than a
   * thousand. Comparing them with < orders them correctly, and subtracting one from another to
   * compare cannot overflow.
   */
  public static int abc_dialog_material_background = 2131230811;

  public static int abc_edit_text_material = 2131230812;

  public static int abc_ic_ab_back_material = 2131230813;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230814;

  public static int abc_ic_clear_material = 2131230815;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230816;

  public static int abc_ic_go_search_api_material = 2131230817;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230818;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230819;

  public static int abc_ic_menu_overflow_material = 2131230820;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230821;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230822;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230823;

  public static int abc_ic_search_api_material = 2131230824;

  public static int abc_ic_voice_search_api_material = 2131230825;

  public static int abc_item_background_holo_dark = 2131230826;

  public static int abc_item_background_holo_light = 2131230827;

  public static int abc_list_divider_material = 2131230828;

  public static int abc_list_divider_mtrl_alpha = 2131230829;

  public static int abc_list_focused_holo = 2131230830;

  public static int abc_list_longpressed_holo = 2131230831;

  public static int abc_list_pressed_holo_dark = 2131230832;

  public static int abc_list_pressed_holo_light = 2131230833;

  public static int abc_list_selector_background_transition_holo_dark = 2131230834;

  public static int abc_list_selector_background_transition_holo_light = 2131230835;

  public static int abc_list_selector_disabled_holo_dark = 2131230836;

  public static int abc_list_selector_disabled_holo_light = 2131230837;

  public static int abc_list_selector_holo_dark = 2131230838;

  public static int abc_list_selector_holo_light = 2131230839;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230840;

  public static int abc_popup_background_mtrl_mult = 2131230841;

  public static int abc_ratingbar_indicator_material = 2131230842;

  public static int abc_ratingbar_material = 2131230843;

  public static int abc_ratingbar_small_material = 2131230844;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230845;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230846;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230847;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230848;

  public static int abc_scrubber_track_mtrl_alpha = 2131230849;

  public static int abc_seekbar_thumb_material = 2131230850;

  public static int abc_seekbar_tick_mark_material = 2131230851;

  public static int abc_seekbar_track_material = 2131230852;

  public static int abc_spinner_mtrl_am_alpha = 2131230853;

  public static int abc_spinner_textfield_background_material = 2131230854;

  public static int abc_star_black_48dp = 2131230855;

  public static int abc_star_half_black_48dp = 2131230856;

  public static int abc_switch_thumb_material = 2131230857;

  public static int abc_switch_track_mtrl_alpha = 2131230858;

  public static int abc_tab_indicator_material = 2131230859;

  public static int abc_tab_indicator_mtrl_alpha = 2131230860;

  public static int abc_text_cursor_material = 2131230861;

  public static int abc_text_select_handle_left_mtrl = 2131230862;

  public static int abc_text_select_handle_middle_mtrl = 2131230863;

  public static int abc_text_select_handle_right_mtrl = 2131230864;

  public static int abc_textfield_activated_mtrl_alpha = 2131230865;

  public static int abc_textfield_default_mtrl_alpha = 2131230866;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230867;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230868;

  public static int abc_textfield_search_material = 2131230869;

  /**
   * This is the last value in the first run, 2131230870. The next field starts at 2131230873, so
   * 2131230871 and 2131230872 belong to no field here, and a search of this table for either of
   * them finds nothing.
   */
  public static int abc_vector_test = 2131230870;

  public static int btn_checkbox_checked_mtrl = 2131230873;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230874;

  public static int btn_checkbox_unchecked_mtrl = 2131230875;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230876;

  public static int btn_radio_off_mtrl = 2131230877;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230878;

  public static int btn_radio_on_mtrl = 2131230879;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230880;

  /**
   * The previous field is 2131230880 and this one is 2131230982. That leaves the 101 values from
   * 2131230881 to 2131230981 with no field in this table.
   */
  public static int miuix_action_icon_add_secret_dark = 2131230982;

  public static int miuix_action_icon_add_secret_light = 2131230983;

  /**
   * Most entries from here on come in pairs whose names differ only in a dark or light suffix.
   * Because dark sorts before light, the dark entry comes first, and with nothing between them the
   * light entry is one higher: 2131230984 here, 2131230985 next.
   */
  public static int miuix_action_icon_back_dark = 2131230984;

  public static int miuix_action_icon_back_light = 2131230985;

  public static int miuix_action_icon_blocklist_dark = 2131230986;

  public static int miuix_action_icon_blocklist_light = 2131230987;

  public static int miuix_action_icon_cancel_dark = 2131230988;

  public static int miuix_action_icon_cancel_light = 2131230989;

  public static int miuix_action_icon_confirm_dark = 2131230990;

  public static int miuix_action_icon_confirm_light = 2131230991;

  public static int miuix_action_icon_copy_dark = 2131230992;

  public static int miuix_action_icon_copy_light = 2131230993;

  public static int miuix_action_icon_cut_dark = 2131230994;

  public static int miuix_action_icon_cut_light = 2131230995;

  public static int miuix_action_icon_delete_dark = 2131230996;

  public static int miuix_action_icon_delete_light = 2131230997;

  public static int miuix_action_icon_deselect_all_dark = 2131230998;

  public static int miuix_action_icon_deselect_all_light = 2131230999;

  public static int miuix_action_icon_discard_dark = 2131231000;

  public static int miuix_action_icon_discard_light = 2131231001;

  public static int miuix_action_icon_edit_dark = 2131231002;

  public static int miuix_action_icon_edit_light = 2131231003;

  public static int miuix_action_icon_edit_message_dark = 2131231004;

  public static int miuix_action_icon_edit_message_light = 2131231005;

  /**
   * Paired names are not always adjacent in value. This dark entry is 2131231006, but the matching
   * light entry is 2131231009, three higher, because favorite_disable_dark and
   * favorite_disable_light sort between them and take 2131231007 and 2131231008.
   */
  public static int miuix_action_icon_favorite_dark = 2131231006;

  public static int miuix_action_icon_favorite_disable_dark = 2131231007;

  public static int miuix_action_icon_favorite_disable_light = 2131231008;

  public static int miuix_action_icon_favorite_light = 2131231009;

  public static int miuix_action_icon_favorite_normal_dark = 2131231010;

  public static int miuix_action_icon_favorite_normal_light = 2131231011;

  public static int miuix_action_icon_immersion_close_dark = 2131231012;

  public static int miuix_action_icon_immersion_close_light = 2131231013;

  public static int miuix_action_icon_immersion_confirm_dark = 2131231014;

  public static int miuix_action_icon_immersion_confirm_light = 2131231015;

  public static int miuix_action_icon_immersion_delete_dark = 2131231016;

  public static int miuix_action_icon_immersion_delete_light = 2131231017;

  public static int miuix_action_icon_immersion_done_dark = 2131231018;

  public static int miuix_action_icon_immersion_done_light = 2131231019;

  public static int miuix_action_icon_immersion_more_dark = 2131231020;

  public static int miuix_action_icon_immersion_more_light = 2131231021;

  public static int miuix_action_icon_info_dark = 2131231022;

  public static int miuix_action_icon_info_light = 2131231023;

  public static int miuix_action_icon_more_dark = 2131231024;

  public static int miuix_action_icon_more_light = 2131231025;

  public static int miuix_action_icon_move_dark = 2131231026;

  public static int miuix_action_icon_move_light = 2131231027;

  public static int miuix_action_icon_navigator_switch_dark = 2131231028;

  public static int miuix_action_icon_navigator_switch_light = 2131231029;

  public static int miuix_action_icon_new_dark = 2131231030;

  public static int miuix_action_icon_new_light = 2131231031;

  public static int miuix_action_icon_order_dark = 2131231032;

  public static int miuix_action_icon_order_light = 2131231033;

  public static int miuix_action_icon_paste_dark = 2131231034;

  public static int miuix_action_icon_paste_light = 2131231035;

  public static int miuix_action_icon_pause_dark = 2131231036;

  public static int miuix_action_icon_pause_light = 2131231037;

  public static int miuix_action_icon_personal_dark = 2131231038;

  public static int miuix_action_icon_personal_light = 2131231039;

  public static int miuix_action_icon_play_dark = 2131231040;

  public static int miuix_action_icon_play_light = 2131231041;

  public static int miuix_action_icon_redo_dark = 2131231042;

  public static int miuix_action_icon_redo_light = 2131231043;

  public static int miuix_action_icon_refresh_dark = 2131231044;

  public static int miuix_action_icon_refresh_light = 2131231045;

  public static int miuix_action_icon_remove_blocklist_dark = 2131231046;

  public static int miuix_action_icon_remove_blocklist_light = 2131231047;

  public static int miuix_action_icon_remove_secret_dark = 2131231048;

  public static int miuix_action_icon_remove_secret_light = 2131231049;

  public static int miuix_action_icon_rename_dark = 2131231050;

  public static int miuix_action_icon_rename_light = 2131231051;

  public static int miuix_action_icon_restore_dark = 2131231052;

  public static int miuix_action_icon_restore_light = 2131231053;

  public static int miuix_action_icon_save_dark = 2131231054;

  public static int miuix_action_icon_save_light = 2131231055;

  public static int miuix_action_icon_scan_dark = 2131231056;

  public static int miuix_action_icon_scan_light = 2131231057;

  public static int miuix_action_icon_search_dark = 2131231058;

  public static int miuix_action_icon_search_light = 2131231059;

  public static int miuix_action_icon_select_all_dark = 2131231060;

  public static int miuix_action_icon_select_all_light = 2131231061;

  public static int miuix_action_icon_send_dark = 2131231062;

  public static int miuix_action_icon_send_light = 2131231063;

  public static int miuix_action_icon_settings_dark = 2131231064;

  public static int miuix_action_icon_settings_light = 2131231065;

  public static int miuix_action_icon_share_dark = 2131231066;

  public static int miuix_action_icon_share_light = 2131231067;

  public static int miuix_action_icon_stick_dark = 2131231068;

  public static int miuix_action_icon_stick_light = 2131231069;

  public static int miuix_action_icon_undo_dark = 2131231070;

  public static int miuix_action_icon_undo_light = 2131231071;

  /**
   * The same split pattern repeats for the unfavorite group. The dark entry is 2131231072 and its
   * light partner is 2131231075, with the two disable entries at 2131231073 and 2131231074 in
   * between.
   */
  public static int miuix_action_icon_unfavorite_dark = 2131231072;

  public static int miuix_action_icon_unfavorite_disable_dark = 2131231073;

  public static int miuix_action_icon_unfavorite_disable_light = 2131231074;

  public static int miuix_action_icon_unfavorite_light = 2131231075;

  public static int miuix_action_icon_unfavorite_normal_dark = 2131231076;

  public static int miuix_action_icon_unfavorite_normal_light = 2131231077;

  public static int miuix_action_icon_unstick_dark = 2131231078;

  public static int miuix_action_icon_unstick_light = 2131231079;

  public static int miuix_action_icon_update_dark = 2131231080;

  public static int miuix_action_icon_update_light = 2131231081;

  /**
   * The previous field ends at 2131231081, so the 145 values from 2131231082 to 2131231226 have no
   * field here. This name has no dark or light suffix and sorts just before its _dark form at
   * 2131231228. No matching _light entry exists for this background.
   */
  public static int miuix_appcompat_alphabet_indexer_bg = 2131231227;

  public static int miuix_appcompat_alphabet_indexer_bg_dark = 2131231228;

  public static int miuix_appcompat_alphabet_indexer_overlay_dark = 2131231229;

  public static int miuix_appcompat_alphabet_indexer_overlay_light = 2131231230;

  /**
   * Longer suffixes interleave by plain alphabetical order. The activated pair takes 2131231231
   * and 2131231232, the unsuffixed pair takes the next two, and the normal pair the two after
   * that. Each group keeps dark before light.
   */
  public static int miuix_appcompat_arrow_filter_sort_tab_view2_activated_dark = 2131231231;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_activated_light = 2131231232;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_dark = 2131231233;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_light = 2131231234;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_normal_dark = 2131231235;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_normal_light = 2131231236;

  public static int miuix_appcompat_arrow_filter_sort_tab_view_dark = 2131231237;

  public static int miuix_appcompat_arrow_filter_sort_tab_view_light = 2131231238;

  /**
   * This entry follows a gap after 2131231238. The 204 values from 2131231239 to 2131231442 have
   * no field in this table.
   */
  public static int miuix_appcompat_fab_empty_holder = 2131231443;

  public static int miuix_appcompat_filter_sort_hover_bg = 2131231444;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_blur_normal_dark = 2131231445;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_blur_normal_light = 2131231446;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_blur_selected_dark = 2131231447;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_blur_selected_light = 2131231448;

  /**
   * A _secondary form sorts right after its base name. bg_dark is 2131231449, bg_dark_secondary is
   * 2131231450, and bg_light only follows at 2131231451, so dark and light here are two apart, not
   * one.
   */
  public static int miuix_appcompat_filter_sort_tab_view2_bg_dark = 2131231449;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_dark_secondary = 2131231450;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_light = 2131231451;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_light_secondary = 2131231452;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_normal_dark = 2131231453;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_normal_light = 2131231454;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_selected_dark = 2131231455;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_selected_dark_secondary = 2131231456;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_selected_light = 2131231457;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_selected_light_secondary = 2131231458;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_dark = 2131231459;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_hovered_activated_dark = 2131231460;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_hovered_activated_light = 2131231461;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_hovered_dark = 2131231462;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_hovered_light = 2131231463;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_light = 2131231464;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_pressed_dark = 2131231465;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_blur_pressed_light = 2131231466;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_dark = 2131231467;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_dark_secondary = 2131231468;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_activated_dark = 2131231469;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_activated_dark_secondary = 2131231470;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_activated_light = 2131231471;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_activated_light_secondary = 2131231472;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_dark = 2131231473;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_dark_secondary = 2131231474;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_light = 2131231475;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_hovered_light_secondary = 2131231476;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_light = 2131231477;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_normal_dark = 2131231478;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_normal_dark_secondary = 2131231479;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_normal_light = 2131231480;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_normal_light_secondary = 2131231481;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_pressed_dark = 2131231482;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_pressed_dark_secondary = 2131231483;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_pressed_light = 2131231484;

  public static int miuix_appcompat_filter_sort_tab_view2_fg_pressed_light_secondary = 2131231485;

  /**
   * This entry has no dark counterpart anywhere in the table. Code that builds a dark name from a
   * light one by swapping the suffix would find no such field.
   */
  public static int miuix_appcompat_filter_sort_tab_view2_hover_normal_light_secondary = 2131231486;

  public static int miuix_appcompat_filter_sort_tab_view_bg_dark = 2131231487;

  public static int miuix_appcompat_filter_sort_tab_view_bg_light = 2131231488;

  public static int miuix_appcompat_filter_sort_tab_view_bg_normal = 2131231489;

  public static int miuix_appcompat_filter_sort_view2_bg_translucent = 2131231490;

  public static int miuix_appcompat_filter_sort_view_bg_dark = 2131231491;

  public static int miuix_appcompat_filter_sort_view_bg_light = 2131231492;

  /**
   * After 2131231492, the 14 values from 2131231493 to 2131231506 have no field. The three
   * close-icon pairs then run consecutively up to 2131231512.
   */
  public static int miuix_appcompat_ic_message_view_close_error_dark = 2131231507;

  public static int miuix_appcompat_ic_message_view_close_error_light = 2131231508;

  public static int miuix_appcompat_ic_message_view_close_guide_dark = 2131231509;

  public static int miuix_appcompat_ic_message_view_close_guide_light = 2131231510;

  public static int miuix_appcompat_ic_message_view_close_warning_dark = 2131231511;

  public static int miuix_appcompat_ic_message_view_close_warning_light = 2131231512;

  /**
   * After 2131231512, the 72 values from 2131231513 to 2131231584 have no field. The message-view
   * background pairs take the six values 2131231585 to 2131231590.
   */
  public static int miuix_appcompat_message_view_bg_error_dark = 2131231585;

  public static int miuix_appcompat_message_view_bg_error_light = 2131231586;

  public static int miuix_appcompat_message_view_bg_guide_dark = 2131231587;

  public static int miuix_appcompat_message_view_bg_guide_light = 2131231588;

  public static int miuix_appcompat_message_view_bg_warning_dark = 2131231589;

  public static int miuix_appcompat_message_view_bg_warning_light = 2131231590;

  /**
   * After 2131231590, the 108 values from 2131231591 to 2131231698 have no field. This entry and
   * its _selected form take 2131231699 and 2131231700.
   */
  public static int miuix_ic_omit = 2131231699;

  public static int miuix_ic_omit_selected = 2131231700;

  /**
   * After 2131231700, the 50 values from 2131231701 to 2131231750 have no field, and a new run
   * starts here at 2131231751.
   */
  public static int notification_action_background = 2131231751;

  public static int notification_bg = 2131231752;

  public static int notification_bg_low = 2131231753;

  public static int notification_bg_low_normal = 2131231754;

  public static int notification_bg_low_pressed = 2131231755;

  public static int notification_bg_normal = 2131231756;

  public static int notification_bg_normal_pressed = 2131231757;

  public static int notification_icon_background = 2131231758;

  /**
   * The previous field is 2131231758 and this one is 2131231760, so 2131231759 alone is skipped
   * inside this run.
   */
  public static int notification_template_icon_bg = 2131231760;

  public static int notification_template_icon_low_bg = 2131231761;

  public static int notification_tile_bg = 2131231762;

  public static int notify_panel_notification_icon_bg = 2131231763;

  /**
   * After 2131231763, the three values 2131231764 to 2131231766 have no field. This pair starts at
   * 2131231767.
   */
  public static int tooltip_frame_dark = 2131231767;

  /**
   * This is the largest value in the table. The 277 fields span 2131230792 to 2131231768, a range
   * of 977 integers, so 700 values inside that range match no field here.
   */
  public static int tooltip_frame_light = 2131231768;
}
