/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * behavior of its own. Callers read a field by name to get its number, and nothing here looks
 * values up, checks them or groups them. The fields are not final, so they are ordinary mutable
 * statics rather than compile-time constants. Reads are resolved at run time, and any code that
 * can see a field can reassign it, which changes what every later reader gets. In this listing
 * both the names and the values ascend, so no two fields share a value.
 */
package app.resources3;

/**
 * Declared abstract but with no abstract members, so it cannot be created with new. It carries
 * only static state, so callers go through the class name, for example
 * DrawableIds.abc_btn_check_material, and an instance would add nothing. Because no field is
 * final, none of them can be used as a case label in a switch statement. Callers must compare with
 * == or if/else chains instead. The first access to any field triggers class initialization, which
 * assigns all 836 values in declaration order.
 */
public abstract class DrawableIds {
  /**
   * Starts an unbroken run of 79 fields, from 2131230792 here to 2131230870 at abc_vector_test.
   * Each value is exactly one above the field before it: 2131230870 − 2131230792 + 1 = 79.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230792;

  /**
   * Follows abc_ab_share_pack_mtrl_alpha because "ab_" sorts before "act" ('b' before 'c'). Its
   * value is therefore the next number, 2131230793.
   */
  public static int abc_action_bar_item_background_material = 2131230793;

  public static int abc_btn_borderless_material = 2131230794;

  public static int abc_btn_check_material = 2131230795;

  public static int abc_btn_check_material_anim = 2131230796;

  /**
   * The value tracks this field's position in sorted order, not the digits in its name.
   * abc_btn_check_to_on_mtrl_000 is 2131230797 and the _015 field below is 2131230798, so the two
   * differ by 1 even though the suffixes differ by 15.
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
   * Same pattern as the check and radio pairs above: the _00001 and _00012 suffixes map to
   * adjacent values 2131230805 and 2131230806.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230805;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230806;

  public static int abc_cab_background_internal_bg = 2131230807;

  public static int abc_cab_background_top_material = 2131230808;

  public static int abc_cab_background_top_mtrl_alpha = 2131230809;

  public static int abc_control_background_material = 2131230810;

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

  /**
   * The _000 and _005 suffixes again map to consecutive values, 2131230846 and 2131230847. Code
   * should not derive one of these ids from another by doing arithmetic on the suffix.
   */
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

  /**
   * Sorts after every abc_text_ name because '_' (code 95) comes before 'f' (code 102).
   * abc_text_select_handle_right_mtrl is 2131230864, and this field follows it at 2131230865.
   */
  public static int abc_textfield_activated_mtrl_alpha = 2131230865;

  public static int abc_textfield_default_mtrl_alpha = 2131230866;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230867;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230868;

  public static int abc_textfield_search_material = 2131230869;

  /**
   * Last field of the first run, at 2131230870.
   */
  public static int abc_vector_test = 2131230870;

  /**
   * The sequence jumps from 2131230870 to 2131230873 here, so 2131230871 and 2131230872 belong to
   * no field in this class. A run of eight consecutive values follows, ending at 2131230880.
   */
  public static int btn_checkbox_checked_mtrl = 2131230873;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230874;

  public static int btn_checkbox_unchecked_mtrl = 2131230875;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230876;

  public static int btn_radio_off_mtrl = 2131230877;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230878;

  public static int btn_radio_on_mtrl = 2131230879;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230880;

  /**
   * The sequence jumps from 2131230880 to 2131230914, skipping 33 numbers. Three consecutive
   * values follow, 2131230914 through 2131230916.
   */
  public static int ic_contact_photo_bg = 2131230914;

  public static int ic_contact_photo_fg = 2131230915;

  public static int ic_contact_photo_mask = 2131230916;

  /**
   * The sequence jumps from 2131230916 to 2131230982. From here down to
   * miuix_stretchable_widget_state_expand the values are unbroken: 730 fields, since 2131231711 −
   * 2131230982 + 1 = 730.
   */
  public static int miuix_action_icon_add_secret_dark = 2131230982;

  public static int miuix_action_icon_add_secret_light = 2131230983;

  /**
   * A _dark name sorts just before its _light twin when nothing else falls between them ('d'
   * before 'l'). Such pairs differ by one, as here with 2131230984 and 2131230985.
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
   * This pair is not adjacent. The two favorite_disable_ names sort between favorite_dark and
   * favorite_light, so favorite_dark is 2131231006 and favorite_light is 2131231009. Code must not
   * assume that light = dark + 1.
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
   * Same split as the favorite group: unfavorite_disable_dark and unfavorite_disable_light sit
   * between the plain pair, giving 2131231072 for _dark and 2131231075 for _light.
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
   * A new name prefix does not start a new block of numbers. The last miuix_action_icon_ field is
   * 2131231081, and this one continues at 2131231082.
   */
  public static int miuix_appcompat_action_bar_back_dark = 2131231082;

  public static int miuix_appcompat_action_bar_back_light = 2131231083;

  public static int miuix_appcompat_action_bar_bg_dark = 2131231084;

  public static int miuix_appcompat_action_bar_bg_light = 2131231085;

  public static int miuix_appcompat_action_bar_bg_navigation_dark = 2131231086;

  public static int miuix_appcompat_action_bar_bg_navigation_light = 2131231087;

  public static int miuix_appcompat_action_bar_embeded_tabs_bg_dark = 2131231088;

  public static int miuix_appcompat_action_bar_embeded_tabs_bg_light = 2131231089;

  /**
   * The name without a suffix is a prefix of the two suffixed names, so it sorts first. The three
   * values are 2131231090, 2131231091 and 2131231092.
   */
  public static int miuix_appcompat_action_bar_navigator_switch = 2131231090;

  public static int miuix_appcompat_action_bar_navigator_switch_dark = 2131231091;

  public static int miuix_appcompat_action_bar_navigator_switch_light = 2131231092;

  public static int miuix_appcompat_action_bar_split_bg_dark = 2131231093;

  public static int miuix_appcompat_action_bar_split_bg_expanded_dark = 2131231094;

  public static int miuix_appcompat_action_bar_split_bg_expanded_light = 2131231095;

  public static int miuix_appcompat_action_bar_split_bg_light = 2131231096;

  public static int miuix_appcompat_action_bar_split_bg_navigation_dark = 2131231097;

  public static int miuix_appcompat_action_bar_split_bg_navigation_light = 2131231098;

  public static int miuix_appcompat_action_bar_stack_bg_dark = 2131231099;

  public static int miuix_appcompat_action_bar_stack_bg_light = 2131231100;

  public static int miuix_appcompat_action_bar_subtitle_bg_land = 2131231101;

  public static int miuix_appcompat_action_bar_tab_bg = 2131231102;

  public static int miuix_appcompat_action_bar_title_stack_bg_dark = 2131231103;

  public static int miuix_appcompat_action_bar_title_stack_bg_light = 2131231104;

  public static int miuix_appcompat_action_button_add_secret_dark = 2131231105;

  public static int miuix_appcompat_action_button_add_secret_light = 2131231106;

