/*
 * Covers the settings sheet opened by the main screen's menu button and the pickers and dialogs
 * reached from it or from the tabs. Most tests start the whole app with StartTest.startProgram,
 * open the sheet with openSheet, click a row, and read the intent the main activity started from
 * its shadow. Picker activities are built by hand from such intents, and their result code and
 * result intent are read back from their shadows. The theme test prunes AppCompat's static
 * delegate set first and resets the default night mode at its end, since both outlive a single
 * test.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drariza.languages.json_model.AllLanguages;

import app.dialog.MenuBottomSheetDialog;
import app.dialog.UpdateConfirmationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** The settings sheet opened from the main screen's menu button, and the screens its rows and the tabs open. */
@RunWith(RobolectricTestRunner.class)
public class MenuSheetTest {

    /**
     * The click is followed by an idle so the sheet's fragment transaction commits before the
     * sheet is returned.
     */
    private static MenuBottomSheetDialog openSheet(MainActivity main) {
        main.binding.menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.menuSheet;
    }

    private static MainActivity startMain() {
        return (MainActivity) StartTest.startProgram(9000); // launcher, splash, main screen
    }

    @Test
    public void menuButtonOpensSheetAndThemeIsSavedAppliedAndKept() throws Exception {
        MainActivity main = startMain();
        // screens of earlier tests stay registered with AppCompat; only this one should follow the theme change
        java.lang.reflect.Field screens = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        screens.setAccessible(true);
        ((java.util.Collection<java.lang.ref.WeakReference<AppCompatDelegate>>) screens.get(null)).removeIf(s -> s.get() != main.getDelegate());
        MenuBottomSheetDialog sheet = openSheet(main);
        assertTrue(sheet.isAdded());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateDialog")); // stand-in config: no update
        sheet.binding.dropdownTextView.performClick();
        // Runs the dark-theme menu item as if tapped in the popup the dropdown opened.
        sheet.themeMenu.getMenu().performIdentifierAction(R.id.theme_dark, 0);
        shadowOf(Looper.getMainLooper()).idle(); // the main screen recreates in the dark theme
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Dark", sheet.binding.dropdownTextView.getText().toString());

        // A whole new start must read the saved theme back into the label.
        MenuBottomSheetDialog again = openSheet(startMain()); // a new start reads the saved theme
        assertEquals("Dark", again.binding.dropdownTextView.getText().toString());
        // Resets the process-wide night mode so later tests start in the system default.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void tapToTranslateSwitchAsksPermissionsAndSavesBothWays() {
        MainActivity main = startMain();
        // With notifications granted up front, turning the switch on reaches the overlay
        // permission step checked below.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MenuBottomSheetDialog sheet = openSheet(main);
        SwitchMaterial toggle = (SwitchMaterial) sheet.binding.switchMaterial;

        ShadowSettings.setCanDrawOverlays(false);
        toggle.setChecked(true);
        // Without overlay permission, turning the switch on starts the overlay settings screen for
        // result with request code 1200.
        assertEquals(1200, shadowOf(main).getNextStartedActivityForResult().requestCode);
        // Calling onResume directly plays the return from that screen; with the permission still
        // missing the switch turns itself off.
        sheet.onResume(); // back from the overlay screen without the permission
        assertFalse(toggle.isChecked());

        ShadowSettings.setCanDrawOverlays(true);
        toggle.setChecked(true);
        // With overlay permission, each change of the switch is saved at once and read back
        // through AppUtils.
        assertTrue(ads.rewarded.AppUtils.isStoreSwitchOn());
        toggle.setChecked(false);
        assertFalse(ads.rewarded.AppUtils.isStoreSwitchOn());
    }

