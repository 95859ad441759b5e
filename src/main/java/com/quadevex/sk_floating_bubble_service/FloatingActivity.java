/*
 * Screen whose only setup is running the ActionTarget base creation and then inflating the
 * activity_floating layout.
 */
package com.quadevex.sk_floating_bubble_service;

import android.os.Bundle;

import app.tasks.ActionTarget;

import com.sytatix.translation.voice.language.chat.interpreter.R;

public class FloatingActivity extends ActionTarget {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floating);
    }
}
