/*
 * Builds a token from a Parcel in one constructor, reading values in exactly the order the writer
 * wrote them. A header of version and two strings comes first. After that come sections, each led
 * by a count: up to two PathSpecs, then an optional MaterialConfigData pointing at one of those
 * paths, an optional ElevationSpec, and an optional MaterialSpec of 21 floats. A section whose
 * count is zero or negative reads nothing further and leaves its field null.
 */
package app.material;

import android.os.Parcel;
import android.util.Log;

import elevation.ElevationSpec;
import path.PathSpec;

public final class MaterialToken {
    public MaterialSpec colorSpec;
    public ElevationSpec elevationSpec;
    public MaterialConfigData shapeState;
    public PathSpec primaryPath;
    public PathSpec secondaryPath;

    public MaterialToken(Parcel in) {
        int[] field1;
        int[] field2;
        float[] extra;

        int version = in.readInt();
        String label1 = in.readString();
        String label2 = in.readString();

        // A token newer than 30 is only logged, and nothing after the two strings is read, so
        // every field stays null.
        if (version > 30) {
            Log.e("MaterialConfig",
                    String.format("Error! Can't read this token: the support version is %d, your token version is %d, tokenInfo:%s_%s",
                            30, version, label1, label2));
        } else {
            // Counts are clamped with Math.max, so a negative value behaves like an absent
            // section.
            int mask = Math.max(0, in.readInt());

            if (mask > 0) {
                // Parcel.readIntArray reads its own length prefix and throws if it differs from
                // the array size. The stream therefore carries each length twice: this explicit
                // one, then the one written with the array. A length of zero or less reads no
                // array data and gives null.
                int len1 = Math.max(0, in.readInt());

                if (len1 > 0) {
                    field1 = new int[len1];
                    in.readIntArray(field1);
                } else {
                    field1 = null;
                }

                int len2 = Math.max(0, in.readInt());

                if (len2 > 0) {
                    field2 = new int[len2];
                    in.readIntArray(field2);
                } else {
                    field2 = null;
                }

                int len3 = Math.max(0, in.readInt());

                if (len3 > 0) {
                    extra = new float[len3];
                    in.readFloatArray(extra);
                } else {
                    extra = null;
                }

                // The primary path is built whenever the first section is present, even if all
                // three arrays are null.
                primaryPath = new PathSpec(field1, field2, extra, 8);
                int low = Math.max(0, in.readInt());

                // secondaryPath stays null unless this second count is positive. Its arrays are
                // freshly allocated, so they never alias the primary path's arrays.
                if (low > 0) {
                    int len4 = Math.max(0, in.readInt());

                    if (len4 > 0) {
                        field1 = new int[len4];
                        in.readIntArray(field1);
                    } else {
                        field1 = null;
                    }
                    int len5 = Math.max(0, in.readInt());

                    if (len5 > 0) {
                        field2 = new int[len5];
                        in.readIntArray(field2);
                    } else {
                        field2 = null;
                    }
                    int len6 = Math.max(0, in.readInt());

                    if (len6 > 0) {
                        extra = new float[len6];
                        in.readFloatArray(extra);
                    } else {
                        extra = null;
                    }

                    secondaryPath = new PathSpec(field1, field2, extra, 8);
                }
            }
            // Only the sign of this count is used. The shape section is five ints followed by a
            // count-prefixed float array.
            if (Math.max(0, in.readInt()) <= 0) {
                shapeState = null;

            } else {
                int sKind = in.readInt();
                int sPrefix = in.readInt();
                int sLow = in.readInt();
                int sHigh = in.readInt();
                int sSteps = in.readInt();
                int la = Math.max(0, in.readInt());

                if (la > 0) {
                    extra = new float[la];
                    in.readFloatArray(extra);
                } else {
                    extra = null;
                }
                // Picks which path the config refers to. With MaterialSupport.getVersion() equal
                // to 2, token version 20 gives 20 <= 20 and uses primaryPath, while version 25
                // uses secondaryPath. Either may be null if its section was absent.
                PathSpec primeary = version <= MaterialSupport.getVersion() * 10 ? primaryPath : secondaryPath;
                MaterialConfigData configData = new MaterialConfigData();

                configData.kind = sKind;
                configData.prefix = sPrefix;
                configData.low = sLow;
                configData.high = sHigh;
                configData.steps = sSteps;
                configData.values = extra;
                configData.source = primeary;
                shapeState = configData;
            }

            // As with the shape count, any positive value means present. The elevation data is one
            // int then four floats, in this order.
            int probe = Math.max(0, in.readInt());

            if (probe <= 0) {
                elevationSpec = null;

            } else {
                int pro1 = in.readInt();
                float pro2 = in.readFloat();
                float pro3 = in.readFloat();
                float pro4 = in.readFloat();
                float pro5 = in.readFloat();
                ElevationSpec elevationToken = new ElevationSpec();

                elevationToken.type = pro1;
                elevationToken.value1 = pro2;
                elevationToken.value2 = pro3;
                elevationToken.value3 = pro4;
                elevationToken.value4 = pro5;
                elevationSpec = elevationToken;
            }

            // Any positive count means exactly 21 floats follow. They are copied in read order
            // into value1 through value21.
            int colorState = Math.max(0, in.readInt());

            if (colorState <= 0) {
                colorSpec = null;

            } else {
                float v1 = in.readFloat();
                float v2 = in.readFloat();
                float v3 = in.readFloat();
                float v4 = in.readFloat();
                float v5 = in.readFloat();
                float v6 = in.readFloat();
                float v7 = in.readFloat();
                float v8 = in.readFloat();
                float v9 = in.readFloat();
                float v10 = in.readFloat();
                float v11 = in.readFloat();
                float v12 = in.readFloat();
                float v13 = in.readFloat();
                float v14 = in.readFloat();
                float v15 = in.readFloat();
                float v16 = in.readFloat();
                float v17 = in.readFloat();
                float v18 = in.readFloat();
                float v19 = in.readFloat();
                float v20 = in.readFloat();
                float v21 = in.readFloat();
                MaterialSpec colorToken = new MaterialSpec();

                colorToken.value1 = v1;
                colorToken.value2 = v2;
                colorToken.value3 = v3;
                colorToken.value4 = v4;
                colorToken.value5 = v5;
                colorToken.value6 = v6;
                colorToken.value7 = v7;
                colorToken.value8 = v8;
                colorToken.value9 = v9;
                colorToken.value10 = v10;
                colorToken.value11 = v11;
                colorToken.value12 = v12;
                colorToken.value13 = v13;
                colorToken.value14 = v14;
                colorToken.value15 = v15;
                colorToken.value16 = v16;
                colorToken.value17 = v17;
                colorToken.value18 = v18;
                colorToken.value19 = v19;
                colorToken.value20 = v20;
                colorToken.value21 = v21;
                colorSpec = colorToken;
            }
        }
    }
}
