/*
 * Groups Room migrations by start version, each group a TreeMap from end version to migration so
 * its end versions stay sorted. Registering a second migration with the same start and end
 * replaces the first after a ROOM warning.
 */
package androidx.lifecycle;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

public final class z_2 {
    /**
     * The LinkedHashMap keeps start versions in the order they were first registered.
     */
    public final HashMap a = new LinkedHashMap();

    public final void a(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            Map map = this.a;
            Integer startVersion = migration.startVersion;
            Object value = map.get(startVersion);
            if (value == null) {
                value = new TreeMap();
                map.put(startVersion, value);
            }
            TreeMap treeMap = (TreeMap) value;
            if (treeMap.containsKey(migration.endVersion)) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(migration.endVersion) + " with " + migration);
            }
            treeMap.put(migration.endVersion, migration);
        }
    }
}
