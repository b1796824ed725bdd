/*
 * Shows the due sleep alarm as a high-importance notification. The notification uses a channel
 * whose sound is the device's default alarm tone, played with alarm audio usage. Its text is the
 * alarm time saved in PrefsHelper, which reads as "" when no time was saved.
 */
package app.sleep;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import com.zy.sleep.R;

/**
 * The sleep alarm, when due: a notification that sounds the alarm tone.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "sleep_alarm";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // The channel is built and registered on every broadcast. Once a channel with this id
        // exists, Android keeps the sound and importance it was first created with, so later edits
        // to them here do not reach devices that already have it.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "睡眠闹钟",
                NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
        manager.createNotificationChannel(channel);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_hm1)
                .setContentTitle("睡眠闹钟")
                .setContentText(PrefsHelper.getInstance().getString(PrefsHelper.ALARM_TIME))
                .setCategory(Notification.CATEGORY_ALARM)
                .setAutoCancel(true)
                .build();
        // The fixed id 1 makes a newer alarm notification replace one that is still showing,
        // instead of adding a second.
        manager.notify(1, notification);
    }
}
