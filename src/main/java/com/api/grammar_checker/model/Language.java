/*
 * Holds a language entry from JSON: code and name as strings, plus a nested Detectedlanguage
 * object read from the detectedLanguage key.
 */
package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Language {
    @SerializedName("code")
    private String code;
    /**
     * The JSON key is camel case but the field is not; only the annotation string has to match the
     * JSON, so the field can be renamed freely.
     */
    @SerializedName("detectedLanguage")
    private Detectedlanguage detectedlanguage;
    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public Detectedlanguage getDetectedlanguage() {
        return detectedlanguage;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetectedlanguage(Detectedlanguage detectedlanguage) {
        this.detectedlanguage = detectedlanguage;
    }

    public void setName(String name) {
        this.name = name;
    }
}
