/*
 * Gson model of one suggested replacement, read from the JSON key "value".
 */
package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Replacements {
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
