/*
 * Continues the piece-by-piece speech that ActionClickListener starts. The listener holds the
 * activity and one language code, and each completion either speaks the next piece through
 * FloatingActivity.speak or, at the end, restores the icons. The activity's pendingText field is
 * the shared queue, so a speaker tap that clears it ends the chain after the current piece.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

/**
 * After each spoken piece, plays the next part of pendingText, up to 154 characters, in the piece's
 * language. Once nothing is pending, both speaker icons return to the "speak" state.
 */
public final class SpeechCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FloatingActivity activity;
    public final String langCode;

    public SpeechCompletionListener(FloatingActivity activity, String langCode) {
        this.activity = activity;
        this.langCode = langCode;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mp) {
        // Same size as the first piece that ActionClickListener splits off.
        int STRING_DIVIDOR = 154;

        // Null means the last piece has just ended. Both icons go back to "speak", even if only
        // one of them was playing.
        if (this.activity.pendingText == null) {
            this.activity.toSpeakerImage.setTag("speak");
            this.activity.fromSpeakerImage.setTag("speak");
            this.activity.toSpeakerImage.setImageResource(R.drawable.ic_speaker);
            this.activity.fromSpeakerImage.setImageResource(R.drawable.ic_speaker);
        } else if (this.activity.pendingText.length() > STRING_DIVIDOR) {

            // For example, 300 pending characters: 154 are spoken now and 146 are kept, and the
            // next completion takes the else branch.
            String substring = this.activity.pendingText.substring(0, STRING_DIVIDOR);
            FloatingActivity floatingActivity = this.activity;
            floatingActivity.pendingText = floatingActivity.pendingText.substring(STRING_DIVIDOR);
            this.activity.speak(substring, this.langCode);

        } else {

            FloatingActivity floatingActivity = this.activity;
            // The final piece is spoken and the queue emptied, so the completion after it resets
            // the icons.
            floatingActivity.speak(floatingActivity.pendingText, this.langCode);
            this.activity.pendingText = null;

        }
    }
}
