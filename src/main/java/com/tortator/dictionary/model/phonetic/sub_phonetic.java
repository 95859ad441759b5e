/*
 * Holds one pronunciation: its transcription text and an audio link. DictionaryRepository reads
 * both from the first phonetics element and prepends https: to the link when it lacks it.
 */
package com.tortator.dictionary.model.phonetic;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class sub_phonetic  implements Serializable {
    private String oxford_audio;
    private String text;

    public sub_phonetic(String oxford_audio, String text){
        this.oxford_audio = oxford_audio;
        this.text = text;
    }

    public sub_phonetic(){}

    public String getOxford_audio() {
        return oxford_audio;
    }

    public void setOxford_audio(String oxford_audio) {
        this.oxford_audio = oxford_audio;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


}
