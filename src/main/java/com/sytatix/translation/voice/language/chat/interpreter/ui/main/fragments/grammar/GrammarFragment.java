/*
 * Inflates fragment_grammar and gathers its views into a Binding. The text field's result callback
 * goes to FragmentHolder kind 0, and its empty-text callback goes to GrammarListener. Once the
 * view exists, the "grammar_native_banner" ad loads with WrapperAdapter kind 0 as its callback and
 * the view lifecycle owner as its owner.
 */
package com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.grammar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.api.grammar_checker.GrammarEditText;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadevex.mainadsmodule.native_banner_ad.NativeBannerAd;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.WrapperAdapter;

import app.grammar.GrammarListener;
import app.tasks.FragmentHolder;

/**
 * The grammar checker screen: the text field, the check's progress, the result card and a native
 * ad.
 */
public class GrammarFragment extends Fragment {
    public Binding binding;
    public boolean adLoaded;

    /**
     * Each view is looked up once from the inflated root. If an id is missing from the layout, the
     * matching field stays null.
     */
    public static final class Binding {
        public final View root;
        public final GrammarEditText editText;
        public final LinearProgressIndicator progressIndicator;
        public final RelativeLayout resultLayout;
        public final CardView adContainer;
        public final NativeBannerAd nativeAd;

        /**
         * Package-private, so only code in this package can build a Binding.
         */
        Binding(View root) {
            this.root = root;
            this.editText = root.findViewById(R.id.grammarEditText);
            this.progressIndicator = root.findViewById(R.id.progressIndicator);
            this.resultLayout = root.findViewById(R.id.resultLayout);
            this.adContainer = root.findViewById(R.id.adContainer);
            this.nativeAd = root.findViewById(R.id.grammarNativeAd);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_grammar, container, false));
        // Both callbacks are set before the view is returned, so no result can arrive without a
        // handler.
        binding.editText.setOnResultReceived(new FragmentHolder(this, 0));
        binding.editText.setOnEmptyListener(new GrammarListener(this));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad loads here rather than in onCreateView because getViewLifecycleOwner throws until
        // onCreateView has returned a view.
        binding.nativeAd.setCallBack(new WrapperAdapter(this, 0));
        binding.nativeAd.loadAd("grammar_native_banner", getViewLifecycleOwner());
    }
}
