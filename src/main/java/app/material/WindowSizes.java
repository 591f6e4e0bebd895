/*
 * Tracks window size in pixels and dp, density, size class and window mode for each Resources
 * instance, keyed by its hash code in a concurrent map. The real display size and status bar
 * height are cached once for the whole process. getState creates a state with both dirty flags
 * set. updateState and getWindowSize refresh the size, either from a Configuration or from
 * DisplayUtils. updateWindowMode then classifies the window against the real display size, so the
 * size must be current first; it recomputes the size itself while sizeDirty is still set.
 */
package app.material;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Window;
import android.view.WindowManager;

import java.util.concurrent.ConcurrentHashMap;

import display.DisplayUtils;
import sizing.WindowSizeClass;

public abstract class WindowSizes {
    public static miuix.view.c_2 sMiuixConfig;
    public static final ConcurrentHashMap sCache = new ConcurrentHashMap();
    public static final Point sRealSize = new Point(-1, -1);
    public static final Object sCacheLock = new Object();
    public static final Object sLock = new Object();
    public static final Object sStatusBarHeightLock = new Object();
    public static volatile int sCachedIntB = -1;
    public static volatile int sCachedIntC = -1;
    public static volatile int sStatusBarHeight = -1;

    /**
     * Contexts sharing one Resources object share one state. Entries are never removed here.
     */
    public static WindowState getState(Context context) {
        WindowState state;
        int hash = context.getResources().hashCode();

        state = (WindowState) sCache.get(hash);
        if (state == null) {
            state = new WindowState();
            state.sizeDirty = true;
            state.modeDirty = true;
            state.windowSize = new Point();
            state.windowSizeDp = new Point();

            sCache.put(hash, state);
        }
        return state;
    }

    /**
     * The point (-1, -1) means not yet filled. After the first fill, every caller gets the same
     * shared Point, and it is not refreshed later, so callers must not modify it.
     */
    public static Point getRealSize(Context context) {
        Point point = sRealSize;
        WindowManager manager;

        if (point.x == -1 && point.y == -1) {
            manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            synchronized (point) {
                DisplayUtils.getRealSize(manager, context, point);
            }
        }
        return point;
    }

    /**
     * Double-checked locking on the volatile field makes only the first caller look up the
     * platform "status_bar_height" dimen. A missing resource caches 0, and every later call
     * returns the cached pixel height.
     */
    public static int getStatusBarHeight(Context context) {
        int height;

        if (sStatusBarHeight == -1) {
            synchronized (sStatusBarHeightLock) {
                if (sStatusBarHeight == -1) {
                    int configValue = MathUtils.sConfigValue;
                    int resId = context
                            .getResources()
                            .getIdentifier("status_bar_height", "dimen", "android");

                    height = resId > 0 ?  context.getResources().getDimensionPixelSize(resId) : 0;
                    sStatusBarHeight = height;

                    int densityDpi = context.getResources().getConfiguration().densityDpi;
                }
            }
        }

        return sStatusBarHeight;
    }

    /**
     * Passes no configuration and pass=false, so only dirty parts are recomputed, and the size
     * comes from resources.
     */
    public static WindowState refreshState(Context context) {
        WindowState state = getState(context);
        updateState(context, state, null, false);
        return state;
    }

    public static Point getWindowSize(Context context) {
        WindowState state = getState(context);
        if (state.sizeDirty) {
            updateFromResources(context, state);
        }
        return state.windowSize;
    }

    /**
     * Bit 0x2000 is set by updateWindowMode only for a window detected as freeform.
     */
    public static boolean isFreeform(Context context) {
        return (getState(context).windowMode & 0x2000) != 0;
    }

    /**
     * pass=true forces both recomputations even when nothing is dirty. For an Activity, a
     * non-negative window layout width or height overrides the measured size. MATCH_PARENT and
     * WRAP_CONTENT are negative and are ignored.
     */
    public static void updateState(
            Context context, WindowState state, Configuration configuration, boolean pass) {
        if (state == null) {
            return;
        }
        boolean changed = false;

        if (state.sizeDirty || pass) {
            if (configuration != null) {
                updateFromConfiguration(configuration, state);
            } else {
                updateFromResources(context, state);
            }
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                if (window != null) {
                    if ( window.getAttributes().width >= 0
                            && state.windowSize.x != window.getAttributes().width ) {

                        state.windowSize.x = window.getAttributes().width;
                        changed = true;
                    }
                    if (window.getAttributes().height >= 0
                            && state.windowSize.y != window.getAttributes().height) {

                        state.windowSize.y = window.getAttributes().height;
                        changed = true;
                    }
                    // The dp size and size class are rebuilt only when the layout overrode the
                    // measured size. For example, 440 dpi gives a density factor of 2.75.
                    if (changed) {
                        if (configuration == null) {
                            configuration = context.getResources().getConfiguration();
                        }
                        int densityDpi = configuration.densityDpi;
                        float deVal = densityDpi / 160.0f;
                        Point point = state.windowSizeDp;
                        point.set(
                                MathUtils.pxToDp(deVal, state.windowSize.x),
                                MathUtils.pxToDp(deVal, state.windowSize.y));

                        state.sizeClass = WindowSizeClass.fromDp(point.x, point.y);
                    }
                }
            }
        }

