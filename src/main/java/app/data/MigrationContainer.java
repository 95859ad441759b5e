/*
 * Holds one map that serves two uses: addMigrations files Room migrations under their start
 * version and then their end version, while putAll copies key-value pairs of a fixed set of types
 * into it, boxing primitive arrays. The constructor picks the map kind, and both uses write into
 * the same map with no separation of keys.
 */
package app.data;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import androidx.room.migration.Migration;

public final class MigrationContainer {
    /**
     * Under addMigrations the keys are Integer start versions and the values are TreeMaps of end
     * version to Migration; under putAll the keys are Strings.
     */
    public final HashMap migrations;

    public MigrationContainer(Set set) {
        this.migrations = new HashMap();
        new HashMap();
        Iterator it = set.iterator();
        if (it.hasNext()) {
            com.mbridge.msdk.foundation.d.a.b_2.p(it.next());
            throw null;
        }
    }

    public MigrationContainer() {
        this.migrations = new HashMap();
    }

    /**
     * Any mode other than 2 gets a LinkedHashMap, so iteration follows insertion order; mode 2
     * gets a plain HashMap with no order.
     */
    public MigrationContainer(int mode) {
        if (mode != 2) {
            this.migrations = new LinkedHashMap();
            return;
        }
        this.migrations = new HashMap();
    }

    /**
     * Builds a two-level index from start version to a TreeMap of end version to migration. Adding
     * 1→2 and then 1→3 leaves key 1 holding {2, 3} in ascending order, so lookups by end version
     * need no sorting.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int start = migration.startVersion;
            Map byStart = this.migrations;
            Integer startKey = start;
            Object existing = byStart.get(startKey);
            // The inner map is created with the first migration for a given start version.
            if (existing == null) {
                existing = new TreeMap();
                byStart.put(startKey, existing);
            }
            TreeMap targets = (TreeMap) existing;
            int end = migration.endVersion;
            // A second migration with the same start and end versions replaces the first, and the
            // warning names both.
            if (targets.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + targets.get(Integer.valueOf(end)) + " with " + migration);
            }
            targets.put(end, migration);
        }
    }

    // Primitive arrays are stored as boxed arrays; other unsupported types are rejected.
    public void putAll(HashMap map) {
        // Entries are stored one at a time, so if a later entry has an unsupported type, the
        // earlier ones are already in the map when the exception is thrown.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys must be Strings, and any other key type fails this cast.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap values = this.migrations;
            // A null value is kept as a mapping to null rather than skipped.
            if (value == null) {
                values.put(key, null);
                continue;
            }
            Class type = value.getClass();
            // Types are matched by exact class, so values of the listed wrapper, String and array
            // types are stored as the same object, not copied.
            if (type != Boolean.class && type != Byte.class && type != Integer.class && type != Long.class && type != Float.class
                    && type != Double.class && type != String.class && type != Boolean[].class && type != Byte[].class
                    && type != Integer[].class && type != Long[].class && type != Float[].class && type != Double[].class
                    && type != String[].class) {
                // Only primitive arrays get here, and each is copied element by element into a new
                // wrapper array: int[]{4, 5} becomes Integer[]{4, 5}, so later changes to the
                // source don't show in the map.
                Class booleanArrayType = boolean[].class;
                int i = 0;
                if (type == booleanArrayType) {
                    boolean[] source = (boolean[]) value;
                    // reading the field initializes androidx.work.f_2
                    String classTag = androidx.work.f_2.b;
                    Boolean[] boxed = new Boolean[source.length];
                    for (; i < source.length; i++) {
                        boxed[i] = source[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                if (type == byte[].class) {
                    byte[] source = (byte[]) value;
                    String classTag = androidx.work.f_2.b;
                    Byte[] boxed = new Byte[source.length];
                    for (; i < source.length; i++) {
                        boxed[i] = source[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                if (type == int[].class) {
                    int[] source = (int[]) value;
                    String classTag = androidx.work.f_2.b;
                    Integer[] boxed = new Integer[source.length];
                    for (; i < source.length; i++) {
                        boxed[i] = source[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                if (type == long[].class) {
                    long[] source = (long[]) value;
                    String classTag = androidx.work.f_2.b;
                    Long[] boxed = new Long[source.length];
                    for (; i < source.length; i++) {
                        boxed[i] = source[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                if (type == float[].class) {
                    float[] source = (float[]) value;
                    String classTag = androidx.work.f_2.b;
                    Float[] boxed = new Float[source.length];
                    for (; i < source.length; i++) {
                        boxed[i] = source[i];
                    }
                    values.put(key, boxed);
                    continue;
                }
                // double[] is the last supported kind; anything else, such as a char[] or a List,
                // throws with the key and class in the message.
                if (type != double[].class) {
                    throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, type));
                }
                double[] source = (double[]) value;
                String classTag = androidx.work.f_2.b;
                Double[] boxed = new Double[source.length];
                for (; i < source.length; i++) {
                    boxed[i] = source[i];
                }
                values.put(key, boxed);
                continue;
            }
            values.put(key, value);
        }
    }
}
