/*
 * Declares the read-only queries over one dictionary entry: definitions, parts of speech,
 * synonyms, antonyms, examples, pronunciation and origin. Each part-of-speech query has a Top
 * variant that takes the count first and returns at most that many items. The interface extends
 * Serializable, so implementations can be serialized along with their data.
 */
package com.tortator.dictionary.repository;

import com.tortator.dictionary.model.images;

import java.io.Serializable;
import java.util.List;

public interface IDictionaryRepository extends Serializable {
    List<String> getDefinitionsByPartOfSpeech(String partOfSpeech);
    List<String> getTopDefinitionsByPartOfSpeech(int numItem, String partOfSpeech);
    List<String> getDefinitions();
    List<String> getPartOfSpeech();
    List<String> getSynonymsByParOfSpeech(String partOfSpeech);
    List<String> getTopSynonymsByParOfSpeech(int numItem, String partOfSpeech);
    List<String> getAntonymsByParOfSpeech(String partOfSpeech);
    List<String> getTopAntonymsByParOfSpeech(int numItem, String partOfSpeech);
    List<String> getSynonyms();
    List<String> getAntonyms();
    List<String> getExamples();
    List<String> getExamplesByParOfSpeech(String partOfSpeech);
    List<String> getTopExamplesByParOfSpeech(int numItem, String partOfSpeech);
    String getPhoneticText();
    String getPhoneticUrl();
    String getOrigin();
    images getEtymologyImages();
}
