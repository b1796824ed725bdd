/*
 * Plays one of four bundled sleep tracks and runs an optional stop timer. initData gets the
 * player, registers this screen for countdown ticks and selects the tab passed in the intent.
 * setListener wires the tab, timer, volume and play controls. selectTab and togglePlayback share
 * currentIndex: selectTab changes it and pauses a running track, and togglePlayback turns it into
 * a raw-resource URI when playback starts. Timer choices go to the base class's startCountDown or
 * cancelCountDown, and each tick comes back through onTick to redraw the clock and to pause
 * playback at zero.
 */
package com.zy.sleep.page;

import android.net.Uri;
import android.view.View;

import com.zy.sleep.R;
import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.databinding.ActivityMusicBinding;
import com.zy.sleep.view.BottomTimeDialog1;
import com.zy.sleep.view.CenterScrDialog;

import java.util.Locale;

import utils.MusicPlayer;

/**
 * Player screen with four tracks chosen by tab index 0 to 3. It implements TimeDownListener so the
 * base class's countdown ticks arrive in onTick.
 */
public class MusicActivity extends BasicBaseActivity<ActivityMusicBinding> implements BasicBaseActivity.TimeDownListener {
    /**
     * Every control on this screen uses this player. setListener reads and sets its volume, so it
     * relies on initData having assigned it.
     */
    public MusicPlayer musicPlayer;
    public BottomTimeDialog1 timeDialog;

    /**
     * Index of the shown track, 0 to 3. It is 0 until selectTab first runs, so opening on tab 0
     * does not pause the player.
     */
    public int currentIndex;

    @Override
    public void initData() {
        musicPlayer = MusicPlayer.getInstance(this);
        setOnTimeDownListener(this);

        // A missing extra means tab 0. The header, tab labels and play icon all follow from
        // selectTab.
        int index = getIntent().getIntExtra("index", 0);
        selectTab(index);

        // A nonzero inherited totalMillis starts the countdown again with that value when this
        // screen is created.
        if (totalMillis!=0) {
            startCountDown(totalMillis);
        }
    }

    public final void selectTab(int index){
        // Switching to a different track pauses the current one and shows the start icon. Tapping
        // the tab that is already selected leaves playback running.
        if(currentIndex != index){
            viewBinding.playImage.setBackgroundResource(R.mipmap.icon_start);
            musicPlayer.pause();
        }
        // Each branch gives the chosen tab its image and empties its text, and puts the plain
        // labels back on the other three tabs. It then shows the chosen track in the tab1Image and
        // tab1Label header. An index outside 0 to 3 changes no views but is still stored below.
        if(index == 0){
            viewBinding.tab1Text.setBackgroundResource(R.mipmap.icon_m1);
            viewBinding.tab2Text.setBackgroundResource(0);
            viewBinding.tab3Text.setBackgroundResource(0);
            viewBinding.tab4Text.setBackgroundResource(0);
            viewBinding.tab1Text.setText("");
            viewBinding.tab2Text.setText("缓解焦虑");
            viewBinding.tab3Text.setText("舒缓紧张");
            viewBinding.tab4Text.setText("释放压力");
            viewBinding.tab1Image.setBackgroundResource(R.mipmap.icon_tab1se);
            viewBinding.tab1Label.setText("快速入睡");
        }else if(index == 1){
            viewBinding.tab2Text.setBackgroundResource(R.mipmap.icon_m2);
            viewBinding.tab1Text.setBackgroundResource(0);
            viewBinding.tab3Text.setBackgroundResource(0);
            viewBinding.tab4Text.setBackgroundResource(0);
            viewBinding.tab2Text.setText("");
            viewBinding.tab1Text.setText("快速入睡");
            viewBinding.tab3Text.setText("舒缓紧张");
            viewBinding.tab4Text.setText("释放压力");
            viewBinding.tab1Image.setBackgroundResource(R.mipmap.icon_tab2se);
            viewBinding.tab1Label.setText("缓解焦虑");
        }else if(index == 2){
            viewBinding.tab3Text.setBackgroundResource(R.mipmap.icon_m3);
            viewBinding.tab1Text.setBackgroundResource(0);
            viewBinding.tab2Text.setBackgroundResource(0);
            viewBinding.tab4Text.setBackgroundResource(0);
            viewBinding.tab3Text.setText("");
            viewBinding.tab1Text.setText("快速入睡");
            viewBinding.tab2Text.setText("缓解焦虑");
            viewBinding.tab4Text.setText("释放压力");
            viewBinding.tab1Image.setBackgroundResource(R.mipmap.icon_tab3se);
            viewBinding.tab1Label.setText("舒缓紧张");
        }else if(index == 3){
            viewBinding.tab4Text.setBackgroundResource(R.mipmap.icon_m4);
            viewBinding.tab1Text.setBackgroundResource(0);
            viewBinding.tab2Text.setBackgroundResource(0);
            viewBinding.tab3Text.setBackgroundResource(0);
            viewBinding.tab4Text.setText("");
            viewBinding.tab1Text.setText("快速入睡");
            viewBinding.tab2Text.setText("缓解焦虑");
            viewBinding.tab3Text.setText("舒缓紧张");
            viewBinding.tab1Image.setBackgroundResource(R.mipmap.icon_tab4se);
            viewBinding.tab1Label.setText("释放压力");
        }
        currentIndex = index;
    }

