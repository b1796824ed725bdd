/*
 * Runs HomeActivity on a 360 by 760 dp screen. Tests check that its cards and list rows start the
 * right pages with the right extras, and that a stored alarm time and its AM/PM label are shown.
 * They check that tapping rlTime toggles both the PrefsHelper flag and an AlarmManager alarm,
 * inspected through Robolectric's shadow. Other tests fire the scheduled PendingIntent by hand to
 * get a notification, reject malformed times, and pin AlarmHelper.nextTrigger's rule of today if
 * ahead, else tomorrow, against a fixed clock.
 */
package com.zy.sleep;

import static com.zy.sleep.Screens.clickRow;
import static com.zy.sleep.Screens.idle;
import static com.zy.sleep.Screens.latestDialog;
import static com.zy.sleep.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.sleep.bean.HomeBean;
import com.zy.sleep.page.ColorActivity;
import com.zy.sleep.page.HomeActivity;
import com.zy.sleep.page.MusicActivity;
import com.zy.sleep.page.MyActivity;
import com.zy.sleep.page.PhotoActivity;
import com.zy.sleep.page.ZsActivity;
import com.zy.sleep.page.ZsInfoActivity;
import com.zy.sleep.view.CenterTimeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import app.sleep.AlarmHelper;
import app.sleep.PrefsHelper;
import sdk.AppSdk;

/**
 * The home screen, its cards and lists, and the sleep alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class HomeTest {
    @Before
    public void agreed() {
        AppSdk.onPrivacyAgreed();
    }

    /**
     * Each call builds a new, fully set-up activity.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void cardsAndListsOpenTheirPages() {
        HomeActivity home = home();
        // The AM/PM label must agree with whatever time the screen shows, whether stored or
        // default.
        assertEquals(HomeActivity.getAmPm(home.viewBinding.tvTime.getText().toString()),
                home.viewBinding.tvTimeType.getText().toString());
        // Pairs of clickable view and expected page; several cards share a target.
        Object[][] cards = {{home.viewBinding.linearLayout1, MusicActivity.class},
                {home.viewBinding.linearM, MusicActivity.class}, {home.viewBinding.linearLayout2, PhotoActivity.class},
                {home.viewBinding.llP, PhotoActivity.class}, {home.viewBinding.linearLayout3, ZsActivity.class},
                {home.viewBinding.linearZs, ZsActivity.class}, {home.viewBinding.linearLayout4, ColorActivity.class},
                {home.viewBinding.ivMy, MyActivity.class}};
        // started consumes the next started intent, so each click is checked before the next one,
        // keeping clicks and intents in step.
        for (Object[] card : cards) {
            ((View) card[0]).performClick();
            started(home, (Class) card[1]);
        }
        // The index extra equals the tapped row position: row 3 gives 3 and row 2 gives 2.
        clickRow(home.viewBinding.rvMusic, 3);
        assertEquals(3, started(home, MusicActivity.class).getIntExtra("index", -1));
        clickRow(home.viewBinding.rvImg, 2);
        assertEquals(2, started(home, PhotoActivity.class).getIntExtra("index", -1));
        clickRow(home.viewBinding.rvBo, 0);
        // The first article row carries its whole HomeBean as a serializable extra.
        HomeBean article = (HomeBean) started(home, ZsInfoActivity.class).getSerializableExtra("bean");
        assertEquals("固定作息时间", article.title);
    }

    @Test
    public void storedAlarmTimeIsShown() {
        // Stored before the activity is built so setup reads it; 12:05 must show PM, so hour 12
        // counts as afternoon.
        PrefsHelper.getInstance().putString(PrefsHelper.ALARM_TIME, "12:05");
        HomeActivity home = home();
        assertEquals("12:05", home.viewBinding.tvTime.getText().toString());
        assertEquals("PM", home.viewBinding.tvTimeType.getText().toString());
    }

    @Test
    public void pickedTimeIsScheduledAndTogglingAgainCancels() {
        HomeActivity home = home();
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        home.viewBinding.tvTime.performClick();
        CenterTimeDialog dialog = latestDialog();
        ((WheelPicker) dialog.findViewById(R.id.tvWheelPicker1)).setSelectedItemPosition(7);
        ((WheelPicker) dialog.findViewById(R.id.tvWheelPicker2)).setSelectedItemPosition(5);
        dialog.findViewById(R.id.tvQ).performClick();
        assertEquals("07:05", home.viewBinding.tvTime.getText().toString());
        assertEquals("AM", home.viewBinding.tvTimeType.getText().toString());

        // The first tap enables the alarm: the flag becomes 1, ivOpen shows, and the next alarm
        // fires at 07:05 local time. The default of 0 makes a missing key fail this check.
        home.viewBinding.rlTime.performClick();
        assertEquals(1, PrefsHelper.getInstance().getInt(PrefsHelper.ALARM_ENABLED, 0));
        assertEquals(View.VISIBLE, home.viewBinding.ivOpen.getVisibility());
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(alarms.getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(7, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, due.get(Calendar.MINUTE));

        // The second tap disables it: the flag becomes 0 with a default of 1, ivClose shows, and
        // no alarm remains scheduled.
        home.viewBinding.rlTime.performClick();
        assertEquals(0, PrefsHelper.getInstance().getInt(PrefsHelper.ALARM_ENABLED, 1));
        assertEquals(View.VISIBLE, home.viewBinding.ivClose.getVisibility());
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void enabledAlarmOutlivesTheScreenWithItsTime() {
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        String shown = controller.get().viewBinding.tvTime.getText().toString();
        controller.get().viewBinding.rlTime.performClick();
        // Destroying the screen must leave the alarm scheduled and the shown time saved in
        // preferences.
        controller.pause().stop().destroy();
        assertNotNull(alarms.getNextScheduledAlarm());
        assertEquals(shown, PrefsHelper.getInstance().getString(PrefsHelper.ALARM_TIME));
    }

    @Test
    public void dueAlarmPostsANotification() throws Exception {
        HomeActivity home = home();
        home.setAlarm("23:30");
        // Robolectric does not fire alarms by clock, so the alarm's PendingIntent is sent directly
        // and the looper drained to deliver it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class))
                .getNextScheduledAlarm().operation.send();
        idle(Duration.ZERO);
        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        // Exactly one notification is expected from one delivery.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void malformedAlarmTimeIsRejected() {
        // Hour 24 is refused with a toast. getAmPm throws on "9:5" yet accepts "0:30" as AM.
        home().setAlarm("24:00");
        assertEquals("无效时间格式，请使用 HH:mm 格式（例如 13:31）", ShadowToast.getTextOfLatestToast());
        assertThrows(IllegalArgumentException.class, () -> HomeActivity.getAmPm("9:5"));
        assertEquals("AM", HomeActivity.getAmPm("0:30"));
    }

    @Test
    public void alarmTriggersTodayWhenAheadElseTomorrow() {
        Calendar now = Calendar.getInstance();
        // The fixed clock is 22:00:00.000. Then 22:30 is 30 minutes ahead, today. 22:00 equals
        // now, so it counts as passed and moves a full day on. 07:00 is nine hours later, tomorrow
        // morning.
        now.set(2026, Calendar.DECEMBER, 17, 22, 0, 0);
        now.set(Calendar.MILLISECOND, 0);
        long start = now.getTimeInMillis();
        assertEquals(start + 30 * 60_000L, AlarmHelper.nextTrigger("22:30", start));
        assertEquals(start + 24 * 3_600_000L, AlarmHelper.nextTrigger("22:00", start));
        assertEquals(start + 9 * 3_600_000L, AlarmHelper.nextTrigger("07:00", start));
    }
}
