package dictionary.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import c0.n_2;

import co.lujun.androidtagview.TagContainerLayout;

import com.quadevex.libs.ads.nativeads.EasyNativeAd;
import com.bumptech.glide.manager.t_2;
import com.tortator.dictionary.repository.DictionaryRepository;
import com.tortator.speakwidget.SpeakWidget;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.squareup.picasso.PicassoProvider;

import ui.binding.SpeakScreenBinding;

import app.tasks.y_2;
import app.tasks.z_2;

import ads.rewarded.f_2;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import listener.TagClickListener;

import s9.a0_2;
import s9.e0_2;
import s9.h0_2;
import s9.h_2;
import s9.j_2;
import s9.l_2;
import s9.u_2;
import s9.v_2;
import s9.x_2;

/**
 * Shows one dictionary entry for a single part of speech, taken from the "REPOSITORY" and "part"
 * arguments.
 */
public class DetailsFragment extends Fragment implements TagClickListener {

    /**
     * Caps each of the definition, synonym, antonym and example lists at 10 items.
     */
    public final int resultLimit = 10;

    public y_2 speakerHelper;
    public SpeakScreenBinding binding;

    public DetailsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent. Its root must be a ScrollView, because the
        // binding constructor casts it.
        View view = getLayoutInflater().inflate(R.layout.details_fragment, null, false);
        // Every required view is looked up in turn; the first missing one aborts with its resource name.
        int id;
        // Each lookup first stores its id, so any break leaves id naming the view that was
        // missing. The throw below then reports that view. A new lookup must set id before it is
        // checked.
        missingView:
        {
            id = R.id.adRl;
            if ((CardView) n_2.p(view, id) == null) break missingView;
            id = R.id.antoSpeaker;
            SpeakWidget antoSpeaker = (SpeakWidget) n_2.p(view, id);
            if (antoSpeaker == null) break missingView;
            id = R.id.antonyms;
            TextView antonyms = (TextView) n_2.p(view, id);
            if (antonyms == null) break missingView;
            id = R.id.antonyms_container;
            if ((TagContainerLayout) n_2.p(view, id) == null) break missingView;
            id = R.id.antonyms_section;
            if ((RelativeLayout) n_2.p(view, id) == null) break missingView;
            id = R.id.antonyms_title;
            if ((TextView) n_2.p(view, id) == null) break missingView;
            id = R.id.btnAntoTranslate;
            ImageView btnAntoTranslate = (ImageView) n_2.p(view, id);
            if (btnAntoTranslate == null) break missingView;
            id = R.id.btnDefinitionTranslate;
            ImageView btnDefinitionTranslate = (ImageView) n_2.p(view, id);
            if (btnDefinitionTranslate == null) break missingView;
            id = R.id.btnExampleTranslate;
            ImageView btnExampleTranslate = (ImageView) n_2.p(view, id);
            if (btnExampleTranslate == null) break missingView;
            id = R.id.btnSynTranslate;
            ImageView btnSynTranslate = (ImageView) n_2.p(view, id);
            if (btnSynTranslate == null) break missingView;
            id = R.id.card_antonyms;
            CardView cardAntonyms = (CardView) n_2.p(view, id);
            if (cardAntonyms == null) break missingView;
            id = R.id.card_defination;
            CardView cardDefination = (CardView) n_2.p(view, id);
            if (cardDefination == null) break missingView;
            id = R.id.card_etymology;
            if ((CardView) n_2.p(view, id) == null) break missingView;
            id = R.id.card_example;
            CardView cardExample = (CardView) n_2.p(view, id);
            if (cardExample == null) break missingView;
            id = R.id.card_synonyms;
            CardView cardSynonyms = (CardView) n_2.p(view, id);
            if (cardSynonyms == null) break missingView;
            id = R.id.definition;
            TextView definition = (TextView) n_2.p(view, id);
            if (definition == null) break missingView;
            id = R.id.definition_section;
            if ((RelativeLayout) n_2.p(view, id) == null) break missingView;
            id = R.id.definitionSpeaker;
            SpeakWidget definitionSpeaker = (SpeakWidget) n_2.p(view, id);
            if (definitionSpeaker == null) break missingView;
            id = R.id.definition_title;
            if ((TextView) n_2.p(view, id) == null) break missingView;
            id = R.id.etymology;
            ImageView etymology = (ImageView) n_2.p(view, id);
            if (etymology == null) break missingView;
            id = R.id.etymology_section;
            RelativeLayout etymologySection = (RelativeLayout) n_2.p(view, id);
            if (etymologySection == null) break missingView;
            id = R.id.etymology_title;
            TextView etymologyTitle = (TextView) n_2.p(view, id);
            if (etymologyTitle == null) break missingView;
            id = R.id.example;
            TextView example = (TextView) n_2.p(view, id);
            if (example == null) break missingView;
            id = R.id.example_section;
            if ((RelativeLayout) n_2.p(view, id) == null) break missingView;
            id = R.id.exampleSpeaker;
            SpeakWidget exampleSpeaker = (SpeakWidget) n_2.p(view, id);
            if (exampleSpeaker == null) break missingView;
            id = R.id.example_title;
            if ((TextView) n_2.p(view, id) == null) break missingView;
            // This id comes from the recyclerview library's resource class, so the layout must use
            // that same id.
            id = androidx.recyclerview.R.id.line1;
            View line1 = n_2.p(view, id);
            if (line1 == null) break missingView;
            id = R.id.line2;
            View line2 = n_2.p(view, id);
            if (line2 == null) break missingView;
            id = R.id.nativeAd;
            if ((EasyNativeAd) n_2.p(view, id) == null) break missingView;
            id = R.id.synSpeaker;
            SpeakWidget synSpeaker = (SpeakWidget) n_2.p(view, id);
            if (synSpeaker == null) break missingView;
            id = R.id.synonyms;
            if ((TextView) n_2.p(view, id) == null) break missingView;
            id = R.id.synonyms_container;
            if ((TagContainerLayout) n_2.p(view, id) == null) break missingView;
            id = R.id.synonyms_section;
            if ((RelativeLayout) n_2.p(view, id) == null) break missingView;
            id = R.id.synonyms_title;
            if ((TextView) n_2.p(view, id) == null) break missingView;
            id = R.id.tvAntonyms;
            TextView tvAntonyms = (TextView) n_2.p(view, id);
            if (tvAntonyms == null) break missingView;
            id = R.id.tvSynonyms;
            TextView tvSynonyms = (TextView) n_2.p(view, id);
            if (tvSynonyms == null) break missingView;

            binding = new SpeakScreenBinding((ScrollView) view, antoSpeaker, antonyms,
                    btnAntoTranslate, btnDefinitionTranslate, btnExampleTranslate, btnSynTranslate, cardAntonyms,
                    cardDefination, cardExample, cardSynonyms, definition, definitionSpeaker,
                    etymology, etymologySection, etymologyTitle, example, exampleSpeaker,
                    line1, line2, synSpeaker, tvAntonyms, tvSynonyms);
            // The second argument tells each listener which button it serves. Values 0 to 3 are
            // used here, and 4 and 5 in onViewCreated.
            btnSynTranslate.setOnClickListener(new DetailsClickListener(this, 0));

            binding.iconTwo.setOnClickListener(new DetailsClickListener(this, 1));

            binding.iconOne.setOnClickListener(new DetailsClickListener(this, 2));

            binding.iconThree.setOnClickListener(new DetailsClickListener(this, 3));

            return binding.rootView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();
        // This relies on onCreateView having set binding.
        binding.speakWidgetFour.c();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments none of the sections are filled, and the layout keeps its default
        // visibility.
        if (getArguments() == null) return;
        // "REPOSITORY" must hold a DictionaryRepository whose etymology images are non-null,
        // because they are read below without a check.
        DictionaryRepository result = (DictionaryRepository) requireArguments().getSerializable("REPOSITORY");

        if (result.getEtymologyImages().getMobile() != null) {
            if (result.getEtymologyImages().getMobile() != null) {
                // Lazily creates the shared Picasso instance
                if (u_2.m == null) {
                    synchronized (u_2.class) {
                        if (u_2.m == null) {
                            Context providerContext = PicassoProvider.a;
                            if (providerContext == null) {
                                // The provider context must already be set before the first image
                                // load, or this throws.
                                throw new IllegalStateException("context == null");
                            }
                            Context applicationContext = providerContext.getApplicationContext();
                            t_2 downloader = new t_2(applicationContext, 5);
                            z_2 cache = new z_2(applicationContext);
                            // The pool has 3 core threads, at most 3 threads and a zero
                            // keep-alive, with an unbounded priority queue.
                            x_2 service = new x_2(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(), new k4.a_2(2));
                            f_2 transformer = s9.t_2.G0;
                            e0_2 stats = new e0_2(cache);
                            h_2 dispatcher = new h_2(applicationContext, service, u_2.l, downloader, cache, stats);
                            u_2.m = new u_2(applicationContext, dispatcher, cache, transformer, stats);
                        }
                    }
                }
                u_2 picasso = u_2.m;
                String url = result.getEtymologyImages().getMobile().getUrl();
                a0_2 requestCreator;
                if (url == null) {
                    requestCreator = new a0_2(picasso, null);
                } else {
                    // A URL of only whitespace, such as "  ", throws here. Nothing in
                    // onViewCreated catches it, so the screen fails. A null URL instead builds a
                    // request with no URI.
                    if (url.trim().length() == 0) {
                        throw new IllegalArgumentException("Path must not be empty.");
                    }
                    Uri uri = Uri.parse(url);
                    requestCreator = new a0_2(picasso, uri);
                }
                ImageView target = binding.iconFour;
                long nanoTime = System.nanoTime();
                StringBuilder builder = h0_2.a;
                // The main-thread check guards the shared key builder and the ImageView updates
                // below.
                if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                    throw new IllegalStateException("Method call should happen from the main thread.");
                }
                if (target == null) {
                    throw new IllegalArgumentException("Target must not be null.");
                }
                s9.y_2 data = requestCreator.b;
                // With no URI and a zero resource id there is nothing to load, so any pending
                // request for the target is cancelled and the image is cleared.
                if (data.a == null && data.b == 0) {
                    // Nothing to load: cancel any pending request and clear the image
                    requestCreator.a.a(target);
                    Paint paint = v_2.h;
                    target.setImageDrawable(null);
                    if (target.getDrawable() instanceof Animatable) {
                        ((Animatable) target.getDrawable()).start();
                    }
                } else {
                    int requestId = a0_2.c.getAndIncrement();
                    s9.y_2 requestData = requestCreator.b;
                    if (requestData.d == 0) {
                        requestData.d = 2;
                    }
                    Uri imageUri;
                    int resourceId;
                    s9.z_2 request = new s9.z_2(imageUri = requestData.a, resourceId = requestData.b, 0, 0, requestData.c, requestData.d);
                    request.a = requestId;
                    request.b = nanoTime;
                    if (requestCreator.a.k) {
                        h0_2.c("Main", "created", request.d(), request.toString());
                    }
                    // Builds the memory cache key for the request
                    StringBuilder keyBuilder = h0_2.a;
                    if (imageUri != null) {
                        String uriString = imageUri.toString();
                        keyBuilder.ensureCapacity(uriString.length() + 50);
                        keyBuilder.append(uriString);
                    } else {
                        keyBuilder.ensureCapacity(50);
                        keyBuilder.append(resourceId);
                    }
                    keyBuilder.append('\n');
                    if (request.a()) {
                        keyBuilder.append("resize:");
                        keyBuilder.append(0);
                        keyBuilder.append('x');
                        keyBuilder.append(0);
                        keyBuilder.append('\n');
                    }
                    String key = keyBuilder.toString();
                    // The key builder is a shared static, so it is emptied right after use;
                    // otherwise the next key would start with this one's text. Sharing it is only
                    // sound because this code is confined to the main thread.
                    keyBuilder.setLength(0);
                    u_2 owner = requestCreator.a;
                    l_2 cached = (l_2) ((LruCache) owner.e.b).get(key);
                    Bitmap bitmap;
                    if (cached != null) {
                        bitmap = cached.a;
                    } else {
                        bitmap = null;
                    }
                    e0_2 stats = owner.f;
                    // A cache hit and a cache miss send different message codes. The stats are
                    // reported before the target is touched.
                    if (bitmap != null) {
                        stats.b.sendEmptyMessage(0);
                    } else {
                        stats.b.sendEmptyMessage(1);
                    }
                    // On a hit, any pending request for this target is cancelled first, so a late
                    // result cannot overwrite the cached bitmap. The previous drawable is passed
                    // into the new one.
                    if (bitmap != null) {
                        requestCreator.a.a(target);
                        u_2 loader = requestCreator.a;
                        Context context = loader.c;
                        boolean indicatorsEnabled = loader.j;
                        Paint paint = v_2.h;
                        Drawable drawable = target.getDrawable();
                        if (drawable instanceof Animatable) {
                            ((Animatable) drawable).stop();
                        }
                        target.setImageDrawable(new v_2(context, bitmap, drawable, 1, false, indicatorsEnabled));
                        if (requestCreator.a.k) {
                            h0_2.c("Main", "completed", request.d(), "from ".concat(s9.n_2.l(1)));
                        }
                    } else {
                        // On a miss the image is cleared first, then an action carrying the same
                        // key is queued, so the result can be cached under that key.
                        Paint paint = v_2.h;
                        target.setImageDrawable(null);
                        if (target.getDrawable() instanceof Animatable) {
                            ((Animatable) target.getDrawable()).start();
                        }
                        j_2 action = new j_2(requestCreator.a, target, request, key);
                        requestCreator.a.c(action);
                    }
                }

                // The section is shown whenever a mobile image object exists, even if its URL is
                // null and nothing loads.
                binding.rootLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.labelOne.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
        }

        String partOfSpeech = requireArguments().getString("part");

        int DefinitionSize = 0;
        if (result.getTopDefinitionsByPartOfSpeech(resultLimit, partOfSpeech) != null) DefinitionSize = result.getTopDefinitionsByPartOfSpeech(resultLimit, partOfSpeech).size();

        if (DefinitionSize <= 0) binding.cardTwo.setVisibility(View.GONE);

        // An exception while counting is only logged, and the card stays visible.
        try {
            int size = 0;
            if (result.getTopSynonymsByParOfSpeech(resultLimit, partOfSpeech) != null) size = result.getTopSynonymsByParOfSpeech(resultLimit, partOfSpeech).size();

            if (size <= 0) binding.cardFour.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            int size2 = 0;
            if (result.getTopAntonymsByParOfSpeech(resultLimit, partOfSpeech) != null) size2 = result.getTopAntonymsByParOfSpeech(resultLimit, partOfSpeech).size();

            if (size2 <= 0) binding.cardOne.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            int size3 = 0;
            if (result.getTopExamplesByParOfSpeech(resultLimit, partOfSpeech) != null) size3 = result.getTopExamplesByParOfSpeech(resultLimit, partOfSpeech).size();

            if (size3 <= 0) binding.cardThree.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Definitions are numbered from 1 and trimmed, e.g. "1. a word\n2. another\n".
        int i = 1;
        // The definitions list must not be null: this loop has no guard and no try, unlike the
        // three lists after it.
        for (String definition : result.getTopDefinitionsByPartOfSpeech(resultLimit, partOfSpeech)) {
            binding.titleLabel.append(i + ". " + definition.trim() + "\n");
            i++;
        }

        try {
            for (String synonym : result.getTopSynonymsByParOfSpeech(resultLimit, partOfSpeech)) {
                // Each synonym is appended after a U+25CF bullet. append adds to whatever text the
                // view already holds.
                binding.labelFour.append("\u25CF " + synonym + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the synonym loop fails, cardFour is hidden. The antonym and example failures
            // below hide label and labelTwo instead.
            binding.cardFour.setVisibility(View.GONE);
        }

        try {
            for (String antonym : result.getTopAntonymsByParOfSpeech(resultLimit, partOfSpeech)) {
                binding.labelThree.append("\u25CF " + antonym + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.label.setVisibility(View.GONE);
        }

        try {
            for (String example : result.getTopExamplesByParOfSpeech(resultLimit, partOfSpeech)) {
                binding.labelTwo.append(example + "\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.labelTwo.setVisibility(View.GONE);
        }

        // The language code is set on each speaker before its click listener is attached.
        binding.speakWidgetFour.setLangCode("en");
        binding.speakWidgetFour.setOnClickListener(new TranslateClickListener(this, result, partOfSpeech, 0));
        binding.speakWidgetTwo.setLangCode("en");
        binding.speakWidgetTwo.setOnClickListener(new DetailsClickListener(this, 4));
        binding.speakWidget.setLangCode("en");
        binding.speakWidget.setOnClickListener(new TranslateClickListener(this, result, partOfSpeech, 1));
        binding.speakWidgetThree.setLangCode("en");
        binding.speakWidgetThree.setOnClickListener(new DetailsClickListener(this, 5));

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onFailed(String myWordsResp) {
        // A failure report always ends in a NullPointerException thrown to the caller.
        throw new NullPointerException();
    }

    @Override
    public void onFinished() {

    }

}
