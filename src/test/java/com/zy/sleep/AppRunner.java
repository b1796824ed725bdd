/*
 * Advances the main looper's clock by fixed amounts between steps and saves the decor view after
 * each one. The splash comes from the launch intent, the consent dialog is taken as the latest
 * dialog shown, and home is whatever the splash started next; each class is resolved through
 * activityClass. A local feedback server runs for the whole run and is stopped in finally only
 * when this run started it.
 */
package com.zy.sleep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.time.Duration;

import feedback.FeedbackServer;

/**
 * Starts the app under Robolectric as a first launch: the real Application, the manifest's launcher
 * activity, the consent dialog agreed, then the home screen. Each screen reached is written to
 * target/screens/ as a PNG. Run by the README's start command, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppRunner {
    @Test
    public void run() throws Exception {
        FeedbackServer server = null;
        try {
            // A BindException means the port is already taken. The run carries on with the
            // existing server, and server stays null so finally leaves that server alone.
            server = FeedbackServer.start(FeedbackServer.DEFAULT_PORT);
        } catch (BindException e) {
            System.out.println("A feedback server already runs on port " + FeedbackServer.DEFAULT_PORT);
        }
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.zy.sleep");
            // setup takes the activity through create, start, resume and visible, so its window
            // has a laid-out decor view to draw.
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            idle(Duration.ofSeconds(1));
            save(splash.getWindow().getDecorView(), "1-splash");
            idle(Duration.ofSeconds(5));
            // Expected to be showing once five more seconds of looper time have passed;
            // getLatestDialog returns the last dialog created.
            Dialog consent = ShadowDialog.getLatestDialog();
            save(consent.getWindow().getDecorView(), "2-consent");
            ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // After the agree click, eleven more seconds of looper time pass. The splash's next
            // activity is only recorded, not launched, so it is built by hand below.
            idle(Duration.ofSeconds(11));
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity home = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // Glide decodes the GIFs on its own threads and posts them to the main looper.
            for (int i = 0; i < 30; i++) {
                // Real sleeping gives background threads time to finish, and idling then runs what
                // they posted to the main looper.
                Thread.sleep(100);
                idle(Duration.ofMillis(100));
            }
            save(home.getWindow().getDecorView(), "3-home");
            System.out.println("Screens written to " + new File("target/screens").getAbsolutePath());
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Throws if the intent names no component, or names a class that is not an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void idle(Duration duration) {
        // idleFor advances the paused main looper's clock and runs the tasks that fall due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void save(View view, String name) throws IOException {
        // Bitmap.createBitmap rejects a zero width or height, so the view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs does nothing when the directory exists, and each name overwrites its PNG from an
        // earlier run.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
