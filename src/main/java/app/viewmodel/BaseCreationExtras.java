/*
 * Holds creation extras in a map whose keys can be any object.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extras handed to a factory when it creates a ViewModel, by key. */
public abstract class BaseCreationExtras {
    /**
     * LinkedHashMap keeps the extras in the order they were added.
     */
    public final Map<Object, Object> extras = new LinkedHashMap<>();
}
