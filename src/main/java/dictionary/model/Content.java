package dictionary.model;

import app.proto.Checks;

import java.io.Serializable;

public final class Content implements Serializable {
    public final String name;
    public final String title;
    public final String value;

    public Content(String name, String value, String title) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(value, "value");
        Checks.checkNotNullParameter(title, "title");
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
        if (!Checks.areEqual(name, otherName)) {
            return false;
        }
        if (!Checks.areEqual(value, content.value)) {
            return false;
        }
        if (!Checks.areEqual(title, content.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return title.hashCode() + com.mbridge.msdk.foundation.d.a.b_2.e(value, name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Content(name=" + name + ", value=" + value + ", title=" + title + ")";
    }
}
