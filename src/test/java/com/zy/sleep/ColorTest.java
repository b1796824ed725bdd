/*
 * Tests drive ColorActivity under Robolectric through synthetic touches, clicks on bound views and
 * the dialogs those clicks open, then read results from the view binding and from
 * BasicBaseActivity's static fields. Because brightness, the lock flag and the timer total live in
 * statics, every test starts from reset state, and the activity is built only after that reset.
 * swipeUp is one gesture moving 100 pixels upward, which the tests expect to raise the shown
 * brightness by five percentage points.
 */
package com.zy.sleep;

import static com.zy.sleep.Screens.idle;
import static com.zy.sleep.Screens.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.skydoves.colorpickerview.ColorPickerView;
import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.page.ColorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import sdk.AppSdk;

/**
 * The night light's brightness, lock, colours, timer and reset.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorTest {
    /**
     * Rebuilt in open before each test, so no test sees another's screen.
     */
    private ColorActivity color;

    @Before
    public void open() {
        // The reset must run before the activity is built, or a lock or brightness left by an
        // earlier test would be read during setup.
        Screens.resetSharedScreenState();
        AppSdk.onPrivacyAgreed();
        color = Robolectric.buildActivity(ColorActivity.class).setup().get();
    }

    private void swipeUp() {
        // All three events share the down time t, which makes them one gesture; their event times
        // step 50 ms apart.
        long t = SystemClock.uptimeMillis();
        // The finger goes from y 400 to y 300 at a fixed x, so the motion is straight up by 100
        // pixels.
        color.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        color.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        color.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    private String brightnessLabel() {
        return color.viewBinding.tvNum.getText().toString();
    }

    private void assertColours(int background, int text) {
        // The cast assumes ivBg's background is a ColorDrawable; any other drawable fails with
        // ClassCastException rather than an assertion error.
        assertEquals(background, ((ColorDrawable) color.viewBinding.ivBg.getBackground()).getColor());
        assertEquals(text, color.viewBinding.tvNum.getCurrentTextColor());
        assertEquals(text, color.viewBinding.tvTxt2.getCurrentTextColor());
    }

    @Test
    public void swipesChangeBrightnessUnlessLocked() {
        // The reset brightness of 0.5 shows as 50%, and one swipe moves it to 55%, a step of 0.05.
        assertEquals("当前亮度: 50%", brightnessLabel());
        swipeUp();
        assertEquals("当前亮度: 55%", brightnessLabel());
        // The first click on relativeLayout locks: the lock icon resource is expected on ivC7 and
        // a further swipe must leave 55% unchanged.
        color.viewBinding.relativeLayout.performClick();
        assertEquals(R.mipmap.icon_c7, shadowOf(color.viewBinding.ivC7.getBackground()).getCreatedFromResId());
        swipeUp();
        assertEquals("当前亮度: 55%", brightnessLabel());
        // A second click unlocks, checked through the static flag rather than the icon.
        color.viewBinding.relativeLayout.performClick();
        assertFalse(BasicBaseActivity.isBrightnessLocked);
    }

    @Test
    public void swatchesAndPickerColourTheScreenAndResetRestoresIt() {
        color.viewBinding.linearLayout2.performClick();
        Dialog dialog = latestDialog();
        // Swatch rely2 gives a red background with white text on both labels.
        dialog.findViewById(R.id.rely2).performClick();
        assertColours(Color.RED, Color.WHITE);
        ((ColorPickerView) dialog.findViewById(R.id.colorPickerView)).fireColorListener(Color.BLUE, true);
        assertColours(Color.BLUE, Color.WHITE);
        dialog.findViewById(R.id.rely1).performClick();
        assertColours(Color.WHITE, Color.BLACK);

        // After swatch rely7 and a swipe have changed both colour and brightness, linearLayout4
        // must restore white on black and 50%.
        dialog.findViewById(R.id.rely7).performClick();
        swipeUp();
        color.viewBinding.linearLayout4.performClick();
        assertColours(Color.WHITE, Color.BLACK);
        assertEquals("当前亮度: 50%", brightnessLabel());
    }

    @Test
    public void timerCountsDownAndEndsTheSession() {
        color.viewBinding.linearLayout1.performClick();
        Dialog timer = latestDialog();
        ((WheelPicker) timer.findViewById(R.id.tvWheelPicker2)).setSelectedItemPosition(1);
        timer.findViewById(R.id.tvQ).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("00:00:59", color.viewBinding.tvTime.getText().toString());
        assertFalse(color.isFinishing());
        idle(Duration.ofSeconds(60));
        assertTrue(color.isFinishing());
    }

    @Test
    public void brightnessStepsAreClamped() {
        WindowManager.LayoutParams params = color.getWindow().getAttributes();
        // From 0.03 a downward step would go below the floor, so the result is pinned at 0.01;
        // from 0.98 an upward step is pinned at 1.
        params.screenBrightness = 0.03f;
        color.getWindow().setAttributes(params);
        color.adjustBrightness(-1);
        assertEquals(0.01f, BasicBaseActivity.currentBrightness, 0.0001f);
        params.screenBrightness = 0.98f;
        color.getWindow().setAttributes(params);
        color.adjustBrightness(1);
        assertEquals(1f, BasicBaseActivity.currentBrightness, 0.0001f);
    }
}
