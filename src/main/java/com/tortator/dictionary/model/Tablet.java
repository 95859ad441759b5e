/*
 * Serializable holder of one url string, exposed only through getUrl.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Tablet implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
