// Stand-in for the maker's material-effect library (package material, not served by any registry):
// a colour laid over a view.
package material;

public final class OverlaySpec {
    public final int color;

    public OverlaySpec(int color) {
        this.color = color;
    }
}
