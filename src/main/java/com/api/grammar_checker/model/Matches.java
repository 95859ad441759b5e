package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import java.util.List;

import p7.b_2;

/**
 * One entry of the matches list. The field names are lowercase forms of the annotated keys, for
 * example shortmessage against shortMessage, so accessor names differ in case from the keys.
 */
@Keep
public class Matches {
    @b_2("contextForSureMatch")
    private int contextforsurematch;
    @b_2("ignoreForIncompleteSentence")
    private boolean ignoreforincompletesentence;
    @b_2("length")
    private int length;
    @b_2("message")
    private String message;
    /**
     * offset and length are plain ints that stay 0 until set, so an unset match reads the same as
     * offset 0, length 0.
     */
    @b_2("offset")
    private int offset;
    @b_2("replacements")
    private List<Replacements> replacements;
    @b_2("rule")
    private Rule rule;
    @b_2("shortMessage")
    private String shortmessage;
    @b_2("type")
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

    /**
     * Returns the list itself, not a copy, so changes made through it alter this object. It is
     * null until set.
     */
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
