/*
 * Models one meaning of a word: its definition text, its example groups, and its thesaurus entries
 * holding synonyms and antonyms. All three are plain references that start null under the empty
 * constructor. The setters replace them rather than merging them.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

// MODEL SENSES CLASS

@Keep
public class senses implements Serializable {
    private definition definition;
    private List<example_groups> example_groups;
    /**
     * Each entry carries its own antonyms and synonyms lists, so one sense can hold several
     * thesaurus groups, and reaching a word takes several list levels.
     */
    private List<thesaurus_entries> thesaurus_entries;

    public senses(definition definition, List<example_groups> example_groups, List<thesaurus_entries> thesaurus_entries) {
        this.definition = definition;
        this.example_groups = example_groups;
        this.thesaurus_entries = thesaurus_entries;
    }

    public senses() {
    }



    public definition getDefinition() {
        return definition;
    }

    public List<example_groups> getExample_groups() {
        return example_groups;
    }

    public List<thesaurus_entries> getThesaurus_entries() {
        return thesaurus_entries;
    }

    public void setDefinition(definition definition) {
        this.definition = definition;
    }

    public void setExample_groups(List<example_groups> example_groups) {
        this.example_groups = example_groups;
    }

    public void setThesaurus_entries(List<thesaurus_entries> thesaurus_entries) {
        this.thesaurus_entries = thesaurus_entries;
    }
}
