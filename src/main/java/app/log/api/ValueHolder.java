/*
 * Holds one string value: the setter takes non-null, the getter may return null.
 */
package app.log.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValueHolder {

    void setValue(@NonNull String value);

    @Nullable
    String getValue();
}
