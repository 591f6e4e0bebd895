/*
 * Holds a table of named integer identifiers, one public static int field per name, read by other
 * code as LayoutIds.name with no methods or instance state involved. The fields are not final, so
 * they are not compile-time constants: each read goes to the field at run time, any code can
 * reassign a value, and none of them can serve as a switch case label. The class is abstract and
 * declares nothing but these fields, so it cannot be instantiated directly and is used only
 * through its statics.
 */
package app.res;

public abstract class LayoutIds {
    /**
     * Values from here through custom_dialog rise by exactly one per field, 2131558400 to
     * 2131558428, so these 29 entries form one consecutive run in name order.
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
    public static int custom_dialog = 2131558428;
    /**
     * From here on the values jump (2131558428 to 2131558500, then 2131558502), so an identifier
     * in this part cannot be derived from its neighbour by adding one.
     */
    public static int miuix_appcompat_date_picker = 2131558500;
    public static int miuix_appcompat_date_time_picker = 2131558502;
    public static int miuix_appcompat_number_picker_layout = 2131558518;
    public static int miuix_appcompat_time_picker = 2131558547;
    public static int notification_action = 2131558590;
    public static int notification_action_tombstone = 2131558591;
    public static int notification_template_custom_big = 2131558592;
    public static int notification_template_icon_group = 2131558593;
    public static int notification_template_part_chronometer = 2131558594;
    public static int notification_template_part_time = 2131558595;
    public static int select_dialog_item_material = 2131558596;
    public static int select_dialog_multichoice_material = 2131558597;
    public static int select_dialog_singlechoice_material = 2131558598;
    public static int support_simple_spinner_dropdown_item = 2131558599;
}
