package speech;

import android.view.View;

/**
 * The speak widget and the text it reads, on the result screen of the second dictionary screen
 * (see dictionary.ui2.DefinitionFragment).
 */
public final class SpeakViews {
    public View speakWidget;
    public View textView;
}