    @Test
    public void shareMoreAppsAndPrivacyRowsSendTheirIntents() {
        MainActivity main = startMain();
        MenuBottomSheetDialog sheet = openSheet(main);
        sheet.binding.shareApp.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The share row starts a chooser whose wrapped ACTION_SEND intent sits under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details"));
        sheet.binding.moreApp.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("/developer?id="));
        sheet.binding.privacy.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://sites.google.com/"));
    }

    @Test
    public void appLanguageRowOpensPickerAndDoneSavesTheLanguage() {
        MainActivity main = startMain();
        MenuBottomSheetDialog sheet = openSheet(main);
        sheet.binding.selectLanguage.performClick();
        // Gives the row's posted work 300 ms of looper time to start the picker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SelectAppLanguageActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<SelectAppLanguageActivity> picker = Robolectric.buildActivity(SelectAppLanguageActivity.class, intent).setup();
        RecyclerView list = picker.get().findViewById(R.id.language_list);
        ((EditText) picker.get().findViewById(R.id.search)).setText("Espa");
        // RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildAt(0) would be null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // The search "Espa" must leave exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        // Ticks that row; done then saves "es" under selected_language, returns RESULT_OK and
        // finishes.
        list.getChildAt(0).findViewById(R.id.checkmark_icon).performClick();
        picker.get().findViewById(R.id.done).performClick();
        assertEquals("es", picker.get().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("selected_language", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
        assertTrue(picker.get().isFinishing());
    }

    @Test
    public void translatorPickerFiltersMarksCurrentAndReturnsTheLanguage() throws Exception {
        // "key" set to "to" opens the translator picker for the target side.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLanguagesActivity.class).putExtra("key", "to");
        NewLanguagesActivity picker = Robolectric.buildActivity(NewLanguagesActivity.class, intent).setup().get();
        ListView list = picker.binding.languageList;
        ((EditText) picker.binding.inputView).setText("Span");
        // Polls up to 100 rounds of 20 ms sleep plus a main-looper idle until the filtered count
        // is 1.
        for (int i = 0; i < 100 && list.getAdapter().getCount() != 1; i++) { // the filter runs on its own thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getCount());
        // Index 2 of getCompoundDrawables is the right-hand drawable, the mark on the current
        // language.
        assertNotNull(((android.widget.TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.language_name))
                .getCompoundDrawables()[2]); // ✓ on the current target, Spanish
        shadowOf(list).performItemClick(0);
        // This picker answers with result code 1001 and a serialized AllLanguages under
        // "lang_name".
        assertEquals(1001, shadowOf(picker).getResultCode());
        AllLanguages picked = (AllLanguages) shadowOf(picker).getResultIntent().getSerializableExtra("lang_name");
        assertEquals("es", picked.getLangCode());
    }

    @Test
    public void chatPickerListsLanguagesWithoutAutoDetectAndReturnsTheName() {
        // "isChat" puts the picker in its conversation mode, whose list must have no "Auto Detect"
        // entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslatedLangSelectionActivity.class)
                .putExtra("key", "from").putExtra("isChat", true);
        TranslatedLangSelectionActivity picker = Robolectric.buildActivity(TranslatedLangSelectionActivity.class, intent).setup().get();
        ListView list = picker.binding.languageList;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertFalse(((model.LanguageEntry) list.getAdapter().getItem(i)).name.equals("Auto Detect"));
        }
        ((EditText) picker.binding.inputView).setText("German");
        shadowOf(list).performItemClick(0);
        // The chat picker answers with result code 1000 and a plain name string under "lang_name",
        // unlike the translator picker's object.
        assertEquals(1000, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("lang_name").startsWith("German"));
    }

    @Test
    public void updatePromptShowsAboveThresholdAndNoDismisses() {
        MainActivity main = startMain();
        // Reports live version 55 and no compulsory update, which is expected to add the optional
        // update dialog.
        new app.tasks.TypedHolder(main, 0).onInitialized(new com.quadevex.mainadsmodule.app_update.UpdateListener() {
            public int LiveAppVersion() { return 55; }
            public boolean isUpdateCompulsory() { return false; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        UpdateConfirmationDialog dialog = main.updateDialog;
        assertTrue(dialog.isAdded());
        dialog.getView().findViewById(R.id.btnYes).performClick();
        // Yes opens the app's store page; the dialog stays until No is tapped.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        dialog.getView().findViewById(R.id.btnNo).performClick();
        // Idling commits the dismissal so isAdded turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
