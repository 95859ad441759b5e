package com.sytatix.translation.voice.language.chat.interpreter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Language label of the floating window; a tap opens the language list (a PopupWindow). */
public class SaudSpinner extends AppCompatTextView {
    public SaudSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
