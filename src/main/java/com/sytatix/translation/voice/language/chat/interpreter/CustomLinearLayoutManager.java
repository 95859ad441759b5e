/*
 * LinearLayoutManager with a null context, the given orientation and no reversed layout, whose
 * child layout logs index errors instead of crashing.
 */
package com.sytatix.translation.voice.language.chat.interpreter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(int vertical) {
        super(null, vertical, false);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("CustomLinearLayoutManager", "Inconsistency detected");
        }
    }

}
