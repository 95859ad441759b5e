/*
 * Holds one part-of-speech label string for a sense family; the empty constructor leaves value
 * null until setValue is called.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;

//MODEL
@Keep
public class parts_of_speech implements Serializable {
    private String value;

    public parts_of_speech(String value) {
        this.value = value;
    }

    public parts_of_speech() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
