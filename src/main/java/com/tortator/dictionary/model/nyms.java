/*
 * Holds one word of a synonym or antonym list; both the synonyms and the antonyms class keep lists
 * of it.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;

//MODEL
@Keep
public class nyms implements Serializable {
    private String nym;

    public nyms(String nym) {
        this.nym = nym;
    }

    public nyms() {
    }

    public String getNym() {
        return nym;
    }

    public void setNym(String nym) {
        this.nym = nym;
    }
}
