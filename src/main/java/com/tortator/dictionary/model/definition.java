/*
 * Wraps one definition text string, Serializable so it can travel with the rest of the entry model
 * it belongs to.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class definition implements Serializable {
    private String text;

    public definition(String text) {
        this.text = text;
    }

    public definition() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
