/*
 * Listener paired with an EventCallback in AppLog's add and remove calls; each hook receives
 * nullable JSON.
 */
package app.log.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ConfigListener {
    void onUserUpdate(@Nullable JSONObject header);

    void onConfigChanged(@Nullable JSONObject json);

    void onFirstLaunch(@Nullable JSONObject json);
}
