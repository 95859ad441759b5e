/*
 * Handles activity results for MainActivity, with the mode fixed for each registered launcher.
 * Mode 0 recreates the screen when the launched activity returns RESULT_OK (-1). Any other mode
 * accepts only the code 3000 together with a result Intent. It stores that Intent's extras in
 * pendingExtras and switches the tab bar to its first tab.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity;

import java.util.Objects;

public final class ActivityResultListener implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final MainActivity activity;

    public ActivityResultListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.mode) {
            case 0:
                if (result.getResultCode() == -1) {
                    this.activity.activityInstance.recreate();
                }
                break;

            default:
                if (result.getResultCode() == 3000 && result.getData() != null) {
                    result.getData().getExtras();
                    this.activity.pendingExtras = result.getData().getExtras();
                    if (this.activity.binding.tabLayout.getTabAt(0) != null) {
                        TabLayout.Tab tab = this.activity.binding.tabLayout.getTabAt(0);
                        // getTabAt is called a second time here, so the result is checked again
                        // before select.
                        Objects.requireNonNull(tab);
                        tab.select();
                    }
                }
                break;
        }
    }
}
