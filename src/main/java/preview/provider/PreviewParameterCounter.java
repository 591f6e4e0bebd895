package preview.provider;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts the values of a PreviewParameterProvider without materialising them into a collection.
 */
public abstract class PreviewParameterCounter {
    /**
     * Returns the number of values in the [PreviewParameterProvider]; delegates to {@link #countValues}.
     */
    public static int countAllValues(PreviewParameterProvider provider) {
        return countValues(provider);
    }

    /**
     * Returns the number of values in the [PreviewParameterProvider]
     */
    public static int countValues(PreviewParameterProvider provider) {
        Sequence values = provider.getValues();
        // Rejects a null values sequence before iterating.
        Intrinsics.checkNotNullParameter(values, "<this>");
        int count = 0;
        for (Iterator iterator = values.iterator(); iterator.hasNext();) {
            iterator.next();
            // Guards against int overflow: once more than Integer.MAX_VALUE values are seen, the
            // pre-increment wraps negative and the count stops with an exception instead of being
            // returned.
            if (++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }
}
