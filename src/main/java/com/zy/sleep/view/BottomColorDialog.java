/*
 * Shows a bottom sheet for picking a color, either from a free-form color picker or from eight
 * preset swatches, and passes each chosen color as an int to the OnColorCallBackListener given at
 * construction. onCreate sizes and styles the window, collects the eight swatch layouts in a fixed
 * order, and wires the swatches and the picker. onClick maps a tapped swatch to its list index,
 * highlights it through setBgType and reports that swatch's color resource. The static helpers
 * read and write the system screen brightness and its automatic mode, and set brightness for one
 * activity window; they use none of the dialog's state.
 */
package com.zy.sleep.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.skydoves.colorpickerview.ColorPickerView;
import com.zy.sleep.R;

import java.util.ArrayList;
import java.util.List;

import com.skydoves.colorpickerview.listeners.ColorListener;

public class BottomColorDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Swatch containers in the order rely1 to rely8; a container's list index is the type number
     * that onClick passes to setBgType.
     */
    private List<RelativeLayout> relativeLayouts;
    /**
     * Receives each chosen color, both from the picker and from swatch taps.
     */
    private final OnColorCallBackListener onColorCallBackListener;

    public BottomColorDialog(Activity context, OnColorCallBackListener onColorCallBackListener) {
        super(context, R.style.pop_product_detail_pop);
        mActivity = context;
        this.onColorCallBackListener = onColorCallBackListener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Asks for a height of 90% of the default display's height, truncated to int: a 2000 px
        // tall display gives 1800.
        p.height = (int) (d.getHeight() * 0.9);
        p.dimAmount = 0.5f;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Hides the navigation and status bars on the dialog's window; sticky immersive mode lets
        // them reappear briefly on a swipe and then hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        ImageView ivClose = findViewById(R.id.ivClose);
        // Keep this order in step with the cases in onClick, since each case passes the index of
        // its own layout to setBgType.
        relativeLayouts = new ArrayList<>();
        relativeLayouts.add(findViewById(R.id.rely1));
        relativeLayouts.add(findViewById(R.id.rely2));
        relativeLayouts.add(findViewById(R.id.rely3));
        relativeLayouts.add(findViewById(R.id.rely4));
        relativeLayouts.add(findViewById(R.id.rely5));
        relativeLayouts.add(findViewById(R.id.rely6));
        relativeLayouts.add(findViewById(R.id.rely7));
        relativeLayouts.add(findViewById(R.id.rely8));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        ColorPickerView colorPickerView = findViewById(R.id.colorPickerView);
        // 设置初始颜色
        colorPickerView.setInitialColor(ContextCompat.getColor(mActivity, R.color.color_ffffff));
        colorPickerView.setSelectorDrawable(mActivity.getDrawable(R.drawable.bg_00000000_c5));
// 设置颜色监听器以获取颜色信息
        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                // color 是选择的颜色的整数表示
                // 通过 color 可以获取到颜色信息
                if (onColorCallBackListener != null) {
                    // fromUser is not checked, so colors set by code are passed on as well as
                    // those the user drags to.
                    onColorCallBackListener.setOnColorCallBack(color);
                }
            }
        });

        // The dialog itself handles every swatch tap; onClick tells the swatches apart by view id.
        for (int i = 0; i < relativeLayouts.size(); i++) {
            relativeLayouts.get(i).setOnClickListener(this);
        }

    }

    /**
     * Gives the swatch at index type the highlight background and clears every other one with
     * resource 0, so one swatch at most looks selected; e.g. type 2 highlights rely3. A type
     * outside 0 to 7 clears all eight.
     */
    private void setBgType(int type) {
        for (int j = 0; j < relativeLayouts.size(); j++) {
            relativeLayouts.get(j).setBackgroundResource(j == type ? R.drawable.bg_ffffff_c10_1 : 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case highlights its own index, then reports its swatch color resolved through the
        // activity; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.rely1:
                setBgType(0);
                onColorCallBackListener.setOnColorCallBack(ContextCompat.getColor(mActivity, R.color.color_ffffff));
                break;
            case R.id.rely2:
                setBgType(1);
                onColorCallBackListener.setOnColorCallBack(ContextCompat.getColor(mActivity, R.color.color_ff0000));
                break;
            case R.id.rely3:
                setBgType(2);
                onColorCallBackListener.setOnColorCallBack(ContextCompat.getColor(mActivity, R.color.color_ffa600));
                break;
            case R.id.rely4:
                setBgType(3);
                onColorCallBackListener.setOnColorCallBack(ContextCompat.getColor(mActivity, R.color.color_fafd00));
                break;
            case R.id.rely5:
                setBgType(4);
                onColorCallBackListener.setOnColorCallBack(ContextCompat.getColor(mActivity, R.color.color_13fd00));
                break;
            case R.id.rely6:
                setBgType(5);
                onColorCallBackListener.setOnColorCallBack(ContextCompat.getColor(mActivity, R.color.color_00f5ff));

                break;
            case R.id.rely7:
                setBgType(6);
                onColorCallBackListener.setOnColorCallBack(ContextCompat.getColor(mActivity, R.color.color_295eff));
                break;
            case R.id.rely8:
                setBgType(7);

                onColorCallBackListener.setOnColorCallBack(ContextCompat.getColor(mActivity, R.color.color_ff29fd));
                break;
        }

    }

    /**
     * 获取系统默认屏幕亮度值 屏幕亮度值范围（0-255）
     **/
    public static int getScreenBrightness(Context context) {
        ContentResolver resolver = context.getContentResolver();
        int defVal;
        try {
            // Reads the stored system brightness; any exception, including a missing setting,
            // makes the result 0.
            defVal = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
            defVal = 0;
        }
        return defVal;
    }

    /**
     * 判断是否开启了自动亮度调节
     */
    public static boolean isAutoBrightness(Context context) {
        boolean automaticBrightness = false;
        ContentResolver resolver = context.getContentResolver();
        try {
            // True only when the mode setting reads the automatic value; if the setting is
            // missing, the catch leaves false.
            automaticBrightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automaticBrightness;
    }

    /**
     * 设置亮度
     */
    public static void saveBrightness(Context context, int brightness) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        // Writing system settings needs the permission to modify them; notifyChange then tells
        // observers of the brightness URI that the value changed.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        resolver.notifyChange(uri, null);
    }

    /**
     * 设置当前Activity窗口亮度
     *
     * @param activity   当前窗口
     * @param brightness 屏幕亮度值范围（0-255）
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps 0-255 onto the 0 to 1 scale of screenBrightness: 255 gives 1.0 and 128 about 0.502.
        // This changes only this activity's window, not the stored system setting.
        lp.screenBrightness = brightness * (1f / 255f);
        // setAttributes pushes the edited parameters back to the window so the new brightness
        // takes effect.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 设置亮度自动调节
     */
    public static boolean autoBrightness(Context context, boolean state) {
        // Returns whether writing the automatic or manual mode value succeeded.
        return Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                state ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * Implemented by the caller to receive each selected color as a packed ARGB int.
     */
    public interface OnColorCallBackListener {
        void setOnColorCallBack(int color);

    }
}
