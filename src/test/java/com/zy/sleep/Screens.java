package com.zy.sleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.sleep.base.BasicBaseActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the main looper moved on, the activity a screen started, and lookups.
 */
final class Screens {
    private Screens() {
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Lets other threads (the HTTP client, Glide) finish and post to the main looper.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The activity the screen started last, checked against the expected class.
     */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    static <T extends Dialog> T latestDialog() {
        return (T) ShadowDialog.getLatestDialog();
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * BasicBaseActivity keeps these in static fields, which outlive a test.
     */
    static void resetSharedScreenState() {
        BasicBaseActivity.totalMillis = 0;
        BasicBaseActivity.isBrightnessLocked = false;
        BasicBaseActivity.currentBrightness = 0.5f;
    }
}
