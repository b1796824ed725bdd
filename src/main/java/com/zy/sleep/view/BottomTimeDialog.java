/*
 * Bottom sheet for choosing an hours-and-minutes duration on two wheels and running a countdown
 * for it. onCreate fills the wheels with 24 hour labels and 60 minute labels. Confirming strips
 * the label suffixes, starts a CountDownTimer through startCountdown and closes the sheet. Each
 * one-second tick writes the remaining time as HH:MM:SS into tvTime and passes it to the
 * OnViewClickListener, and at the end CountdownFinishHandler receives the activity. The timer is
 * held in a field and keeps running after dismissal until setStop or the next confirm cancels it;
 * setData preselects the wheels from "HH:MM" text.
 */
package com.zy.sleep.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.sleep.R;

import java.util.ArrayList;
import java.util.List;

import app.sleep.CountdownFinishHandler;

public class BottomTimeDialog extends Dialog {

    private final OnViewClickListener onViewClickListener;
    private WheelPicker tvWheelPicker1;
    private WheelPicker tvWheelPicker2;
    /**
     * Hour labels run from "00时" to "23时", so a label's index equals its hour; listMin holds "00分"
     * to "59分" the same way. Both stay null until onCreate runs.
     */
    private List<String> listHour;
    private List<String> listMin;
    private Activity activity;
    private TextView tvTime;
    /**
     * Current countdown, or null before the first confirm; kept so that a new start or setStop can
     * cancel it.
     */
    private CountDownTimer countDownTimer;

    public BottomTimeDialog(Activity context, OnViewClickListener onViewClickListener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bottom_dialog_time);
        this.setCanceledOnTouchOutside(true);

        TextView tvCancel = findViewById(R.id.tvC);
        TextView tvConfirm = findViewById(R.id.tvQ);

        tvWheelPicker1 = findViewById(R.id.tvWheelPicker1);
        tvWheelPicker2 = findViewById(R.id.tvWheelPicker2);
        tvTime = findViewById(R.id.tvTime);


        tvWheelPicker1.setItemTextSize(50);
        tvWheelPicker2.setItemTextSize(50);
        tvWheelPicker1.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
        tvWheelPicker2.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
        tvWheelPicker1.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));
        tvWheelPicker2.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));
        tvWheelPicker1.setVisibleItemCount(5);
        tvWheelPicker2.setVisibleItemCount(5);
        tvWheelPicker1.setItemSpace(40);
        tvWheelPicker2.setItemSpace(40);

        listHour = new ArrayList<>();
        listMin = new ArrayList<>();

        for (int h = 0; h < 24; ++h) {
            // Pads single digits so every label has two digits plus a suffix, e.g. 7 gives "07时".
            if (h < 10) {
                listHour.add("0" + h + "时");
            } else {
                listHour.add(h + "时");
            }
        }

        for (int m = 0; m < 60; ++m) {
            if (m < 10) {
                listMin.add("0" + m + "分");
            } else {
                listMin.add(m + "分");
            }
        }

        tvWheelPicker1.setData(listHour);
        tvWheelPicker2.setData(listMin);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label at each wheel's current position, e.g. "07时" and "05分".
                String hh = (String) tvWheelPicker1.getData().get(tvWheelPicker1.getCurrentItemPosition());
                String mm = (String) tvWheelPicker2.getData().get(tvWheelPicker2.getCurrentItemPosition());

                // 去掉后缀
                String hour = hh;
                String minute = mm;

                // Drops the one-character suffix, leaving "07" and "05"; parseInt later accepts
                // the leading zero.
                if (hh.endsWith("时")) {
                    hour = hh.substring(0, hh.length() - 1);
                }

                if (mm.endsWith("分")) {
                    minute = mm.substring(0, mm.length() - 1);
                }

                // 开始倒计时
                startCountdown(hour, minute);

                // Dismissing does not cancel the countdown just started.
                dismiss();
            }
        });
    }

    private void startCountdown(String hour, String minute) {
        // Cancels any running countdown first, so one timer ticks at most; this happens even when
        // the new duration turns out to be zero.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        int hours = Integer.parseInt(hour);
        int minutes = Integer.parseInt(minute);
        long millisInFuture = (hours * 3600L + minutes * 60L) * 1000L; // 将小时和分钟转换为毫秒数
        // Example: 1 hour 30 minutes gives (3600 + 1800) * 1000 = 5,400,000 ms. Only "00时" with
        // "00分" gives 0, which shows a toast and starts nothing.
        if (millisInFuture == 0) {
            Toast.makeText(activity, "时间不能为0", Toast.LENGTH_SHORT).show();
            return;
        }

        // Ticks about every 1000 ms; onFinish runs once at the end unless the timer is cancelled
        // first.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTimerDisplay(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CountdownFinishHandler.onCountdownFinished(activity);
            }
        }.start();
    }

    private void updateTimerDisplay(long millisUntilFinished) {
        // Integer division drops the partial second: 5,399,400 ms gives 5399 s, which splits into
        // 1 hour, 29 minutes and 59 seconds and prints "01:29:59".
        long seconds = millisUntilFinished / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) ((seconds % 3600) / 60);
        int secs = (int) (seconds % 60);

        String time = String.format("%02d:%02d:%02d", hours, minutes, secs);

        tvTime.setText(time);

        if (onViewClickListener != null) {
            // The listener gets the same text shown in tvTime, once per tick.
            onViewClickListener.setData(time);
        }
    }

    public interface OnViewClickListener {
        void setData(String time);
    }

    /**
     * Expects "HH:MM" with the labels' two-digit numbers; the lists are built in onCreate, so the
     * dialog must have been created first. For each part the last label containing it is chosen.
     * No match, or text that does not split into exactly two parts, leaves index 0. Empty or null
     * text changes nothing.
     */
    public void setData(String str) {
        if (!TextUtils.isEmpty(str)) {
            int hoIndex = 0;
            int miIndex = 0;
            if (str.contains(":")) {
                String[] s = str.split(":");
                if (s.length == 2) {
                    String ho = s[0];
                    String mi = s[1];

                    for (int i = 0; i < listHour.size(); i++) {
                        if (listHour.get(i).contains(ho)) {
                            hoIndex = i;
                        }
                    }

                    for (int i = 0; i < listMin.size(); i++) {
                        if (listMin.get(i).contains(mi)) {
                            miIndex = i;
                        }
                    }
                }
            }

            int finalHoIndex = hoIndex;
            // post queues the selection on the wheel's UI message queue, so it runs after the
            // view's pending work rather than at once.
            tvWheelPicker1.post(new Runnable() {
                @Override
                public void run() {
                    tvWheelPicker1.setSelectedItemPosition(finalHoIndex);
                }
            });

            int finalMiIndex = miIndex;
            tvWheelPicker2.post(new Runnable() {
                @Override
                public void run() {
                    tvWheelPicker2.setSelectedItemPosition(finalMiIndex);
                }
            });
        }

    }

    /**
     * Does nothing before the first countdown; otherwise it stops the ticks and the finish
     * callback.
     */
    public void setStop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void show() {
        super.show(); // 调用父类的 show 方法
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        // 设置 Dialog 的宽高
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This assignment replaces all window flags with FLAG_DIM_BEHIND alone; it runs after
        // super.show, so the window and its content already exist.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        window.setAttributes(p);
    }
}
