/*
 * Mutable holder that MaterialToken fills from five parceled ints, floats and a PathSpec.
 */
package app.material;

import path.PathSpec;

public final class MaterialConfigData {
    public int kind;
    public int prefix;
    public int low;
    public int high;
    public int steps;
    public float[] values;
    public PathSpec source;
}
