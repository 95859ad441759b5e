/*
 * Forms the top of the serializable model tree for one dictionary entry: an etymology, a list of
 * sub_phonetic items and a list of sense_families. Each sense_families holds parts of speech and
 * senses. The no-argument constructor leaves all three null, so readers must check them before
 * use. Setters replace the references and do not merge or copy the lists.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import com.tortator.dictionary.model.origin.etymology;
import com.tortator.dictionary.model.phonetic.sub_phonetic;

import java.io.Serializable;
import java.util.List;

@Keep
public class entry_model implements Serializable {
    private etymology etymology;
    private List<sub_phonetic> phonetics;
    /**
     * Each family groups senses under the parts of speech they share.
     */
    private List<sense_families> sense_families;




    // Constructor
    public entry_model(etymology etymology, List<sub_phonetic> phonetics, List<sense_families> sense_families) {
        this.etymology = etymology;
        this.phonetics = phonetics;
        this.sense_families = sense_families;

    }

    public entry_model() {

    }



    // Getters and Setters
    public etymology getEtymology() {
        return etymology;
    }

    public List<sub_phonetic> getPhonetics() {
        return phonetics;
    }

    public List<sense_families> getSense_families() {
        return sense_families;
    }


    public void setEtymology(etymology etymology) {
        this.etymology = etymology;
    }

    public void setPhonetics(List<sub_phonetic> phonetics) {
        this.phonetics = phonetics;
    }

    public void setSense_families(List<sense_families> sense_families) {
        this.sense_families = sense_families;
    }


}
