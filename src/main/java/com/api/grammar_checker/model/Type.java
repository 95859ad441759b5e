/*
 * Gson model holding a type name read from the JSON key typeName.
 */
package com.api.grammar_checker.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Type {
    @SerializedName("typeName")
    private String typeName;
}
