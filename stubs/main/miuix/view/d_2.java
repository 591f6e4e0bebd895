// Stand-in for the haptic effect ids of the maker's UI library (miuix.view, not served by any
// registry): only the id that the code names. haptic.HapticPlayer plays it on Android's Vibrator.
package miuix.view;

public final class d_2 {
    /** The key-press effect. */
    public static final int k = 1;

    private d_2() {}
}
