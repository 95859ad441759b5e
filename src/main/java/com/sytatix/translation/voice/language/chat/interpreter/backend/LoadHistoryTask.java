package com.sytatix.translation.voice.language.chat.interpreter.backend;

import errors.ExceptionReporter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.language2.HistoryAdapter;

import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.history.HistoryFragment;

import callbacks.HistoryFragmentRef;

import java.util.ArrayList;

/**
 * Loads history rows off the main thread, then either fills the fragment's list or shows its empty
 * message.
 */
public final class LoadHistoryTask extends AsyncTask {
    public HistoryDatabaseHelper database;
    public HistoryFragmentRef owner;

    @Override
    public final Object doInBackground(Object[] voidArr) {
        HistoryDatabaseHelper historyDatabaseHelper = this.database;
        // With no helper set, an empty list comes back and the UI shows the empty state.
        return historyDatabaseHelper != null ? historyDatabaseHelper.getHistory() : new ArrayList();
    }

    @Override
    public final void onPostExecute(Object obj) {
        ArrayList<TextRecord> arrayList = (ArrayList<TextRecord>) obj;
        super.onPostExecute(arrayList);
        HistoryFragmentRef historyFragmentRef = this.owner;
        // Empty history hides the progress bar and shows the empty text instead of building an
        // adapter. 8 is View.GONE and 0 is View.VISIBLE.
        if (arrayList.size() == 0) {
            HistoryFragment historyFragment = (HistoryFragment) historyFragmentRef.target;
            ((ProgressBar) historyFragment.binding.progressBar).setVisibility(8);
            ((TextView) historyFragment.binding.emptyText).setVisibility(0);
        } else {
            try {
                HistoryFragment historyFragment2 = (HistoryFragment) historyFragmentRef.target;
                Context context = ((HistoryFragment) historyFragmentRef.target).getContext();
                ((HistoryFragment) historyFragmentRef.target).getActivity();
                HistoryAdapter historyAdapter = new HistoryAdapter();
                try {
                    historyAdapter.parentAdapter = historyAdapter;
                    historyAdapter.items = arrayList;
                    // This is a static field, so clearing it affects every HistoryAdapter.
                    HistoryAdapter.bannerAd = null;
                    historyAdapter.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                historyFragment2.adapter = historyAdapter;
                ((RecyclerView) ((HistoryFragment) historyFragmentRef.target).binding.recyclerView).setAdapter(((HistoryFragment) historyFragmentRef.target).adapter);
                ((ProgressBar) ((HistoryFragment) historyFragmentRef.target).binding.progressBar).setVisibility(8);
                ((HistoryFragment) historyFragmentRef.target).adapter.host = new HistoryFragmentRef(historyFragmentRef);
            } catch (Exception e) {
                new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("ignore "))).printStackTrace();
            }
        }
        // The helper is closed after every result, empty or not. It is then cleared so a later
        // call does not close it again.
        HistoryDatabaseHelper historyDatabaseHelper = this.database;
        if (historyDatabaseHelper != null) {
            historyDatabaseHelper.close();
            this.database = null;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        super.onProgressUpdate((Integer[]) objArr);
        HistoryFragmentRef historyFragmentRef = this.owner;
        // Progress updates are ignored until an owner is set.
        if (historyFragmentRef == null) {
            return;
        }
        try {
            ((ProgressBar) ((HistoryFragment) historyFragmentRef.target).binding.progressBar).setVisibility(0);
        } catch (Exception e) {
            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("ignore "))).printStackTrace();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
