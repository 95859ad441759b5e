package fragment.violation;

import java.util.LinkedHashMap;
import java.util.Set;

import collections.EmptyValueSet;

public final class FragmentRegistry {
    public static final FragmentRegistry INSTANCE;
    public final Set tags;
    public final LinkedHashMap cache;

    static {
        FragmentRegistry fragmentRegistry = new FragmentRegistry();
        INSTANCE = fragmentRegistry;
    }

    public FragmentRegistry() {
        EmptyValueSet empty = EmptyValueSet.INSTANCE;
        this.tags = empty;
        cache = new LinkedHashMap();
    }
}