  public static int miuix_appcompat_action_button_bg = 2131231107;

  public static int miuix_appcompat_action_button_blacklist_dark = 2131231108;

  public static int miuix_appcompat_action_button_blacklist_light = 2131231109;

  public static int miuix_appcompat_action_button_copy_dark = 2131231110;

  public static int miuix_appcompat_action_button_copy_light = 2131231111;

  public static int miuix_appcompat_action_button_cut_dark = 2131231112;

  public static int miuix_appcompat_action_button_cut_light = 2131231113;

  public static int miuix_appcompat_action_button_discard_dark = 2131231114;

  public static int miuix_appcompat_action_button_discard_light = 2131231115;

  public static int miuix_appcompat_action_button_edit_dark = 2131231116;

  public static int miuix_appcompat_action_button_edit_light = 2131231117;

  public static int miuix_appcompat_action_button_edit_message_dark = 2131231118;

  public static int miuix_appcompat_action_button_edit_message_light = 2131231119;

  public static int miuix_appcompat_action_button_favorite_dark = 2131231120;

  public static int miuix_appcompat_action_button_favorite_light = 2131231121;

  public static int miuix_appcompat_action_button_main_bg = 2131231122;

  public static int miuix_appcompat_action_button_main_delete = 2131231123;

  public static int miuix_appcompat_action_button_main_edit = 2131231124;

  public static int miuix_appcompat_action_button_main_new = 2131231125;

  /**
   * Shorter names sort ahead of longer names that extend them, so main_new (2131231125) and
   * main_new_light (2131231126) come before main_new_normal_light (2131231127).
   */
  public static int miuix_appcompat_action_button_main_new_light = 2131231126;

  public static int miuix_appcompat_action_button_main_new_normal_light = 2131231127;

  public static int miuix_appcompat_action_button_main_new_pressed_light = 2131231128;

  public static int miuix_appcompat_action_button_move_dark = 2131231129;

  public static int miuix_appcompat_action_button_move_light = 2131231130;

  public static int miuix_appcompat_action_button_new_dark = 2131231131;

  public static int miuix_appcompat_action_button_new_light = 2131231132;

  public static int miuix_appcompat_action_button_paste_dark = 2131231133;

  public static int miuix_appcompat_action_button_paste_light = 2131231134;

  public static int miuix_appcompat_action_button_pause_dark = 2131231135;

  public static int miuix_appcompat_action_button_pause_light = 2131231136;

  public static int miuix_appcompat_action_button_refresh_dark = 2131231137;

  public static int miuix_appcompat_action_button_refresh_light = 2131231138;

  public static int miuix_appcompat_action_button_remove_blacklist_dark = 2131231139;

  public static int miuix_appcompat_action_button_remove_blacklist_light = 2131231140;

  public static int miuix_appcompat_action_button_remove_secret_dark = 2131231141;

  public static int miuix_appcompat_action_button_remove_secret_light = 2131231142;

  public static int miuix_appcompat_action_button_rename_dark = 2131231143;

  public static int miuix_appcompat_action_button_rename_light = 2131231144;

  public static int miuix_appcompat_action_button_save_dark = 2131231145;

  public static int miuix_appcompat_action_button_save_light = 2131231146;

  public static int miuix_appcompat_action_button_search_dark = 2131231147;

  public static int miuix_appcompat_action_button_search_light = 2131231148;

  public static int miuix_appcompat_action_button_send_dark = 2131231149;

  public static int miuix_appcompat_action_button_send_light = 2131231150;

  public static int miuix_appcompat_action_button_setting_dark = 2131231151;

  public static int miuix_appcompat_action_button_setting_light = 2131231152;

  public static int miuix_appcompat_action_button_share_dark = 2131231153;

  public static int miuix_appcompat_action_button_share_light = 2131231154;

  public static int miuix_appcompat_action_button_stick_dark = 2131231155;

  public static int miuix_appcompat_action_button_stick_light = 2131231156;

  public static int miuix_appcompat_action_button_unfavorite_dark = 2131231157;

  public static int miuix_appcompat_action_button_unfavorite_light = 2131231158;

  public static int miuix_appcompat_action_button_unstick_dark = 2131231159;

  public static int miuix_appcompat_action_button_unstick_light = 2131231160;

  public static int miuix_appcompat_action_button_update_dark = 2131231161;

  public static int miuix_appcompat_action_button_update_light = 2131231162;

  public static int miuix_appcompat_action_icon_info_dark = 2131231163;

  public static int miuix_appcompat_action_icon_info_light = 2131231164;

  public static int miuix_appcompat_action_icon_personal_dark = 2131231165;

  public static int miuix_appcompat_action_icon_personal_light = 2131231166;

  public static int miuix_appcompat_action_icon_search_dark = 2131231167;

  public static int miuix_appcompat_action_icon_search_light = 2131231168;

  public static int miuix_appcompat_action_mode_bg_dark = 2131231169;

  public static int miuix_appcompat_action_mode_bg_light = 2131231170;

  public static int miuix_appcompat_action_mode_bg_navigation_dark = 2131231171;

  public static int miuix_appcompat_action_mode_bg_navigation_light = 2131231172;

  public static int miuix_appcompat_action_mode_button_bg_dark = 2131231173;

  public static int miuix_appcompat_action_mode_button_bg_light = 2131231174;

  public static int miuix_appcompat_action_mode_button_bg_single_disable_dark = 2131231175;

  public static int miuix_appcompat_action_mode_button_bg_single_disable_light = 2131231176;

  public static int miuix_appcompat_action_mode_button_bg_single_normal_dark = 2131231177;

  public static int miuix_appcompat_action_mode_button_bg_single_normal_light = 2131231178;

  public static int miuix_appcompat_action_mode_button_bg_single_pressed_dark = 2131231179;

  public static int miuix_appcompat_action_mode_button_bg_single_pressed_light = 2131231180;

  public static int miuix_appcompat_action_mode_button_bg_single_selected_dark = 2131231181;

  public static int miuix_appcompat_action_mode_button_bg_single_selected_light = 2131231182;

  public static int miuix_appcompat_action_mode_button_bg_single_selected_pressed_dark = 2131231183;

  public static int miuix_appcompat_action_mode_button_bg_single_selected_pressed_light = 2131231184;

  public static int miuix_appcompat_action_mode_button_more_dark = 2131231185;

  public static int miuix_appcompat_action_mode_button_more_light = 2131231186;

  public static int miuix_appcompat_action_mode_immersion_close_dark = 2131231187;

  public static int miuix_appcompat_action_mode_immersion_close_light = 2131231188;

  public static int miuix_appcompat_action_mode_immersion_done_dark = 2131231189;

  public static int miuix_appcompat_action_mode_immersion_done_light = 2131231190;

  public static int miuix_appcompat_action_mode_immersion_more_dark = 2131231191;

  public static int miuix_appcompat_action_mode_immersion_more_light = 2131231192;

  public static int miuix_appcompat_action_mode_split_bg_navigation_dark = 2131231193;

  public static int miuix_appcompat_action_mode_split_bg_navigation_light = 2131231194;

