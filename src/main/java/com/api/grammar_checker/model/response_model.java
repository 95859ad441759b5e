/*
 * Top-level object Gson builds from the checker's JSON reply, linking the detected Language, the
 * list of Matches and the sentence ranges.
 */
package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class response_model {
    @SerializedName("language")
    private Language language;
    @SerializedName("matches")
    private List<Matches> matches;
    /**
     * Each element is an inner JSON array of integers kept as a list; nothing here enforces its
     * length or order.
     */
    @SerializedName("sentenceRanges")
    private List<List<Integer>> sentenceranges;

    public Language getLanguage() {
        return language;
    }

    public List<Matches> getMatches() {
        return matches;
    }

    public List<List<Integer>> getSentenceranges() {
        return sentenceranges;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setMatches(List<Matches> matches) {
        this.matches = matches;
    }

    public void setSentenceranges(List<List<Integer>> sentenceranges) {
        this.sentenceranges = sentenceranges;
    }
}
