/*
 * Serializable entry pairing a word with its list of parts of speech.
 */
package dictionary.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class DictionaryEntry implements Serializable {
    public final String word;
    public final ArrayList partsOfSpeech;


    /**
     * All three arguments must be non-null; the list is stored as given, so the entry shares the
     * caller's ArrayList.
     */
    public DictionaryEntry(String word, String origin, ArrayList partOfSpeech){
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        this.word = word;
        this.partsOfSpeech = partOfSpeech;
    }
}
