/*
 * Runnable that starts ChildBubbleService when mode is 0 and stops it for any other mode. Both
 * paths build the Intent from the application context, and failures are caught so the runnable
 * never throws.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.sytatix.translation.voice.language.chat.interpreter.AppApplication;
import com.sytatix.translation.voice.language.chat.interpreter.services.ChildBubbleService;

import errors.ExceptionReporter;

public final class ServiceToggleTask implements Runnable {
    public final int mode;
    public final AppApplication app;

    public ServiceToggleTask(AppApplication app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final void run() {
        Context context;

        switch (mode) {
            case 0:
                context = this.app;
                try {
                    // startService can throw, for example when the platform forbids starting a
                    // service from the background. The error is printed and the task ends.
                    context.startService(new Intent(context.getApplicationContext(), ChildBubbleService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                context = this.app;
                try {
                    // Stop failures are printed through ExceptionReporter with an "AppApplication
                    // onCreate:" prefix.
                    context.stopService(new Intent(context.getApplicationContext(), ChildBubbleService.class));
                } catch (Exception e) {
                    new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("AppApplication onCreate:"))).printStackTrace();
                }
                break;
        }
    }
}
