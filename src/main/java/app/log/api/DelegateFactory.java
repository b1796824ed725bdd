/*
 * Builds an AppLogApi by name through DelegateLoader, returning null without loading when
 * Utils.isEmpty reports the name empty.
 */
package app.log.api;

import androidx.annotation.Nullable;

import core.DelegateLoader;
import core.Utils;

public final class DelegateFactory {
    @Nullable
    public static AppLogApi create(String delegateName) {
        if (!Utils.isEmpty(delegateName)) {
            return DelegateLoader.load(delegateName);
        }
        return null;
    }
}