  public static int miuix_appcompat_action_mode_title_button_bg_dark = 2131231195;

  public static int miuix_appcompat_action_mode_title_button_bg_disable_dark = 2131231196;

  public static int miuix_appcompat_action_mode_title_button_bg_disable_light = 2131231197;

  public static int miuix_appcompat_action_mode_title_button_bg_light = 2131231198;

  public static int miuix_appcompat_action_mode_title_button_bg_normal_dark = 2131231199;

  public static int miuix_appcompat_action_mode_title_button_bg_normal_light = 2131231200;

  public static int miuix_appcompat_action_mode_title_button_bg_pressed_dark = 2131231201;

  public static int miuix_appcompat_action_mode_title_button_bg_pressed_light = 2131231202;

  public static int miuix_appcompat_action_mode_title_button_cancel = 2131231203;

  public static int miuix_appcompat_action_mode_title_button_cancel_dark = 2131231204;

  public static int miuix_appcompat_action_mode_title_button_cancel_light = 2131231205;

  public static int miuix_appcompat_action_mode_title_button_confirm = 2131231206;

  public static int miuix_appcompat_action_mode_title_button_confirm_dark = 2131231207;

  public static int miuix_appcompat_action_mode_title_button_confirm_light = 2131231208;

  public static int miuix_appcompat_action_mode_title_button_delete = 2131231209;

  public static int miuix_appcompat_action_mode_title_button_delete_dark = 2131231210;

  public static int miuix_appcompat_action_mode_title_button_delete_light = 2131231211;

  public static int miuix_appcompat_action_mode_title_button_deselect_all = 2131231212;

  public static int miuix_appcompat_action_mode_title_button_deselect_all_dark = 2131231213;

  public static int miuix_appcompat_action_mode_title_button_deselect_all_light = 2131231214;

  public static int miuix_appcompat_action_mode_title_button_select_all = 2131231215;

  public static int miuix_appcompat_action_mode_title_button_select_all_dark = 2131231216;

  public static int miuix_appcompat_action_mode_title_button_select_all_light = 2131231217;

  public static int miuix_appcompat_action_mode_title_default_button_bg_dark = 2131231218;

  public static int miuix_appcompat_action_mode_title_default_button_bg_disable_dark = 2131231219;

  public static int miuix_appcompat_action_mode_title_default_button_bg_disable_light = 2131231220;

  public static int miuix_appcompat_action_mode_title_default_button_bg_light = 2131231221;

  public static int miuix_appcompat_action_mode_title_default_button_bg_normal_dark = 2131231222;

  public static int miuix_appcompat_action_mode_title_default_button_bg_normal_light = 2131231223;

  public static int miuix_appcompat_action_mode_title_default_button_bg_pressed_dark = 2131231224;

  public static int miuix_appcompat_action_mode_title_default_button_bg_pressed_light = 2131231225;

  public static int miuix_appcompat_action_tab_badge = 2131231226;

  public static int miuix_appcompat_alphabet_indexer_bg = 2131231227;

  public static int miuix_appcompat_alphabet_indexer_bg_dark = 2131231228;

  public static int miuix_appcompat_alphabet_indexer_overlay_dark = 2131231229;

  public static int miuix_appcompat_alphabet_indexer_overlay_light = 2131231230;

  /**
   * The view2 names sort ahead of the view_ names because '2' (code 50) comes before '_' (code
   * 95). The six view2 fields take 2131231231 through 2131231236, and view_dark follows at
   * 2131231237.
   */
  public static int miuix_appcompat_arrow_filter_sort_tab_view2_activated_dark = 2131231231;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_activated_light = 2131231232;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_dark = 2131231233;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_light = 2131231234;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_normal_dark = 2131231235;

  public static int miuix_appcompat_arrow_filter_sort_tab_view2_normal_light = 2131231236;

  public static int miuix_appcompat_arrow_filter_sort_tab_view_dark = 2131231237;

  public static int miuix_appcompat_arrow_filter_sort_tab_view_light = 2131231238;

  public static int miuix_appcompat_arrow_popup_bg_dark = 2131231239;

  public static int miuix_appcompat_arrow_popup_bg_light = 2131231240;

  public static int miuix_appcompat_arrow_popup_bottom_left_dark = 2131231241;

  public static int miuix_appcompat_arrow_popup_bottom_left_light = 2131231242;

  public static int miuix_appcompat_arrow_popup_bottom_middle_dark = 2131231243;

  public static int miuix_appcompat_arrow_popup_bottom_middle_light = 2131231244;

  public static int miuix_appcompat_arrow_popup_bottom_right_dark = 2131231245;

  public static int miuix_appcompat_arrow_popup_bottom_right_light = 2131231246;

  public static int miuix_appcompat_arrow_popup_left_dark = 2131231247;

  public static int miuix_appcompat_arrow_popup_left_light = 2131231248;

  public static int miuix_appcompat_arrow_popup_right_dark = 2131231249;

  public static int miuix_appcompat_arrow_popup_right_light = 2131231250;

  public static int miuix_appcompat_arrow_popup_top_left_dark = 2131231251;

  public static int miuix_appcompat_arrow_popup_top_left_light = 2131231252;

  public static int miuix_appcompat_arrow_popup_top_middle_dark = 2131231253;

  public static int miuix_appcompat_arrow_popup_top_middle_light = 2131231254;

  public static int miuix_appcompat_arrow_popup_top_right_dark = 2131231255;

  public static int miuix_appcompat_arrow_popup_top_right_light = 2131231256;

  public static int miuix_appcompat_arrow_up_down = 2131231257;

  public static int miuix_appcompat_arrow_up_down_integrated = 2131231258;

  public static int miuix_appcompat_auto_complete_text_input_background = 2131231259;

  public static int miuix_appcompat_auto_complete_text_popup_background = 2131231260;

  public static int miuix_appcompat_badge_drawable = 2131231261;

  public static int miuix_appcompat_btn_bg_dialog_foreground = 2131231262;

  public static int miuix_appcompat_btn_bg_dialog_foreground_dark = 2131231263;

  /**
   * The single-digit _p1, _p2 and _p3 suffixes sort in numeric order, giving 2131231264,
   * 2131231265 and 2131231266 for the dark set.
   */
  public static int miuix_appcompat_btn_bg_dialog_foreground_dark_p1 = 2131231264;

  public static int miuix_appcompat_btn_bg_dialog_foreground_dark_p2 = 2131231265;

  public static int miuix_appcompat_btn_bg_dialog_foreground_dark_p3 = 2131231266;

  public static int miuix_appcompat_btn_bg_dialog_foreground_light = 2131231267;

  public static int miuix_appcompat_btn_bg_dialog_foreground_light_p1 = 2131231268;

  public static int miuix_appcompat_btn_bg_dialog_foreground_light_p2 = 2131231269;

  public static int miuix_appcompat_btn_bg_dialog_foreground_light_p3 = 2131231270;

  public static int miuix_appcompat_btn_bg_rect_dark = 2131231271;

  public static int miuix_appcompat_btn_bg_rect_light = 2131231272;

