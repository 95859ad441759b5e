/*
 * Serializable value object of four lists: names, definitions, synonyms and examples. The
 * constructor stores them with no null check. equals compares all four with Intrinsics.areEqual,
 * and hashCode chains their hashes.
 */
package dictionary.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class PartOfSpeech implements Serializable {
    public final List names;
    public final List definitions;
    public final List synonyms;
    public final List examples;

    /**
     * The lists are kept by reference, so later changes the caller makes to them show through this
     * object.
     */
    public PartOfSpeech(List names, List definitions, List synonyms, List examples) {
        this.names = names;
        this.definitions = definitions;
        this.synonyms = synonyms;
        this.examples = examples;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PartOfSpeech)) {
            return false;
        }
        PartOfSpeech partOfSpeech = (PartOfSpeech) object;
        List otherNames = partOfSpeech.names;
        if (!Intrinsics.areEqual(names, otherNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(definitions, partOfSpeech.definitions)) {
            return false;
        }
        if (!Intrinsics.areEqual(synonyms, partOfSpeech.synonyms)) {
            return false;
        }
        if (!Intrinsics.areEqual(examples, partOfSpeech.examples)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain: with list hashes 1, 2, 3 and 4 it gives ((1*31+2)*31+3)*31+4 =
        // 31810, and larger values wrap in int arithmetic.
        return examples.hashCode() + ((synonyms.hashCode() + ((definitions.hashCode() + (names.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PartOfSpeech(names=" + names + ", definations=" + definitions + ", Synonyms=" + synonyms + ", examples=" + examples + ")";
    }
}
