/*
 * Wraps the origin section of an entry: a sub_etymology holding the text, and an images value that
 * Gson fills from the images key. The no-argument constructor serves deserialization, and the
 * other builds one directly.
 */
package com.tortator.dictionary.model.origin;

import androidx.annotation.Keep;

import com.tortator.dictionary.model.images;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class etymology implements Serializable {
    @SerializedName("images")
    private images images;

    public images getImages() {
        return images;
    }

    public void setImages(images images) {
        this.images = images;
    }

    private sub_etymology etymology;

    public etymology(sub_etymology etymology){
        this.etymology = etymology;
    }

    public etymology(){}

    public sub_etymology getEtymology() {
        return etymology;
    }

    public void setEtymology(sub_etymology etymology) {
        this.etymology = etymology;
    }


}
