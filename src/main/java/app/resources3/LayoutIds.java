/*
 * Maps layout names to fixed int values, with one public static int field per name, all held in a
 * single abstract class. The fields are declared in name order, and their values strictly increase
 * in that same order, so no two names share a value. The values form five runs of consecutive
 * numbers, separated by gaps. There are no methods: readers take a value straight from a field.
 * Because the fields are not final, any code can reassign one, and every later reader sees the
 * change.
 */
package app.resources3;

/**
 * The class holds only static fields, so it serves through its class name rather than through
 * instances. No field is final, so none is a compile-time constant. Each value is read at run time
 * instead of being copied into callers, and a field cannot serve as a switch case label.
 */
public abstract class LayoutIds {
    /**
     * Opens the first run. The abc_ fields take 2131558400 upward in steps of one, so the 28th of
     * them, abc_tooltip, lands on 2131558427.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Still in the first run at 2131558428, one past abc_tooltip. The run of 29 fields ends here.
     */
    public static int custom_dialog = 2131558428;
    /**
     * Jumps by 16 from custom_dialog, so 2131558429 through 2131558443 belong to no field in this
     * class. A lookup by value in that range finds no name.
     */
    public static int edit_dialog = 2131558444;
    public static int edit_dialog_content = 2131558445;
    /**
     * Jumps by three from edit_dialog_content at 2131558445, leaving 2131558446 and 2131558447
     * unassigned in this class. This field and the next form a two-value run.
     */
    public static int layout_filter_tab_view = 2131558448;
    public static int layout_filter_tab_view2 = 2131558449;
    /**
     * Starts the longest run after a jump from 2131558449 to 2131558469. It covers 89 fields with
     * no value skipped and ends at 2131558557.
     */
    public static int miuix_appcompat_action_bar_expanded_menu_layout = 2131558469;
    public static int miuix_appcompat_action_bar_filter_tab_view = 2131558470;
    public static int miuix_appcompat_action_bar_home = 2131558471;
    public static int miuix_appcompat_action_bar_immersion = 2131558472;
    public static int miuix_appcompat_action_bar_list_menu_item_layout = 2131558473;
    public static int miuix_appcompat_action_bar_navigator_switch = 2131558474;
    public static int miuix_appcompat_action_bar_secondary_tab_view = 2131558475;
    public static int miuix_appcompat_action_bar_tab = 2131558476;
    public static int miuix_appcompat_action_bar_tab_expand = 2131558477;
    public static int miuix_appcompat_action_bar_tab_secondary = 2131558478;
    public static int miuix_appcompat_action_bar_tabbar = 2131558479;
    public static int miuix_appcompat_action_bar_tabbar_collapse_secondary = 2131558480;
    public static int miuix_appcompat_action_bar_tabbar_expand = 2131558481;
    public static int miuix_appcompat_action_bar_tabbar_secondary = 2131558482;
    public static int miuix_appcompat_action_bar_title_up = 2131558483;
    public static int miuix_appcompat_action_end_menu_item_child_layout = 2131558484;
    public static int miuix_appcompat_action_end_menu_item_layout = 2131558485;
    public static int miuix_appcompat_action_end_menu_layout = 2131558486;
    public static int miuix_appcompat_action_menu_item_child_layout = 2131558487;
    public static int miuix_appcompat_action_menu_item_layout = 2131558488;
    public static int miuix_appcompat_action_menu_layout = 2131558489;
    public static int miuix_appcompat_action_mode_menu_item_layout = 2131558490;
    public static int miuix_appcompat_action_mode_title_item = 2131558491;
    /**
     * The seven alert_dialog fields occupy 2131558492 through 2131558498, keeping the same name
     * order as the rest of the run.
     */
    public static int miuix_appcompat_alert_dialog = 2131558492;
    public static int miuix_appcompat_alert_dialog_button_panel = 2131558493;
    public static int miuix_appcompat_alert_dialog_checkbox = 2131558494;
    public static int miuix_appcompat_alert_dialog_content = 2131558495;
    public static int miuix_appcompat_alert_dialog_content_land = 2131558496;
    public static int miuix_appcompat_alert_dialog_dim_bg = 2131558497;
    public static int miuix_appcompat_alert_dialog_progress = 2131558498;
    public static int miuix_appcompat_arrow_popup_view = 2131558499;
    public static int miuix_appcompat_date_picker = 2131558500;
    public static int miuix_appcompat_date_picker_dialog = 2131558501;
    public static int miuix_appcompat_date_time_picker = 2131558502;
    public static int miuix_appcompat_datetime_picker_dialog = 2131558503;
    public static int miuix_appcompat_drop_down_popup_list = 2131558504;
    public static int miuix_appcompat_edit_mode_title = 2131558505;
    public static int miuix_appcompat_expanded_menu_layout = 2131558506;
    public static int miuix_appcompat_filter_sort_tab_view = 2131558507;
    public static int miuix_appcompat_filter_sort_tab_view_2 = 2131558508;
    public static int miuix_appcompat_guide_popup_content_view = 2131558509;
    public static int miuix_appcompat_guide_popup_text_view = 2131558510;
    public static int miuix_appcompat_guide_popup_view = 2131558511;
    public static int miuix_appcompat_immersion_popup_menu_item = 2131558512;
    public static int miuix_appcompat_list_menu_item_checkbox = 2131558513;
    public static int miuix_appcompat_list_menu_item_icon = 2131558514;
    public static int miuix_appcompat_list_menu_item_layout = 2131558515;
    public static int miuix_appcompat_list_menu_item_radio = 2131558516;
    public static int miuix_appcompat_list_popup_list = 2131558517;
    public static int miuix_appcompat_number_picker_layout = 2131558518;
    public static int miuix_appcompat_overflow_popup_menu_item_layout = 2131558519;
    public static int miuix_appcompat_popup_menu_item = 2131558520;
    public static int miuix_appcompat_popup_menu_item_context_separate = 2131558521;
    public static int miuix_appcompat_popup_menu_item_layout = 2131558522;
    public static int miuix_appcompat_progress_dialog = 2131558523;
    public static int miuix_appcompat_responsive_action_menu_layout = 2131558524;
    public static int miuix_appcompat_screen_action_bar = 2131558525;
    public static int miuix_appcompat_screen_action_bar_contentmask_layout = 2131558526;
    public static int miuix_appcompat_screen_action_bar_context_layout = 2131558527;
    public static int miuix_appcompat_screen_action_bar_extra_custom_layout = 2131558528;
    public static int miuix_appcompat_screen_action_bar_movable = 2131558529;
    public static int miuix_appcompat_screen_action_bar_searchmask_layout = 2131558530;
    public static int miuix_appcompat_screen_action_bar_split_layout = 2131558531;
    public static int miuix_appcompat_screen_action_bar_splitanim_contentmask_layout = 2131558532;
    /**
     * The screen_ fields follow the screen_action_bar group directly, so 2131558533 comes right
     * after 2131558532 at splitanim_contentmask_layout.
     */
    public static int miuix_appcompat_screen_floating_window = 2131558533;
    public static int miuix_appcompat_screen_simple = 2131558534;
    public static int miuix_appcompat_search_action_mode_view = 2131558535;
    public static int miuix_appcompat_search_stub = 2131558536;
    public static int miuix_appcompat_select_dialog = 2131558537;
    public static int miuix_appcompat_select_dialog_item = 2131558538;
    public static int miuix_appcompat_select_dialog_multichoice = 2131558539;
    public static int miuix_appcompat_select_dialog_singlechoice = 2131558540;
    public static int miuix_appcompat_select_dropdown_popup_singlechoice = 2131558541;
    public static int miuix_appcompat_simple_spinner_dropdown_item = 2131558542;
    public static int miuix_appcompat_simple_spinner_layout = 2131558543;
    public static int miuix_appcompat_simple_spinner_layout_integrated = 2131558544;
    public static int miuix_appcompat_spiner_dropdown_view_double_line = 2131558545;
    public static int miuix_appcompat_spinner_dropdown_checkable_item = 2131558546;
    public static int miuix_appcompat_time_picker = 2131558547;
    public static int miuix_appcompat_time_picker_dialog = 2131558548;
    /**
     * The miuix_sbl_ and miuix_stretchable_ fields continue the same run without a gap, with
     * 2131558549 following 2131558548.
     */
    public static int miuix_sbl_simple_indicator = 2131558549;
    public static int miuix_sbl_trigger_base_layout = 2131558550;
    public static int miuix_sbl_trigger_layout = 2131558551;
    public static int miuix_sbl_trigger_loading_progress = 2131558552;
    public static int miuix_sbl_trigger_tracking_progress = 2131558553;
    public static int miuix_sbl_trigger_tracking_progress_label = 2131558554;
    public static int miuix_sbl_trigger_up_layout = 2131558555;
    public static int miuix_stretchable_widget_layout = 2131558556;
    public static int miuix_stretchable_widget_picker_part = 2131558557;
    /**
     * Jumps by 33 from 2131558557. The last ten fields run from 2131558590 to 2131558599 in steps
     * of one.
     */
    public static int notification_action = 2131558590;
    public static int notification_action_tombstone = 2131558591;
    public static int notification_template_custom_big = 2131558592;
    public static int notification_template_icon_group = 2131558593;
    public static int notification_template_part_chronometer = 2131558594;
    public static int notification_template_part_time = 2131558595;
    public static int select_dialog_item_material = 2131558596;
    public static int select_dialog_multichoice_material = 2131558597;
    public static int select_dialog_singlechoice_material = 2131558598;
    /**
     * Largest value in the class, 2131558599, which is 199 above the first field's 2131558400. A
     * field added after this one in name order keeps values rising with names only if its value
     * exceeds this one.
     */
    public static int support_simple_spinner_dropdown_item = 2131558599;
}
