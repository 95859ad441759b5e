package app.backprogress;

import androidx.activity.BackEventCompat;

// Written from its callers (BackCallbackAdapter, BackCallbackRegistrar): the predictive-back steps they forward.
public interface BackProgressHandler {
    void startBackProgress(BackEventCompat backEvent);

    void updateBackProgress(BackEventCompat backEvent);

    void handleBackInvoked();

    void cancelBackProgress();
}
