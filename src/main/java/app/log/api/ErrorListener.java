/*
 * Callback receiving an error message and an optional throwable cause.
 */
package app.log.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorListener {
    void onError(@NonNull String error, @Nullable Throwable e);
}
