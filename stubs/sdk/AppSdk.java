// Stand-in for the vendor's ad and consent SDK, which no registry here serves. Consent is real: it
// is stored through AppPrefs and asked for with PrivacyDialog. Ads are not rebuilt: none shows,
// and every ad flow counts as finished at once.
package sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import callback.SplashAdCallback;
import dialog.PrivacyDialog;
import listener.PermissionListener;
import listener.PrivacyDialogListener;
import listener.PrivacyListener;
import prefs.AppPrefs;

public final class AppSdk {
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_FLAG = "flag";

    private static Context appContext;
    private static Map<String, Object> ext = new HashMap<>();
    private static boolean background;
    private static boolean readToBottom;
    private static boolean scrolled;

    private AppSdk() {
    }

    public static void init(Context context, Map<String, Object> ext) {
        appContext = context.getApplicationContext();
        AppSdk.ext = new HashMap<>(ext);
    }

    /**
     * The second, post-consent stage of the vendor's start-up: nothing is left to do here.
     */
    public static void init() {
    }

    public static Context getContext() {
        return appContext;
    }

    public static boolean isConfigReady(Activity activity) {
        return appContext != null;
    }

    public static boolean shouldShowSplashOnAwake() {
        return Boolean.TRUE.equals(ext.get(KEY_FLAG));
    }

    public static void onPrivacyAgreed() {
        AppPrefs.setPrivacyAgreed(true);
    }

    /**
     * Consent already stored answers onAccept at once; otherwise the consent dialog asks.
     */
    public static void showAgreementDialog(Activity activity, PrivacyListener listener) {
        if (AppPrefs.isPrivacyAgreed()) {
            listener.onAccept();
            return;
        }
        PrivacyDialog.show(activity, new PrivacyDialogListener() {
            @Override
            public void onPrivacyPolicyClick() {
                listener.onPrivacyPolicy();
            }

            @Override
            public void onUserAgreementClick() {
                listener.onUserAgreement();
            }

            @Override
            public void onAgree() {
                onPrivacyAgreed();
                listener.onAccept();
            }

            @Override
            public void onDisagree() {
                listener.onReject();
            }
        });
    }

    public static void requestPermission(Activity activity, PermissionListener listener) {
        listener.onResult(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED);
    }

    public static void handleBackPressed(Activity activity) {
        activity.finish();
    }

    public static boolean isAdFinished() {
        return true;
    }

    public static void preloadAd(Activity activity) {
    }

    public static void reloadAd() {
    }

    public static void showSplashAd(Activity activity, ViewGroup container, SplashAdCallback callback) {
    }

    public static void onSplashFinished(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void release() {
    }

    public static void setBackground(boolean inBackground) {
        background = inBackground;
    }

    public static boolean isBackground() {
        return background;
    }

    public static void setReadToBottom(boolean value) {
        readToBottom = value;
    }

    public static boolean isReadToBottom() {
        return readToBottom;
    }

    public static void setScrolled(boolean value) {
        scrolled = value;
    }

    public static boolean isScrolled() {
        return scrolled;
    }
}
