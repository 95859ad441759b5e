/*
 * Carries what a dictionary lookup needs to report back: the list that collects entries, the
 * SearchHolder with its fragment and text, and the searched word. DictionaryResponseHandler fills
 * results on success and calls notifyWordResult on each error.
 */
package dictionary.search;

import android.os.Bundle;

import app.scan.CompositeCallback;

import kotlin.jvm.internal.Intrinsics;

import dictionary.holder.SearchHolder;
import dictionary.ui2.DictionaryFragment;

import java.util.ArrayList;

public final class WordResultHolder
{
    public final ArrayList results;
    public final SearchHolder holder;
    public final String word;

    public WordResultHolder(ArrayList results, SearchHolder holder, String word)
    {
        this.results = results;
        this.holder = holder;
        this.word = word;
    }

    public final void notifyWordResult(String error)
    {
        Intrinsics.checkNotNullParameter(error, "error");
        SearchHolder searchHolder = holder;
        searchHolder.getClass();
        // Logs "word result " followed by the error, with the search text under the key "word",
        // then passes the error to the fragment's view model errorMessage through k.
        Bundle bundle = new Bundle();
        bundle.putString("word", (String)searchHolder.text);
        CompositeCallback.getInstance(((DictionaryFragment)searchHolder.fragment).getContext()).logEvent((new StringBuilder("word result ")).append(error).toString(), bundle);
        ((DictionaryFragment)searchHolder.fragment).viewModel.errorMessage.k(error);
    }
}
