package androidx.lifecycle;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import k2.e_2;

import app.words.db.a_2;

public final class z_2 {
    public final HashMap a = new LinkedHashMap();

    public final void a(a_2... migrations) {
        e_2.n(migrations, "migrations");
        for (a_2 migration : migrations) {
            migration.getClass();
            Map map = this.a;
            Integer startVersion = 1;
            Object value = map.get(startVersion);
            if (value == null) {
                value = new TreeMap();
                map.put(startVersion, value);
            }
            TreeMap treeMap = (TreeMap) value;
            if (treeMap.containsKey(2)) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(2) + " with " + migration);
            }
            treeMap.put(2, migration);
        }
    }
}
