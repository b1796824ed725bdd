package app.log.api;

import androidx.annotation.Nullable;

/**
 * Both ids are nullable, so callers must handle either id being absent.
 */
public interface IdProvider {
    /**
     * The runtime device id
     */
    @Nullable
    String getDeviceIdValue();

    /**
     * The runtime user id
     */
    @Nullable
    String getUserIdValue();
}
