/*
 * Each test resets the shared statics, records consent and builds MusicActivity with index 2. It
 * then drives the tabs, the play button, the timer dialog with its custom wheel dialog, and the
 * volume dialog. Results are checked on musicPlayer and on the bound labels. Timer tests move
 * main-looper time: the countdown shows HH:MM:SS and goes back to its idle label when done. The
 * remaining time survives the screen, so a reopened screen continues from it.
 */
package com.zy.sleep;

import static com.zy.sleep.Screens.idle;
import static com.zy.sleep.Screens.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.sleep.page.MusicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import sdk.AppSdk;

/**
 * The four tracks, play and pause, the sleep timer and the volume.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Kept so a test can destroy the screen and then build a new one.
     */
    private ActivityController<MusicActivity> controller;
    private MusicActivity music;

    @Before
    public void openTab2() {
        Screens.resetSharedScreenState();
        AppSdk.onPrivacyAgreed();
        // Index 2 selects the starting tab, whose track is expected to be midway.
        Intent intent = new Intent().putExtra("index", 2);
        controller = Robolectric.buildActivity(MusicActivity.class, intent).setup();
        music = controller.get();
    }

    private String text(TextView view) {
        return view.getText().toString();
    }

    private Dialog openTimer() {
        music.viewBinding.layout1.performClick();
        return latestDialog();
    }

    @Test
    public void tabsPickTheTrackAndPlayToggles() {
        assertEquals("舒缓紧张", text(music.viewBinding.tab1Label));
        assertEquals("", text(music.viewBinding.tab3Text));
        music.viewBinding.playImage.performClick();
        assertTrue(music.musicPlayer.isPlaying());
        // The playing item's URI ends with the raw resource id of the track.
        assertTrue(music.musicPlayer.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString()
                .endsWith("/" + R.raw.midway));
        music.viewBinding.playImage.performClick();
        assertFalse(music.musicPlayer.isPlaying());

        // Playback runs when tab 4 is picked; the switch must stop it and relabel the tabs, and
        // the next play loads the nervous track.
        music.viewBinding.playImage.performClick();
        music.viewBinding.tab4Text.performClick();
        assertEquals("释放压力", text(music.viewBinding.tab1Label));
        assertEquals("缓解焦虑", text(music.viewBinding.tab2Text));
        assertFalse(music.musicPlayer.isPlaying());
        music.viewBinding.playImage.performClick();
        assertTrue(music.musicPlayer.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString()
                .endsWith("/" + R.raw.nervous));
    }

    @Test
    public void presetTimerCountsDownAndStopsPlayback() {
        music.viewBinding.playImage.performClick();
        // Preset ll2 is ten minutes: one second later it reads 00:09:59, and ten more minutes end
        // it and stop playback.
        openTimer().findViewById(R.id.ll2).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("00:09:59", text(music.viewBinding.timeText));
        idle(Duration.ofMinutes(10));
        assertEquals("定时", text(music.viewBinding.timeText));
        assertFalse(music.musicPlayer.isPlaying());
    }

    @Test
    public void customTimerRunsAndCancelStopsIt() {
        Dialog timer = openTimer();
        timer.findViewById(R.id.ll7).performClick();
        Dialog custom = latestDialog();
        ((WheelPicker) custom.findViewById(R.id.tvWheelPicker1)).setSelectedItemPosition(1);
        ((WheelPicker) custom.findViewById(R.id.tvWheelPicker2)).setSelectedItemPosition(30);
        custom.findViewById(R.id.tvQ).performClick();
        assertEquals("01:30", text(timer.findViewById(R.id.tvTime)));
        idle(Duration.ofSeconds(1));
        assertEquals("01:29:59", text(music.viewBinding.timeText));

        // ll1 cancels: five seconds later the text is still frozen at 01:29:59.
        timer.findViewById(R.id.ll1).performClick();
        idle(Duration.ofSeconds(5));
        assertEquals("01:29:59", text(music.viewBinding.timeText));
    }

    @Test
    public void presetTimeReachesTheCustomWheels() {
        Dialog timer = openTimer();
        // A time set on the timer dialog before opening the custom dialog must reach its wheels.
        // Idling lets them apply, and confirming unchanged yields 01:30 again.
        music.timeDialog.setData("01:30");
        timer.findViewById(R.id.ll7).performClick();
        Dialog custom = latestDialog();
        idle(Duration.ZERO);
        custom.findViewById(R.id.tvQ).performClick();
        assertEquals("01:30", text(timer.findViewById(R.id.tvTime)));
    }

    @Test
    public void timerStopsWithTheScreenAndResumesWhenItReopens() {
        openTimer().findViewById(R.id.ll2).performClick();
        idle(Duration.ofSeconds(1));
        // The screen dies at 00:09:59, and ten minutes pass without it. The new screen reads
        // 00:09:58 one second later, so the countdown paused while no screen existed.
        controller.pause().stop().destroy();
        idle(Duration.ofMinutes(10));
        music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        idle(Duration.ofSeconds(1));
        assertEquals("00:09:58", text(music.viewBinding.timeText));
    }

    @Test
    public void volumeDialogSetsThePlayerVolume() {
        music.viewBinding.layout2.performClick();
        Dialog dialog = latestDialog();
        ((SeekBar) dialog.findViewById(R.id.volumeSeekBar)).setProgress(30);
        assertEquals(0.3f, music.musicPlayer.getPlayer().getVolume(), 0.001f);
        assertEquals("30%", text(music.viewBinding.ylText));
    }

    @Test
    public void countdownTextSplitsHoursMinutesSeconds() {
        // 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, so the text reads 01:02:05.
        music.updateCountDownText(3_725_000);
        assertEquals("01:02:05", text(music.viewBinding.timeText));
    }
}
