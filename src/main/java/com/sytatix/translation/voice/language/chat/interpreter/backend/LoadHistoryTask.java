/*
 * Reads all history rows on a background thread, then shows them in the HistoryFragment held by
 * owner once the work finishes. Both database and owner must be set before execute, and
 * owner.target is cast to HistoryFragment in every callback. An empty result reveals the empty
 * text. Otherwise the rows become a new HistoryAdapter installed on the fragment's list. In both
 * cases the helper is closed and released afterwards.
 */
package com.sytatix.translation.voice.language.chat.interpreter.backend;

import errors.ExceptionReporter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import app.language2.HistoryAdapter;

import com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.history.HistoryFragment;

import callbacks.HistoryFragmentRef;

import java.util.ArrayList;

public final class LoadHistoryTask extends AsyncTask {
    public HistoryDatabaseHelper database;
    public HistoryFragmentRef owner;

    @Override
    public final Object doInBackground(Object[] params) {
        HistoryDatabaseHelper historyDatabaseHelper = this.database;
        // A missing helper gives an empty list, so the fragment ends up showing its empty text.
        return historyDatabaseHelper != null ? historyDatabaseHelper.getHistory() : new ArrayList();
    }

    @Override
    public final void onPostExecute(Object result) {
        ArrayList<TextRecord> records = (ArrayList<TextRecord>) result;
        super.onPostExecute(records);
        HistoryFragmentRef historyFragmentRef = this.owner;
        // Empty history hides the progress bar and shows the empty text instead of building an
        // adapter.
        if (records.size() == 0) {
            HistoryFragment historyFragment = (HistoryFragment) historyFragmentRef.target;
            historyFragment.binding.progressBar.setVisibility(View.GONE);
            historyFragment.binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            try {
                // getContext returns null once the fragment is detached. The resulting failure
                // inside the inner try is only printed, and the adapter is still installed without
                // an inflater.
                Context context = ((HistoryFragment) historyFragmentRef.target).getContext();
                ((HistoryFragment) historyFragmentRef.target).getActivity();
                HistoryAdapter historyAdapter = new HistoryAdapter();
                try {
                    historyAdapter.parentAdapter = historyAdapter;
                    historyAdapter.items = records;
                    // bannerAd is static, so clearing it affects every HistoryAdapter, not only
                    // this new one.
                    HistoryAdapter.bannerAd = null;
                    historyAdapter.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((HistoryFragment) historyFragmentRef.target).adapter = historyAdapter;
                ((HistoryFragment) historyFragmentRef.target).binding.recyclerView.setAdapter(((HistoryFragment) historyFragmentRef.target).adapter);
                ((HistoryFragment) historyFragmentRef.target).binding.progressBar.setVisibility(View.GONE);
                ((HistoryFragment) historyFragmentRef.target).adapter.host = new HistoryFragmentRef(historyFragmentRef);
            } catch (Exception e) {
                new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("ignore "))).printStackTrace();
            }
        }
        // Runs after both branches, so the helper is closed whether or not rows were found, and
        // nulling the field drops the reference.
        HistoryDatabaseHelper historyDatabaseHelper = this.database;
        if (historyDatabaseHelper != null) {
            historyDatabaseHelper.close();
            this.database = null;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        super.onProgressUpdate((Integer[]) values);
        HistoryFragmentRef historyFragmentRef = this.owner;
        // Unlike onPostExecute, this callback tolerates a missing owner and then does nothing.
        if (historyFragmentRef == null) {
            return;
        }
        try {
            ((HistoryFragment) historyFragmentRef.target).binding.progressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            new ExceptionReporter(com.mbridge.msdk.foundation.d.a.b_2.h(e, new StringBuilder("ignore "))).printStackTrace();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
