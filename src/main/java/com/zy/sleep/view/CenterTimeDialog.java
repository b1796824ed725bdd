/*
 * Builds its views in onCreate, and show then sizes the window to full width and dims what lies
 * behind. Both wheels list labels indexed from zero. setData and the confirm button both treat a
 * wheel position as the number itself, which keeps a preset and the reported time consistent.
 * Cancel, tapping outside and confirm all dismiss, but only confirm calls the listener.
 */
package com.zy.sleep.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.sleep.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Centred dialog with hour and minute wheels, as in BottomTimeDialog. Confirm reports the picked
 * time as "HH:mm".
 */
public class CenterTimeDialog extends Dialog {

    private final OnViewClickListener onViewClickListener;
    /**
     * Kept to resolve the wheels' colour resources.
     */
    private final Activity activity;
    private final String title;
    private WheelPicker tvWheelPicker1;
    private WheelPicker tvWheelPicker2;

    public CenterTimeDialog(Activity context, String title, OnViewClickListener onViewClickListener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        this.title = title;
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.center_dialog_time1);
        // Tapping outside dismisses without reporting a time to the listener.
        this.setCanceledOnTouchOutside(true);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        tvWheelPicker1 = findViewById(R.id.tvWheelPicker1);
        tvWheelPicker2 = findViewById(R.id.tvWheelPicker2);
        // Both wheels get identical styling, so only their data tells them apart.
        for (WheelPicker wheel : new WheelPicker[]{tvWheelPicker1, tvWheelPicker2}) {
            wheel.setItemTextSize(50);
            wheel.setItemTextColor(ContextCompat.getColor(activity, R.color.color_ffbfbfbf));
            wheel.setSelectedItemTextColor(ContextCompat.getColor(activity, R.color.color_000000));
            wheel.setVisibleItemCount(5);
            wheel.setItemSpace(40);
        }
        // The index of each label is its value: index 7 holds "07时", index 5 holds "05分".
        tvWheelPicker1.setData(labels(24, "时"));
        tvWheelPicker2.setData(labels(60, "分"));

        findViewById(R.id.tvC).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvQ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener just dismisses. Otherwise positions map straight to numbers:
                // hour position 23 and minute position 0 give "23:00".
                if (onViewClickListener != null) {
                    onViewClickListener.setData(String.format(Locale.US, "%02d:%02d",
                            tvWheelPicker1.getCurrentItemPosition(), tvWheelPicker2.getCurrentItemPosition()));
                }
                dismiss();
            }
        });
    }

    private static List<String> labels(int count, String suffix) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            // Zero-padded to two digits, so labels(3, "时") yields "00时", "01时", "02时".
            list.add(String.format(Locale.US, "%02d%s", i, suffix));
        }
        return list;
    }

    /**
     * Presets the wheels from "H:mm" or "HH:mm"; anything else leaves them as they are. Call it
     * after show, once the wheels exist.
     */
    public void setData(String time) {
        if (TextUtils.isEmpty(time) || !time.matches("\\d{1,2}:\\d{1,2}")) {
            return;
        }
        // One or two digits are accepted on each side, so "7:5" selects hour position 7 and minute
        // position 5, and the confirm button would then report "07:05".
        String[] parts = time.split(":");
        tvWheelPicker1.setSelectedItemPosition(Integer.parseInt(parts[0]));
        tvWheelPicker2.setSelectedItemPosition(Integer.parseInt(parts[1]));
    }

    public interface OnViewClickListener {
        /**
         * Receives the confirmed time, zero-padded to two digits for both hours and minutes.
         */
        void setData(String time);
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are set after super.show, by which time onCreate has run and the
        // window is displayed.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigned, not OR-ed, so dim-behind replaces any flags the window had; a dimAmount of 0.5
        // darkens the background halfway.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        window.setAttributes(p);
    }
}
