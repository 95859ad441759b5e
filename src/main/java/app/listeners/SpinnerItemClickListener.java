/*
 * Applies a language picked from one of the floating window's popup lists: mode 0 sets the target
 * language and any other mode the source. The item's text goes into the spinner label and the
 * activity's language setter. Then the translate button's click listener is fired at once.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sytatix.translation.voice.language.chat.interpreter.FloatingActivity;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final FloatingActivity floatingActivity;
    public final ListView listView;

    public SpinnerItemClickListener(FloatingActivity floatingActivity, ListView listView, int mode) {
        this.mode = mode;
        this.floatingActivity = floatingActivity;
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String language;

        switch (this.mode) {
            case 0:
                try {
                    language = this.listView.getItemAtPosition(position).toString();
                    try {
                        // Sleeps 160 ms on the thread running the click, which for list clicks is
                        // the main thread, then dismisses the popup. An interrupt skips the
                        // dismiss and leaves the window open. A null popupWindow throws into the
                        // outer catch, so the language is not applied.
                        Thread.sleep(160L);
                        this.floatingActivity.popupWindow.dismiss();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The label and the setter are both updated before the translate click fires.
                    this.floatingActivity.toSpinner.setText(language);
                    this.floatingActivity.setToLanguage(language);
                    this.floatingActivity.translateButton.callOnClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    // Same steps for the source side: the pick is written to fromSpinner and
                    // setFromLanguage.
                    language = this.listView.getItemAtPosition(position).toString();
                    try {
                        Thread.sleep(160L);
                        this.floatingActivity.popupWindow.dismiss();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    this.floatingActivity.fromSpinner.setText(language);
                    this.floatingActivity.setFromLanguage(language);
                    this.floatingActivity.translateButton.callOnClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
