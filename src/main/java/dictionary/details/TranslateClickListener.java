/*
 * Speaks the top synonyms or antonyms of one part of speech. They come from the dictionary
 * repository, capped at the fragment's resultLimit, joined into one string and read by the
 * matching speaker widget.
 */
package dictionary.details;

import android.view.View;

import com.tortator.dictionary.repository.DictionaryRepository;
import com.tortator.speakwidget.SpeakWidget;

/**
 * Speaks the synonyms (kind 0) or the antonyms (kind 1) of one part of speech.
 */
public final class TranslateClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final DictionaryRepository repository;
    public final String partOfSpeech;
    /**
     * 0 picks synonyms and synSpeaker; any other value picks antonyms and antoSpeaker.
     */
    public final int kind;

    public TranslateClickListener(DetailsFragment fragment, DictionaryRepository repository, String partOfSpeech, int kind) {
        this.fragment = fragment;
        this.repository = repository;
        this.partOfSpeech = partOfSpeech;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SpeakWidget widget = kind == 0 ? fragment.binding.synSpeaker : fragment.binding.antoSpeaker;
        // The limit is read from the fragment at click time, not at construction.
        java.util.List<String> words = kind == 0 ? repository.getTopSynonymsByParOfSpeech(fragment.resultLimit, partOfSpeech)
                : repository.getTopAntonymsByParOfSpeech(fragment.resultLimit, partOfSpeech);
        // For example, ["big", "large"] becomes "big, large", and an empty list gives an empty
        // string.
        widget.setTextToSpeak(String.join(", ", words));
        widget.speak(fragment.getLifecycle());
    }
}
