/*
 * Joins a raw List with Kotlin's mapped-collection marker and adds no members of its own.
 */
package enums;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumEntries extends List, KMappedMarker {
}
