/*
 * Holds the views of one full-screen layout so an activity can reach them through fields instead
 * of repeated lookups; getRoot returns the outermost RelativeLayout.
 */
package widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.tortator.speakwidget.SpeakWidget;

/** Views of R.layout.activity_full_screen, as FullScreenActivity finds them. */
public final class LayoutBinding {
    public final RelativeLayout root;
    public final View speakButton;
    public final CardView card;
    public final View nativeAd;
    public final RelativeLayout rootLayout;
    public final ScrollView scroll;
    public final View translationView;

    /**
     * The speak button, native ad and translation view arrive with their concrete types but are
     * kept as plain View fields, so callers must cast to use type-specific methods.
     */
    public LayoutBinding(RelativeLayout root, SpeakWidget speakButton, CardView card, NativeLargeAd nativeAd, RelativeLayout rootLayout, ScrollView scroll, TextView translationView) {
        this.root = root;
        this.speakButton = speakButton;
        this.card = card;
        this.nativeAd = nativeAd;
        this.rootLayout = rootLayout;
        this.scroll = scroll;
        this.translationView = translationView;
    }

    public final RelativeLayout getRoot() {
        return this.root;
    }
}
