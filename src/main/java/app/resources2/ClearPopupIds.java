/*
 * Holds six int ids, consecutive from 2131165284 to 2131165289, as public static fields read
 * without creating an instance.
 */
package app.resources2;

public abstract class ClearPopupIds {
    public static int clear_popup_corner_radius = 2131165284;
    public static int clear_popup_icon_size = 2131165285;
    public static int clear_popup_offset = 2131165286;
    public static int clear_popup_padding_horizontal = 2131165287;
    public static int clear_popup_padding_vertical = 2131165288;
    public static int clear_popup_text_size = 2131165289;
}
