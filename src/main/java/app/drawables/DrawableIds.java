/*
 * Holds a flat table of 180 named int values as public static fields, with no methods or instance
 * state, so callers read them directly as DrawableIds.name. The fields are listed in alphabetical
 * order of name, and their values rise strictly in that same order, from 2131230792 to 2131231768.
 * None of them is final, so each is a mutable static that any code can overwrite, and the compiler
 * does not inline the values into callers; every read sees the current value. The values run in
 * consecutive blocks separated by gaps, so neither a field's position nor a neighbour's value
 * predicts its id.
 */
package app.drawables;

/**
 * Declared abstract so the class can't be created with new; it serves only as a namespace for the
 * static fields below, which are set once, in declaration order, when the class is initialized.
 */
public abstract class DrawableIds {
    /**
     * First and lowest value in the table; this field and each one after it up to
     * btn_radio_on_to_off_mtrl_animation take consecutive values, so this block spans 2131230792
     * to 2131230880, which is 89 entries.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230792;
    public static int abc_action_bar_item_background_material = 2131230793;
    public static int abc_btn_borderless_material = 2131230794;
    public static int abc_btn_check_material = 2131230795;
    public static int abc_btn_check_material_anim = 2131230796;
    /**
     * The value does not follow the numeric suffix in the name: _000 and _015 differ by just one
     * here, 2131230797 and 2131230798, as do the other suffixed pairs below.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230797;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230798;
    public static int abc_btn_colored_material = 2131230799;
    public static int abc_btn_default_mtrl_shape = 2131230800;
    public static int abc_btn_radio_material = 2131230801;
    public static int abc_btn_radio_material_anim = 2131230802;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230803;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230804;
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
     * abc_vector_test ends the abc_ prefix at 2131230870, yet avd_hide_password continues at
     * 2131230871 with no gap, so a change of prefix does not by itself mark a break in the
     * numbering.
     */
    public static int abc_vector_test = 2131230870;
    public static int avd_hide_password = 2131230871;
    public static int avd_show_password = 2131230872;
    public static int btn_checkbox_checked_mtrl = 2131230873;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230874;
    public static int btn_checkbox_unchecked_mtrl = 2131230875;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230876;
    public static int btn_radio_off_mtrl = 2131230877;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230878;
    public static int btn_radio_on_mtrl = 2131230879;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230880;
    /**
     * Numbering jumps here from 2131230880 to 2131230888, leaving seven values with no field in
     * this class; code that walks from a known field by adding one would reach values that match
     * no name.
     */
    public static int design_fab_background = 2131230888;
    public static int design_ic_visibility = 2131230889;
    public static int design_ic_visibility_off = 2131230890;
    public static int design_password_eye = 2131230891;
    public static int design_snackbar_background = 2131230892;
    /**
     * Another break, from 2131230892 to 2131230902. From here through ic_search_black_24 at
     * 2131230942 the values are sparse, with steps of 9, 2, 12, 5 and so on rather than one.
     */
    public static int ic_arrow_back_black_24 = 2131230902;
    public static int ic_clear_black_24 = 2131230911;
    public static int ic_clock_black_24dp = 2131230913;
    public static int ic_keyboard_black_24dp = 2131230925;
    /**
     * The three ic_m3_chip_ fields are consecutive, 2131230930 to 2131230932, and the four
     * ic_mtrl_ fields after them run from 2131230935 to 2131230938.
     */
    public static int ic_m3_chip_check = 2131230930;
    public static int ic_m3_chip_checked_circle = 2131230931;
    public static int ic_m3_chip_close = 2131230932;
    public static int ic_mtrl_checked_circle = 2131230935;
    public static int ic_mtrl_chip_checked_black = 2131230936;
    public static int ic_mtrl_chip_checked_circle = 2131230937;
    public static int ic_mtrl_chip_close_circle = 2131230938;
    public static int ic_search_black_24 = 2131230942;
    /**
     * From m3_avd_hide_password at 2131230961 through material_ic_menu_arrow_up_black_24dp at
     * 2131230981 the values are consecutive again, 21 entries.
     */
    public static int m3_avd_hide_password = 2131230961;
    public static int m3_avd_show_password = 2131230962;
    public static int m3_bottom_sheet_drag_handle = 2131230963;
    public static int m3_password_eye = 2131230964;
    public static int m3_popupmenu_background_overlay = 2131230965;
    public static int m3_radiobutton_ripple = 2131230966;
    public static int m3_selection_control_ripple = 2131230967;
    public static int m3_tabs_background = 2131230968;
    public static int m3_tabs_line_indicator = 2131230969;
    public static int m3_tabs_rounded_line_indicator = 2131230970;
    public static int m3_tabs_transparent_background = 2131230971;
    public static int material_cursor_drawable = 2131230972;
    public static int material_ic_calendar_black_24dp = 2131230973;
    public static int material_ic_clear_black_24dp = 2131230974;
    public static int material_ic_edit_black_24dp = 2131230975;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230976;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230977;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230978;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230979;
    public static int material_ic_menu_arrow_down_black_24dp = 2131230980;
    public static int material_ic_menu_arrow_up_black_24dp = 2131230981;
    /**
     * Largest gap in the table: from 2131230981 on the line above to 2131231712 here, a jump of
     * 731. A range check built only from the earlier blocks would miss every field from here down.
     * This value and the next 37 fields, through navigation_empty_icon, are consecutive up to
     * 2131231749.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231712;
    public static int mtrl_checkbox_button = 2131231713;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231714;
    public static int mtrl_checkbox_button_icon = 2131231715;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231716;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231717;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231718;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231719;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231720;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231721;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231722;
    public static int mtrl_dialog_background = 2131231723;
    public static int mtrl_dropdown_arrow = 2131231724;
    public static int mtrl_ic_arrow_drop_down = 2131231725;
    public static int mtrl_ic_arrow_drop_up = 2131231726;
    public static int mtrl_ic_cancel = 2131231727;
    public static int mtrl_ic_check_mark = 2131231728;
    public static int mtrl_ic_checkbox_checked = 2131231729;
    public static int mtrl_ic_checkbox_unchecked = 2131231730;
    public static int mtrl_ic_error = 2131231731;
    public static int mtrl_ic_indeterminate = 2131231732;
    public static int mtrl_navigation_bar_item_background = 2131231733;
    public static int mtrl_popupmenu_background = 2131231734;
    public static int mtrl_popupmenu_background_overlay = 2131231735;
    /**
     * The ten mtrl_switch_thumb fields run from 2131231736 through 2131231745 and are ordered by
     * name text alone, so mtrl_switch_thumb_checked_pressed sorts before mtrl_switch_thumb_pressed
     * even though both combine the same words.
     */
    public static int mtrl_switch_thumb = 2131231736;
    public static int mtrl_switch_thumb_checked = 2131231737;
    public static int mtrl_switch_thumb_checked_pressed = 2131231738;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231739;
    public static int mtrl_switch_thumb_pressed = 2131231740;
    public static int mtrl_switch_thumb_pressed_checked = 2131231741;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231742;
    public static int mtrl_switch_thumb_unchecked = 2131231743;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231744;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231745;
    public static int mtrl_switch_track = 2131231746;
    public static int mtrl_switch_track_decoration = 2131231747;
    public static int mtrl_tabs_default_indicator = 2131231748;
    /**
     * Closes the long consecutive block at 2131231749; the next field skips 2131231750.
     */
    public static int navigation_empty_icon = 2131231749;
    /**
     * No field holds 2131231750; the notification_ fields start at 2131231751 and run
     * consecutively to 2131231758.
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
     * Skips 2131231759; this field and the next three run consecutively from 2131231760 to
     * 2131231763.
     */
    public static int notification_template_icon_bg = 2131231760;
    public static int notification_template_icon_low_bg = 2131231761;
    public static int notification_tile_bg = 2131231762;
    public static int notify_panel_notification_icon_bg = 2131231763;
    /**
     * Skips 2131231764 and 2131231765; this field at 2131231766 starts the last block of three.
     */
    public static int test_level_drawable = 2131231766;
    public static int tooltip_frame_dark = 2131231767;
    /**
     * Last and highest value, 2131231768; a field added after tooltip_frame_light in name order
     * would need a larger value to keep values ascending with names.
     */
    public static int tooltip_frame_light = 2131231768;
}