    public final void togglePlayback() {
        if (musicPlayer.isPlaying()) {
            musicPlayer.pause();
            viewBinding.playImage.setBackgroundResource(R.mipmap.icon_start);
        }else{
            if(currentIndex == 0){
                Uri musicPath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.clouds);
                musicPlayer.setUri(musicPath);
            }else if(currentIndex == 1){
                Uri musicPath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.reading);
                musicPlayer.setUri(musicPath);
            }else if(currentIndex == 2){
                Uri musicPath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.midway);
                musicPlayer.setUri(musicPath);
            }else if(currentIndex == 3){
                Uri musicPath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.nervous);
                musicPlayer.setUri(musicPath);
            }
            viewBinding.playImage.setBackgroundResource(R.mipmap.icon_stop);
            musicPlayer.play();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        updateCountDownText(millisUntilFinished);
    }

    /**
     * Splits the remaining milliseconds into hours, minutes and seconds. For example, 3,725,000 ms
     * is 3725 s, which gives 1 h, 2 min and 5 s and shows as 01:02:05. Hours are not capped, so
     * 100 hours shows as 100:00:00.
     */
    public final void updateCountDownText(long millisUntilFinished) {//毫秒数
        long totalSeconds = millisUntilFinished / 1000;

        int hours = (int) (totalSeconds / 3600);
        int minutes = (int) ((totalSeconds % 3600) / 60);
        int seconds = (int) (totalSeconds % 60);

        String timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        if(viewBinding != null){
            viewBinding.timeText.setText(timeText);
        }

        // A tick of exactly 0 ends the timer. The player is paused, the clock text goes back to
        // its label and the play icon resets.
        if(millisUntilFinished == 0){//定时结束，停止播放
            if(musicPlayer != null){
                musicPlayer.pause();
                viewBinding.timeText.setText("定时");
                viewBinding.playImage.setBackgroundResource(R.mipmap.icon_start);
            }
        }
    }


    @Override
    public void setListener() {
        // The four tabs map to indices 0 to 3 in order.
        viewBinding.tab1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        viewBinding.tab2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        viewBinding.tab3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });
        viewBinding.tab4Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(3);
            }
        });
        // The timer dialog is created once here and reused each time layout1 is tapped. Its
        // callback turns the chosen value into a countdown.
        timeDialog = new BottomTimeDialog1(this, new BottomTimeDialog1.OnViewClickListener() {
            @Override
            public void setData(String str) {
                // The dialog reports either an hour:minute string or a preset code. An hour:minute
                // string starts a countdown only if it splits into exactly two parts. Code 0
                // cancels the timer, and codes 1 to 5 start 10, 20, 30, 60 or 90 minutes. Any
                // other code does nothing.
                if(str.contains(":")){
                    String[] split = str.split(":");
                    if(split.length == 2){
                        int hour = Integer.parseInt(split[0]);
                        int min = Integer.parseInt(split[1]);
                        // For example, 1:30 gives (3600 + 1800) × 1000 = 5,400,000 ms. The long
                        // literals keep the sum in long arithmetic before the multiplication by
                        // 1000.
                        long millis = (hour * 3600L + min * 60L) * 1000;
                        startCountDown(millis);
                    }
                }else{
                    if(str.equals("0")){
                        cancelCountDown();
                    }else if(str.equals("1")){//10分钟
                        startCountDown(600 * 1000);
                    }else if(str.equals("2")){//20分钟
                        startCountDown(1200 * 1000);
                    }else if(str.equals("3")){//30分钟
                        startCountDown(1800 * 1000);
                    }else if(str.equals("4")){//1小时
                        startCountDown(60 * 60 * 1000);
                    }else if(str.equals("5")){//90分钟
                        startCountDown(90 * 60 * 1000);
                    }
                }
            }
        });

        viewBinding.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(timeDialog != null){
                    timeDialog.show();
                }
            }
        });
        // Volume is shown as a rounded percent, for example 0.456 shows as 46%. The dialog receives
        // the current label text together with the player's volume when it opens.
        float volume = musicPlayer.getPlayer().getVolume();
        int percent = Math.round(volume * 100);
        viewBinding.ylText.setText(String.format(Locale.getDefault(), "%d%%", percent));
        viewBinding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new volume dialog is built on every tap. Its callback maps the 0 to 100
                // progress onto the player's 0 to 1 volume and writes the same number to the
                // label, so 35 becomes a volume of 0.35 and a label of 35%.
                CenterScrDialog dialog = new CenterScrDialog(MusicActivity.this, new CenterScrDialog.OnViewClickListener() {
                    @Override
                    public void setData(int progress) {
                        musicPlayer.getPlayer().setVolume(progress / 100f);
                        viewBinding.ylText.setText(progress+"%");
                    }
                });
                dialog.show();

                String value = viewBinding.ylText.getText().toString();
                // The dialog is filled after show(), with the label text and the player's volume
                // scaled back to 0 to 100.
                dialog.setData(value, musicPlayer.getPlayer().getVolume() * 100);
            }
        });
        viewBinding.playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });

        // The play icon starts out matching whether the player is already playing when the
        // listeners are set.
        viewBinding.playImage.setBackgroundResource(musicPlayer.isPlaying() ? R.mipmap.icon_stop:R.mipmap.icon_start);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
