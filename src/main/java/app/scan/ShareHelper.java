/*
 * Holds shared static helper instances, a one-shot text share and an abstract run hook for
 * subclasses. shareText opens the system chooser with plain text, and the static shared flag
 * blocks every later call.
 */
package app.scan;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ads.rewarded.AppUtils;
import callbacks.InitCallback;

public abstract class ShareHelper {
    public static final AppUtils tracker = new AppUtils((com.mbridge.msdk.foundation.d.a.b_2) null);
    public static final AppUtils scheduler = new AppUtils(26);
    public static final InitCallback cache = new InitCallback((Object) null);
    /**
     * Set only after the chooser starts, and nothing in this class clears it, so sharing happens
     * at most once while the class stays loaded.
     */
    public static boolean shared;

    public static void shareText(FragmentActivity context, String text) {

        // Errors from building or starting the chooser are swallowed; because shared is set only
        // after startActivity returns, a failed attempt can be retried.
        try {
            if (shared) return;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);

            // Use a chooser to allow the user to select an app to share the text
            Intent chooser = Intent.createChooser(shareIntent, "Choose");
            context.startActivity(chooser);
            shared = true;
        } catch (Exception ignored) {

        }
    }

    public abstract void run();
}
