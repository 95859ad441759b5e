/*
 * Inflates the splash layout and looks up its progress bar and native ad once; instances come only
 * from inflate.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.sytatix.translation.voice.language.chat.interpreter.R;

/**
 * Holds the splash views: the progress bar and the splash native ad.
 */
public final class SplashBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final NativeLargeAd nativeAd;

    private SplashBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup returns null if its id is absent from the layout, with no check here.
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.nativeAd = rootView.findViewById(R.id.nativeAd);
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // The inflated view has no parent; the cast requires a LinearLayout at the layout's root.
        return new SplashBinding((LinearLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
