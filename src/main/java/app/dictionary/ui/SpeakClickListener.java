/*
 * Click handler for the two speak buttons of ResultFragment; each instance speaks one text row,
 * chosen by the position it was built with.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.TextView;

import com.tortator.speakwidget.SpeakWidget;

public final class SpeakClickListener implements View.OnClickListener
{
    // Fields --------------------------------------------------------------------------------------
    
    public final int position;
    public final ResultFragment fragment;
    
    
    // Constructors --------------------------------------------------------------------------------
    
    public SpeakClickListener(final ResultFragment fragment, final int position)
    {
        this.position = position;
        this.fragment = fragment;
    }
    
    
    // Override methods ----------------------------------------------------------------------------
    
    @Override
    public final void onClick(final View v)
    {
        // Position 0 speaks the origin text through originSpeak; any other value speaks the
        // phonetic text through speaker. The text is read from the view at click time, so it
        // matches what the fragment last set, and the fragment's binding must already be assigned.
        switch (position)
        {
            case 0:
            {
                ((SpeakWidget) fragment.binding.originSpeak).setTextToSpeak(((TextView) fragment.binding.origin).getText().toString());
                ((SpeakWidget) fragment.binding.originSpeak).speak(fragment.getLifecycle());
                break;
            }
            default:
            {
                ((SpeakWidget) fragment.binding.speaker).setTextToSpeak(((TextView) fragment.binding.phoneticText).getText().toString());
                ((SpeakWidget) fragment.binding.speaker).speak(fragment.getLifecycle());
                break;
            }
        }
    }
}
