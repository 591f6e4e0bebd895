/*
 * Color resource ids kept as non-final static ints, one field per named color.
 */
package app.ime.ui2;

public abstract class ColorRes {
   public static int accent_blue = 2131099673;
   public static int settings_background = 2131101543;
   public static int settings_card_background = 2131101544;
   public static int text_hint = 2131101551;
   public static int text_primary = 2131101552;
   public static int text_secondary = 2131101553;
}
