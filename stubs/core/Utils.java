// Stand-in for the analytics SDK's helpers that AppLog and DelegateFactory call, which no registry
// here serves.
package core;

import android.util.Log;

public final class Utils {
    private Utils() {
    }

    /**
     * True, with the message logged, when the tracker is already initialized.
     */
    public static boolean checkAlreadyInitialized(boolean initialized, String message) {
        if (initialized) {
            Log.w("AppLog", message);
        }
        return initialized;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
