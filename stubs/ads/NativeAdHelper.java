// Stand-in for the vendor SDK's native ads, which no registry here serves: no ad shows.
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class NativeAdHelper {
    private NativeAdHelper() {
    }

    public static void showNativeAd(Activity activity, FrameLayout container, String placement) {
    }
}
