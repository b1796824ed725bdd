/*
 * Network callback added through AppLog.addNetworkCallback or setNetworkCallback, with hooks for
 * errors, headers, logged events, responses and successes; three hooks carry an isCache flag, and
 * onEventLogged may throw JSONException to its caller.
 */
package app.log.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface SendCallback {

    void onError(@NonNull String url, @NonNull String errorMsg);

    void onHeader(boolean isCache, @NonNull JSONObject jsonObject);

    void onEventLogged(boolean isCache, @Nullable String appId, @NonNull String eventName, @NonNull String label, @NonNull String eventData, @NonNull String category, @NonNull String eventExt) throws JSONException;

    void onResponse(boolean isCache, @Nullable JSONObject jsonObject);

    void onSuccess(@NonNull String category, @NonNull String events, @NonNull String url);
}
