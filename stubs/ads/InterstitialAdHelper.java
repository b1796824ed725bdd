// Stand-in for the vendor SDK's interstitial ads, which no registry here serves: no ad shows.
package ads;

import android.app.Activity;

public final class InterstitialAdHelper {
    private InterstitialAdHelper() {
    }

    public static void showInterstitialAd(Activity activity, String placement) {
    }

    public static void showAd(Activity activity, String placement) {
    }
}
