/*
 * Turns a raw dictionary API response into results for the search screen. onSuccess parses the
 * body as JSON, and a non-empty "Error" value, a JSON parse failure and onError all end in
 * WordResultHolder.notifyWordResult. Otherwise it builds one DictionaryEntry per part-of-speech
 * name into the holder's results list. Then, if the fragment is still attached, it updates search
 * history in the database, publishes a DictionaryResultModel to the fragment's view model and logs
 * an event.
 */
package dictionary.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.scan.CompositeCallback;

import kotlin.jvm.internal.Intrinsics;

import com.quadevex.dictionarymoudle.database.DataBase;

import dictionary.callback.WordCallback;
import dictionary.history.HistoryEntity;
import dictionary.holder.SearchHolder;
import dictionary.model.ApiResponse;
import dictionary.model.Content;
import dictionary.model.DictionaryEntry;
import dictionary.model.DictionaryResultModel;
import dictionary.model.PartOfSpeech;
import dictionary.parser.PartOfSpeechParser;
import dictionary.ui2.DictionaryFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v9.o_2;

public final class DictionaryResponseHandler
        implements WordCallback
{
    public final PartOfSpeechParser parser;
    /**
     * Supplies the results list, the word and the SearchHolder used on success, and receives every
     * error.
     */
    public final WordResultHolder handler;
    public final String word;

    public DictionaryResponseHandler(PartOfSpeechParser partOfSpeechParser, WordResultHolder wordResultHolder, String word)
    {
        parser = partOfSpeechParser;
        handler = wordResultHolder;
        this.word = word;
    }

    @Override
    public final void onSuccess(ApiResponse apiResponse)
    {
        try
        {
            // apiResponse.response must be JSON object text; anything else raises JSONException,
            // which the outer catch reports.
            JSONObject jsonObject = new JSONObject(apiResponse.response);
            String error;
            // A missing "Error" key makes get throw, which lands in the catch, so both an absent
            // key and an empty value count as success.
            try
            {
                error = jsonObject.get("Error").toString();
            }
            catch (Exception exception)
            {
                exception.toString();
                error = "";
            }
            boolean noError = Intrinsics.areEqual(error.toString(), "");
            WordResultHolder resultHolder = handler;
            if (noError)
            {
                o_2 emptyList = o_2.a;
                // Starts from a PartOfSpeech built from o_2.a in all four slots; it stays in place
                // when part_of_speach is missing or its parse throws.
                PartOfSpeech partOfSpeech = new PartOfSpeech(emptyList, emptyList, emptyList, emptyList);
                String origin;
                try
                {
                    // Origin and audio fall back to an empty string when their key is absent, so
                    // the model gets a non-null string either way.
                    origin = jsonObject.get("orign").toString();
                }
                catch (Exception exception)
                {
                    exception.toString();
                    origin = "";
                }
                String voice;
                try
                {
                    voice = jsonObject.get("Audio").toString();
                }
                catch (Exception exception)
                {
                    exception.toString();
                    voice = "";
                }
                try
                {
                    // Any parse failure is swallowed here and the fallback PartOfSpeech is kept.
                    partOfSpeech = PartOfSpeechParser.parse(parser, jsonObject.get("part_of_speach").toString());
                }
                catch (Exception exception)
                {
                    exception.toString();
                }
                Intrinsics.checkNotNullParameter(word, "word");
                Intrinsics.checkNotNullParameter(origin, "origin");
                Intrinsics.checkNotNullParameter(voice, "voice");
                List types = partOfSpeech.names;
                int size = types.size();
                boolean found = false;
                // Entries are appended to the holder's own list, which the result model below
                // receives; nothing here clears entries added earlier with the same holder.
                ArrayList results = resultHolder.results;
                // One entry per part of speech, filled from the parallel lists where present
                for (int i = 0; i < size; i++)
                {
                    DictionaryEntry entry = new DictionaryEntry();
                    // Each text field starts empty, so missing parallel data shows as "" rather
                    // than null.
                    entry.type = "";
                    entry.extra = "";
                    entry.definition = "";
                    entry.example = "";
                    entry.synonym = "";
                    entry.type = (String)types.get(i);
                    List definitions = partOfSpeech.definitions;
                    // Example: names [noun, verb] with one definition gives the verb entry an
                    // empty definition, because the size check fails at index 1.
                    if (definitions.size() > i)
                    {
                        entry.definition = ((Content)definitions.get(i)).text;
                    }
                    List examples = partOfSpeech.examples;
                    if (examples.size() > i)
                    {
                        entry.example = ((Content)examples.get(i)).text;
                    }
                    List synonyms = partOfSpeech.synonyms;
                    if (synonyms.size() > i)
                    {
                        entry.synonym = ((Content)synonyms.get(i)).text;
                    }
                    results.add(entry);
                }
                // The model takes the holder's word, not this handler's word field.
                DictionaryResultModel resultModel = new DictionaryResultModel(resultHolder.word, origin, results);
                SearchHolder searchHolder = resultHolder.holder;
                DictionaryFragment fragment = (DictionaryFragment)searchHolder.fragment;
                // getActivity is null when the fragment is not attached, so a late response
                // stops here and never updates a detached screen.
                Context context = fragment.getActivity();
                if (context == null)
                {
                    return;
                }
                fragment.requireContext();
                ((InputMethodManager)context.getSystemService("input_method"))
                        .hideSoftInputFromWindow(fragment.binding.searchEditText.getWindowToken(), 0);
                DictionaryFragment historyFragment = (DictionaryFragment)searchHolder.fragment;
                String query = (String)searchHolder.query;
                DataBase database = historyFragment.database;
                // Without a database the history step is skipped, and the result is still
                // published.
                if (database != null)
                {
                    ArrayList history = database.historyDao().getAll();
                    // Keep the history short by dropping the last entry once it is full
                    if (history.size() >= 6)
                    {
                        historyFragment.database.historyDao().delete((HistoryEntity)com.mbridge.msdk.foundation.d.a.b_2.g(history, 1));
                    }
                    // An existing entry for the query is replaced by a fresh one
                    for (HistoryEntity entity : (ArrayList<HistoryEntity>)history)
                    {
                        // found is reassigned on each pass, so it ends true only when the loop
                        // breaks on a match; an empty history leaves it false.
                        found = entity.word.equals(query);
                        if (!found)
                        {
                            continue;
                        }
                        historyFragment.database.historyDao().delete(entity);
                        HistoryEntity newEntity = new HistoryEntity();
                        newEntity.word = query;
                        historyFragment.database.historyDao().insert(newEntity);
                        // The loop stops at the first match, so only one existing row for the
                        // query is replaced.
                        break;
                    }
                    // With no match, the query is added as a new history row.
                    if (!found)
                    {
                        HistoryEntity newEntity = new HistoryEntity();
                        newEntity.word = query;
                        historyFragment.database.historyDao().insert(newEntity);
                    }
                }
                ((DictionaryFragment)searchHolder.fragment).viewModel.dictionaryResult.k(resultModel);
                // The event is logged with no extra parameters once the model has been handed to
                // the view model.
                CompositeCallback.getInstance(((DictionaryFragment)searchHolder.fragment).getContext()).logEvent("result received dictionary", null);
                return;
            }
            // A non-empty "Error" value is passed to the holder as it stands.
            resultHolder.notifyWordResult(error);
        }
        catch (JSONException jsonException)
        {
            // A response that is not valid JSON is reported through the holder like any other
            // error.
            handler.notifyWordResult(jsonException.toString());
        }
    }

    @Override
    public final void onError(String error)
    {
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors reported by the caller take the same path as an "Error" field in the body.
        handler.notifyWordResult(error);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }
}