  public static int miuix_appcompat_btn_bg_rect_normal_dark = 2131231273;

  public static int miuix_appcompat_btn_bg_rect_normal_light = 2131231274;

  public static int miuix_appcompat_btn_bg_rect_pressed_dark = 2131231275;

  public static int miuix_appcompat_btn_bg_rect_pressed_light = 2131231276;

  public static int miuix_appcompat_btn_bg_warn_dark = 2131231277;

  public static int miuix_appcompat_btn_bg_warn_dark_common = 2131231278;

  public static int miuix_appcompat_btn_bg_warn_dark_smooth = 2131231279;

  public static int miuix_appcompat_btn_bg_warn_light = 2131231280;

  public static int miuix_appcompat_btn_bg_warn_light_common = 2131231281;

  public static int miuix_appcompat_btn_bg_warn_light_smooth = 2131231282;

  public static int miuix_appcompat_btn_bg_warn_single_disable_dark = 2131231283;

  public static int miuix_appcompat_btn_bg_warn_single_disable_light = 2131231284;

  public static int miuix_appcompat_btn_bg_warn_single_normal_dark = 2131231285;

  public static int miuix_appcompat_btn_bg_warn_single_normal_light = 2131231286;

  public static int miuix_appcompat_btn_bg_warn_single_pressed_dark = 2131231287;

  public static int miuix_appcompat_btn_bg_warn_single_pressed_light = 2131231288;

  public static int miuix_appcompat_btn_checkbox_dark = 2131231289;

  public static int miuix_appcompat_btn_checkbox_dialog_dark = 2131231290;

  public static int miuix_appcompat_btn_checkbox_dialog_light = 2131231291;

  public static int miuix_appcompat_btn_checkbox_dialog_off_disabled_dark = 2131231292;

  public static int miuix_appcompat_btn_checkbox_dialog_off_disabled_light = 2131231293;

  public static int miuix_appcompat_btn_checkbox_dialog_off_normal_dark = 2131231294;

  public static int miuix_appcompat_btn_checkbox_dialog_off_normal_light = 2131231295;

  public static int miuix_appcompat_btn_checkbox_dialog_on_disabled_dark = 2131231296;

  public static int miuix_appcompat_btn_checkbox_dialog_on_disabled_light = 2131231297;

  public static int miuix_appcompat_btn_checkbox_dialog_on_normal_dark = 2131231298;

  public static int miuix_appcompat_btn_checkbox_dialog_on_normal_light = 2131231299;

  public static int miuix_appcompat_btn_checkbox_expand_dark = 2131231300;

  public static int miuix_appcompat_btn_checkbox_expand_light = 2131231301;

  public static int miuix_appcompat_btn_checkbox_light = 2131231302;

  public static int miuix_appcompat_btn_checkbox_off_disabled_dark = 2131231303;

  public static int miuix_appcompat_btn_checkbox_off_disabled_light = 2131231304;

  public static int miuix_appcompat_btn_checkbox_off_normal_dark = 2131231305;

  public static int miuix_appcompat_btn_checkbox_off_normal_light = 2131231306;

  public static int miuix_appcompat_btn_checkbox_off_to_on_dark = 2131231307;

  public static int miuix_appcompat_btn_checkbox_off_to_on_light = 2131231308;

  public static int miuix_appcompat_btn_checkbox_on_disabled_dark = 2131231309;

  public static int miuix_appcompat_btn_checkbox_on_disabled_light = 2131231310;

  public static int miuix_appcompat_btn_checkbox_on_normal_dark = 2131231311;

  public static int miuix_appcompat_btn_checkbox_on_normal_light = 2131231312;

  public static int miuix_appcompat_btn_checkbox_on_to_off_dark = 2131231313;

  public static int miuix_appcompat_btn_checkbox_on_to_off_light = 2131231314;

  public static int miuix_appcompat_btn_inline_add_dark = 2131231315;

  public static int miuix_appcompat_btn_inline_add_light = 2131231316;

  public static int miuix_appcompat_btn_inline_add_normal_dark = 2131231317;

  public static int miuix_appcompat_btn_inline_add_normal_light = 2131231318;

  public static int miuix_appcompat_btn_inline_add_pressed_dark = 2131231319;

  public static int miuix_appcompat_btn_inline_add_pressed_light = 2131231320;

  public static int miuix_appcompat_btn_inline_delete_dark = 2131231321;

  public static int miuix_appcompat_btn_inline_delete_light = 2131231322;

  public static int miuix_appcompat_btn_inline_delete_normal_dark = 2131231323;

  public static int miuix_appcompat_btn_inline_delete_normal_light = 2131231324;

  public static int miuix_appcompat_btn_inline_delete_pressed_dark = 2131231325;

  public static int miuix_appcompat_btn_inline_delete_pressed_light = 2131231326;

  public static int miuix_appcompat_btn_inline_detail_dark = 2131231327;

  public static int miuix_appcompat_btn_inline_detail_disable_dark = 2131231328;

  public static int miuix_appcompat_btn_inline_detail_disable_light = 2131231329;

  public static int miuix_appcompat_btn_inline_detail_light = 2131231330;

  public static int miuix_appcompat_btn_inline_detail_normal_dark = 2131231331;

  public static int miuix_appcompat_btn_inline_detail_normal_light = 2131231332;

  public static int miuix_appcompat_btn_inline_detail_pressed_dark = 2131231333;

  public static int miuix_appcompat_btn_inline_detail_pressed_light = 2131231334;

  public static int miuix_appcompat_btn_inline_expand_dark = 2131231335;

  public static int miuix_appcompat_btn_inline_expand_disable_dark = 2131231336;

  public static int miuix_appcompat_btn_inline_expand_disable_light = 2131231337;

  public static int miuix_appcompat_btn_inline_expand_light = 2131231338;

  public static int miuix_appcompat_btn_inline_expand_normal_dark = 2131231339;

  public static int miuix_appcompat_btn_inline_expand_normal_light = 2131231340;

  public static int miuix_appcompat_btn_inline_expand_pressed_dark = 2131231341;

  public static int miuix_appcompat_btn_inline_expand_pressed_light = 2131231342;

  public static int miuix_appcompat_btn_inline_shrink_dark = 2131231343;

  public static int miuix_appcompat_btn_inline_shrink_disable_dark = 2131231344;

  public static int miuix_appcompat_btn_inline_shrink_disable_light = 2131231345;

  public static int miuix_appcompat_btn_inline_shrink_light = 2131231346;

  public static int miuix_appcompat_btn_inline_shrink_normal_dark = 2131231347;

  public static int miuix_appcompat_btn_inline_shrink_normal_light = 2131231348;

  public static int miuix_appcompat_btn_inline_shrink_pressed_dark = 2131231349;

  public static int miuix_appcompat_btn_inline_shrink_pressed_light = 2131231350;

  public static int miuix_appcompat_btn_radio_arrow = 2131231351;

  public static int miuix_appcompat_btn_radio_arrow_off = 2131231352;

  public static int miuix_appcompat_btn_radio_dark = 2131231353;

