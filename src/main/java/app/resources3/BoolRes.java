/*
 * Holds integer resource IDs for boolean resources as public static, non-final fields of an
 * abstract class, which callers read without an instance.
 */
package app.resources3;

public abstract class BoolRes {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_action_bar_expanded_action_views_exclusive = 0x7f050001;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050002;
    public static int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050003;
    public static int abc_split_action_bar_is_narrow = 0x7f050004;
    public static int action_bar_embed_tabs = 0x7f050005;
    public static int action_bar_tight_title = 0x7f050006;
    public static int check_widget_anim_enable = 0x7f050007;
    public static int miuix_appcompat_floating_window_is_translucent = 0x7f050008;
    public static int miuix_appcompat_window_floating = 0x7f050009;
    /**
     * The values jump from 0x7f050009 to 0x7f05000d, so 0x7f05000a through 0x7f05000c belong to no
     * field here.
     */
    public static int spinner_popup_item_bg_enable_variablePadding = 0x7f05000d;
    public static int treat_as_land = 0x7f05000e;
}
