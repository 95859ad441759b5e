/*
 * Click listener that stores a mode but runs the same empty branch whatever the value is. A view
 * given this listener accepts taps that have no effect.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final int mode;

    public NoOpClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        // Clicks are consumed without any action.
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
