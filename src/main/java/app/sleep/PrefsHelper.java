/*
 * Keeps the app's settings in one private SharedPreferences file named "sleep", behind a
 * singleton. The file is looked up again from BaseApplication.appContext on every call. Reads and
 * writes of strings and ints use keys such as the two constants here.
 */
package app.sleep;

import android.content.Context;
import android.content.SharedPreferences;

import com.zy.sleep.base.BaseApplication;

/**
 * The app's own settings, in its SharedPreferences: the sleep alarm's time and whether it is on.
 */
public final class PrefsHelper {
    public static final String ALARM_TIME = "alarm_time";
    public static final String ALARM_ENABLED = "alarm_enabled";

    private static final PrefsHelper INSTANCE = new PrefsHelper();

    private PrefsHelper() {
    }

    public static PrefsHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on each call rather than held in a field, so BaseApplication.appContext must be set
     * before the first read or write.
     */
    private SharedPreferences prefs() {
        return BaseApplication.appContext.getSharedPreferences("sleep", Context.MODE_PRIVATE);
    }

    /**
     * An unset key reads as "".
     */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getString right after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
