package app.sleep;

import android.content.Context;
import android.provider.Settings;

import com.zy.sleep.base.BaseApplication;
import com.zy.sleep.view.BottomColorDialog;

/**
 * Remembers the system brightness in force when the night light first opened, so reset can put it
 * back.
 */
public final class BrightnessHelper {
    private static BrightnessHelper instance;

    /**
     * -1 when the system had no brightness setting to remember.
     */
    private final int systemBrightness;

    private BrightnessHelper(Context context) {
        systemBrightness = Settings.System.getInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, -1);
    }

    public static synchronized BrightnessHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BrightnessHelper(context);
        }
        return instance;
    }

    /**
     * Writes the remembered level back when the app may change system settings.
     */
    public void reset() {
        Context context = BaseApplication.appContext;
        if (systemBrightness >= 0 && Settings.System.canWrite(context)) {
            BottomColorDialog.saveBrightness(context, systemBrightness);
        }
    }
}
