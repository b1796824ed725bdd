// Stand-in for the vendor SDK's consent store, which no registry here serves: the consent flag in
// the app's SharedPreferences, so it holds on every later launch.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.AppSdk;

public final class AppPrefs {
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    private AppPrefs() {
    }

    private static SharedPreferences prefs() {
        return AppSdk.getContext().getSharedPreferences("app_sdk", Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed() {
        return prefs().getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        prefs().edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }
}
