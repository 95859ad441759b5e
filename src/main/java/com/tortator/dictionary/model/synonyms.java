/*
 * Holds one synonym group as a list of nyms words, mirroring antonyms; @Keep keeps it from being
 * removed or renamed by shrinking.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class synonyms implements Serializable {

    private List<nyms> nyms;

    public synonyms(List<nyms> nyms) {
        this.nyms = nyms;
    }

    public synonyms() {

    }

    public List<nyms> getNyms() {
        return nyms;
    }

    public void setNyms(List<nyms> nyms) {
        this.nyms = nyms;
    }
}
