/*
 * Centered dialog with a 0 to 100 seek bar that reports each progress change to the
 * OnViewClickListener and shows it as a percentage in tv. setData sets a label and a progress from
 * outside once the views exist, and show applies the width, gravity and dimming after the window
 * is up.
 */
package com.zy.sleep.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zy.sleep.R;

import java.util.Locale;

public class CenterScrDialog extends Dialog {

    /**
     * Receives every progress value, including changes made through setData.
     */
    private final OnViewClickListener onViewClickListener;
    private SeekBar volumeSeekBar;
    private TextView tv;
    private Activity activity;

    public CenterScrDialog(Activity context, OnViewClickListener onViewClickListener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.center_dialog_scr);
        this.setCanceledOnTouchOutside(true);

        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        volumeSeekBar = findViewById(R.id.volumeSeekBar);
        tv = findViewById(R.id.tv);

        setupVolumeControl();
    }

    public interface OnViewClickListener {
        void setData(int volume);
    }

    private void setupVolumeControl() {
        // 假设最大音量为100，初始音量为50
        volumeSeekBar.setMax(100);
        // Setting 50 here happens before the listener is attached, so it reports nothing.
        volumeSeekBar.setProgress(50);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 当进度改变时更新音量并显示当前音量百分比

                if (onViewClickListener != null) {
                    // fromUser is not checked, so changes made by code are reported too.
                    onViewClickListener.setData(progress);
                }
                updatePercentage(progress, seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 用户开始拖动时的回调
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 用户停止拖动时的回调
            }
        });
    }

    /**
     * Does nothing until onCreate has found the views. volume is truncated, e.g. 42.9 becomes 42;
     * when that differs from the current progress, the change listener runs, reports it and
     * replaces s in tv with the percentage.
     */
    public void setData(String s, double volume) {
        if (tv != null && volumeSeekBar != null) {
            tv.setText(s);
            volumeSeekBar.setProgress((int) volume);
        }
    }

    public void show() {
        super.show(); // 调用父类的 show 方法
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        // 设置 Dialog 的宽高
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        window.setAttributes(p);
    }

    private void updatePercentage(int progress, int max) {
        // 计算并显示进度百分比
        int percentage = (int) (progress * 100.0f / max);
        tv.setText(String.format(Locale.getDefault(), "%d%%", percentage));
    }
}
