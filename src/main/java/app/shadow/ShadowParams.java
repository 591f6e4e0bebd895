/*
 * Plain field holder that ShadowHelper.updateShadow reads for colors, offsets and blur radius.
 */
package app.shadow;

public final class ShadowParams {
    public float blurRadius;
    public int ambientColor;
    public int spotColor;
    public float offsetX;
    public float offsetY;
}