        if (state.modeDirty || pass) {
            updateWindowMode(context, state);
        }
    }

    /**
     * A window counts as freeform when the configuration text contains "mWindowingMode=freeform"
     * and the window covers at most 90% of the real width or height.
     */
    public static void updateWindowMode(Context context, WindowState state) {
        if (state.sizeDirty) {
            updateFromResources(context, state);
        }
        Point point = getRealSize(context);
        Configuration configuration = context.getResources().getConfiguration();
        float widthRatio = (state.windowSize.x + 0f) / point.x;
        float heightRatio = (state.windowSize.y + 0f) / point.y;

        if (configuration.toString().contains("mWindowingMode=freeform")
                && (widthRatio <= 0.9f || heightRatio <= 0.9f)) {

            Point winSize = state.windowSize;

            // The aspect ratio is height over width. A 600x800 window gives 1.333, which becomes
            // 8194 (0x2002). A zero width gives 0 and mode 0.
            float ratio = winSize.x != 0 ? winSize.y * 1.0f / winSize.x : 0.0f;
            int winMode;

            if (ratio <= 0.0f) {
                state.windowMode = 0;

            } else {
                // 0x2000 marks a freeform window, the low bits its aspect ratio
                if (0.74f <= ratio && ratio < 0.76f) {
                    winMode = 8195;
                } else if (1.32f <= ratio && ratio < 1.34f) {
                    winMode = 8194;
                } else if (1.76f <= ratio && ratio < 1.79f) {
                    winMode = 8193;
                } else {
                    winMode = 8196;
                }
                state.windowMode = winMode;
            }

        } else {
            // Clears the freeform bit so the share-of-screen classification below runs.
            state.windowMode = state.windowMode & (~0x2000);
        }
        // In landscape the width share is used. In portrait the height share replaces it when the
        // window spans at least 95% of the width. For example, a 1080x1200 window on a 1080x2400
        // screen has a width share of 1.0, so the height share 0.5 is used, giving 4098. A share
        // of 0.8 or more gives mode 0.
        if ((state.windowMode & 0x2000) == 0) {
            float wRatio;

            Point rsp = point;
            Point point2 = state.windowSize;

            if (rsp.x > rsp.y) {
                wRatio = (point2.x + 0f) / rsp.x;

            } else {
                wRatio = (point2.x + 0f) / rsp.x;

                if (wRatio >= 0.95f)
                    wRatio = (point2.y + 0f) / rsp.y;
            }
            // Share of the screen taken by the window
            if (wRatio >= 0.0f && wRatio < 0.4f) {
                state.windowMode = 4097;
            } else if (wRatio >= 0.4f
                    && wRatio < 0.6f) {

                state.windowMode = 4098;
            } else if (wRatio >= 0.6f
                    && wRatio < 0.8f) {

                state.windowMode = 4099;
            } else {
                state.windowMode = 0;
            }
        }
        // sizeDirty was already cleared at entry if it was set, so both flags are now false.
        state.modeDirty = false;
    }

    /**
     * Reads the pixel size from DisplayUtils, then derives dp using densityDpi / 160 (440 dpi
     * gives 2.75).
     */
    public static void updateFromResources(Context context, WindowState state) {
        Point point;

        DisplayUtils.getWindowSize(context, state.windowSize);

        float local1 = context.getResources().getConfiguration().densityDpi / 160.0f;
        state.density = local1;

        point = state.windowSizeDp;
        point.set( MathUtils.pxToDp(local1, state.windowSize.x),
                MathUtils.pxToDp(state.density, state.windowSize.y));

        state.sizeClass = WindowSizeClass.fromDp(point.x, point.y);
        state.sizeDirty = false;
    }

    /**
     * sMiuixConfig is built from the first configuration seen and then kept, so scaleFactor is its
     * d divided by the current densityDpi. When the two are equal, scaleFactor is 1. If d is 1.1
     * times the current density, a 392 dp width becomes round(431.2), which is 431 logical dp.
     */
    public static void updateFromConfiguration(Configuration configuration, WindowState state) {
        if (sMiuixConfig == null) {
            sMiuixConfig = new miuix.view.c_2(configuration);
        }

        float configDpi = configuration.densityDpi;
        float base = configDpi / 160.0f;
        float scaleFactor = sMiuixConfig.d * 1.0f / configDpi;
        float scale = base * scaleFactor;

        state.density = base;
        Point physica = state.windowSize;
        physica.set( MathUtils.dpToPx(scale, configuration.screenWidthDp),
                MathUtils.dpToPx(scale, configuration.screenHeightDp));

        Point logical = state.windowSizeDp;
        logical.set( Math.round(configuration.screenWidthDp * scaleFactor),
                Math.round(configuration.screenHeightDp * scaleFactor));

        state.sizeClass = WindowSizeClass.fromDp(logical.x, logical.y);
        state.sizeDirty = false;
    }
}
