/*
 * Deprecated callback taking a non-null JSONObject, registered through AppLog.setJsonListener.
 */
package app.log.api;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface JsonListener {
    void onJson(@NonNull JSONObject json);
}
