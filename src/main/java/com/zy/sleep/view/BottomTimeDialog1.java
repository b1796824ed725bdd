/*
 * Bottom sheet offering seven rows: six preset choices and a seventh "自定义" (custom) row that opens
 * a CenterTimeDialog. Tapping a preset row shows only that row's check icon and reports the row
 * index as text. The custom row shows the second dialog, whose callback writes the chosen time
 * into tvTime, selects the seventh icon and forwards the time to this sheet's listener. onCreate
 * also creates that dialog early and borrows its two wheels and their label lists, which setData
 * later uses to preselect a time from "HH:MM" text.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.sleep.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTimeDialog1 extends Dialog {

    /**
     * Receives either a preset row index from "0" to "5" or the custom time text passed back by
     * the second dialog.
     */
    private final OnViewClickListener onViewClickListener;
    private WheelPicker tvWheelPicker1;
    private WheelPicker tvWheelPicker2;
    private List<String> listHour;
    private List<String> listMin;
    private Activity activity;
    /**
     * Built once in onCreate and reused for every tap on the custom row.
     */
    private CenterTimeDialog centerTimeDialog;

    public BottomTimeDialog1(Activity context, OnViewClickListener onViewClickListener) {
        super(context, R.style.pop_product_detail_pop);
        activity = context;
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bottom_dialog_time1);
        this.setCanceledOnTouchOutside(true);

        TextView tvTime = findViewById(R.id.tvTime);
        ImageView ivClose = findViewById(R.id.ivClose);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Rows and icons share indexes: row i toggles icon i, so the two lists must stay in the
        // same order.
        List<View> listView = new ArrayList<>();
        List<ImageView> listIv = new ArrayList<>();

        listView.add(findViewById(R.id.ll1));
        listView.add(findViewById(R.id.ll2));
        listView.add(findViewById(R.id.ll3));
        listView.add(findViewById(R.id.ll4));
        listView.add(findViewById(R.id.ll5));
        listView.add(findViewById(R.id.ll6));
        listView.add(findViewById(R.id.ll7));

        listIv.add(findViewById(R.id.iv1));
        listIv.add(findViewById(R.id.iv2));
        listIv.add(findViewById(R.id.iv3));
        listIv.add(findViewById(R.id.iv4));
        listIv.add(findViewById(R.id.iv5));
        listIv.add(findViewById(R.id.iv6));
        listIv.add(findViewById(R.id.iv7));
        for (int i = 0; i < listView.size(); i++) {
            int finalI = i;
            listView.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index 6 is the custom row; it shows the second dialog and hands it the
                    // current tvTime text.
                    if (finalI == 6) {
                        centerTimeDialog.show();
                        centerTimeDialog.setData(tvTime.getText().toString());
                    } else {
                        // For a preset, e.g. the third row (index 2), icon 2 becomes visible, the
                        // others are gone, and the listener gets "2".
                        for (int j = 0; j < listIv.size(); j++) {
                            listIv.get(j).setVisibility(finalI == j ? View.VISIBLE : View.GONE);
                            if (finalI == j) {
                                if (onViewClickListener != null) {
                                    onViewClickListener.setData(finalI + "");
                                }
                            }
                        }
                    }
                }
            });
        }

        // Null only on the first onCreate, so the second dialog and its callback are made once.
        if (centerTimeDialog == null) {
            centerTimeDialog = new CenterTimeDialog(activity, "自定义", new CenterTimeDialog.OnViewClickListener() {
                @Override
                public void setData(String time) {
                    // Shows the custom time, makes only the seventh icon visible, and forwards the
                    // same text to this sheet's listener.
                    tvTime.setText(time);
                    for (int j = 0; j < listIv.size(); j++) {
                        listIv.get(j).setVisibility(6 == j ? View.VISIBLE : View.GONE);
                        if (6 == j) {
                            if (onViewClickListener != null) {
                                onViewClickListener.setData(time);
                            }
                        }
                    }
                }
            });
        }
        // The wheels setData presets are the custom time's, so that dialog's views are built now.
        centerTimeDialog.create();
        // These wheels belong to the second dialog, so setData here moves that dialog's selection,
        // not any view in this sheet.
        tvWheelPicker1 = centerTimeDialog.findViewById(R.id.tvWheelPicker1);
        tvWheelPicker2 = centerTimeDialog.findViewById(R.id.tvWheelPicker2);
        // setData matches against these borrowed lists, so it needs onCreate to have run first.
        listHour = tvWheelPicker1.getData();
        listMin = tvWheelPicker2.getData();
    }



    public interface OnViewClickListener {
        void setData(String time);
    }

    /**
     * Matches the same way as BottomTimeDialog.setData: for each part of "HH:MM" the last label
     * containing it wins, and a missing match or a wrong format selects index 0.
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

    public void show() {
        super.show(); // 调用父类的 show 方法
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        // 设置 Dialog 的宽高
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This assignment replaces every other window flag with FLAG_DIM_BEHIND alone.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        window.setAttributes(p);
    }
}
