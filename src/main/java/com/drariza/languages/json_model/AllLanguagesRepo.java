/*
 * Wraps the all_languages JSON array and looks records up in it; the private constructor leaves
 * creation to Gson.
 */
package com.drariza.languages.json_model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class AllLanguagesRepo {

    @SerializedName("all_languages")
    private List<AllLanguages> allLanguages;

    private AllLanguagesRepo() {}

    public List<AllLanguages> getAllLanguages() {
        return allLanguages;
    }

    /**
     * Returns the first exact code match, or a new empty record whose getters return null, so the
     * result is never null.
     */
    public AllLanguages getLanguageByLangCode(String langCode) {
        for (AllLanguages response : getAllLanguages()) {
            if (response.getLangCode() != null && response.getLangCode().equals(langCode)) {
                return response;
            }
        }
        return new AllLanguages();
    }

    /**
     * The first name containing langName wins, so list order settles ties; a null langName always
     * gives an empty record.
     */
    public AllLanguages getSingleLangData(String langName) {
        for (AllLanguages response : getAllLanguages()) {
            if (langName != null && response.getLangName() != null && response.getLangName().contains(langName)) {
                return response;
            }
        }
        return new AllLanguages();
    }

    public void setAllLanguages(List<AllLanguages> allLanguages) {
        this.allLanguages = allLanguages;
    }
}
