/*
 * Integer resource identifiers kept as static fields that are not final.
 */
package app.res2;

public abstract class LegacyIds {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034114;
}
