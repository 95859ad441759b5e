/*
 * Shows the dictionary details of one part of speech for a word, with sections for definitions,
 * synonyms, antonyms, examples and an etymology image. onCreateView inflates the layout, checks
 * that every required view exists, builds the binding and attaches listeners to the four translate
 * buttons. onViewCreated then reads a DictionaryRepository and a part-of-speech string from the
 * fragment arguments, hides sections that have no data, and appends the text of the others. The
 * binding field is the shared state: it is written in onCreateView and read by onViewCreated and
 * onPause, so both depend on onCreateView having run first.
 */
package dictionary.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import co.lujun.androidtagview.TagContainerLayout;

import com.bumptech.glide.Glide;
import com.quadevex.libs.ads.nativeads.EasyNativeAd;
import com.tortator.dictionary.repository.DictionaryRepository;
import com.tortator.speakwidget.SpeakWidget;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import ui.binding.DetailsFragmentBinding;

import app.tasks.TypedHolder;

import listener.TagClickListener;

public class DetailsFragment extends Fragment implements TagClickListener {

    /**
     * Passed as the first argument to every getTop query below, together with the part of speech,
     * so all four sections are queried with the same limit.
     */
    public final int resultLimit = 10;

    public TypedHolder speakerHelper;
    public DetailsFragmentBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the data
     * arrives through the arguments bundle instead.
     */
    public DetailsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater rather than the inflater parameter, and
        // inflates with no parent, so the root's layout parameters are not resolved against the
        // container.
        View view = getLayoutInflater().inflate(R.layout.details_fragment, null, false);
        // Every required view is looked up in turn; the first missing one aborts with its resource name.
        int id;
        // The labeled block lets any break skip the return and fall through to the exception
        // below, with id still holding the ID that was last looked up.
        missingView:
        {
            // Some lookups only check that the view exists and discard the result; only the views
            // kept in locals are passed on to the binding.
            id = R.id.adRl;
            if ((CardView) view.findViewById(id) == null) break missingView;
            id = R.id.antoSpeaker;
            SpeakWidget antoSpeaker = view.findViewById(id);
            if (antoSpeaker == null) break missingView;
            id = R.id.antonyms;
            TextView antonyms = view.findViewById(id);
            if (antonyms == null) break missingView;
            id = R.id.antonyms_container;
            if ((TagContainerLayout) view.findViewById(id) == null) break missingView;
            id = R.id.antonyms_section;
            if ((RelativeLayout) view.findViewById(id) == null) break missingView;
            id = R.id.antonyms_title;
            if ((TextView) view.findViewById(id) == null) break missingView;
            id = R.id.btnAntoTranslate;
            ImageView btnAntoTranslate = view.findViewById(id);
            if (btnAntoTranslate == null) break missingView;
            id = R.id.btnDefinitionTranslate;
            ImageView btnDefinitionTranslate = view.findViewById(id);
            if (btnDefinitionTranslate == null) break missingView;
            id = R.id.btnExampleTranslate;
            ImageView btnExampleTranslate = view.findViewById(id);
            if (btnExampleTranslate == null) break missingView;
            id = R.id.btnSynTranslate;
            ImageView btnSynTranslate = view.findViewById(id);
            if (btnSynTranslate == null) break missingView;
            id = R.id.card_antonyms;
            CardView cardAntonyms = view.findViewById(id);
            if (cardAntonyms == null) break missingView;
            id = R.id.card_defination;
            CardView cardDefination = view.findViewById(id);
            if (cardDefination == null) break missingView;
            id = R.id.card_etymology;
            if ((CardView) view.findViewById(id) == null) break missingView;
            id = R.id.card_example;
            CardView cardExample = view.findViewById(id);
            if (cardExample == null) break missingView;
            id = R.id.card_synonyms;
            CardView cardSynonyms = view.findViewById(id);
            if (cardSynonyms == null) break missingView;
            id = R.id.definition;
            TextView definition = view.findViewById(id);
            if (definition == null) break missingView;
            id = R.id.definition_section;
            if ((RelativeLayout) view.findViewById(id) == null) break missingView;
            id = R.id.definitionSpeaker;
            SpeakWidget definitionSpeaker = view.findViewById(id);
            if (definitionSpeaker == null) break missingView;
            id = R.id.definition_title;
            if ((TextView) view.findViewById(id) == null) break missingView;
            id = R.id.etymology;
            ImageView etymology = view.findViewById(id);
            if (etymology == null) break missingView;
            id = R.id.etymology_section;
            RelativeLayout etymologySection = view.findViewById(id);
            if (etymologySection == null) break missingView;
            id = R.id.etymology_title;
            TextView etymologyTitle = view.findViewById(id);
            if (etymologyTitle == null) break missingView;
            id = R.id.example;
            TextView example = view.findViewById(id);
            if (example == null) break missingView;
            id = R.id.example_section;
            if ((RelativeLayout) view.findViewById(id) == null) break missingView;
            id = R.id.exampleSpeaker;
            SpeakWidget exampleSpeaker = view.findViewById(id);
            if (exampleSpeaker == null) break missingView;
            id = R.id.example_title;
            if ((TextView) view.findViewById(id) == null) break missingView;
            id = R.id.line1;
            View line1 = view.findViewById(id);
            if (line1 == null) break missingView;
            id = R.id.line2;
            View line2 = view.findViewById(id);
            if (line2 == null) break missingView;
            id = R.id.nativeAd;
            if ((EasyNativeAd) view.findViewById(id) == null) break missingView;
            id = R.id.synSpeaker;
            SpeakWidget synSpeaker = view.findViewById(id);
            if (synSpeaker == null) break missingView;
            id = R.id.synonyms;
            if ((TextView) view.findViewById(id) == null) break missingView;
            id = R.id.synonyms_container;
            if ((TagContainerLayout) view.findViewById(id) == null) break missingView;
            id = R.id.synonyms_section;
            if ((RelativeLayout) view.findViewById(id) == null) break missingView;
            id = R.id.synonyms_title;
            if ((TextView) view.findViewById(id) == null) break missingView;
            id = R.id.tvAntonyms;
            TextView tvAntonyms = view.findViewById(id);
            if (tvAntonyms == null) break missingView;
            id = R.id.tvSynonyms;
            TextView tvSynonyms = view.findViewById(id);
            if (tvSynonyms == null) break missingView;

            // The inflated root is cast to ScrollView, so the layout's top-level element must be a
            // ScrollView or this line throws ClassCastException.
            binding = new DetailsFragmentBinding((ScrollView) view, antoSpeaker, antonyms,
                    btnAntoTranslate, btnDefinitionTranslate, btnExampleTranslate, btnSynTranslate, cardAntonyms,
                    cardDefination, cardExample, cardSynonyms, definition, definitionSpeaker,
                    etymology, etymologySection, etymologyTitle, example, exampleSpeaker,
                    line1, line2, synSpeaker, tvAntonyms, tvSynonyms);
            // Each translate button gets a DetailsClickListener with its own integer: 0 for
            // synonyms, 1 for definition, 2 for antonyms and 3 for example. The speakers later use
            // 4 and 5, so a new code must not reuse these.
            btnSynTranslate.setOnClickListener(new DetailsClickListener(this, 0));

            binding.btnDefinitionTranslate.setOnClickListener(new DetailsClickListener(this, 1));

            binding.btnAntoTranslate.setOnClickListener(new DetailsClickListener(this, 2));

            binding.btnExampleTranslate.setOnClickListener(new DetailsClickListener(this, 3));

            return binding.rootView;
        }
        // getResourceName returns the full package:type/entry form, so the message names the exact
        // layout ID that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the synonyms speaker is stopped when the fragment pauses; the definition, antonym
        // and example speakers are not touched here.
        binding.synSpeaker.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, nothing is filled and every section keeps the visibility set in the
        // layout.
        if (getArguments() == null) return;
        // The bundle must hold a serialized DictionaryRepository under "REPOSITORY"; if the key is
        // absent, getSerializable returns null and the next call throws NullPointerException.
        DictionaryRepository result = (DictionaryRepository) requireArguments().getSerializable("REPOSITORY");

