/*
 * Handles taps on the dictionary details screen. Kinds 4 and 5 read the definition or the example
 * aloud through their speaker widgets, tied to the fragment's lifecycle. Every other kind copies
 * one text view into PendingTranslation and jumps to the first pager page.
 */
package dictionary.details;

import android.view.View;
import android.widget.TextView;

import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.tortator.speakwidget.SpeakWidget;

import pending.PendingTranslation;

/**
 * Kinds 0-3 take the synonyms, definition, antonyms or example text to the translator tab; kinds 4
 * and 5 speak the definition or the example.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    /**
     * Fixed at construction: 4 and 5 speak, and any other value translates.
     */
    public final int kind;

    public DetailsClickListener(DetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4:
                // The text is read at click time, so the view's current contents are spoken.
                fragment.binding.definitionSpeaker.setTextToSpeak(fragment.binding.definition.getText().toString());
                fragment.binding.definitionSpeaker.speak(fragment.getLifecycle());
                return;
            case 5:
                fragment.binding.exampleSpeaker.setTextToSpeak(fragment.binding.example.getText().toString());
                fragment.binding.exampleSpeaker.speak(fragment.getLifecycle());
                return;
            default:
                // 0 gives synonyms, 1 the definition and 2 antonyms; any other kind, such as 3 or
                // 7, falls through to the example view.
                TextView text = kind == 0 ? fragment.binding.tvSynonyms : kind == 1 ? fragment.binding.definition
                        : kind == 2 ? fragment.binding.tvAntonyms : fragment.binding.example;
                // Trimmed, so surrounding whitespace never reaches the translator; the source
                // language is always English.
                PendingTranslation.sourceText = text.getText().toString().trim();
                PendingTranslation.sourceLanguage = "English";
                // Raised after text and language are stored. The pager then jumps to page 0
                // without animation, and that cast throws unless the host activity is
                // MainActivity.
                PendingTranslation.hasPending = true;
                ((MainActivity) fragment.requireActivity()).binding.viewPager.setCurrentItem(0, false);
        }
    }
}
