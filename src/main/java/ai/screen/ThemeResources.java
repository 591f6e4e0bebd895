/*
 * Two named int values held in static, non-final fields.
 */
package ai.screen;

public abstract class ThemeResources {
    public static int ProgressDialog_Theme_DayNight = 2131952071;
    public static int Theme_AiInteraction_Transparent = 2131952277;
}
