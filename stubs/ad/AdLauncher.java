// Stand-in for the vendor SDK's ad launcher, which no registry here serves: no ad shows, so the
// flow finishes at once and the caller goes on.
package ad;

import android.app.Activity;

import adcallback.AdCallback;

public final class AdLauncher {
    private AdLauncher() {
    }

    public static void launch(Activity activity, String slot, AdCallback callback) {
        callback.onFinish();
    }
}
