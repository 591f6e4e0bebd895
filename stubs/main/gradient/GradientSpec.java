// Stand-in for the maker's material-effect library (package gradient, not served by any registry):
// the colours of a gradient fill and their stops.
package gradient;

public final class GradientSpec {
    public final int[] colors;
    public final int[] stops;

    public GradientSpec(int[] colors, int[] stops) {
        this.colors = colors;
        this.stops = stops;
    }
}
