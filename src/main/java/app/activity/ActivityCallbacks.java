package app.activity;

import android.app.Application;

/** Lifecycle callbacks that remember the activity being recreated (TaskRunnable kinds 4 and 5). */
public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;
}
