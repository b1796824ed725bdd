/*
 * Drives SplashActivity with and without stored consent. On a first launch a consent AlertDialog
 * is expected once five seconds of looper time have passed. Agreeing stores consent and, after
 * loading, starts HomeActivity; disagreeing finishes the splash. Links inside the dialog open
 * WebActivity as agreement or policy, and scrolling that page sets AppSdk's reading flags. A
 * returning launch skips the dialog, and leaving during the loading animation starts nothing. The
 * last test checks BaseApplication's started-activity count and background state, mirrored into
 * AppSdk.
 */
package com.zy.sleep;

import static com.zy.sleep.Screens.findText;
import static com.zy.sleep.Screens.idle;
import static com.zy.sleep.Screens.latestDialog;
import static com.zy.sleep.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.zy.sleep.base.BaseApplication;
import com.zy.sleep.page.HomeActivity;
import com.zy.sleep.page.MusicActivity;
import com.zy.sleep.page.SplashActivity;
import com.zy.sleep.page.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import prefs.AppPrefs;
import sdk.AppSdk;

/**
 * The consent on a first launch, a returning launch, the agreement and policy pages, and the
 * background tracking of BaseApplication.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Kept by firstLaunchConsent so later steps can check what the splash started or whether it is
     * finishing.
     */
    private SplashActivity splash;

    private AlertDialog firstLaunchConsent() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is expected only after five seconds of main-looper time.
        idle(Duration.ofSeconds(5));
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs work the button click posted before the test checks its effects.
        idle(Duration.ZERO);
    }

    @Test
    public void agreeingStoresConsentAndLoadsHome() {
        answer(firstLaunchConsent(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppPrefs.isPrivacyAgreed());
        // Ten seconds of looper time let loading finish before HomeActivity is expected.
        idle(Duration.ofSeconds(10));
        started(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingClosesTheSplash() {
        answer(firstLaunchConsent(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertFalse(AppPrefs.isPrivacyAgreed());
    }

    @Test
    public void linksOpenTheAgreementAndThePolicy() {
        AlertDialog dialog = firstLaunchConsent();
        // The links are found by exact text in the dialog's view tree; after both taps the dialog
        // must still be showing.
        findText(dialog.getWindow().getDecorView(), "《用户协议》").performClick();
        assertEquals(0, started(splash, WebActivity.class).getIntExtra("type", -1));
        findText(dialog.getWindow().getDecorView(), "《隐私政策》").performClick();
        Intent policy = started(splash, WebActivity.class);
        assertEquals(1, policy.getIntExtra("type", -1));
        assertTrue(dialog.isShowing());

        // Cleared first so the assertions reflect only this page's scroll.
        AppSdk.setScrolled(false);
        AppSdk.setReadToBottom(false);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, policy).setup().get();
        assertEquals("隐私政策", web.viewBinding.titleText.getText().toString());
        assertTrue(shadowOf(web.viewBinding.webView).getLastLoadedUrl().startsWith("https://"));
        // The test expects one scroll to y 100 to set both the scrolled and the read-to-bottom
        // flags.
        web.viewBinding.webView.scrollTo(0, 100);
        assertTrue(AppSdk.isScrolled());
        assertTrue(AppSdk.isReadToBottom());
    }

    @Test
    public void returningLaunchGoesStraightToLoadingAndHome() {
        AppSdk.onPrivacyAgreed();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(Duration.ofSeconds(10));
        // Null means no dialog was shown during this test.
        assertNull(latestDialog());
        started(splash, HomeActivity.class);
    }

    @Test
    public void leavingTheSplashWhileLoadingOpensNoHome() {
        AppSdk.onPrivacyAgreed();
        // Built without setup so the controller can drive pause, stop and destroy while the
        // loading animator still runs.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class)
                .create().start().resume();
        splash = controller.get();
        assertTrue(splash.animator.isRunning());
        splash.onBackPressed();
        controller.pause().stop().destroy();
        idle(Duration.ofSeconds(10));
        // Ten seconds after destruction nothing may have been started, so the pending move to home
        // must not outlive the splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void applicationCountsStartedActivitiesAndTellsTheSdk() {
        AppSdk.onPrivacyAgreed();
        // The count is static and outlives tests, so it is zeroed first; one started screen makes
        // 1, and stopping it makes 0 and background.
        BaseApplication.setActivityCount(0);
        ActivityController<MusicActivity> music = Robolectric.buildActivity(MusicActivity.class).setup();
        assertEquals(1, BaseApplication.getActivityCount());
        assertFalse(BaseApplication.isInBackground());
        assertFalse(AppSdk.isBackground());
        music.pause().stop();
        assertEquals(0, BaseApplication.getActivityCount());
        assertTrue(BaseApplication.isInBackground());
        assertTrue(AppSdk.isBackground());
        // Starting again alone must bring AppSdk out of background.
        music.start();
        assertFalse(AppSdk.isBackground());
    }
}
