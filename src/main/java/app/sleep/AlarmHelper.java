package app.sleep;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zy.sleep.base.BaseApplication;
import com.zy.sleep.page.HomeActivity;

import java.util.Calendar;

/**
 * Schedules the sleep alarm with AlarmManager; AlarmReceiver alerts when it is due.
 */
public final class AlarmHelper {
    private AlarmHelper() {
    }

    /**
     * Schedules the next occurrence of time, "HH:mm" in 24-hour form. A malformed time throws
     * IllegalArgumentException, as HomeActivity.getAmPm does.
     */
    public static void setAlarm(Context context, String time) {
        long triggerAt = nextTrigger(time, System.currentTimeMillis());
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent(context));
    }

    public static void cancelAlarm() {
        Context context = BaseApplication.appContext;
        context.getSystemService(AlarmManager.class).cancel(alarmIntent(context));
    }

    /**
     * Today's time when it is still ahead of now, else the same time tomorrow.
     */
    public static long nextTrigger(String time, long now) {
        // Rejects what is not H:mm or HH:mm with the home screen's own rule and message.
        HomeActivity.getAmPm(time);
        String[] parts = time.split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    private static PendingIntent alarmIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
