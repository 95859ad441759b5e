/*
 * Carries the raw etymology text, which may contain tags; DictionaryRepository strips those when
 * it reads the origin.
 */
package com.tortator.dictionary.model.origin;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class sub_etymology implements Serializable {
    private String text;

    public sub_etymology(String text){
    this.text = text;
    }

    public sub_etymology(){}

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }



}
