/*
 * Calls DictionaryViewModel.search directly with the Robolectric application context, against
 * local services that are started once per class, and polls until the view model posts either a
 * result map or an error message. The known-word case reads the "parts" list and the
 * DictionaryRepository phonetics from the result map. It then polls the Room DAO on background
 * threads until a row for the word appears. The other two cases check only the error text, for a
 * word with no entry and for empty input.
 */
package dictionary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tortator.dictionary.database.DatabaseClient;
import com.tortator.dictionary.repository.DictionaryRepository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.LocalServices;

/** The dictionary tab's lookup (DictionaryViewModel → DictionaryDataRequest → Room cache) against the local server. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryLookupTest {

    @BeforeClass
    public static void startServices() {
        LocalServices.start();
    }

    /**
     * Polls up to 600 times, 50 ms apart (about 30 seconds), until either LiveData holds a value.
     * Idling the main looper on each turn runs any work posted to it, such as values posted from
     * background threads. On a timeout it returns silently, so the assertions that follow are what
     * fail.
     */
    private static void await(DictionaryViewModel vm) throws InterruptedException {
        for (int i = 0; i < 600 && vm.searchResult.getValue() == null && vm.errorMessage.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void knownWordGivesPartsAndIsCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DictionaryViewModel vm = new DictionaryViewModel();
        vm.search(context, "good");
        await(vm);
        Map<String, Object> result = vm.searchResult.getValue();
        // If the lookup ended in an error, its message becomes the failure text, which shows why
        // there is no result.
        assertNotNull(vm.errorMessage.getValue(), result);
        assertTrue(((List) result.get("parts")).contains("noun"));
        assertEquals("ɡˈʊd", ((DictionaryRepository) result.get("repository")).getPhoneticText());
        // the answer is kept in Room under the word
        DatabaseClient client = DatabaseClient.getInstance(context);
        // The query runs on its own executor because Room refuses main-thread queries unless the
        // database allows them, and a Robolectric test runs on the main thread.
        Callable<Object> cached = () -> client.getAppDatabase().dataDao().findByWord("good");
        // The cache row can be written after the result is posted, so this polls up to 100 times,
        // 50 ms apart (about 5 seconds), creating a new single-thread executor for each check.
        for (int i = 0; i < 100 && Executors.newSingleThreadExecutor().submit(cached).get() == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(Executors.newSingleThreadExecutor().submit(cached).get());
    }

    @Test
    public void unknownWordSaysNoDefinition() throws Exception {
        DictionaryViewModel vm = new DictionaryViewModel();
        vm.search(RuntimeEnvironment.getApplication(), "qzxvbnm");
        await(vm);
        assertEquals("No Definition found", vm.errorMessage.getValue());
    }

    @Test
    public void emptySearchOnlyReportsIt() throws Exception {
        DictionaryViewModel vm = new DictionaryViewModel();
        vm.search(RuntimeEnvironment.getApplication(), "");
        await(vm);
        assertEquals("Input is empty", vm.errorMessage.getValue());
    }
}
