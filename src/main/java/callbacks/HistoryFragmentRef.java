package callbacks;

import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;
import com.sytatix.translation.voice.language.chat.interpreter.backend.HistoryDatabaseHelper;
import com.sytatix.translation.voice.language.chat.interpreter.backend.LoadHistoryTask;
import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.history.HistoryFragment;

/**
 * Reference to a screen, in several roles: the translator's interstitial callback (nothing to do
 * on its events), LoadHistoryTask's owner (target = HistoryFragment), HistoryAdapter's host
 * (target = the owner reference) and HistoryDialog's listener (target = HistoryFragment).
 */
public final class HistoryFragmentRef implements InterstitialCallback {
    public final Object target;

    public HistoryFragmentRef(Object target) {
        this.target = target;
    }

    /** Deletes one history row (HistoryAdapter host) and reloads the list. */
    public final void deleteEntry(int position, String id) {
        HistoryFragment fragment = (HistoryFragment) ((HistoryFragmentRef) this.target).target;
        new HistoryDatabaseHelper(fragment.getActivity()).deleteHistory(id);
        reload(fragment);
    }

    /** Deletes every history row (HistoryDialog listener) and reloads the list. */
    public final void clearHistory() {
        HistoryFragment fragment = (HistoryFragment) this.target;
        new HistoryDatabaseHelper(fragment.getActivity()).deleteAllHistory();
        reload(fragment);
    }

    public static void reload(HistoryFragment fragment) {
        fragment.binding.recyclerView.setAdapter(null);
        LoadHistoryTask task = new LoadHistoryTask();
        task.database = new HistoryDatabaseHelper(fragment.getActivity());
        task.owner = new HistoryFragmentRef(fragment);
        task.execute();
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialLoaded() {
    }

    @Override
    public final void onInterstitialDismissed() {
    }

    @Override
    public final void onInterstitialFailed() {
    }
}
