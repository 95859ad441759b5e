/*
 * Holds the antonyms and synonyms of one sense as two lists. Each element wraps its own list of
 * nyms words, so reading a word means going down two list levels. Both lists start null with the
 * empty constructor.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class thesaurus_entries implements Serializable {
    private List<antonyms> antonyms;
    private List<synonyms> synonyms;

    public thesaurus_entries(List<antonyms> antonyms, List<synonyms> synonyms) {
        this.antonyms = antonyms;
        this.synonyms = synonyms;
    }

    public thesaurus_entries() {

    }

    public List<antonyms> getAntonyms() {
        return antonyms;
    }

    public List<synonyms> getSynonyms() {
        return synonyms;
    }

    public void setAntonyms(List<antonyms> antonyms) {
        this.antonyms = antonyms;
    }

    public void setSynonyms(List<synonyms> synonyms) {
        this.synonyms = synonyms;
    }
}
