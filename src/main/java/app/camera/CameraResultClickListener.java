/*
 * Handles every button tap on the camera result screen through one listener class, where actionId
 * picks the branch: 0 closes, 1 retries, 2 to 5 speak, copy, share or zoom the input text, and 6
 * to 8 plus any other id do the same for the output text. Branches read the fragment's text views
 * and its language and voice codes, which CameraResultObserver updates when a translation arrives.
 * Most branches log an event through CompositeCallback before acting. Share taps also lock their
 * button for 2000 ms through ButtonReenableTask.
 */
package app.camera;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.scan.CompositeCallback;
import app.scan.ShareHelper;
import ads.rewarded.AppUtils;
import com.google.android.material.snackbar.Snackbar;

import com.sytatix.translation.voice.language.chat.interpreter.FullScreenActivity;

public final class CameraResultClickListener implements View.OnClickListener {
    public final int actionId;
    public final CameraTranslatorResultFragment fragment;

    /**
     * One instance is created per button. actionId is fixed for its lifetime and selects the
     * switch branch in onClick.
     */
    public CameraResultClickListener(CameraTranslatorResultFragment cameraTranslatorResultFragment, int i) {
        this.actionId = i;
        this.fragment = cameraTranslatorResultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraTranslatorResultFragment cameraTranslatorResultFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("btn Close Camera Result", null);
                // Finishes the host activity rather than only removing the fragment.
                cameraTranslatorResultFragment.getActivity().finish();
                return;
            case 1:
                // The progress bar is shown before loadTranslation so the retry is visible at
                // once. CameraResultObserver hides it again on both the success and the error
                // path.
                cameraTranslatorResultFragment.progressBar.setVisibility(View.VISIBLE);
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("translate result Try Again", null);
                cameraTranslatorResultFragment.loadTranslation();
                return;
            case 2:
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("Btn Input Speech", null);
                // Picks a blocking message. A null sourceVoiceCode means the language has no
                // speech, and a source code of "auto" means no concrete language is known yet. A
                // null result lets speech go ahead. For example, after CameraResultObserver sets
                // sourceLangCode to a detected code such as "de", the second check passes.
                String string = cameraTranslatorResultFragment.sourceVoiceCode == null ? "Speech didn't supported by this language" : cameraTranslatorResultFragment.sourceLangCode != null && cameraTranslatorResultFragment.sourceLangCode.equals("auto") ? "Speech didn't supported in auto detect" : null;
                if (string != null) {
                    Snackbar.make(view, string, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Speech only starts for non-empty text, and the widget gets the trimmed text plus
                // the fragment lifecycle. An empty view makes the tap do nothing, with no message.
                if (!cameraTranslatorResultFragment.inputTextView.getText().toString().isEmpty()) {
                    cameraTranslatorResultFragment.inputSpeechWidget.setTextToSpeak(cameraTranslatorResultFragment.inputTextView.getText().toString().trim());
                    cameraTranslatorResultFragment.inputSpeechWidget.speak(cameraTranslatorResultFragment.getLifecycle());
                    return;
                }
                return;
            case 3:
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("Btn Input Copy camera result", null);
                // Copy does nothing when the view is empty, but the event above is still logged.
                if (cameraTranslatorResultFragment.inputTextView.getText().toString().isEmpty()) {
                    return;
                }
                cameraTranslatorResultFragment.copyToClipboard(cameraTranslatorResultFragment.inputTextView.getText().toString());
                return;
            case 4:
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("Btn Input share camera result", null);
                // The button is disabled before the empty check, so even a tap on empty text locks
                // it. ButtonReenableTask with id 0 turns it back on 2000 ms later on the main
                // thread.
                cameraTranslatorResultFragment.inputShareButton.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(cameraTranslatorResultFragment, 0), 2000L);
                if (cameraTranslatorResultFragment.inputTextView.getText().toString().isEmpty()) {
                    return;
                }
                ShareHelper.shareText(cameraTranslatorResultFragment.activity, cameraTranslatorResultFragment.inputTextView.getText().toString());
                return;
            case 5:
                // Unlike the other input branches, the empty check comes before logging, so an
                // empty zoom shows a toast and logs nothing.
                if (cameraTranslatorResultFragment.inputTextView.getText().toString().isEmpty()) {
                    Toast.makeText(cameraTranslatorResultFragment.activity, "Translation is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("Btn Input zoom camera result", null);
                // Uses the same extra keys as the output zoom branch, so FullScreenActivity
                // receives one intent shape. Here "target_lang" carries sourceLangCode and
                // "target_lang_text" carries AppUtils.getSourceLanguage().
                Intent intent = new Intent(cameraTranslatorResultFragment.activity, FullScreenActivity.class);
                intent.putExtra("translation_text", cameraTranslatorResultFragment.inputTextView.getText().toString());
                intent.putExtra("target_lang", cameraTranslatorResultFragment.sourceLangCode);
                cameraTranslatorResultFragment.languageHelper.getClass();
                intent.putExtra("target_lang_text", AppUtils.getSourceLanguage());
                cameraTranslatorResultFragment.startActivity(intent);
                return;
            case 6:
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("btn Output Speech camera result", null);
                // Both a null voice code and the literal string "null" count as unsupported on the
                // output side.
                String string2 = (cameraTranslatorResultFragment.targetVoiceCode == null || "null".equals(cameraTranslatorResultFragment.targetVoiceCode)) ? "Speech is not supported for this language." : null;
                if (string2 != null) {
                    Snackbar.make(view, string2, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (!cameraTranslatorResultFragment.outputTextView.getText().toString().isEmpty()) {
                    cameraTranslatorResultFragment.outputSpeechWidget.setTextToSpeak(cameraTranslatorResultFragment.outputTextView.getText().toString().trim());
                    cameraTranslatorResultFragment.outputSpeechWidget.speak(cameraTranslatorResultFragment.getLifecycle());
                    return;
                }
                return;
            case 7:
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("btn Output Copy camera result", null);
                if (cameraTranslatorResultFragment.outputTextView.getText().toString().isEmpty()) {
                    return;
                }
                cameraTranslatorResultFragment.copyToClipboard(cameraTranslatorResultFragment.outputTextView.getText().toString());
                return;
            case 8:
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("btn Output Share camera result", null);
                // Same 2000 ms lock as the input share, released by ButtonReenableTask with id 1.
                cameraTranslatorResultFragment.outputShareButton.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(cameraTranslatorResultFragment, 1), 2000L);
                if (cameraTranslatorResultFragment.outputTextView.getText().toString().isEmpty()) {
                    return;
                }
                ShareHelper.shareText(cameraTranslatorResultFragment.activity, cameraTranslatorResultFragment.outputTextView.getText().toString());
                return;
            default:
                // The default branch serves id 9 and any other unlisted id. It logs before the
                // empty check.
                CompositeCallback.getInstance(cameraTranslatorResultFragment.getContext()).logEvent2("btn Output Zoom camera result", null);
                if (cameraTranslatorResultFragment.outputTextView.getText().toString().isEmpty()) {
                    Toast.makeText(cameraTranslatorResultFragment.activity, "Translation is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent2 = new Intent(cameraTranslatorResultFragment.activity, FullScreenActivity.class);
                intent2.putExtra("translation_text", cameraTranslatorResultFragment.outputTextView.getText().toString());
                intent2.putExtra("target_lang", cameraTranslatorResultFragment.targetLangCode);
                cameraTranslatorResultFragment.languageHelper.getClass();
                intent2.putExtra("target_lang_text", AppUtils.getTargetLanguage());
                cameraTranslatorResultFragment.startActivity(intent2);
                return;
        }
    }
}
