/*
 * Holds a table of integer identifiers, one public static int per named drawable entry, which
 * other code reads by field name instead of writing the number itself. In this listing the names
 * run in ASCII order, and the values rise strictly from each field to the next, so no two fields
 * here share a number. Every value begins with the hex digits 0x7f08. The fields are not final, so
 * they are ordinary static variables assigned during class initialization rather than constants
 * copied into callers at compile time, and none of them can be used as a switch case label.
 */
package app.res5;

/**
 * Declared abstract but with no abstract methods, so it cannot be created with new and is used
 * only through its static fields. The first read of any field triggers class initialization, which
 * assigns every field below in declaration order. Because the fields are not final, an assignment
 * from anywhere would change the value seen by every later reader.
 */
public abstract class DrawableIds {
    /**
     * Opens the run of fields prefixed abc_, which has no gap from 0x7f080048 through
     * abc_vector_test at 0x7f080096: 0x96 - 0x48 + 1 = 79 consecutive values for 79 fields.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080048;
    public static int abc_action_bar_item_background_material = 0x7f080049;
    public static int abc_btn_borderless_material = 0x7f08004a;
    public static int abc_btn_check_material = 0x7f08004b;
    /**
     * The _anim variant takes the very next value after abc_btn_check_material, 0x7f08004c after
     * 0x7f08004b, because neighbouring names get neighbouring numbers throughout this run.
     */
    public static int abc_btn_check_material_anim = 0x7f08004c;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08004d;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08004e;
    public static int abc_btn_colored_material = 0x7f08004f;
    public static int abc_btn_default_mtrl_shape = 0x7f080050;
    public static int abc_btn_radio_material = 0x7f080051;
    public static int abc_btn_radio_material_anim = 0x7f080052;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080053;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080054;
    /**
     * The numeric suffixes belong to the names only and say nothing about the values, which still
     * step by one: 0x7f080055, then 0x7f080056.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080055;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080056;
    public static int abc_cab_background_internal_bg = 0x7f080057;
    public static int abc_cab_background_top_material = 0x7f080058;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080059;
    public static int abc_control_background_material = 0x7f08005a;
    public static int abc_dialog_material_background = 0x7f08005b;
    public static int abc_edit_text_material = 0x7f08005c;
    public static int abc_ic_ab_back_material = 0x7f08005d;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08005e;
    public static int abc_ic_clear_material = 0x7f08005f;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080060;
    public static int abc_ic_go_search_api_material = 0x7f080061;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080062;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080063;
    public static int abc_ic_menu_overflow_material = 0x7f080064;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080065;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080066;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080067;
    public static int abc_ic_search_api_material = 0x7f080068;
    public static int abc_ic_voice_search_api_material = 0x7f080069;
    public static int abc_item_background_holo_dark = 0x7f08006a;
    public static int abc_item_background_holo_light = 0x7f08006b;
    public static int abc_list_divider_material = 0x7f08006c;
    public static int abc_list_divider_mtrl_alpha = 0x7f08006d;
    public static int abc_list_focused_holo = 0x7f08006e;
    public static int abc_list_longpressed_holo = 0x7f08006f;
    public static int abc_list_pressed_holo_dark = 0x7f080070;
    public static int abc_list_pressed_holo_light = 0x7f080071;
    /**
     * Name order decides value order. background_transition_holo_dark (0x72) and
     * background_transition_holo_light (0x73) come before disabled_holo_dark (0x74) because 'b'
     * sorts before 'd'.
     */
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080072;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080073;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080074;
    public static int abc_list_selector_disabled_holo_light = 0x7f080075;
    public static int abc_list_selector_holo_dark = 0x7f080076;
    public static int abc_list_selector_holo_light = 0x7f080077;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080078;
    public static int abc_popup_background_mtrl_mult = 0x7f080079;
    public static int abc_ratingbar_indicator_material = 0x7f08007a;
    public static int abc_ratingbar_material = 0x7f08007b;
    public static int abc_ratingbar_small_material = 0x7f08007c;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08007d;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007e;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007f;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080080;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080081;
    public static int abc_seekbar_thumb_material = 0x7f080082;
    public static int abc_seekbar_tick_mark_material = 0x7f080083;
    public static int abc_seekbar_track_material = 0x7f080084;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080085;
    public static int abc_spinner_textfield_background_material = 0x7f080086;
    public static int abc_star_black_48dp = 0x7f080087;
    public static int abc_star_half_black_48dp = 0x7f080088;
    public static int abc_switch_thumb_material = 0x7f080089;
    public static int abc_switch_track_mtrl_alpha = 0x7f08008a;
    public static int abc_tab_indicator_material = 0x7f08008b;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08008c;
    /**
     * abc_text_cursor_material (0x8d) sorts ahead of every abc_textfield_ entry because the
     * underscore after "text" is a lower character than 'f'.
     */
    public static int abc_text_cursor_material = 0x7f08008d;
    public static int abc_text_select_handle_left_mtrl = 0x7f08008e;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08008f;
    public static int abc_text_select_handle_right_mtrl = 0x7f080090;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080091;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080092;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080093;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080094;
    public static int abc_textfield_search_material = 0x7f080095;
    public static int abc_vector_test = 0x7f080096;
    /**
     * This run starts at 0x7f080099, three past abc_vector_test at 0x7f080096. Values 0x7f080097
     * and 0x7f080098 belong to no field in this class, so stepping through the range one value at
     * a time does not reach a field at every step.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080099;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;
    public static int btn_checkbox_unchecked_mtrl = 0x7f08009b;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;
    /**
     * The radio entries carry the same contiguous run on through 0x7f0800a0. The next field jumps
     * to 0x7f080106.
     */
    public static int btn_radio_off_mtrl = 0x7f08009d;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f08009e;
    public static int btn_radio_on_mtrl = 0x7f08009f;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;
    /**
     * Opens 100 contiguous values, 0x7f080106 through 0x7f080169, one for each field prefixed
     * miuix_action_icon_: 0x169 - 0x106 + 1 = 100.
     */
    public static int miuix_action_icon_add_secret_dark = 0x7f080106;
    public static int miuix_action_icon_add_secret_light = 0x7f080107;
    /**
     * Most action icons come as a _dark and _light pair on consecutive values, with _dark first.
     * For example, back_dark is 0x7f080108 and back_light is 0x7f080109. The pairing exists only
     * in the names and numbers; nothing in this class links the two fields.
     */
    public static int miuix_action_icon_back_dark = 0x7f080108;
    public static int miuix_action_icon_back_light = 0x7f080109;
    public static int miuix_action_icon_blocklist_dark = 0x7f08010a;
    public static int miuix_action_icon_blocklist_light = 0x7f08010b;
    public static int miuix_action_icon_cancel_dark = 0x7f08010c;
    public static int miuix_action_icon_cancel_light = 0x7f08010d;
    public static int miuix_action_icon_confirm_dark = 0x7f08010e;
    public static int miuix_action_icon_confirm_light = 0x7f08010f;
    public static int miuix_action_icon_copy_dark = 0x7f080110;
    public static int miuix_action_icon_copy_light = 0x7f080111;
    public static int miuix_action_icon_cut_dark = 0x7f080112;
    public static int miuix_action_icon_cut_light = 0x7f080113;
    public static int miuix_action_icon_delete_dark = 0x7f080114;
    public static int miuix_action_icon_delete_light = 0x7f080115;
    public static int miuix_action_icon_deselect_all_dark = 0x7f080116;
    public static int miuix_action_icon_deselect_all_light = 0x7f080117;
    public static int miuix_action_icon_discard_dark = 0x7f080118;
    public static int miuix_action_icon_discard_light = 0x7f080119;
    public static int miuix_action_icon_edit_dark = 0x7f08011a;
    public static int miuix_action_icon_edit_light = 0x7f08011b;
    public static int miuix_action_icon_edit_message_dark = 0x7f08011c;
    public static int miuix_action_icon_edit_message_light = 0x7f08011d;
    /**
     * The favorite entries break the plus-one pairing. Name order places favorite_disable_dark
     * (0x11f) and favorite_disable_light (0x120) between favorite_dark (0x11e) and favorite_light
     * (0x121), so here _light equals _dark plus three, not plus one.
     */
    public static int miuix_action_icon_favorite_dark = 0x7f08011e;
    public static int miuix_action_icon_favorite_disable_dark = 0x7f08011f;
    public static int miuix_action_icon_favorite_disable_light = 0x7f080120;
    public static int miuix_action_icon_favorite_light = 0x7f080121;
    public static int miuix_action_icon_favorite_normal_dark = 0x7f080122;
    public static int miuix_action_icon_favorite_normal_light = 0x7f080123;
    public static int miuix_action_icon_immersion_close_dark = 0x7f080124;
    public static int miuix_action_icon_immersion_close_light = 0x7f080125;
    public static int miuix_action_icon_immersion_confirm_dark = 0x7f080126;
    public static int miuix_action_icon_immersion_confirm_light = 0x7f080127;
    public static int miuix_action_icon_immersion_delete_dark = 0x7f080128;
    public static int miuix_action_icon_immersion_delete_light = 0x7f080129;
    public static int miuix_action_icon_immersion_done_dark = 0x7f08012a;
    public static int miuix_action_icon_immersion_done_light = 0x7f08012b;
    public static int miuix_action_icon_immersion_more_dark = 0x7f08012c;
    public static int miuix_action_icon_immersion_more_light = 0x7f08012d;
    public static int miuix_action_icon_info_dark = 0x7f08012e;
    public static int miuix_action_icon_info_light = 0x7f08012f;
    public static int miuix_action_icon_more_dark = 0x7f080130;
    public static int miuix_action_icon_more_light = 0x7f080131;
    public static int miuix_action_icon_move_dark = 0x7f080132;
    public static int miuix_action_icon_move_light = 0x7f080133;
    public static int miuix_action_icon_navigator_switch_dark = 0x7f080134;
    public static int miuix_action_icon_navigator_switch_light = 0x7f080135;
    public static int miuix_action_icon_new_dark = 0x7f080136;
    public static int miuix_action_icon_new_light = 0x7f080137;
    public static int miuix_action_icon_order_dark = 0x7f080138;
    public static int miuix_action_icon_order_light = 0x7f080139;
    public static int miuix_action_icon_paste_dark = 0x7f08013a;
    public static int miuix_action_icon_paste_light = 0x7f08013b;
    public static int miuix_action_icon_pause_dark = 0x7f08013c;
    public static int miuix_action_icon_pause_light = 0x7f08013d;
    public static int miuix_action_icon_personal_dark = 0x7f08013e;
    public static int miuix_action_icon_personal_light = 0x7f08013f;
    public static int miuix_action_icon_play_dark = 0x7f080140;
    public static int miuix_action_icon_play_light = 0x7f080141;
    public static int miuix_action_icon_redo_dark = 0x7f080142;
    public static int miuix_action_icon_redo_light = 0x7f080143;
    public static int miuix_action_icon_refresh_dark = 0x7f080144;
    public static int miuix_action_icon_refresh_light = 0x7f080145;
    public static int miuix_action_icon_remove_blocklist_dark = 0x7f080146;
    public static int miuix_action_icon_remove_blocklist_light = 0x7f080147;
    public static int miuix_action_icon_remove_secret_dark = 0x7f080148;
    public static int miuix_action_icon_remove_secret_light = 0x7f080149;
    public static int miuix_action_icon_rename_dark = 0x7f08014a;
    public static int miuix_action_icon_rename_light = 0x7f08014b;
    public static int miuix_action_icon_restore_dark = 0x7f08014c;
    public static int miuix_action_icon_restore_light = 0x7f08014d;
    public static int miuix_action_icon_save_dark = 0x7f08014e;
    public static int miuix_action_icon_save_light = 0x7f08014f;
    public static int miuix_action_icon_scan_dark = 0x7f080150;
    public static int miuix_action_icon_scan_light = 0x7f080151;
    public static int miuix_action_icon_search_dark = 0x7f080152;
    public static int miuix_action_icon_search_light = 0x7f080153;
    public static int miuix_action_icon_select_all_dark = 0x7f080154;
    public static int miuix_action_icon_select_all_light = 0x7f080155;
    public static int miuix_action_icon_send_dark = 0x7f080156;
    public static int miuix_action_icon_send_light = 0x7f080157;
    public static int miuix_action_icon_settings_dark = 0x7f080158;
    public static int miuix_action_icon_settings_light = 0x7f080159;
    public static int miuix_action_icon_share_dark = 0x7f08015a;
    public static int miuix_action_icon_share_light = 0x7f08015b;
    public static int miuix_action_icon_stick_dark = 0x7f08015c;
    public static int miuix_action_icon_stick_light = 0x7f08015d;
    public static int miuix_action_icon_undo_dark = 0x7f08015e;
    public static int miuix_action_icon_undo_light = 0x7f08015f;
    /**
     * The unfavorite entries repeat the same six-field layout as favorite, on 0x7f080160 through
     * 0x7f080165, so unfavorite_light again sits three above unfavorite_dark.
     */
    public static int miuix_action_icon_unfavorite_dark = 0x7f080160;
    public static int miuix_action_icon_unfavorite_disable_dark = 0x7f080161;
    public static int miuix_action_icon_unfavorite_disable_light = 0x7f080162;
    public static int miuix_action_icon_unfavorite_light = 0x7f080163;
    public static int miuix_action_icon_unfavorite_normal_dark = 0x7f080164;
    public static int miuix_action_icon_unfavorite_normal_light = 0x7f080165;
    public static int miuix_action_icon_unstick_dark = 0x7f080166;
    public static int miuix_action_icon_unstick_light = 0x7f080167;
    public static int miuix_action_icon_update_dark = 0x7f080168;
    public static int miuix_action_icon_update_light = 0x7f080169;
    /**
     * After miuix_action_icon_update_light at 0x7f080169, the next value is 0x7f080290. That
     * leaves 0x290 - 0x169 - 1 = 294 values with no field in this class.
     */
    public static int miuix_appcompat_default_ic_invisible_dark = 0x7f080290;
    public static int miuix_appcompat_default_ic_invisible_light = 0x7f080291;
    public static int miuix_appcompat_default_ic_visible_dark = 0x7f080292;
    public static int miuix_appcompat_default_ic_visible_light = 0x7f080293;
    /**
     * edit_text_bg_dark at 0x7f0802b5 and edit_text_bg_light at 0x7f0802b8 are three apart, with
     * 0x2b6 and 0x2b7 unused here. Deriving one value from its partner by adding one would give
     * the wrong number, so read each field by name.
     */
    public static int miuix_appcompat_edit_text_bg_dark = 0x7f0802b5;
    public static int miuix_appcompat_edit_text_bg_light = 0x7f0802b8;
    /**
     * The four clear button fields sit on consecutive values 0x7f0802b9 through 0x7f0802bc,
     * starting right after edit_text_bg_light.
     */
    public static int miuix_appcompat_edit_text_clear_btn_dark = 0x7f0802b9;
    public static int miuix_appcompat_edit_text_clear_btn_light = 0x7f0802ba;
    public static int miuix_appcompat_edit_text_clear_btn_on_dark = 0x7f0802bb;
    public static int miuix_appcompat_edit_text_clear_btn_on_light = 0x7f0802bc;
    /**
     * The visibility selector pair sits on 0x7f080319 and 0x7f08031a, after another gap in the
     * numbering.
     */
    public static int miuix_appcompat_ic_visibility_selector_dark = 0x7f080319;
    public static int miuix_appcompat_ic_visibility_selector_light = 0x7f08031a;
    /**
     * Twelve progressbar fields fill 0x7f080374 through 0x7f08037f with no gap: 0x37f - 0x374 + 1
     * = 12. Here horizontal_bg_dark sorts before horizontal_dark because 'b' comes before 'd'.
     */
    public static int miuix_appcompat_progressbar_horizontal_bg_dark = 0x7f080374;
    public static int miuix_appcompat_progressbar_horizontal_bg_light = 0x7f080375;
    public static int miuix_appcompat_progressbar_horizontal_dark = 0x7f080376;
    public static int miuix_appcompat_progressbar_horizontal_light = 0x7f080377;
    public static int miuix_appcompat_progressbar_horizontal_primary_dark = 0x7f080378;
    public static int miuix_appcompat_progressbar_horizontal_primary_light = 0x7f080379;
    public static int miuix_appcompat_progressbar_indeterminate_bg_dark = 0x7f08037a;
    public static int miuix_appcompat_progressbar_indeterminate_bg_light = 0x7f08037b;
    public static int miuix_appcompat_progressbar_indeterminate_circle_dark = 0x7f08037c;
    public static int miuix_appcompat_progressbar_indeterminate_circle_light = 0x7f08037d;
    public static int miuix_appcompat_progressbar_indeterminate_dark = 0x7f08037e;
    public static int miuix_appcompat_progressbar_indeterminate_light = 0x7f08037f;
    /**
     * Four seekbar fields take 0x7f080393 through 0x7f080396 in a row.
     */
    public static int miuix_appcompat_seekbar_progress_bg_dark = 0x7f080393;
    public static int miuix_appcompat_seekbar_progress_bg_light = 0x7f080394;
    public static int miuix_appcompat_seekbar_progress_dark = 0x7f080395;
    public static int miuix_appcompat_seekbar_progress_light = 0x7f080396;
    /**
     * A single field with no _dark or _light partner, at 0x7f0803b1.
     */
    public static int miuix_appcompat_sliding_btn_slider_shadow = 0x7f0803b1;
    /**
     * Nine text select handle fields fill 0x7f0803bd through 0x7f0803c5. Each side, left, middle
     * and right, has _dark, _light and _mtrl_alpha in that order, so for example left_mtrl_alpha
     * is left_dark plus two.
     */
    public static int miuix_appcompat_text_select_handle_left_dark = 0x7f0803bd;
    public static int miuix_appcompat_text_select_handle_left_light = 0x7f0803be;
    public static int miuix_appcompat_text_select_handle_left_mtrl_alpha = 0x7f0803bf;
    public static int miuix_appcompat_text_select_handle_middle_dark = 0x7f0803c0;
    public static int miuix_appcompat_text_select_handle_middle_light = 0x7f0803c1;
    public static int miuix_appcompat_text_select_handle_middle_mtrl_alpha = 0x7f0803c2;
    public static int miuix_appcompat_text_select_handle_right_dark = 0x7f0803c3;
    public static int miuix_appcompat_text_select_handle_right_light = 0x7f0803c4;
    public static int miuix_appcompat_text_select_handle_right_mtrl_alpha = 0x7f0803c5;
    /**
     * Eight fields run without a gap from 0x7f080407 through 0x7f08040e. Shorter names sort first,
     * so notification_bg (0x408) comes before notification_bg_low (0x409).
     */
    public static int notification_action_background = 0x7f080407;
    public static int notification_bg = 0x7f080408;
    public static int notification_bg_low = 0x7f080409;
    public static int notification_bg_low_normal = 0x7f08040a;
    public static int notification_bg_low_pressed = 0x7f08040b;
    public static int notification_bg_normal = 0x7f08040c;
    public static int notification_bg_normal_pressed = 0x7f08040d;
    public static int notification_icon_background = 0x7f08040e;
    /**
     * 0x7f08040f is skipped, so a new contiguous run starts here at 0x7f080410 and ends at
     * notify_panel_notification_icon_bg, 0x7f080413.
     */
    public static int notification_template_icon_bg = 0x7f080410;
    public static int notification_template_icon_low_bg = 0x7f080411;
    public static int notification_tile_bg = 0x7f080412;
    public static int notify_panel_notification_icon_bg = 0x7f080413;
    /**
     * The final pair holds the highest values in the class, 0x7f080417 and 0x7f080418. The values
     * 0x7f080414 through 0x7f080416 have no field here.
     */
    public static int tooltip_frame_dark = 0x7f080417;
    public static int tooltip_frame_light = 0x7f080418;
}
