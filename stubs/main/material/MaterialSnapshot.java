// Stand-in for the maker's material-effect library (package material, not served by any registry):
// the fill, shape, overlay and colour matrix read from a parcelled app.theme.tokens.StateToken.
package material;

import android.os.Parcel;
import app.theme.tokens.StateToken;
import gradient.GradientSpec;
import shape.ShapeParams;

public final class MaterialSnapshot {
    public final GradientSpec fill;
    public final OverlaySpec overlay;
    public final ShapeParams shape;
    public final ColorMatrixSpec matrix;

    public MaterialSnapshot(Parcel parcel) {
        StateToken token = new StateToken(parcel);
        fill = token.primaryCount > 0 && token.primaryColors != null ? new GradientSpec(token.primaryColors, token.primaryStates) : null;
        overlay = token.secondaryCount > 0 && token.secondaryColors != null && token.secondaryColors.length > 0
                ? new OverlaySpec(token.secondaryColors[0]) : null;
        shape = token.shapeCount > 0
                ? new ShapeParams(token.shapeRadius, token.shapeRadius, token.shapeRadius, token.shapeRadius, token.strokeWidth) : null;
        matrix = null;
    }
}
