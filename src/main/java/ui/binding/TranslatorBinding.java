/*
 * Gathers the twenty translator-tab views that TranslatorFragment passes in: input and output
 * text, language buttons, action icons, a progress bar and a native ad, each kept unchanged in a
 * final field.
 */
package ui.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.quadevex.mainadsmodule.native_ad.NativeLargeAd;
import com.tortator.speakwidget.SpeakWidget;

/** Views of R.layout.home_fragment (the translator tab), as TranslatorFragment finds them. */
public final class TranslatorBinding {
    public final ScrollView root;
    /**
     * Six fields are AppCompatImageViews (btnCopy, btnDel, btnMic, btnPaste, btnShare, btnZoom),
     * so if two of them are swapped the code still compiles and binds the wrong icon; btnSwap
     * alone is a plain ImageView.
     */
    public final AppCompatImageView btnCopy;
    public final AppCompatImageView btnDel;
    public final AppCompatImageView btnMic;
    public final AppCompatImageView btnPaste;
    public final AppCompatImageView btnShare;
    /**
     * btnSourceLang, btnTargetLang and outputText are all TextViews, so the two language buttons
     * are text views, not images.
     */
    public final TextView btnSourceLang;
    public final SpeakWidget btnSpeech;
    public final ImageView btnSwap;
    public final TextView btnTargetLang;
    public final MaterialButton btnTranslate;
    public final AppCompatImageView btnZoom;
    /**
     * The two animated containers have different types: homeAnimated1 is a LinearLayoutCompat and
     * homeAnimated2 a RelativeLayout.
     */
    public final LinearLayoutCompat homeAnimated1;
    public final RelativeLayout homeAnimated2;
    /**
     * The editable input is the only AppCompatEditText in the binding.
     */
    public final AppCompatEditText inputText;
    public final LinearLayoutCompat mainLn;
    public final LinearLayoutCompat outputLayout;
    public final TextView outputText;
    public final ProgressBar progressBar;
    public final NativeLargeAd translatorAd;

    /**
     * The parameters follow the field order one for one, and callers must keep exactly this order
     * for all twenty positional arguments.
     */
    public TranslatorBinding(ScrollView root, AppCompatImageView btnCopy, AppCompatImageView btnDel, AppCompatImageView btnMic, AppCompatImageView btnPaste, AppCompatImageView btnShare, TextView btnSourceLang, SpeakWidget btnSpeech, ImageView btnSwap, TextView btnTargetLang, MaterialButton btnTranslate, AppCompatImageView btnZoom, LinearLayoutCompat homeAnimated1, RelativeLayout homeAnimated2, AppCompatEditText inputText, LinearLayoutCompat mainLn, LinearLayoutCompat outputLayout, TextView outputText, ProgressBar progressBar, NativeLargeAd translatorAd) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.btnDel = btnDel;
        this.btnMic = btnMic;
        this.btnPaste = btnPaste;
        this.btnShare = btnShare;
        this.btnSourceLang = btnSourceLang;
        this.btnSpeech = btnSpeech;
        this.btnSwap = btnSwap;
        this.btnTargetLang = btnTargetLang;
        this.btnTranslate = btnTranslate;
        this.btnZoom = btnZoom;
        this.homeAnimated1 = homeAnimated1;
        this.homeAnimated2 = homeAnimated2;
        this.inputText = inputText;
        this.mainLn = mainLn;
        this.outputLayout = outputLayout;
        this.outputText = outputText;
        this.progressBar = progressBar;
        this.translatorAd = translatorAd;
    }
}
