/*
 * Dimension resource ids held as non-final static ints, one per named size or spacing; they have
 * to be resolved through resources before use.
 */
package app.ime.ui2;

public abstract class DimenRes {
   public static int corner_radius_medium = 2131165299;
   public static int corner_radius_small = 2131165300;
   public static int line_height_small = 2131165372;
   public static int spacing_large = 2131166585;
   public static int spacing_medium = 2131166586;
   public static int spacing_small = 2131166587;
   public static int text_size_body = 2131166589;
   public static int text_size_large = 2131166590;
   public static int text_size_medium = 2131166591;
   public static int text_size_small = 2131166592;
}
