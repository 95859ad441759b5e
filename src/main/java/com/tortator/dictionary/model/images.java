/*
 * Groups the images for one item by device form: desktop, mobile and tablet. @SerializedName ties
 * each field to its JSON key, so renaming a field does not break Gson mapping. A key missing from
 * the JSON leaves its field null.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class images implements Serializable {
    @SerializedName("desktop")
    private Desktop desktop;

    @SerializedName("mobile")
    private Mobile mobile;

    @SerializedName("tablet")
    private Tablet tablet;

    public Desktop getDesktop() {
        return desktop;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public Tablet getTablet() {
        return tablet;
    }

    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public void setTablet(Tablet tablet) {
        this.tablet = tablet;
    }
}
