/*
 * Singleton holding a set of tags, which starts as Kotlin's shared empty set, and an
 * insertion-ordered map named cache.
 */
package fragment.violation;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class FragmentRegistry {
    public static final FragmentRegistry INSTANCE;
    public final Set tags;
    public final LinkedHashMap cache;

    static {
        FragmentRegistry fragmentRegistry = new FragmentRegistry();
        INSTANCE = fragmentRegistry;
    }

    public FragmentRegistry() {
        EmptySet empty = EmptySet.INSTANCE;
        this.tags = empty;
        // LinkedHashMap keeps insertion order and is not synchronized.
        cache = new LinkedHashMap();
    }
}
