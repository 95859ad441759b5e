package dictionary.model;

import app.proto.Checks;

import java.io.Serializable;
import java.util.ArrayList;

public final class DictionaryEntry implements Serializable {
    public final String word;
    public final ArrayList partsOfSpeech;


    public DictionaryEntry(String word, String origin, ArrayList partOfSpeech){
        Checks.checkNotNullParameter(word, "word");
        Checks.checkNotNullParameter(origin, "origin");
        Checks.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        this.word = word;
        this.partsOfSpeech = partOfSpeech;
    }
}
