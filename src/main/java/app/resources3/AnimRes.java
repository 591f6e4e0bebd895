/*
 * Holds integer resource IDs for animation resources as public static fields of an abstract class,
 * so callers read them as AnimRes.name without any instance. Every value shares the high bits
 * 0x7f01, and the names run in alphabetical order with their values ascending, so sorting by name
 * or by ID gives the same order. The fields are not final, so a store to one is seen by every
 * later reader of that field.
 */
package app.resources3;

public abstract class AnimRes {
    /**
     * The first twelve IDs run without gaps from 0x7f010000 to 0x7f01000b; for example the twelfth
     * field, abc_tooltip_exit, is 0x7f010000 plus 11, which is 0x7f01000b.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    /**
     * The accelerate and action names continue the same unbroken run, from 0x7f01000c to
     * 0x7f010011.
     */
    public static int accelerate_quart = 0x7f01000c;
    public static int accelerate_sextic = 0x7f01000d;
    public static int action_bar_fade_in = 0x7f01000e;
    public static int action_bar_fade_out = 0x7f01000f;
    public static int action_menu_in = 0x7f010010;
    public static int action_menu_item_in = 0x7f010011;
    /**
     * These twelve IDs are consecutive, 0x7f010012 through 0x7f01001d, with six checkbox names
     * followed by six radio names.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010012;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010013;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010014;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010015;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010016;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010017;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010018;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010019;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001a;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001b;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001c;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001d;
    public static int decelerate_12_degree = 0x7f01001e;
    public static int decelerate_cubic = 0x7f01001f;
    public static int decelerate_quart = 0x7f010020;
    public static int decelerate_sextic = 0x7f010021;
    public static int decelerate_square = 0x7f010022;
    /**
     * The values jump here from 0x7f010022 to 0x7f010027, so no field holds 0x7f010023 through
     * 0x7f010026, and code must not treat the IDs in this class as one unbroken range.
     */
    public static int dialog_anim_noanim = 0x7f010027;
    public static int dialog_anim_pop_in_center = 0x7f010028;
    public static int dialog_anim_pop_out_center = 0x7f010029;
    public static int dialog_anim_slide_in_bottom = 0x7f01002a;
    public static int dialog_anim_slide_in_bottom_exist_ime = 0x7f01002b;
    public static int dialog_anim_slide_out_bottom = 0x7f01002c;
    public static int dialog_anim_slide_out_bottom_exist_ime = 0x7f01002d;
    public static int drop_down_popup_enter = 0x7f01002e;
    public static int drop_down_popup_exit = 0x7f01002f;
    public static int fragment_fast_out_extra_slow_in = 0x7f010030;
    /**
     * The enter names take 0x7f010031 to 0x7f010038 and the exit names take 0x7f010039 to
     * 0x7f010040, eight each, listed in the same suffix order, so an enter field and its matching
     * exit field differ by exactly 8.
     */
    public static int immersion_menu_enter = 0x7f010031;
    public static int immersion_menu_enter_bottom = 0x7f010032;
    public static int immersion_menu_enter_center = 0x7f010033;
    public static int immersion_menu_enter_left_bottom = 0x7f010034;
    public static int immersion_menu_enter_left_top = 0x7f010035;
    public static int immersion_menu_enter_right_bottom = 0x7f010036;
    public static int immersion_menu_enter_right_top = 0x7f010037;
    public static int immersion_menu_enter_top = 0x7f010038;
    public static int immersion_menu_exit = 0x7f010039;
    public static int immersion_menu_exit_bottom = 0x7f01003a;
    public static int immersion_menu_exit_center = 0x7f01003b;
    public static int immersion_menu_exit_left_bottom = 0x7f01003c;
    public static int immersion_menu_exit_left_top = 0x7f01003d;
    public static int immersion_menu_exit_right_bottom = 0x7f01003e;
    public static int immersion_menu_exit_right_top = 0x7f01003f;
    public static int immersion_menu_exit_top = 0x7f010040;
    /**
     * The sequence jumps again, from 0x7f010040 straight to 0x7f01004d, which leaves twelve values
     * with no field in this class.
     */
    public static int miuix_appcompat_floating_window_anim_in_full_screen = 0x7f01004d;
    public static int miuix_appcompat_floating_window_anim_out_full_screen = 0x7f01004e;
    public static int miuix_appcompat_floating_window_enter_anim = 0x7f01004f;
    public static int miuix_appcompat_floating_window_enter_anim_auto_dpi = 0x7f010050;
    public static int miuix_appcompat_floating_window_enter_anim_auto_dpi_land = 0x7f010051;
    public static int miuix_appcompat_floating_window_enter_anim_land = 0x7f010052;
    public static int miuix_appcompat_floating_window_enter_anim_normal_rom_enter = 0x7f010053;
    public static int miuix_appcompat_floating_window_enter_anim_normal_rom_enter_alpha = 0x7f010054;
    public static int miuix_appcompat_floating_window_enter_anim_normal_rom_exit = 0x7f010055;
    public static int miuix_appcompat_floating_window_enter_anim_normal_rom_exit_alpha = 0x7f010056;
    public static int miuix_appcompat_floating_window_exit_anim = 0x7f010057;
    public static int miuix_appcompat_floating_window_exit_anim_auto_dpi = 0x7f010058;
    public static int miuix_appcompat_floating_window_exit_anim_auto_dpi_land = 0x7f010059;
    public static int miuix_appcompat_floating_window_exit_anim_land = 0x7f01005a;
    public static int miuix_appcompat_floating_window_exit_anim_normal_rom_enter = 0x7f01005b;
    public static int miuix_appcompat_floating_window_exit_anim_normal_rom_exit = 0x7f01005c;
    /**
     * The four transition IDs, 0x7f01005d to 0x7f010060, follow directly on from the floating
     * window group.
     */
    public static int miuix_appcompat_fragment_transition_activity_close_enter = 0x7f01005d;
    public static int miuix_appcompat_fragment_transition_activity_close_exit = 0x7f01005e;
    public static int miuix_appcompat_fragment_transition_activity_open_enter = 0x7f01005f;
    public static int miuix_appcompat_fragment_transition_activity_open_exit = 0x7f010060;
    /**
     * The last field skips from 0x7f010060 to 0x7f010064, so 0x7f010064 is the highest ID here and
     * not a count of the fields.
     */
    public static int spring_phy_default = 0x7f010064;
}
