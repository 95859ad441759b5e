/*
 * Pairs a name with a list of items in final fields; the list is stored as passed, not copied.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TermList {
    public static final int EMPTY_VALUE = 0;
    public final String name;
    public final List items;

    static {
        Collections.unmodifiableList((List) new ArrayList<>());
    }

    public TermList(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