        // The etymology image and section are shown only when a mobile image exists; otherwise the
        // title and the section are both set to GONE. Glide.with(this) ties the load to this
        // fragment's lifecycle.
        if (result.getEtymologyImages().getMobile() != null) {
            if (result.getEtymologyImages().getMobile() != null) {
                Glide.with(this).load(result.getEtymologyImages().getMobile().getUrl()).into(binding.etymology);

                binding.etymologySection.setVisibility(View.VISIBLE);
            }
        } else {
            binding.etymologyTitle.setVisibility(View.GONE);
            binding.etymologySection.setVisibility(View.GONE);
        }

        // The "part" string filters every query below, so the page shows only one part of speech.
        String partOfSpeech = requireArguments().getString("part");

        int DefinitionSize = 0;
        // The query runs twice, once for the null check and once for the size. For example, three
        // definitions give a size of 3 and the card stays visible, while null or an empty list
        // hides cardDefination.
        if (result.getTopDefinitionsByPartOfSpeech(resultLimit, partOfSpeech) != null) DefinitionSize = result.getTopDefinitionsByPartOfSpeech(resultLimit, partOfSpeech).size();

        if (DefinitionSize <= 0) binding.cardDefination.setVisibility(View.GONE);

        // Unlike the definition check, the synonym, antonym and example checks are each wrapped in
        // try, so an exception from a query is only logged and that card keeps its layout
        // visibility.
        try {
            int size = 0;
            if (result.getTopSynonymsByParOfSpeech(resultLimit, partOfSpeech) != null) size = result.getTopSynonymsByParOfSpeech(resultLimit, partOfSpeech).size();

            if (size <= 0) binding.cardSynonyms.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            int size2 = 0;
            if (result.getTopAntonymsByParOfSpeech(resultLimit, partOfSpeech) != null) size2 = result.getTopAntonymsByParOfSpeech(resultLimit, partOfSpeech).size();

            if (size2 <= 0) binding.cardAntonyms.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            int size3 = 0;
            if (result.getTopExamplesByParOfSpeech(resultLimit, partOfSpeech) != null) size3 = result.getTopExamplesByParOfSpeech(resultLimit, partOfSpeech).size();

            if (size3 <= 0) binding.cardExample.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Numbering starts at 1 and each definition is trimmed. For example, the list "run fast"
        // and " to move " produces "1. run fast\n2. to move\n". append adds to any text the layout
        // already had.
        int i = 1;
        // Unlike the loops below, this loop has no try, so an exception from the definitions query
        // ends onViewCreated, and no listeners are set on the speakers.
        for (String definition : result.getTopDefinitionsByPartOfSpeech(resultLimit, partOfSpeech)) {
            binding.definition.append(i + ". " + definition.trim() + "\n");
            i++;
        }

        try {
            for (String synonym : result.getTopSynonymsByParOfSpeech(resultLimit, partOfSpeech)) {
                // Each synonym is prefixed with a black circle bullet (U+25CF) and is not trimmed.
                binding.tvSynonyms.append("\u25CF " + synonym + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the synonym loop fails, cardSynonyms is hidden. The antonym and example failures
            // below hide antonyms and example instead.
            binding.cardSynonyms.setVisibility(View.GONE);
        }

        try {
            for (String antonym : result.getTopAntonymsByParOfSpeech(resultLimit, partOfSpeech)) {
                binding.tvAntonyms.append("\u25CF " + antonym + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.antonyms.setVisibility(View.GONE);
        }

        try {
            for (String example : result.getTopExamplesByParOfSpeech(resultLimit, partOfSpeech)) {
                // Examples are appended as they are, with no bullet, number or trimming.
                binding.example.append(example + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.example.setVisibility(View.GONE);
        }

        // Each speaker is set to the "en" language code before its listener is attached.
        binding.synSpeaker.setLangCode("en");
        // The synonym and antonym speakers get a TranslateClickListener that holds the repository
        // and part of speech, with 0 and 1 to tell them apart. The definition and example speakers
        // instead reuse DetailsClickListener with codes 4 and 5.
        binding.synSpeaker.setOnClickListener(new TranslateClickListener(this, result, partOfSpeech, 0));
        binding.definitionSpeaker.setLangCode("en");
        binding.definitionSpeaker.setOnClickListener(new DetailsClickListener(this, 4));
        binding.antoSpeaker.setLangCode("en");
        binding.antoSpeaker.setOnClickListener(new TranslateClickListener(this, result, partOfSpeech, 1));
        binding.exampleSpeaker.setLangCode("en");
        binding.exampleSpeaker.setOnClickListener(new DetailsClickListener(this, 5));

    }

    /**
     * The TagClickListener callbacks onStarted and onFinished do nothing in this fragment.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void onFailed(String myWordsResp) {
        throw new NullPointerException();
    }

    @Override
    public void onFinished() {

    }

}