  public static int miuix_appcompat_btn_radio_light = 2131231354;

  public static int miuix_appcompat_btn_radio_off_disabled_dark = 2131231355;

  public static int miuix_appcompat_btn_radio_off_disabled_light = 2131231356;

  public static int miuix_appcompat_btn_radio_off_normal_dark = 2131231357;

  public static int miuix_appcompat_btn_radio_off_normal_light = 2131231358;

  public static int miuix_appcompat_btn_radio_off_to_on_dark = 2131231359;

  public static int miuix_appcompat_btn_radio_off_to_on_light = 2131231360;

  /**
   * The on_disabled_ names sort between radio_on_dark and radio_on_light ("dark" < "disabled" <
   * "light"). So _dark is 2131231361 and _light is 2131231364, three apart.
   */
  public static int miuix_appcompat_btn_radio_on_dark = 2131231361;

  public static int miuix_appcompat_btn_radio_on_disabled_dark = 2131231362;

  public static int miuix_appcompat_btn_radio_on_disabled_light = 2131231363;

  public static int miuix_appcompat_btn_radio_on_light = 2131231364;

  public static int miuix_appcompat_btn_radio_on_normal_dark = 2131231365;

  public static int miuix_appcompat_btn_radio_on_normal_light = 2131231366;

  public static int miuix_appcompat_btn_radio_on_to_off_dark = 2131231367;

  public static int miuix_appcompat_btn_radio_on_to_off_light = 2131231368;

  public static int miuix_appcompat_coloured_btn_fg_dark = 2131231369;

  public static int miuix_appcompat_coloured_btn_fg_light = 2131231370;

  public static int miuix_appcompat_context_menu_separate_item_bg_dark = 2131231371;

  public static int miuix_appcompat_context_menu_separate_item_bg_light = 2131231372;

  public static int miuix_appcompat_default_btn_fg_dark = 2131231373;

  public static int miuix_appcompat_default_btn_fg_light = 2131231374;

  public static int miuix_appcompat_default_btn_radio_arrow_on = 2131231375;

  public static int miuix_appcompat_default_ic_invisible_dark = 2131231376;

  public static int miuix_appcompat_default_ic_invisible_light = 2131231377;

  public static int miuix_appcompat_default_ic_visible_dark = 2131231378;

  public static int miuix_appcompat_default_ic_visible_light = 2131231379;

  public static int miuix_appcompat_dialog_bg_dark = 2131231380;

  public static int miuix_appcompat_dialog_bg_dark_common = 2131231381;

  public static int miuix_appcompat_dialog_bg_dark_smooth = 2131231382;

  public static int miuix_appcompat_dialog_bg_light = 2131231383;

  public static int miuix_appcompat_dialog_bg_light_common = 2131231384;

  public static int miuix_appcompat_dialog_bg_light_smooth = 2131231385;

  public static int miuix_appcompat_dialog_default_btn_bg_dark = 2131231386;

  public static int miuix_appcompat_dialog_default_btn_bg_dark_common = 2131231387;

  public static int miuix_appcompat_dialog_default_btn_bg_dark_smooth = 2131231388;

  public static int miuix_appcompat_dialog_default_btn_bg_light = 2131231389;

  public static int miuix_appcompat_dialog_default_btn_bg_light_common = 2131231390;

  public static int miuix_appcompat_dialog_default_btn_bg_light_smooth = 2131231391;

  public static int miuix_appcompat_dialog_default_btn_bg_primary_dark = 2131231392;

  public static int miuix_appcompat_dialog_default_btn_bg_primary_dark_common = 2131231393;

  public static int miuix_appcompat_dialog_default_btn_bg_primary_dark_smooth = 2131231394;

  public static int miuix_appcompat_dialog_default_btn_bg_primary_light = 2131231395;

  public static int miuix_appcompat_dialog_default_btn_bg_primary_light_common = 2131231396;

  public static int miuix_appcompat_dialog_default_btn_bg_primary_light_smooth = 2131231397;

  public static int miuix_appcompat_dialog_round_bg_dark = 2131231398;

  public static int miuix_appcompat_dialog_round_bg_dark_common = 2131231399;

  public static int miuix_appcompat_dialog_round_bg_light = 2131231400;

  public static int miuix_appcompat_dialog_round_bg_light_common = 2131231401;

  public static int miuix_appcompat_dialog_spinner_bg_dark = 2131231402;

  public static int miuix_appcompat_dialog_spinner_bg_light = 2131231403;

  public static int miuix_appcompat_dialog_title_bg_dark = 2131231404;

  public static int miuix_appcompat_dialog_title_bg_light = 2131231405;

  public static int miuix_appcompat_divider_line_dark = 2131231406;

  public static int miuix_appcompat_divider_line_light = 2131231407;

  public static int miuix_appcompat_dropdown_indicator_down = 2131231408;

  public static int miuix_appcompat_dropdown_indicator_down_n = 2131231409;

  public static int miuix_appcompat_dropdown_indicator_down_p = 2131231410;

  public static int miuix_appcompat_dropdown_listview_bg_dark = 2131231411;

  public static int miuix_appcompat_dropdown_listview_bg_light = 2131231412;

  public static int miuix_appcompat_edit_text_bg_dark = 2131231413;

  public static int miuix_appcompat_edit_text_bg_dialog_dark = 2131231414;

  public static int miuix_appcompat_edit_text_bg_dialog_light = 2131231415;

  public static int miuix_appcompat_edit_text_bg_light = 2131231416;

  public static int miuix_appcompat_edit_text_clear_btn_dark = 2131231417;

  public static int miuix_appcompat_edit_text_clear_btn_light = 2131231418;

  public static int miuix_appcompat_edit_text_clear_btn_on_dark = 2131231419;

  public static int miuix_appcompat_edit_text_clear_btn_on_light = 2131231420;

  public static int miuix_appcompat_edit_text_search_bg_dark = 2131231421;

  public static int miuix_appcompat_edit_text_search_bg_light = 2131231422;

  public static int miuix_appcompat_edit_text_search_clear_btn_dark = 2131231423;

  public static int miuix_appcompat_edit_text_search_clear_btn_light = 2131231424;

  public static int miuix_appcompat_edit_text_search_clear_btn_on_dark = 2131231425;

  public static int miuix_appcompat_edit_text_search_clear_btn_on_light = 2131231426;

  public static int miuix_appcompat_edit_text_search_dark = 2131231427;

  public static int miuix_appcompat_edit_text_search_light = 2131231428;

  public static int miuix_appcompat_edit_text_search_normal_dark = 2131231429;

  public static int miuix_appcompat_edit_text_search_normal_light = 2131231430;

  public static int miuix_appcompat_expander_close_dark = 2131231431;

  public static int miuix_appcompat_expander_close_light = 2131231432;

  public static int miuix_appcompat_expander_close_normal_dark = 2131231433;

  public static int miuix_appcompat_expander_close_normal_light = 2131231434;

  public static int miuix_appcompat_expander_close_pressed_dark = 2131231435;

