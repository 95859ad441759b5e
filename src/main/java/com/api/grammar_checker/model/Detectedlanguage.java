/*
 * Holds a detected language that Gson fills from JSON, mapping the keys code, confidence, name and
 * source onto fields with plain getters and setters; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Detectedlanguage {
    @SerializedName("code")
    private String code;
    /**
     * Stays 0.0 when the JSON has no confidence key, because Gson leaves a missing primitive at
     * its default.
     */
    @SerializedName("confidence")
    private double confidence;
    @SerializedName("name")
    private String name;
    @SerializedName("source")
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
