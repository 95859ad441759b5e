/*
 * onAttach saves the context both as the host activity and as a listener. onCreateView inflates
 * fragment_history, fills a Binding by hand, sets up the recycler and the clear button, and then
 * asks HistoryFragmentRef to reload the rows.
 */
package com.sytatix.translation.voice.language.chat.interpreter.ui.main.fragments.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.language2.HistoryAdapter;
import app.ui.ClickDispatcher;
import callbacks.HistoryFragmentRef;

import com.sytatix.translation.voice.language.chat.interpreter.R;

/** The history list inside HistoryActivity: rows from LoadHistoryTask, and a clear-all button. */
public class HistoryFragment extends Fragment {
    public Binding binding;
    public HistoryAdapter adapter;
    public Activity hostActivity;
    /**
     * Stored as a plain Object, so any code that uses it has to cast it.
     */
    public Object listener;

    /** Views of R.layout.fragment_history. */
    public static final class Binding {
        public ProgressBar progressBar;
        public TextView emptyText;
        public RecyclerView recyclerView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.hostActivity = (Activity) context;
        this.listener = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        this.binding = new Binding();
        this.binding.progressBar = view.findViewById(R.id.historyProgress);
        this.binding.emptyText = view.findViewById(R.id.historyEmpty);
        this.binding.recyclerView = view.findViewById(R.id.historyRecycler);
        // LinearLayoutManager lays the rows out vertically by default.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // ClickDispatcher's default kind opens HistoryDialog for this fragment.
        view.findViewById(R.id.historyClear).setOnClickListener(new ClickDispatcher(this, 17));
        // Called last, when every binding field and the layout manager are already set, so reload
        // receives a fully built fragment.
        HistoryFragmentRef.reload(this);
        return view;
    }
}
