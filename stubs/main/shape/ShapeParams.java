// Stand-in for the maker's material-effect library (package shape, not served by any registry):
// corner radii and stroke width of a material shape.
package shape;

public final class ShapeParams {
    public final int cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft;
    public final float strokeWidth;

    public ShapeParams(int cornerTopLeft, int cornerTopRight, int cornerBottomRight, int cornerBottomLeft, float strokeWidth) {
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.strokeWidth = strokeWidth;
    }
}
