package com.sytatix.translation.voice.language.chat.interpreter;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

/** Views of the language picker layouts: the list and the search field. */
public final class LanguagePickerBinding {
    public final ListView languageList;
    public final View inputView;

    public LanguagePickerBinding(Activity activity) {
        this.languageList = activity.findViewById(R.id.language_list);
        this.inputView = activity.findViewById(R.id.search);
    }
}
