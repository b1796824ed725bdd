/*
 * Two static helpers that change a given activity's status bar through window flags and the decor
 * view's system UI visibility bits. Both read the current visibility bits and add or remove only
 * their own. They can therefore be called in either order without undoing each other.
 */
package com.zy.sleep.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ScreenUtils {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ScreenUtils() {
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setImmersive(Activity activity) {
        Window window = activity.getWindow();
        // A translucent-status flag would override the colour set below, and setStatusBarColor
        // takes effect only while the window draws its own system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The two layout flags let content extend under the status bar while keeping the layout
        // insets stable when bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons, for light content, when dark is true; light icons otherwise.
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            // The light-status-bar flag is a single bit, set or cleared without touching the
            // others.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
