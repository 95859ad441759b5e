package app.activity;

import java.lang.reflect.Method;

/** The hidden ActivityThread stop methods, looked up by reflection (TaskRunnable kind 6). */
public final class ActivityRecreator {
    public static Method stopActivityWithReason;
    public static Method stopActivity;
}
