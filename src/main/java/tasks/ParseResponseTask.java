/*
 * Parses a translation answer into a TranslationResult while running off the main thread, then
 * posts either the view model's callback or an ErrorNotifier to the handler.
 */
package tasks;

import android.os.Handler;

import com.google.gson.Gson;
import com.sytatix.translation.voice.language.chat.interpreter.backend.ErrorNotifier;
import com.sytatix.translation.voice.language.chat.interpreter.backend.TranslationViewModel;
import com.sytatix.translation.voice.language.chat.interpreter.backend.ObjectListType;

import java.util.List;

import translation.TranslationResult;

/**
 * Parses a translate_a/single answer, [[["translated","source",...],...],null,"detected"], off the
 * main thread and hands the result (or the generic error) to the view model's callback on handler.
 */
public final class ParseResponseTask implements Runnable {
    public final TranslationViewModel viewModel;
    public final String body;
    public final Handler handler;
    public final int kind;

    public ParseResponseTask(TranslationViewModel viewModel, String body, Handler handler, int kind) {
        this.viewModel = viewModel;
        this.body = body;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // The text joins element 0 of each segment without separators: [[["Hola ","Hello
            // "],["mundo","world"]],null,"en"] gives "Hola mundo" with detected code "en".
            List<Object> root = new Gson().fromJson(this.body, new ObjectListType().getType());
            StringBuilder text = new StringBuilder();
            for (Object segment : (List<?>) root.get(0)) {
                Object part = ((List<?>) segment).get(0);
                // A segment whose first element is null is skipped rather than appended as "null".
                if (part != null) {
                    text.append(part);
                }
            }
            // A reply with only two elements leaves the detected code null.
            Object detected = root.size() > 2 ? root.get(2) : null;
            TranslationResult result = new TranslationResult(text.toString(), detected == null ? null : detected.toString());
            this.handler.post(() -> this.viewModel.callback.onTranslated(result));
        } catch (Exception e) {
            e.printStackTrace();
            this.handler.post(new ErrorNotifier(this.viewModel, 2));
        }
    }
}
