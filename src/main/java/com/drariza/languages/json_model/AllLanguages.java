/*
 * Holds one language record from a JSON list: code, name and flag, a voice code, an OCR script and
 * three support flags. Every field, the is_ flags included, is a String, so callers compare text
 * rather than read booleans. Implementing Serializable lets a record pass through Java
 * serialization, such as a Bundle extra.
 */
package com.drariza.languages.json_model;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class AllLanguages implements Serializable {
    /**
     * Support flags are text, not booleans, and are null when the key is absent.
     */
    @SerializedName("is_ocr_supported")
    private String isOcrSupported;
    @SerializedName("is_speech")
    private String isSpeech;
    @SerializedName("is_voice")
    private String isVoice;
    /**
     * Matched by exact equality in AllLanguagesRepo.getLanguageByLangCode, so case and spacing
     * must agree.
     */
    @SerializedName("lang_code")
    private String langCode;
    @SerializedName("lang_flag")
    private String langFlag;
    /**
     * Matched by substring in AllLanguagesRepo.getSingleLangData, so any name that contains the
     * query counts.
     */
    @SerializedName("lang_name")
    private String langName;
    @SerializedName("ocr_lang_script")
    private String ocrLangScript;
    @SerializedName("voice_code")
    private String voiceCode;

    public String getIsOcrSupported() {
        return isOcrSupported;
    }

    public String getIsSpeech() {
        return isSpeech;
    }

    public String getIsVoice() {
        return isVoice;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLangFlag() {
        return langFlag;
    }

    public String getLangName() {
        return langName;
    }

    public String getOcrLangScript() {
        return ocrLangScript;
    }

    public String getVoiceCode() {
        return voiceCode;
    }

    public void setIsOcrSupported(String isOcrSupported) {
        this.isOcrSupported = isOcrSupported;
    }

    public void setIsSpeech(String isSpeech) {
        this.isSpeech = isSpeech;
    }

    public void setIsVoice(String isVoice) {
        this.isVoice = isVoice;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLangFlag(String langFlag) {
        this.langFlag = langFlag;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public void setOcrLangScript(String ocrLangScript) {
        this.ocrLangScript = ocrLangScript;
    }

    public void setVoiceCode(String voiceCode) {
        this.voiceCode = voiceCode;
    }
}
