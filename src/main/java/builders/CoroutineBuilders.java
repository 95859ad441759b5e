package builders;

import kotlinx.coroutines.CoroutineScope;

import messaging.MessageLoop;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class CoroutineBuilders {
    /** Runs the loop on the caller's thread; scope, context and start mode are not used. */
    public static void launch(CoroutineScope scope, Object context, MessageLoop block, int start) {
        block.run();
    }
}