  public static int miuix_appcompat_expander_close_pressed_light = 2131231436;

  public static int miuix_appcompat_expander_open_dark = 2131231437;

  public static int miuix_appcompat_expander_open_light = 2131231438;

  public static int miuix_appcompat_expander_open_normal_dark = 2131231439;

  public static int miuix_appcompat_expander_open_normal_light = 2131231440;

  public static int miuix_appcompat_expander_open_pressed_dark = 2131231441;

  public static int miuix_appcompat_expander_open_pressed_light = 2131231442;

  public static int miuix_appcompat_fab_empty_holder = 2131231443;

  public static int miuix_appcompat_filter_sort_hover_bg = 2131231444;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_blur_normal_dark = 2131231445;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_blur_normal_light = 2131231446;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_blur_selected_dark = 2131231447;

  public static int miuix_appcompat_filter_sort_tab_view2_bg_blur_selected_light = 2131231448;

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

  /**
   * Adding _secondary keeps a name right after its base, so fg_dark (2131231467) and
   * fg_dark_secondary (2131231468) stay adjacent.
   */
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

  public static int miuix_appcompat_filter_sort_tab_view2_hover_normal_light_secondary = 2131231486;

  public static int miuix_appcompat_filter_sort_tab_view_bg_dark = 2131231487;

  public static int miuix_appcompat_filter_sort_tab_view_bg_light = 2131231488;

  public static int miuix_appcompat_filter_sort_tab_view_bg_normal = 2131231489;

  public static int miuix_appcompat_filter_sort_view2_bg_translucent = 2131231490;

  public static int miuix_appcompat_filter_sort_view_bg_dark = 2131231491;

  public static int miuix_appcompat_filter_sort_view_bg_light = 2131231492;

  public static int miuix_appcompat_floating_action_bar_split_bg_dark = 2131231493;

  public static int miuix_appcompat_floating_action_bar_split_bg_expanded_dark = 2131231494;

  public static int miuix_appcompat_floating_action_bar_split_bg_expanded_light = 2131231495;

  public static int miuix_appcompat_floating_action_bar_split_bg_light = 2131231496;

  public static int miuix_appcompat_floating_action_mode_bg_dark = 2131231497;

  public static int miuix_appcompat_floating_action_mode_bg_light = 2131231498;

  public static int miuix_appcompat_floating_list_menu_bg_dark = 2131231499;

  public static int miuix_appcompat_floating_list_menu_bg_light = 2131231500;

  public static int miuix_appcompat_floating_window_bg_dark = 2131231501;

  public static int miuix_appcompat_floating_window_bg_light = 2131231502;

  public static int miuix_appcompat_ic_edit_text_search_dark = 2131231503;

  public static int miuix_appcompat_ic_edit_text_search_dark_with_padding = 2131231504;

  public static int miuix_appcompat_ic_edit_text_search_light = 2131231505;

  public static int miuix_appcompat_ic_edit_text_search_with_padding = 2131231506;

  public static int miuix_appcompat_ic_message_view_close_error_dark = 2131231507;

  public static int miuix_appcompat_ic_message_view_close_error_light = 2131231508;

  public static int miuix_appcompat_ic_message_view_close_guide_dark = 2131231509;

  public static int miuix_appcompat_ic_message_view_close_guide_light = 2131231510;

  public static int miuix_appcompat_ic_message_view_close_warning_dark = 2131231511;

  public static int miuix_appcompat_ic_message_view_close_warning_light = 2131231512;

  public static int miuix_appcompat_ic_visibility_selector_dark = 2131231513;

  public static int miuix_appcompat_ic_visibility_selector_light = 2131231514;

  /**
   * Follows ic_visibility_selector_light (2131231514) because "ic_" sorts before "ico" ('_' code
   * 95 before 'o' code 111). That places this field at 2131231515.
   */
  public static int miuix_appcompat_icon_favorite_dark = 2131231515;

  public static int miuix_appcompat_icon_favorite_light = 2131231516;

  public static int miuix_appcompat_icon_settings_dark = 2131231517;

  public static int miuix_appcompat_icon_settings_light = 2131231518;

  public static int miuix_appcompat_immersion_item_bg_dark = 2131231519;

  public static int miuix_appcompat_immersion_item_bg_light = 2131231520;

  public static int miuix_appcompat_immersion_window_bg_dark = 2131231521;

  public static int miuix_appcompat_immersion_window_bg_light = 2131231522;

  public static int miuix_appcompat_item_press_effect_fg_dark = 2131231523;

  public static int miuix_appcompat_item_press_effect_fg_light = 2131231524;

  public static int miuix_appcompat_list_item_bg_dark = 2131231525;

  public static int miuix_appcompat_list_item_bg_dialog_dark = 2131231526;

  public static int miuix_appcompat_list_item_bg_dialog_light = 2131231527;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_dark = 2131231528;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_first_dark = 2131231529;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_first_light = 2131231530;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_last_dark = 2131231531;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_last_light = 2131231532;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_light = 2131231533;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_middle_dark = 2131231534;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_middle_light = 2131231535;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_single_dark = 2131231536;

  public static int miuix_appcompat_list_item_bg_dropdown_popup_single_light = 2131231537;

  public static int miuix_appcompat_list_item_bg_light = 2131231538;

  public static int miuix_appcompat_list_item_bg_multichoice_dark = 2131231539;

  public static int miuix_appcompat_list_item_bg_multichoice_light = 2131231540;

  public static int miuix_appcompat_list_item_bg_normal_dark = 2131231541;

  public static int miuix_appcompat_list_item_bg_normal_light = 2131231542;

  public static int miuix_appcompat_list_item_bg_pressed_dark = 2131231543;

  public static int miuix_appcompat_list_item_bg_pressed_light = 2131231544;

  public static int miuix_appcompat_list_item_bg_selected_dark = 2131231545;

  public static int miuix_appcompat_list_item_bg_selected_light = 2131231546;

  public static int miuix_appcompat_list_item_fg_dropdown_popup = 2131231547;

  public static int miuix_appcompat_list_item_fg_dropdown_popup_dark = 2131231548;

  public static int miuix_appcompat_list_item_fg_dropdown_popup_light = 2131231549;

  public static int miuix_appcompat_list_item_fg_multichoice_dark = 2131231550;

  public static int miuix_appcompat_list_item_fg_multichoice_light = 2131231551;

  public static int miuix_appcompat_list_menu_bg_dark = 2131231552;

  public static int miuix_appcompat_list_menu_bg_light = 2131231553;

  public static int miuix_appcompat_list_menu_item_bg_dark = 2131231554;

  public static int miuix_appcompat_list_menu_item_bg_light = 2131231555;

  public static int miuix_appcompat_list_popup_first_item_bg_normal_dark = 2131231556;

  public static int miuix_appcompat_list_popup_first_item_bg_normal_light = 2131231557;

  public static int miuix_appcompat_list_popup_first_item_bg_pressed_dark = 2131231558;

  public static int miuix_appcompat_list_popup_first_item_bg_pressed_light = 2131231559;

  public static int miuix_appcompat_list_popup_item_bg_dark = 2131231560;

