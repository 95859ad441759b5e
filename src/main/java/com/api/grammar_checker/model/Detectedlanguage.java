package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import p7.b_2;

/**
 * Kept by the shrinker so its field names survive. confidence is a primitive double, so it reads
 * 0.0 until set, never null.
 */
@Keep
public class Detectedlanguage {
    @b_2("code")
    private String code;
    @b_2("confidence")
    private double confidence;
    @b_2("name")
    private String name;
    @b_2("source")
    private String source;

    public String getCode() {
        return code;
    }

    public double getConfidence() {
        return confidence;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
