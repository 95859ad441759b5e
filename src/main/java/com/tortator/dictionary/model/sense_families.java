/*
 * Pairs a list of parts_of_speech labels with the list of senses that share them, as one family
 * inside entry_model. Either list is null after the no-argument constructor. Setters store the
 * given list reference as it is.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

//MODEL

@Keep
public class sense_families implements Serializable {


    private List<parts_of_speech> parts_of_speech;
    private List<senses> senses;

    public sense_families(List<parts_of_speech> parts_of_speech, List<senses> senses) {
        this.parts_of_speech = parts_of_speech;
        this.senses = senses;
    }

    public sense_families() {
    }

    public List<parts_of_speech> getParts_of_speech() {
        return parts_of_speech;
    }

    public List<senses> getSenses() {
        return senses;
    }

    public void setParts_of_speech(List<parts_of_speech> parts_of_speech) {
        this.parts_of_speech = parts_of_speech;
    }

    public void setSenses(List<senses> senses) {
        this.senses = senses;
    }


}
