/*
 * Runs a screen that fills with a chosen colour and lets the user change brightness by dragging
 * vertically, using a GestureDetector that feeds onScroll with this activity as its listener.
 * Tapping relativeLayout toggles isBrightnessLocked, and onScroll ignores drags while it is set.
 * Two bottom dialogs supply the background colour, which also flips the text colour, and a time
 * string shown in tvTime. The reset row restores a white background, black text and half
 * brightness. onDestroy calls setStop on the timer dialog.
 */
package com.zy.sleep.page;

import android.content.Intent;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.sleep.BrightnessHelper;

import com.zy.sleep.R;
import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.databinding.ActivityColorBinding;
import com.zy.sleep.view.BottomColorDialog;
import com.zy.sleep.view.BottomTimeDialog;

public class ColorActivity extends BasicBaseActivity<ActivityColorBinding>
        implements GestureDetector.OnGestureListener {
    /**
     * Kept as a field so onDestroy can reach it; it stays null until setListener builds it, hence
     * the null checks.
     */
    public BottomTimeDialog timerDialog;
    /**
     * Created in initData, and onTouchEvent dereferences it, so initData must run before touch
     * events arrive.
     */
    public GestureDetector gestureDetector;
    public BrightnessHelper brightnessHelper;

    /**
     * Truncates the brightness fraction to a whole percent: 0.5 gives 50, and 0.555 gives 55.5,
     * which becomes 55.
     */
    public final void updateBrightnessText() {
        int brightnessPercent = (int) (currentBrightness * 100);
        viewBinding.tvNum.setText("当前亮度: " + brightnessPercent + "%");
    }

    @Override
    public void initData() {
        gestureDetector = new GestureDetector(this, this);
        updateBrightnessText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerDialog != null) {
            timerDialog.setStop();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first, and super only runs when the detector reports the
        // event as unconsumed.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true reports the down event as handled, so each touch sequence starts as
        // consumed.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Vertical swipes change the brightness unless it is locked
        if (!isBrightnessLocked) {
            // GestureDetector gives distanceY as the previous Y minus the current Y, so an upward
            // drag passes a positive value.
            adjustBrightness(distanceY);
            updateBrightnessText();
        }
        // Returns true even while locked, so a drag is consumed and never reaches
        // super.onTouchEvent.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void setListener() {
        // This instance is needed later by the reset row's click handler.
        brightnessHelper = BrightnessHelper.getInstance(this);

        // The icon pairing matches the toggle below: icon_c6 means unlocked and icon_c7 means
        // locked.
        if (!isBrightnessLocked) {
            viewBinding.ivC7.setBackgroundResource(R.mipmap.icon_c6);
        } else {
            viewBinding.ivC7.setBackgroundResource(R.mipmap.icon_c7);
        }

        // Held in a local variable that the linearLayout2 click handler captures; it is built once
        // per setListener call.
        BottomColorDialog colorDialog = new BottomColorDialog(this, new BottomColorDialog.OnColorCallBackListener() {

            @Override
            public void setOnColorCallBack(int color) {
                viewBinding.ivBg.setBackgroundColor(color);
                // A white background gets black text and every other colour gets white text.
                if (color != Color.WHITE) {
                    viewBinding.tvNum.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_ffffff));
                    viewBinding.tvTime.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_ffffff));
                    viewBinding.tvColor.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_ffffff));
                    viewBinding.tvTxt1.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_ffffff));
                    viewBinding.tvTxt2.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_ffffff));
                } else {
                    viewBinding.tvNum.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                    viewBinding.tvTime.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                    viewBinding.tvColor.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                    viewBinding.tvTxt1.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                    viewBinding.tvTxt2.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                }
            }
        });

        // Each tap flips the lock and swaps the icon, and onScroll reads the flag on every drag.
        viewBinding.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBrightnessLocked) {
                    isBrightnessLocked = true;
                    viewBinding.ivC7.setBackgroundResource(R.mipmap.icon_c7);
                } else {
                    isBrightnessLocked = false;
                    viewBinding.ivC7.setBackgroundResource(R.mipmap.icon_c6);
                }
            }
        });

        // Whatever time string the dialog reports is shown verbatim in tvTime.
        timerDialog = new BottomTimeDialog(this, new BottomTimeDialog.OnViewClickListener() {

            @Override
            public void setData(String time) {

                viewBinding.tvTime.setText(time);
            }
        });

        viewBinding.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timerDialog != null) {
                    timerDialog.show();
                }
            }
        });

        viewBinding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorDialog.show();
            }
        });

        viewBinding.linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColorActivity.this, MusicActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This restores the same white background and black text as the white branch of
                // the colour callback.
                viewBinding.ivBg.setBackgroundColor(ContextCompat.getColor(ColorActivity.this, R.color.color_ffffff));
                viewBinding.tvNum.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                viewBinding.tvTime.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                viewBinding.tvColor.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                viewBinding.tvTxt1.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                viewBinding.tvTxt2.setTextColor(ContextCompat.getColor(ColorActivity.this, R.color.color_000000));
                // The helper is reset first, then brightness is set to 0.5 and applied, so the
                // label updated last reads 50%.
                brightnessHelper.reset();
                currentBrightness = 0.5f;
                setSystemBrightness(currentBrightness);
                updateBrightnessText();
            }
        });
    }
}
