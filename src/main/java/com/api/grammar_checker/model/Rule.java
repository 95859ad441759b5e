/*
 * Gson model of a matched rule's id, description and issue type, filled by Gson through
 * reflection.
 */
package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Rule {
    @SerializedName("id")
    private String id;
    @SerializedName("description")
    private String description;
    @SerializedName("issueType")
    private String issueType;
}
