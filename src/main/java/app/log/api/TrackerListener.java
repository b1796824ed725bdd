/*
 * Listener set through AppLog.setTrackerListener or setEventObserver; each hook gets a long time
 * and a URL, and the start and end hooks also get a nullable JSON object.
 */
package app.log.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface TrackerListener {
    void onEventCancel(long mCurrentTime, @NonNull String url);

    void onEventStart(long mCurrentTime, @NonNull String url, @Nullable JSONObject jsonCurrentOAIDInfo);

    void onEventEnd(long mCurrentTime, @NonNull String url, @Nullable JSONObject jsonCurrentOAIDInfo);
}
