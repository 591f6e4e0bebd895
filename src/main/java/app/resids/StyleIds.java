/*
 * Static style resource ids for notification text appearances, notification action widgets and the
 * coordinator layout widget style.
 */
package app.resids;

public abstract class StyleIds {
    /**
     * Not final, so reads are not inlined and see any reassigned value.
     */
    public static int
            TextAppearance_Compat_Notification = 0x7f130247,
            TextAppearance_Compat_Notification_Info = 0x7f130248,
            TextAppearance_Compat_Notification_Time = 0x7f13024a,
            TextAppearance_Compat_Notification_Title = 0x7f13024b,
            TextAppearance_Compat_Notification_Line2 = 0x7f130249,
            Widget_Compat_NotificationActionContainer = 0x7f130440,
            Widget_Compat_NotificationActionText = 0x7f130441,
            Widget_Support_CoordinatorLayout = 0x7f1305e4
            ;
}
