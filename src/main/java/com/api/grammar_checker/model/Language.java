package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import p7.b_2;

/**
 * detectedlanguage is a nested object that stays null until set, so check it before reading its
 * code or confidence.
 */
@Keep
public class Language {
    @b_2("code")
    private String code;
    @b_2("detectedLanguage")
    private Detectedlanguage detectedlanguage;
    @b_2("name")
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
