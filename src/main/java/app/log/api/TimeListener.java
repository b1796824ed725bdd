/*
 * Listener passed to AppLog.addTimerCallback, with tick, finish and nullable-JSON result hooks.
 */
package app.log.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface TimeListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onResult(@Nullable JSONObject json);
}
