/*
 * Holds one match from the checker's JSON reply: two integer positions, offset and length, a
 * message and a short message, a list of Replacements, and nested Rule and Type objects. Gson
 * fills every field by its annotated key, and the class does no checking of its own, so values
 * arrive exactly as sent.
 */
package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class Matches {
    /**
     * Primitive fields stay at 0 or false when their key is absent, so a zero here cannot be told
     * apart from a missing value.
     */
    @SerializedName("contextForSureMatch")
    private int contextforsurematch;
    @SerializedName("ignoreForIncompleteSentence")
    private boolean ignoreforincompletesentence;
    @SerializedName("length")
    private int length;
    @SerializedName("message")
    private String message;
    @SerializedName("offset")
    private int offset;
    /**
     * Left null, not empty, when the JSON has no replacements key, so callers that loop over
     * getReplacements need a null check.
     */
    @SerializedName("replacements")
    private List<Replacements> replacements;
    /**
     * Rule and Type are nested objects and are null when their keys are missing.
     */
    @SerializedName("rule")
    private Rule rule;
    @SerializedName("shortMessage")
    private String shortmessage;
    @SerializedName("type")
    private Type type;

    public int getContextforsurematch() {
        return contextforsurematch;
    }

    public boolean getIgnoreforincompletesentence() {
        return ignoreforincompletesentence;
    }

    public int getLength() {
        return length;
    }

    public String getMessage() {
        return message;
    }

    public int getOffset() {
        return offset;
    }

    public List<Replacements> getReplacements() {
        return replacements;
    }

    public Rule getRule() {
        return rule;
    }

    public String getShortmessage() {
        return shortmessage;
    }

    public Type getType() {
        return type;
    }

    public void setContextforsurematch(int contextforsurematch) {
        this.contextforsurematch = contextforsurematch;
    }

    public void setIgnoreforincompletesentence(boolean ignoreforincompletesentence) {
        this.ignoreforincompletesentence = ignoreforincompletesentence;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setReplacements(List<Replacements> replacements) {
        this.replacements = replacements;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    public void setShortmessage(String shortmessage) {
        this.shortmessage = shortmessage;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
