/*
 * Parcelable record of a named token and five optional groups: primary colors, secondary colors,
 * shape, stroke and 21 curve floats. Each group is preceded by a count; writeToParcel writes a
 * group's payload only when that count is positive, and the Parcel constructor consumes the same
 * values in the same order, so the two methods must change together. The secondary group is nested
 * in the primary one and travels only when primaryCount > 0. Arrays are sent as an explicit length
 * followed by Parcel's own array encoding.
 */
package app.theme.tokens;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class StateToken implements Parcelable {
    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an all-null array of
     * the given size.
     */
    public static final Creator<StateToken> CREATOR = new Creator<StateToken>() {
        @Override
        public StateToken createFromParcel(Parcel in) {
            return new StateToken(in);
        }

        @Override
        public StateToken[] newArray(int size) {
            return new StateToken[size];
        }
    };

    /**
     * 30 for tokens built directly; after unparceling it holds whatever the writer sent, and
     * nothing checks it.
     */
    public final int version;
    public String tokenName;
    public String tokenSuffix;

    // region Primary Colors (数组1)
    public int primaryCount = 0;
    /**
     * primaryCount only switches this group on or off in the parcel; the array sizes written come
     * from the arrays themselves.
     */
    public int[] primaryColors;
    public int[] primaryStates;
    public float[] primaryStops;
    // endregion

    // region Secondary Colors (数组2)
    public int secondaryCount = 0;
    public int[] secondaryColors;
    public int[] secondaryStates;
    public float[] secondaryStops;
    // endregion

    // region Shape Parameters
    public int shapeCount = 0;
    /**
     * Written and read only while shapeCount > 0; otherwise a rebuilt token keeps zeros and a null
     * shapeStops.
     */
    public int shapeType;
    public int shapeRadius;
    public int shapeWidth;
    public int shapeHeight;
    public int shapeInset;
    public float[] shapeStops;
    // endregion

    // region Stroke Parameters
    public int strokeCount = 0;
    public int strokeWidth;
    /**
     * These defaults survive unparceling when strokeCount <= 0, since the constructor then reads
     * no stroke values.
     */
    public float strokeAlpha = 0f;
    public float strokeDashOn = 0f;
    public float strokeDashOff = 0f;
    public float strokeMiter = 1f;
    // endregion

    // region Curve Parameters
    public int shadowCount = 0;
    /**
     * In each declaration only the last name gets = 0f, but the others are float fields and start
     * at 0 anyway.
     */
    public float curveD, curveE, curveF = 0f;
    public float curveG, curveH, curveI = 0f;
    public float curveJ, curveK, curveL = 0f;
    public float curveM, curveN, curveO = 0f;
    public float curveP, curveQ, curveR = 0f;
    public float curveS, curveT, curveU = 0f;
    public float curveV, curveW, curveX = 0f;
    // endregion

    public StateToken() {
        version = 30;
    }

    @Override
    public String toString() {
        // Example: name "btn" with suffix "pressed" gives "btn_pressed"; a null or empty suffix
        // gives "btn"; a null or empty name gives the placeholder plus the hex hash code, whatever
        // the suffix.
        return TextUtils.isEmpty(tokenName) 
            ? "{no token name}@" + Integer.toHexString(hashCode()) 
            : TextUtils.isEmpty(tokenSuffix) 
                ? tokenName 
                : tokenName + "_" + tokenSuffix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        dest.writeInt(version);
        // Null names go out as "", so a round trip turns null into an empty string; toString
        // treats both alike.
        dest.writeString(TextUtils.isEmpty(tokenName) ? "" : tokenName);
        dest.writeString(TextUtils.isEmpty(tokenSuffix) ? "" : tokenSuffix);

        // Primary Colors
        dest.writeInt(primaryCount);
        if (primaryCount > 0) {
            // Both arrays must be non-null and non-empty; if either is not, three zero lengths are
            // written and the reader leaves all three arrays null, so a valid colors array is
            // dropped too.
            if (primaryColors != null && primaryColors.length > 0 && primaryStates != null && primaryStates.length > 0) {
                // The explicit length lets the reader allocate an array of the right size, because
                // readIntArray fills an existing array and rejects one whose length differs from
                // what writeIntArray stored.
                dest.writeInt(primaryColors.length);
                dest.writeIntArray(primaryColors);
                dest.writeInt(primaryStates.length);
                dest.writeIntArray(primaryStates);
                if (primaryStops != null) {
                    dest.writeInt(primaryStops.length);
                    // A zero length is followed by nothing, matching the reader, which skips the
                    // array read when the length is 0.
                    if (primaryStops.length > 0) dest.writeFloatArray(primaryStops);
                } else {
                    dest.writeInt(0);
                }
            } else {
                dest.writeInt(0);
                dest.writeInt(0);
                dest.writeInt(0);
            }

            // Secondary Colors
            dest.writeInt(secondaryCount);
            // Example: primaryCount 0 with secondaryCount 2 writes neither secondaryCount nor any
            // secondary data, so the rebuilt token has secondaryCount 0 and null secondary arrays.
            if (secondaryCount > 0) {
                if (secondaryColors != null && secondaryColors.length > 0 && secondaryStates != null && secondaryStates.length > 0) {
                    dest.writeInt(secondaryColors.length);
                    dest.writeIntArray(secondaryColors);
                    dest.writeInt(secondaryStates.length);
                    dest.writeIntArray(secondaryStates);
                    if (secondaryStops != null) {
                        dest.writeInt(secondaryStops.length);
                        if (secondaryStops.length > 0) dest.writeFloatArray(secondaryStops);
                    } else {
                        dest.writeInt(0);
                    }
                } else {
                    dest.writeInt(0);
                    dest.writeInt(0);
                    dest.writeInt(0);
                }
            }
        }

        // Shapes
        dest.writeInt(shapeCount);
        // Five ints in the fixed order type, radius, width, height, inset, then the stops length
        // and array.
        if (shapeCount > 0) {
            dest.writeInt(shapeType);
            dest.writeInt(shapeRadius);
            dest.writeInt(shapeWidth);
            dest.writeInt(shapeHeight);
            dest.writeInt(shapeInset);
            if (shapeStops != null) {
                dest.writeInt(shapeStops.length);
                if (shapeStops.length > 0) dest.writeFloatArray(shapeStops);
            } else {
                dest.writeInt(0);
            }
        }

        // Stroke
        dest.writeInt(strokeCount);
        if (strokeCount > 0) {
            dest.writeInt(strokeWidth);
            dest.writeFloat(strokeAlpha);
            dest.writeFloat(strokeDashOn);
            dest.writeFloat(strokeDashOff);
            dest.writeFloat(strokeMiter);
        }

        // Curves
        dest.writeInt(shadowCount);
        // The 21 floats go out in letter order D to X, the order the constructor reads them back.
        if (shadowCount > 0) {
            dest.writeFloat(curveD);
            dest.writeFloat(curveE);
            dest.writeFloat(curveF);
            dest.writeFloat(curveG);
            dest.writeFloat(curveH);
            dest.writeFloat(curveI);
            dest.writeFloat(curveJ);
            dest.writeFloat(curveK);
            dest.writeFloat(curveL);
            dest.writeFloat(curveM);
            dest.writeFloat(curveN);
            dest.writeFloat(curveO);
            dest.writeFloat(curveP);
            dest.writeFloat(curveQ);
            dest.writeFloat(curveR);
            dest.writeFloat(curveS);
            dest.writeFloat(curveT);
            dest.writeFloat(curveU);
            dest.writeFloat(curveV);
            dest.writeFloat(curveW);
            dest.writeFloat(curveX);
        }
    }

    /**
     * Rebuilds a token from the sequence writeToParcel produces; reading one value too many or too
     * few shifts every later field.
     */
    public StateToken(Parcel in) {
        version = in.readInt();
        tokenName = in.readString();
        tokenSuffix = in.readString();

        // Primary Colors
        primaryCount = in.readInt();
        // When primaryCount <= 0 the writer sent no lengths and no secondaryCount, so none are
        // read here.
        if (primaryCount > 0) {
            int length;
            // A length of 0 leaves the array null, so a token written with empty arrays comes back
            // with null ones.
            if ((length = in.readInt()) > 0) {
                primaryColors = new int[length];
                in.readIntArray(primaryColors);
            }
            if ((length = in.readInt()) > 0) {
                primaryStates = new int[length];
                in.readIntArray(primaryStates);
            }
            if ((length = in.readInt()) > 0) {
                primaryStops = new float[length];
                in.readFloatArray(primaryStops);
            }

            // Secondary Colors
            secondaryCount = in.readInt();
            if (secondaryCount > 0) {
                if ((length = in.readInt()) > 0) {
                    secondaryColors = new int[length];
                    in.readIntArray(secondaryColors);
                }
                if ((length = in.readInt()) > 0) {
                    secondaryStates = new int[length];
                    in.readIntArray(secondaryStates);
                }
                if ((length = in.readInt()) > 0) {
                    secondaryStops = new float[length];
                    in.readFloatArray(secondaryStops);
                }
            }
        }

        // Shapes
        shapeCount = in.readInt();
        if (shapeCount > 0) {
            shapeType = in.readInt();
            shapeRadius = in.readInt();
            shapeWidth = in.readInt();
            shapeHeight = in.readInt();
            shapeInset = in.readInt();
            // Unlike the color arrays, shapeStops is nulled explicitly for a zero length; on a new
            // object the result is the same.
            int length = in.readInt();
            if (length > 0) {
                shapeStops = new float[length];
                in.readFloatArray(shapeStops);
            } else {
                shapeStops = null;
            }
        }

        // Stroke
        strokeCount = in.readInt();
        if (strokeCount > 0) {
            strokeWidth = in.readInt();
            strokeAlpha = in.readFloat();
            strokeDashOn = in.readFloat();
            strokeDashOff = in.readFloat();
            strokeMiter = in.readFloat();
        }

        // Curves
        shadowCount = in.readInt();
        if (shadowCount > 0) {
            curveD = in.readFloat();
            curveE = in.readFloat();
            curveF = in.readFloat();
            curveG = in.readFloat();
            curveH = in.readFloat();
            curveI = in.readFloat();
            curveJ = in.readFloat();
            curveK = in.readFloat();
            curveL = in.readFloat();
            curveM = in.readFloat();
            curveN = in.readFloat();
            curveO = in.readFloat();
            curveP = in.readFloat();
            curveQ = in.readFloat();
            curveR = in.readFloat();
            curveS = in.readFloat();
            curveT = in.readFloat();
            curveU = in.readFloat();
            curveV = in.readFloat();
            curveW = in.readFloat();
            curveX = in.readFloat();
        }
    }
}
