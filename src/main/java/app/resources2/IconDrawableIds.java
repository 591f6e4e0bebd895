/*
 * Holds 39 int ids as public static fields, named in alphabetical order with values rising
 * alongside, so every value in the class is distinct.
 */
package app.resources2;

/**
 * The fields are static but not final, so they are not compile-time constants: other classes read
 * the current value at run time, any code may reassign one, and none can serve as a switch case
 * label.
 */
public abstract class IconDrawableIds {
    public static int ic_apps_panel_ai = 2131230893;
    public static int ic_apps_panel_back = 2131230894;
    public static int ic_apps_panel_emoji = 2131230895;
    public static int ic_apps_panel_keyboard = 2131230896;
    public static int ic_apps_panel_layout = 2131230897;
    public static int ic_apps_panel_settings = 2131230898;
    public static int ic_apps_panel_toolbar = 2131230899;
    public static int ic_apps_panel_translate = 2131230900;
    public static int ic_apps_panel_voice = 2131230901;
    /**
     * The run breaks here: the panel ids end at 2131230901 and this one starts at 2131230909, and
     * 2131230911 is skipped before ic_clear_trash.
     */
    public static int ic_candidate_close = 2131230909;
    public static int ic_candidate_expand = 2131230910;
    public static int ic_clear_trash = 2131230912;
    public static int ic_key_backspace = 2131230917;
    public static int ic_key_enter = 2131230918;
    public static int ic_key_shift = 2131230919;
    public static int ic_key_shift_filled = 2131230920;
    public static int ic_key_shift_locked = 2131230921;
    public static int ic_key_shift_outline = 2131230922;
    public static int ic_key_space = 2131230923;
    public static int ic_key_space_number = 2131230924;
    public static int ic_keyboard_select_back = 2131230926;
    public static int ic_mic = 2131230933;
    public static int ic_mic_on = 2131230934;
    public static int ic_nav_back = 2131230939;
    public static int ic_page_down = 2131230940;
    public static int ic_page_up = 2131230941;
    /**
     * ic_shift_off through ic_toolbar_voice form one unbroken run from 2131230943 to 2131230955.
     */
    public static int ic_shift_off = 2131230943;
    public static int ic_shift_on = 2131230944;
    public static int ic_shift_on_lock = 2131230945;
    public static int ic_stop = 2131230946;
    public static int ic_toolbar_ai = 2131230947;
    public static int ic_toolbar_apps = 2131230948;
    public static int ic_toolbar_collapse = 2131230949;
    public static int ic_toolbar_editor = 2131230950;
    public static int ic_toolbar_emoji = 2131230951;
    public static int ic_toolbar_keyboard = 2131230952;
    public static int ic_toolbar_layout = 2131230953;
    public static int ic_toolbar_translate = 2131230954;
    public static int ic_toolbar_voice = 2131230955;
}
