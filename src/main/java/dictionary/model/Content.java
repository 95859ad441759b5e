/*
 * Serializable value object of three non-null strings: name, value and title. The constructor
 * takes them in name, value, title order, which differs from the field declaration order. equals,
 * hashCode and toString each use all three fields.
 */
package dictionary.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Content implements Serializable {
    public final String name;
    public final String title;
    public final String value;

    /**
     * Each argument is rejected if null, so the final fields read later by equals and hashCode are
     * set.
     */
    public Content(String name, String value, String title) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        this.name = name;
        this.value = value;
        this.title = title;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Content)) {
            return false;
        }
        Content content = (Content) object;
        String otherName = content.name;
        if (!Intrinsics.areEqual(name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, content.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, content.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, folds in value through the helper with multiplier 31,
        // then adds title's hash.
        return title.hashCode() + com.mbridge.msdk.foundation.d.a.b_2.e(value, name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Content(name=" + name + ", value=" + value + ", title=" + title + ")";
    }
}
