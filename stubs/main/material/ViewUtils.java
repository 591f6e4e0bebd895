// Stand-in for the maker's material-effect library (package material, not served by any registry):
// the view calls MaterialStyler makes, handed on to Android's own View and drawable classes.
package material;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ViewUtils {
    public static final float[] IDENTITY_MATRIX = new ColorMatrix().getArray();

    private ViewUtils() {}

    /** Turns the material on or off for a view; off also drops its layer. */
    public static void setMaterialEnabled(View view, boolean enabled) {
        if (!enabled) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            view.setForeground(null);
        }
    }

    public static void setGradientEnabled(View view, boolean enabled) {
        if (!enabled && view.getBackground() instanceof GradientDrawable) view.setBackground(null);
    }

    public static void setLayerType(int type, View view) {
        view.setLayerType(type, null);
    }

    public static void applyGradient(View view, int[] colors, int[] stops) {
        if (colors == null || colors.length == 0) return;
        int[] drawn = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, drawn));
    }

    /** Lays a translucent colour over the view; no overlay clears it. */
    public static void applyOverlay(View view, float density, OverlaySpec overlay) {
        if (overlay == null) {
            view.setForeground(null);
        } else {
            view.setForeground(new android.graphics.drawable.ColorDrawable(overlay.color));
        }
    }

    public static void applyColorMatrix(View view, float[] matrix) {
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
