/*
 * Runs the platform speech recognizer through an activity-result launcher and reports the outcome
 * to a SpeechCallback. startListening stores the callback and builds a free-form recognition
 * intent in the requested language, then hands it to the launcher. The recognizer's answer later
 * arrives in onActivityResult, which forwards the first recognized phrase or reports an error. The
 * launcher field is not assigned here, so its owner must set it before startListening; while it is
 * null, the callback gets onError and nothing launches.
 */
package app.scan;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

public class SpeechRecognitionFragment extends Fragment implements ActivityResultCallback<ActivityResult> {

    public ActivityResultLauncher<Intent> launcher;
    public SpeechCallback callback;

    public final void startListening(String language, SpeechCallback callback) {
        try {
            // Stored before launching because onActivityResult runs later and reports to whichever
            // callback is stored then.
            this.callback = callback;
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something..");
            if (launcher == null) {
                if (this.callback != null) {
                    this.callback.onError();
                }
            }
            if (launcher != null) {
                launcher.launch(intent);
            }
        } catch (Exception e) {
            if (this.callback != null) {
                this.callback.onError();
            }
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Any other result code, such as a cancelled prompt, is reported through onError.
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                List<String> speechInputArray = null;
                Intent data = result.getData();
                if (data != null) {
                    Intent intent = result.getData();
                    speechInputArray = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                }
                // If the result has no data or no EXTRA_RESULTS list, neither onResult nor onError
                // is called.
                if (speechInputArray != null) {
                    SpeechCallback speechCallback = this.callback;
                    if (speechCallback != null) {
                        // Only the first entry is passed on; an empty list throws here, and the
                        // catch below turns that into onError.
                        speechCallback.onResult(speechInputArray.get(0));
                    }
                }
            } catch (Exception e) {
                SpeechCallback speechCallback = this.callback;
                if (speechCallback != null) {
                    speechCallback.onError();
                }
                e.printStackTrace();
            }
        } else {
            SpeechCallback speechCallback = this.callback;
            if (speechCallback != null) {
                speechCallback.onError();
            }
        }
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
    }

}
