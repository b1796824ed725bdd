/*
 * Callback with two hooks delivering a nullable JSON object or a nullable string.
 */
package app.log.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionListener {
    void onJsonResult(@Nullable JSONObject header);

    void onStringResult(@Nullable String result);
}
