// Stand-in for the analytics SDK's delegate loader, which no registry here serves: it makes an
// instance of the named AppLogApi class by reflection.
package core;

import android.util.Log;

import app.log.api.AppLogApi;

public final class DelegateLoader {
    private DelegateLoader() {
    }

    /**
     * Null when the class is missing, is no AppLogApi or can't be made with its no-arg constructor.
     */
    public static AppLogApi load(String name) {
        try {
            return Class.forName(name).asSubclass(AppLogApi.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException | LinkageError e) {
            Log.w("AppLog", "cannot load delegate " + name, e);
            return null;
        }
    }
}
