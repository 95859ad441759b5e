/*
 * Tests the translation history end to end: two translations made in the translator tab are saved,
 * HistoryActivity lists them newest first, deleting one leaves one row, tapping that row returns
 * it to MainActivity with result code 3000, and the clear button with its confirm dialog empties
 * the list.
 */
package app.translate.ui;

import static app.translate.ui.TranslatorTest.idle;
import static app.translate.ui.TranslatorTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatix.translation.voice.language.chat.interpreter.HistoryActivity;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubserver.LocalServices;

/** Translations are saved; HistoryActivity lists them, reopens one in tab 0, deletes one, clears all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void historyListsReopensDeletesAndClears() {
        LocalServices.start();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        // The translator tab's fragment is found by its "f0" tag once the pager has added it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        TranslatorFragment f = (TranslatorFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        idle(Duration.ofSeconds(1));
        // Each phrase goes through the local services; the loop waits for the exact expected
        // output, then idles a second before the next phrase.
        for (String[] pair : new String[][]{{"Good morning", "Buenos días"}, {"Good morning, my friend", "Buenos días, mi amigo"}}) {
            f.binding.inputText.setText(pair[0]);
            f.binding.btnTranslate.performClick();
            waitFor(() -> f.binding.outputText.getText().toString().equals(pair[1]));
            idle(Duration.ofSeconds(1));
        }

        // Launching through historyLauncher only records the intent; HistoryActivity is built from
        // that same intent so its result can be handed back.
        activity.historyLauncher.launch(new Intent(activity, HistoryActivity.class));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, asked).setup().get();
        RecyclerView list = history.findViewById(R.id.historyRecycler);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Row 0 holds the later, longer phrase, so the list is ordered newest first.
        View newest = list.getChildAt(0);
        assertEquals("Good morning, my friend", ((TextView) newest.findViewById(R.id.source_text)).getText().toString());

        // delete the newest, then reopen the other in the translator
        newest.findViewById(R.id.histroy_del).performClick();
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(3000, shadowOf(history).getResultCode());
        // The input is cleared first so the restored text proves the reopen filled it; the
        // activity is paused around the result as it would be while another activity is in front.
        f.binding.inputText.setText("");
        main.pause();
        shadowOf(activity).receiveResult(asked, 3000, shadowOf(history).getResultIntent());
        main.resume();
        idle(Duration.ofSeconds(1));
        assertEquals("Good morning", f.binding.inputText.getText().toString());
        assertEquals("Buenos días", f.binding.outputText.getText().toString());

        // clear all
        HistoryActivity again = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.historyRecycler);
        waitFor(() -> list2.getAdapter() != null && list2.getChildCount() == 1);
        again.findViewById(R.id.historyClear).performClick();
        idle(Duration.ofMillis(100));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> again.findViewById(R.id.historyEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, list2.getChildCount());
    }
}
