/*
 * Turns one parsed entry_model tree into plain strings and string lists by walking sense families
 * down to senses, then to their definitions, example groups or thesaurus entries. Every query
 * starts again from the data source given at construction and builds its result afresh, so calls
 * may come in any order and nothing is cached. A null data source or a null branch yields an empty
 * string or empty list instead of null. Part-of-speech filters look only at a family's first part
 * of speech, and the Top variants cut those results to a count.
 */
package com.tortator.dictionary.repository;

import com.tortator.dictionary.model.antonyms;
import com.tortator.dictionary.model.entry_model;
import com.tortator.dictionary.model.example_groups;
import com.tortator.dictionary.model.images;
import com.tortator.dictionary.model.nyms;
import com.tortator.dictionary.model.sense_families;
import com.tortator.dictionary.model.senses;
import com.tortator.dictionary.model.synonyms;
import com.tortator.dictionary.model.thesaurus_entries;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DictionaryRepository implements IDictionaryRepository {

    private static final String EMPTY_TEXT = "";

    /**
     * The entry every query reads. It is final and may be null, so each public method checks it
     * through isDataSourceNull, either directly or through the method it delegates to.
     */
    private final entry_model mDataSource;

    public DictionaryRepository(entry_model dataSource) {
        mDataSource = dataSource;
    }

    // strips HTML-like tags from the text
    private String cleanText(String text) {
        // A null input yields an empty string; otherwise each tag is removed, so "a <b>big</b>
        // cat" becomes "a big cat".
        String cleanText = EMPTY_TEXT;
        if (text == null) return cleanText;

        // The lazy .*? stops at the first >, so two tags are removed separately and the text
        // between them stays; a greedy match would delete from the first < to the last >.
        cleanText = text.replaceAll("\\<.*?>", "");
        return cleanText;
    }

    private boolean isDataSourceNull() {
        return mDataSource == null;
    }

    /**
     * Follows entry, then etymology, then sub_etymology, and returns the tag-stripped text; a null
     * at any step gives an empty string.
     */
    public String getOrigin() {
        if (isDataSourceNull()) {
            return EMPTY_TEXT;
        }

        if (mDataSource.getEtymology() != null
                && mDataSource.getEtymology().getEtymology() != null) {
            return cleanText(mDataSource.getEtymology().getEtymology().getText());
        } else {
            return EMPTY_TEXT;
        }
    }

    /**
     * Collects the nym strings of every synonyms group under every sense, but only from the first
     * sense family whose first part of speech matches, in data order with duplicates kept.
     * partOfSpeech must not be null, because it is lower-cased before the comparison.
     */
    public List<String> getSynonymsByParOfSpeech(String partOfSpeech) {

        List<String> suNyms = new ArrayList<>();
        if (isDataSourceNull()) return suNyms;

        if (mDataSource.getSense_families() != null) {

            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getParts_of_speech() != null
                        && senseFamilies.getParts_of_speech().size() > 0) {

                    // Only a family's first part of speech is compared, so a family listing noun
                    // and then verb never matches verb.
                    String parOfSpeech = senseFamilies.getParts_of_speech().get(0).getValue().toLowerCase(Locale.ROOT);

                    // Both sides are lower-cased with Locale.ROOT, so Noun matches noun whatever
                    // the default locale is.
                    if (parOfSpeech.equals(partOfSpeech.toLowerCase(Locale.ROOT))) {

                        if (senseFamilies.getSenses() != null)
                            for (senses sense : senseFamilies.getSenses()) {

                                if (sense.getThesaurus_entries() != null)
                                    for (thesaurus_entries thesaurus : sense.getThesaurus_entries()) {

                                        if (thesaurus.getSynonyms() != null) {

                                            for (synonyms synonyms : thesaurus.getSynonyms()) {

                                                for (nyms nyms : synonyms.getNyms()) {
                                                    suNyms.add(nyms.getNym());
                                                }
                                            }
                                        }
                                    }
                            }

                        // Returning here ends the search at the first matching family even when it
                        // gave no synonyms, so a later family with the same part of speech is
                        // never read.
                        return suNyms;
                    }
                }
            }
        }

        return suNyms;
    }

    /**
     * Returns at most numItem synonyms from the front of the filtered list: five matches with
     * numItem 3 give the first three, and with numItem 10 give all five. numItem must not be
     * negative, or subList throws.
     */
    public List<String> getTopSynonymsByParOfSpeech(int numItem, String partOfSpeech) {
        List<String> suNyms = getSynonymsByParOfSpeech(partOfSpeech);
        if (suNyms != null) {
            return suNyms.size() > numItem ? suNyms.subList(0, numItem) : suNyms;
        }

        return new ArrayList<>();
    }

    /**
     * Same walk and first-matching-family rule as getSynonymsByParOfSpeech, but reading the
     * antonyms groups of each thesaurus entry.
     */
    public List<String> getAntonymsByParOfSpeech(String partOfSpeech) {

        List<String> suNyms = new ArrayList<>();
        if (isDataSourceNull()) return suNyms;

        if (mDataSource.getSense_families() != null) {

            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getParts_of_speech() != null
                        && senseFamilies.getParts_of_speech().size() > 0) {

                    String parOfSpeech = senseFamilies.getParts_of_speech().get(0).getValue().toLowerCase(Locale.ROOT);

                    if (parOfSpeech.equals(partOfSpeech.toLowerCase(Locale.ROOT))) {

                        if (senseFamilies.getSenses() != null)
                            for (senses sense : senseFamilies.getSenses()) {

                                if (sense.getThesaurus_entries() != null)
                                    for (thesaurus_entries thesaurus : sense.getThesaurus_entries()) {

                                        if (thesaurus.getAntonyms() != null) {

                                            for (antonyms antonyms : thesaurus.getAntonyms()) {

                                                for (nyms nyms : antonyms.getNyms()) {
                                                    suNyms.add(nyms.getNym());
                                                }
                                            }
                                        }
                                    }
                            }

                        // Ends the search at the first family whose part of speech matches,
                        // whatever that family contributed.
                        return suNyms;
                    }
                }
            }
        }

        return suNyms;
    }

    /**
     * Truncates getAntonymsByParOfSpeech to its first numItem entries, with the same non-negative
     * count rule.
     */
    public List<String> getTopAntonymsByParOfSpeech(int numItem, String partOfSpeech) {
        List<String> suNyms = getAntonymsByParOfSpeech(partOfSpeech);
        if (suNyms != null) {
            return suNyms.size() > numItem ? suNyms.subList(0, numItem) : suNyms;
        }

        return new ArrayList<>();
    }

    /**
     * Gathers synonyms from all families regardless of part of speech, in family, sense, entry and
     * group order; a word listed under two senses appears twice.
     */
    public List<String> getSynonyms() {

        List<String> suNyms = new ArrayList<>();

        if (isDataSourceNull()) return suNyms;

        if (mDataSource.getSense_families() != null) {

            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getSenses() != null && senseFamilies.getSenses().size() > 0) {

                    for (senses sense : senseFamilies.getSenses()) {

                        if (sense.getThesaurus_entries() != null) {

                            for (thesaurus_entries thesaurus : sense.getThesaurus_entries()) {

                                if (thesaurus.getSynonyms() != null) {

                                    for (synonyms synonyms : thesaurus.getSynonyms()) {

                                        for (nyms nyms : synonyms.getNyms()) {
                                            suNyms.add(nyms.getNym());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return suNyms;
    }

    /**
     * Antonym counterpart of getSynonyms, again across all families with duplicates kept.
     */
    public List<String> getAntonyms() {

        List<String> suNyms = new ArrayList<>();

        if (isDataSourceNull()) return suNyms;

        if (mDataSource.getSense_families() != null) {

            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getSenses() != null && senseFamilies.getSenses().size() > 0) {

                    for (senses sense : senseFamilies.getSenses()) {

                        if (sense.getThesaurus_entries() != null) {

                            for (thesaurus_entries thesaurus : sense.getThesaurus_entries()) {

                                if (thesaurus.getAntonyms() != null) {

                                    for (antonyms antonyms : thesaurus.getAntonyms()) {

                                        for (nyms nyms : antonyms.getNyms()) {
                                            suNyms.add(nyms.getNym());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return suNyms;
    }

    /**
     * Returns the transcription of the first phonetics element only. The result is an empty string
     * when the list is null or empty, or when that element or its text is null.
     */
    public String getPhoneticText() {

        if (isDataSourceNull()) {
            return EMPTY_TEXT;
        }

        // Elements of getPhonetics() must be sub_phonetic, or reading one throws ClassCastException.
        if (mDataSource.getPhonetics() != null
                && mDataSource.getPhonetics().size() > 0
                && mDataSource.getPhonetics().get(0) != null
                && mDataSource.getPhonetics().get(0).getText() != null) {
            return mDataSource.getPhonetics().get(0).getText();
        } else {
            return EMPTY_TEXT;
        }
    }

    /**
     * Builds the audio address from the first phonetics element, or returns an empty string when
     * there is none.
     */
    public String getPhoneticUrl() {

        if (isDataSourceNull()) {
            return EMPTY_TEXT;
        }

        if (mDataSource.getPhonetics() != null && mDataSource.getPhonetics().size() > 0
                && mDataSource.getPhonetics().get(0) != null) {

            String url = mDataSource.getPhonetics().get(0).getOxford_audio();

            // the stored audio link is protocol-relative
            if (url != null && !url.contains("https:")) {
                // Any link without https: gets it prepended, so one starting with a double slash
                // becomes a full https address. A link that contains https: anywhere is returned
                // unchanged.
                return "https:" + url;
            } else {
                return url != null ? url : EMPTY_TEXT;
            }
        } else {
            return EMPTY_TEXT;
        }
    }

    /**
     * Takes the tag-stripped first example of each example group across all senses of all families
     * and skips the rest of each group; three senses with two groups each give up to six strings.
     */
    @Override
    public List<String> getExamples() {

        List<String> examplesText = new ArrayList<>();

        if (isDataSourceNull()) return examplesText;

        if (mDataSource.getSense_families() != null) {
            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getSenses() != null && senseFamilies.getSenses().size() > 0) {

                    for (senses sense : senseFamilies.getSenses()) {

                        if (sense.getExample_groups() != null) {

                            for (example_groups exampleGroups : sense.getExample_groups()) {

                                // An empty examples array adds nothing; the array itself must be
                                // non-null, since its length is read.
                                if (exampleGroups.getExamples().length > 0) {
                                    examplesText.add(cleanText(exampleGroups.getExamples()[0]));
                                }
                            }
                        }
                    }
                }
            }
        }

        return examplesText;
    }

    /**
     * Truncates getExamplesByParOfSpeech to numItem strings; numItem must not be negative.
     */
    @Override
    public List<String> getTopExamplesByParOfSpeech(int numItem, String partOfSpeech) {
        List<String> examples = getExamplesByParOfSpeech(partOfSpeech);
        if (examples != null) {
            return examples.size() > numItem ? examples.subList(0, numItem) : examples;
        }

        return new ArrayList<>();
    }

    /**
     * Filtered form of getExamples: the same first-example-per-group rule, limited to the first
     * family whose first part of speech matches, ignoring case.
     */
    @Override
    public List<String> getExamplesByParOfSpeech(String partOfSpeech) {
        List<String> examplesText = new ArrayList<>();

        if (isDataSourceNull()) return examplesText;

        if (mDataSource.getSense_families() != null) {
            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getParts_of_speech() != null
                        && senseFamilies.getParts_of_speech().size() > 0) {

                    String parOfSpeech = senseFamilies.getParts_of_speech().get(0).getValue().toLowerCase(Locale.ROOT);

                    if (parOfSpeech.equals(partOfSpeech.toLowerCase(Locale.ROOT))) {

                        if (senseFamilies.getSenses() != null && senseFamilies.getSenses().size() > 0) {

                            for (senses sense : senseFamilies.getSenses()) {

                                if (sense.getExample_groups() != null) {

                                    for (example_groups exampleGroups : sense.getExample_groups()) {

                                        if (exampleGroups.getExamples().length > 0) {
                                            examplesText.add(cleanText(exampleGroups.getExamples()[0]));
                                        }
                                    }
                                }
                            }
                        }

                        // Returns even when the matching family had no senses, so a later family
                        // with the same part of speech is not tried.
                        return examplesText;
                    }
                }
            }
        }

        return examplesText;
    }

    /**
     * Lists each family's first part-of-speech value in family order and original case. Families
     * without one are skipped and repeats are kept, so two noun families give noun twice.
     */
    @Override
    public List<String> getPartOfSpeech() {
        List<String> parOfSpeechValues = new ArrayList<>();

        if (isDataSourceNull()) return parOfSpeechValues;

        if (mDataSource.getSense_families() != null) {
            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getParts_of_speech() != null
                        && senseFamilies.getParts_of_speech().size() > 0) {
                    parOfSpeechValues.add(senseFamilies.getParts_of_speech().get(0).getValue());
                }
            }
        }

        return parOfSpeechValues;
    }

    /**
     * Returns the tag-stripped definition of each sense in the first family that both matches and
     * has at least one sense. Unlike the synonym and example filters, a matching family without
     * senses is passed over: for a noun family with no senses followed by a noun family with two,
     * the result is those two definitions.
     */
    @Override
    public List<String> getDefinitionsByPartOfSpeech(String partOfSpeech) {

        List<String> definitions = new ArrayList<>();
        if (isDataSourceNull()) return definitions;

        if (mDataSource.getSense_families() != null) {
            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getParts_of_speech() != null
                        && senseFamilies.getParts_of_speech().size() > 0
                        && senseFamilies.getSenses() != null && senseFamilies.getSenses().size() > 0) {

                    String parOfSpeech = senseFamilies.getParts_of_speech().get(0).getValue().toLowerCase(Locale.ROOT);

                    if (parOfSpeech.equals(partOfSpeech.toLowerCase(Locale.ROOT))) {

                        for (senses sense : senseFamilies.getSenses()) {
                            // Each sense needs a non-null definition, because its text is read
                            // without a check; a null text becomes an empty string through
                            // cleanText.
                            definitions.add(cleanText(sense.getDefinition().getText()));

                        }

                        return definitions;
                    }
                }
            }
        }

        return definitions;
    }

    /**
     * Truncates getDefinitionsByPartOfSpeech to numItem entries; numItem must be zero or more.
     */
    @Override
    public List<String> getTopDefinitionsByPartOfSpeech(int numItem, String partOfSpeech) {
        List<String> definitions = getDefinitionsByPartOfSpeech(partOfSpeech);
        if (definitions != null) {
            return definitions.size() > numItem ? definitions.subList(0, numItem) : definitions;
        }

        return new ArrayList<>();
    }

    /**
     * Each sense of each family adds one definition in order, with the same non-null definition
     * requirement as the filtered form.
     */
    @Override
    public List<String> getDefinitions() {

        List<String> definitions = new ArrayList<>();
        if (isDataSourceNull()) return definitions;

        if (mDataSource.getSense_families() != null) {
            for (sense_families senseFamilies : mDataSource.getSense_families()) {

                if (senseFamilies.getSenses() != null && senseFamilies.getSenses().size() > 0) {

                    for (senses sense : senseFamilies.getSenses()) {
                        definitions.add(cleanText(sense.getDefinition().getText()));
                    }
                }
            }
        }

        return definitions;
    }

    /**
     * Never returns null: it gives the etymology images when present, and otherwise a newly
     * constructed images object, so each call without images returns a distinct instance.
     */
    @Override
    public images getEtymologyImages() {
        if (isDataSourceNull()) {
            return new images();
        }

        if (mDataSource.getEtymology() != null) {
            if (mDataSource.getEtymology().getImages() != null) {
                return mDataSource.getEtymology().getImages();
            } else {
                return new images();
            }
        } else {
            return new images();
        }
    }
}
