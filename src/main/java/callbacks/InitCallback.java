package callbacks;

import android.content.SharedPreferences;

/**
 * The app's preferences wrapper (AppUtils.preferences, over the "my_pref" file) and, built with a
 * target and a kind, a callback for that target.
 */
public class InitCallback implements com.quadevex.mainadsmodule.interfaces.OnInitialized {
    public SharedPreferences storage;
    public final Object target;
    public final int kind;

    public InitCallback(Object target) {
        this(target, 0);
    }

    public InitCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public String getString(String key, String defaultValue) {
        return storage.getString(key, defaultValue);
    }

    public void putString(String value, String key) {
        storage.edit().putString(key, value).apply();
    }

    public void save(String value, String key) {
        putString(value, key);
    }

    public void saveString(String value, String key) {
        putString(value, key);
    }

    public void putBoolean(boolean value, String key) {
        storage.edit().putBoolean(key, value).apply();
    }

    /** Kind 26 (AppApplication): the ad module's start needs no answer at the application level. */
    @Override
    public void onInitialized(com.quadevex.mainadsmodule.app_update.UpdateListener updateListener) {
    }

    @Override
    public void onFailed() {
    }
}
