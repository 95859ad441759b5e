/*
 * Serializable holder of an examples array. getExamples returns the stored array itself.
 */
package com.tortator.dictionary.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class example_groups implements Serializable {
    private String[] examples;

    public String[] getExamples() {
        return examples;
    }
}
