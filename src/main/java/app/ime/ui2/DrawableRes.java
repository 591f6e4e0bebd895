/*
 * Drawable resource ids held in non-final static ints, one per named drawable. Because the fields
 * are not final, any code can reassign them, and readers get whatever value is current when they
 * read. Each value is an id only and has to be resolved through resources to get a drawable.
 */
package app.ime.ui2;

public abstract class DrawableRes {
   public static int circle_background = 2131230881;
   public static int custom_seekbar_background = 2131230882;
   public static int custom_seekbar_progress = 2131230883;
   public static int custom_seekbar_thumb = 2131230884;
   public static int custom_seekbar_thumb_disabled = 2131230885;
   public static int custom_seekbar_track = 2131230886;
   public static int custom_seekbar_track_disabled = 2131230887;
   public static int ic_launcher = 2131230927;
   public static int ic_launcher_background = 2131230928;
   public static int ic_launcher_foreground = 2131230929;
   public static int ic_nav_back = 2131230939;
   public static int key_26 = 2131230956;
   public static int key_9 = 2131230957;
   public static int keyboard_26key = 2131230958;
   public static int keyboard_9key = 2131230959;
   public static int keyboard_shuangpin = 2131230960;
   public static int nine_key = 2131231750;
   public static int seekbar_thumb_selector = 2131231764;
   public static int seekbar_track_selector = 2131231765;
   public static int twenty_six_key = 2131231769;
}