  public static int miuix_appcompat_list_popup_item_bg_light = 2131231561;

  public static int miuix_appcompat_list_popup_last_item_bg_normal_dark = 2131231562;

  public static int miuix_appcompat_list_popup_last_item_bg_normal_light = 2131231563;

  public static int miuix_appcompat_list_popup_last_item_bg_pressed_dark = 2131231564;

  public static int miuix_appcompat_list_popup_last_item_bg_pressed_light = 2131231565;

  public static int miuix_appcompat_list_popup_middle_item_bg_normal_dark = 2131231566;

  public static int miuix_appcompat_list_popup_middle_item_bg_normal_light = 2131231567;

  public static int miuix_appcompat_list_popup_middle_item_bg_pressed_dark = 2131231568;

  public static int miuix_appcompat_list_popup_middle_item_bg_pressed_light = 2131231569;

  public static int miuix_appcompat_list_popup_single_item_bg_normal_dark = 2131231570;

  public static int miuix_appcompat_list_popup_single_item_bg_normal_light = 2131231571;

  public static int miuix_appcompat_list_popup_single_item_bg_pressed_dark = 2131231572;

  public static int miuix_appcompat_list_popup_single_item_bg_pressed_light = 2131231573;

  public static int miuix_appcompat_list_small_item_bg_light = 2131231574;

  public static int miuix_appcompat_list_small_item_first_bg_normal_light = 2131231575;

  public static int miuix_appcompat_list_small_item_first_bg_pressed_light = 2131231576;

  public static int miuix_appcompat_list_small_item_last_bg_normal_light = 2131231577;

  public static int miuix_appcompat_list_small_item_last_bg_pressed_light = 2131231578;

  public static int miuix_appcompat_list_small_item_middle_bg_normal_light = 2131231579;

  public static int miuix_appcompat_list_small_item_middle_bg_pressed_light = 2131231580;

  public static int miuix_appcompat_list_small_item_single_bg_normal_light = 2131231581;

  public static int miuix_appcompat_list_small_item_single_bg_pressed_light = 2131231582;

  public static int miuix_appcompat_list_view_item_group_header_bg_dark = 2131231583;

  public static int miuix_appcompat_list_view_item_group_header_bg_light = 2131231584;

  public static int miuix_appcompat_message_view_bg_error_dark = 2131231585;

  public static int miuix_appcompat_message_view_bg_error_light = 2131231586;

  public static int miuix_appcompat_message_view_bg_guide_dark = 2131231587;

  public static int miuix_appcompat_message_view_bg_guide_light = 2131231588;

  public static int miuix_appcompat_message_view_bg_warning_dark = 2131231589;

  public static int miuix_appcompat_message_view_bg_warning_light = 2131231590;

  public static int miuix_appcompat_navigation_rearrange_icon = 2131231591;

  public static int miuix_appcompat_number_picker_bg = 2131231592;

  public static int miuix_appcompat_number_picker_bg_dark = 2131231593;

  public static int miuix_appcompat_number_picker_bg_normal = 2131231594;

  public static int miuix_appcompat_number_picker_bg_normal_dark = 2131231595;

  public static int miuix_appcompat_number_picker_big_bg = 2131231596;

  public static int miuix_appcompat_number_picker_big_bg_dark = 2131231597;

  public static int miuix_appcompat_number_picker_big_bg_normal = 2131231598;

  public static int miuix_appcompat_number_picker_big_bg_normal_dark = 2131231599;

  /**
   * Four single-digit suffixes in numeric order, with values 2131231600 through 2131231603.
   */
  public static int miuix_appcompat_popup_mask_1 = 2131231600;

  public static int miuix_appcompat_popup_mask_2 = 2131231601;

  public static int miuix_appcompat_popup_mask_3 = 2131231602;

  public static int miuix_appcompat_popup_mask_4 = 2131231603;

  public static int miuix_appcompat_progressbar_horizontal_bg_dark = 2131231604;

  public static int miuix_appcompat_progressbar_horizontal_bg_light = 2131231605;

  public static int miuix_appcompat_progressbar_horizontal_dark = 2131231606;

  public static int miuix_appcompat_progressbar_horizontal_light = 2131231607;

  public static int miuix_appcompat_progressbar_horizontal_primary_dark = 2131231608;

  public static int miuix_appcompat_progressbar_horizontal_primary_light = 2131231609;

  public static int miuix_appcompat_progressbar_indeterminate_bg_dark = 2131231610;

  public static int miuix_appcompat_progressbar_indeterminate_bg_light = 2131231611;

  public static int miuix_appcompat_progressbar_indeterminate_circle_dark = 2131231612;

  public static int miuix_appcompat_progressbar_indeterminate_circle_light = 2131231613;

  public static int miuix_appcompat_progressbar_indeterminate_dark = 2131231614;

  public static int miuix_appcompat_progressbar_indeterminate_light = 2131231615;

  public static int miuix_appcompat_ratingbar = 2131231616;

  public static int miuix_appcompat_ratingbar_indicator = 2131231617;

  public static int miuix_appcompat_ratingbar_indicator_large = 2131231618;

  public static int miuix_appcompat_ratingbar_indicator_small = 2131231619;

  public static int miuix_appcompat_ratingbar_star_large_off = 2131231620;

  public static int miuix_appcompat_ratingbar_star_large_on = 2131231621;

  public static int miuix_appcompat_ratingbar_star_off = 2131231622;

  public static int miuix_appcompat_ratingbar_star_on = 2131231623;

  public static int miuix_appcompat_ratingbar_star_small_off = 2131231624;

  public static int miuix_appcompat_ratingbar_star_small_on = 2131231625;

  public static int miuix_appcompat_scrollbar_thumb_vertical_dark = 2131231626;

  public static int miuix_appcompat_scrollbar_thumb_vertical_light = 2131231627;

  public static int miuix_appcompat_search_mode_bg_dark = 2131231628;

  public static int miuix_appcompat_search_mode_bg_light = 2131231629;

  public static int miuix_appcompat_search_mode_edit_text_bg_dark = 2131231630;

  public static int miuix_appcompat_search_mode_edit_text_bg_light = 2131231631;

  public static int miuix_appcompat_search_mode_input_bg_dark = 2131231632;

  public static int miuix_appcompat_search_mode_input_bg_light = 2131231633;

  public static int miuix_appcompat_search_mode_trans_bg = 2131231634;

  public static int miuix_appcompat_seekbar_progress_bg_dark = 2131231635;

  public static int miuix_appcompat_seekbar_progress_bg_light = 2131231636;

  public static int miuix_appcompat_seekbar_progress_dark = 2131231637;

  public static int miuix_appcompat_seekbar_progress_light = 2131231638;

  public static int miuix_appcompat_settings_window_bg_dark = 2131231639;

  public static int miuix_appcompat_settings_window_bg_light = 2131231640;

  public static int miuix_appcompat_sliding_btn_bar_off_dark = 2131231641;

  public static int miuix_appcompat_sliding_btn_bar_off_light = 2131231642;

