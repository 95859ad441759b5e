/*
 * Checks LanguageDataLoader's language lists against the app's own data: kind 7 builds one
 * LanguageName per lib_languages entry, and the repository read from the asset must match the list
 * returned by getInstance.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drariza.languages.json_model.AllLanguages;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.LanguageName;

@RunWith(RobolectricTestRunner.class)
public class LanguageDataLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Chat picker list (kind 7): every lib_languages name paired with its native name. */
    @Test
    public void chatLanguageListPairsNativeNames() {
        String[] names = context.getResources().getStringArray(R.array.lib_languages);
        // One entry per array name, in array order: position 0 shows "Auto Detect" and position 30
        // pairs "German" with its native name as "German (Deutsch)".
        List list = new LanguageDataLoader(7, null).getLanguageList(context);
        assertEquals(names.length, list.size());
        LanguageName first = (LanguageName) list.get(0);
        assertEquals("Auto Detect", first.displayName);
        LanguageName german = (LanguageName) list.get(30);
        assertEquals("German", german.name);
        assertEquals("German (Deutsch)", german.displayName);
        assertTrue(((LanguageName) list.get(102)).name.startsWith("Urdu"));
    }

    /** Translator/camera pickers: the list from data_ocr.json, same through the kind-6 singleton. */
    @Test
    public void languagesRepoFromAsset() {
        List<AllLanguages> all = LanguageDataLoader.loadLanguagesRepo(context).getAllLanguages();
        // Entry 1 carries the code "af"; the singleton's list must be as long as the repository
        // read directly.
        assertEquals("af", all.get(1).getLangCode());
        assertEquals(all.size(), LanguageDataLoader.getInstance().getLanguageList(context).size());
    }
}
