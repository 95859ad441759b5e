/*
 * Serializable holder of five mutable public strings for one dictionary result: tab content,
 * origin, definition, synonyms and example. There is no explicit constructor, so every field
 * starts null and can be set directly. equals compares all five through Intrinsics.areEqual, which
 * treats two nulls as equal. hashCode and toString cover the same five fields in the same order.
 */
package dictionary.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DictionaryResultModel implements Serializable {
    public String tabContent;
    public String origin;
    public String definition;
    public String synonyms;
    public String example;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DictionaryResultModel)) {
            return false;
        }
        DictionaryResultModel dictionaryResultModel = (DictionaryResultModel) object;
        if (!Intrinsics.areEqual(tabContent, dictionaryResultModel.tabContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(origin, dictionaryResultModel.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(definition, dictionaryResultModel.definition)) {
            return false;
        }
        if (!Intrinsics.areEqual(synonyms, dictionaryResultModel.synonyms)) {
            return false;
        }
        if (!Intrinsics.areEqual(example, dictionaryResultModel.example)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nests the helper from the inside out: tabContent's hash times 31, then origin,
        // definition and synonyms folded in one after another with multiplier 31, and example's
        // hash added last.
        return example.hashCode() + com.mbridge.msdk.foundation.d.a.b_2.e(synonyms,
                com.mbridge.msdk.foundation.d.a.b_2.e(definition,
                        com.mbridge.msdk.foundation.d.a.b_2.e(origin, tabContent.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DictionaryResultModel(tabContent=" + tabContent + ", origin=" + origin + ", definition=" + definition + ", synonyms=" + synonyms + ", example=" + example + ")";
    }
}
