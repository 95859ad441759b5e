package com.sytatix.translation.voice.language.chat.interpreter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import n2.b1_2;
import n2.g1_2;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(int vertical) {
        super(vertical);
    }


    @Override
    public void a0(b1_2 recycler, g1_2 state) {
        // An IndexOutOfBoundsException from the superclass is logged instead of crashing, and that
        // pass stops early.
        try {
            super.a0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("CustomLinearLayoutManager", "Inconsistency detected");
        }
    }

}
