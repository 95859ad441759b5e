/*
 * Holds a list of sub_phonetic entries, kept from shrinking and Serializable.
 */
package com.tortator.dictionary.model.phonetic;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class phonetic implements Serializable {
    private List<sub_phonetic> phonetics;
}
