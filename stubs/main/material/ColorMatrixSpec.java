// Stand-in for the maker's material-effect library (package material, not served by any registry):
// a 4x5 colour matrix, v0..v19 row by row, and v20.
package material;

public final class ColorMatrixSpec {
    public float v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20;
}
