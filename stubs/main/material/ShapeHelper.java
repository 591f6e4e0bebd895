// Stand-in for the maker's material-effect library (package material, not served by any registry):
// rounds a view's outline, handed on to Android's ViewOutlineProvider.
package material;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeHelper {
    /** Shapes are applied only where the device's material feature is present. */
    public static boolean enabled = false;

    private ShapeHelper() {}

    public static void applyRadii(View view, final int topLeft, final float topRight, final float bottomRight, final float bottomLeft, float strokeWidth) {
        final float radius = Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(radius > 0f);
    }
}
