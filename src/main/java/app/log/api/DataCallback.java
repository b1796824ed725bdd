/*
 * Callback registered through AppLog.setDataLoadListener; onData receives an immutable DataPayload
 * wrapping one nullable string and may run on any thread.
 */
package app.log.api;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DataCallback {

    final class DataPayload {
        @Nullable
        public final String value;

        public DataPayload(@Nullable String value) {
            this.value = value;
        }
    }

    /**
     * 回调数据
     *
     * @param payload 数据包
     */
    @AnyThread
    void onData(@NonNull DataPayload payload);
}