  public static int miuix_appcompat_sliding_btn_bar_on_dark = 2131231643;

  public static int miuix_appcompat_sliding_btn_bar_on_light = 2131231644;

  public static int miuix_appcompat_sliding_btn_bg_dark = 2131231645;

  public static int miuix_appcompat_sliding_btn_bg_light = 2131231646;

  public static int miuix_appcompat_sliding_btn_frame_dark = 2131231647;

  public static int miuix_appcompat_sliding_btn_frame_light = 2131231648;

  public static int miuix_appcompat_sliding_btn_slider_off_dark = 2131231649;

  public static int miuix_appcompat_sliding_btn_slider_off_disable_dark = 2131231650;

  public static int miuix_appcompat_sliding_btn_slider_off_disable_light = 2131231651;

  public static int miuix_appcompat_sliding_btn_slider_off_light = 2131231652;

  public static int miuix_appcompat_sliding_btn_slider_off_normal_dark = 2131231653;

  public static int miuix_appcompat_sliding_btn_slider_off_normal_light = 2131231654;

  public static int miuix_appcompat_sliding_btn_slider_off_pressed_dark = 2131231655;

  public static int miuix_appcompat_sliding_btn_slider_off_pressed_light = 2131231656;

  public static int miuix_appcompat_sliding_btn_slider_on_dark = 2131231657;

  public static int miuix_appcompat_sliding_btn_slider_on_disable_dark = 2131231658;

  public static int miuix_appcompat_sliding_btn_slider_on_disable_light = 2131231659;

  public static int miuix_appcompat_sliding_btn_slider_on_light = 2131231660;

  public static int miuix_appcompat_sliding_btn_slider_on_normal_dark = 2131231661;

  public static int miuix_appcompat_sliding_btn_slider_on_normal_light = 2131231662;

  public static int miuix_appcompat_sliding_btn_slider_on_pressed_dark = 2131231663;

  public static int miuix_appcompat_sliding_btn_slider_on_pressed_light = 2131231664;

  public static int miuix_appcompat_sliding_btn_slider_shadow = 2131231665;

  public static int miuix_appcompat_sliding_btn_slider_stroke_light = 2131231666;

  public static int miuix_appcompat_spinner_bg = 2131231667;

  public static int miuix_appcompat_spinner_bg_dark = 2131231668;

  public static int miuix_appcompat_spinner_popup_item_bg_dark = 2131231669;

  public static int miuix_appcompat_spinner_popup_item_bg_light = 2131231670;

  public static int miuix_appcompat_suspend_menu_bg_dark = 2131231671;

  public static int miuix_appcompat_suspend_menu_bg_dark_with_border = 2131231672;

  public static int miuix_appcompat_suspend_menu_bg_light = 2131231673;

  public static int miuix_appcompat_suspend_menu_bg_light_with_border = 2131231674;

  public static int miuix_appcompat_text_cursor_dark = 2131231675;

  public static int miuix_appcompat_text_cursor_light = 2131231676;

  public static int miuix_appcompat_text_select_handle_left_dark = 2131231677;

  public static int miuix_appcompat_text_select_handle_left_light = 2131231678;

  public static int miuix_appcompat_text_select_handle_left_mtrl_alpha = 2131231679;

  public static int miuix_appcompat_text_select_handle_middle_dark = 2131231680;

  public static int miuix_appcompat_text_select_handle_middle_light = 2131231681;

  public static int miuix_appcompat_text_select_handle_middle_mtrl_alpha = 2131231682;

  public static int miuix_appcompat_text_select_handle_right_dark = 2131231683;

  public static int miuix_appcompat_text_select_handle_right_light = 2131231684;

  public static int miuix_appcompat_text_select_handle_right_mtrl_alpha = 2131231685;

  public static int miuix_appcompat_window_bg = 2131231686;

  public static int miuix_appcompat_window_bg_dark = 2131231687;

  public static int miuix_appcompat_window_bg_light = 2131231688;

  public static int miuix_appcompat_window_bg_navigation_dark = 2131231689;

  public static int miuix_appcompat_window_bg_navigation_light = 2131231690;

  public static int miuix_appcompat_window_bg_secondary_dark = 2131231691;

  public static int miuix_appcompat_window_bg_secondary_light = 2131231692;

  public static int miuix_appcompat_window_content_mask_navigation = 2131231693;

  public static int miuix_appcompat_window_content_mask_oled = 2131231694;

  public static int miuix_appcompat_window_dialog_bg_dark = 2131231695;

  public static int miuix_appcompat_window_dialog_bg_light = 2131231696;

  public static int miuix_appcompat_window_search_mask = 2131231697;

  public static int miuix_appcompat_window_search_mask_navigation = 2131231698;

  /**
   * The miuix_ic_ names continue the same run with no break: window_search_mask_navigation is
   * 2131231698 and this field is 2131231699.
   */
  public static int miuix_ic_omit = 2131231699;

  public static int miuix_ic_omit_selected = 2131231700;

  public static int miuix_sbl_loading_progress_bg_light = 2131231701;

  public static int miuix_sbl_loading_progress_circle_light = 2131231702;

  public static int miuix_sbl_loading_progress_circle_light_svg = 2131231703;

  public static int miuix_sbl_simple_indicator_locked_body_blue = 2131231704;

  public static int miuix_sbl_simple_indicator_locked_body_gray = 2131231705;

  public static int miuix_sbl_simple_indicator_locked_header_blue = 2131231706;

  public static int miuix_sbl_simple_indicator_locked_header_gray = 2131231707;

  public static int miuix_sbl_tracking_progress_circle_bg = 2131231708;

  public static int miuix_sbl_tracking_progress_ellipse_bg = 2131231709;

  public static int miuix_stretchable_widget_state_collapse = 2131231710;

  /**
   * Last field of the 730-value run, at 2131231711.
   */
  public static int miuix_stretchable_widget_state_expand = 2131231711;

  /**
   * The sequence jumps from 2131231711 to 2131231751, skipping 39 numbers. Eight consecutive
   * values follow, ending at 2131231758.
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
   * The sequence skips one number here, 2131231759, going from 2131231758 to 2131231760. Four
   * consecutive values follow, ending at 2131231763.
   */
  public static int notification_template_icon_bg = 2131231760;

  public static int notification_template_icon_low_bg = 2131231761;

  public static int notification_tile_bg = 2131231762;

  public static int notify_panel_notification_icon_bg = 2131231763;

  /**
   * The sequence jumps from 2131231763 to 2131231767, skipping three numbers. The dark and light
   * tooltip fields are adjacent.
   */
  public static int tooltip_frame_dark = 2131231767;

  public static int tooltip_frame_light = 2131231768;

  /**
   * The sequence skips 2131231769 here.
   */
  public static int word_photo_bg_dark = 2131231770;

  /**
   * Largest value in the table, 2131231771. It sits 16251876 below Integer.MAX_VALUE (2147483647 −
   * 2131231771). Adding a larger offset to any of these values overflows int and wraps to a
   * negative number.
   */
  public static int word_photo_bg_light = 2131231771;
}
