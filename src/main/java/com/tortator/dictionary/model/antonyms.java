/*
 * Holds one antonym group as a list of nyms words; it is Serializable, and @Keep keeps code
 * shrinking from removing or renaming it.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class antonyms implements Serializable {

    private List<nyms> nyms;

    public antonyms(List<nyms> nyms) {
        this.nyms = nyms;
    }

    public antonyms() {

    }

    public List<nyms> getNyms() {
        return nyms;
    }

    public void setNyms(List<nyms> nyms) {
        this.nyms = nyms;
    }
}
