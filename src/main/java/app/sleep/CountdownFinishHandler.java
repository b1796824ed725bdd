package app.sleep;

import android.app.Activity;

/**
 * What the night light's timer does at zero: the screen's session ends and the activity closes.
 */
public final class CountdownFinishHandler {
    private CountdownFinishHandler() {
    }

    public static void onCountdownFinished(Activity activity) {
        activity.finish();
    }
}
