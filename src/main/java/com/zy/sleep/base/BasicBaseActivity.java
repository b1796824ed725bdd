/*
 * Base activity that inflates its view binding by reflection, sets content and an immersive status
 * bar, and then calls initData before setListener. After that it registers with ActivityTracker
 * and requests native and interstitial ads. It also holds a static screen brightness that is
 * reapplied on each resume, a click debouncer that blanks a view's id during fast repeats, one
 * countdown timer that reports through TimeDownListener, and a loading dialog. onDestroy cancels
 * the timer, dismisses the dialog, clears the binding and unregisters from the tracker.
 */
package com.zy.sleep.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.sleep.ActivityTracker;

import com.zy.sleep.page.HomeActivity;
import com.zy.sleep.page.SplashActivity;
import com.zy.sleep.page.WebActivity;
import com.zy.sleep.utils.ScreenUtils;
import com.zy.sleep.view.CenterLoadingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import ads.InterstitialAdHelper;
import ads.NativeAdHelper;

public abstract class BasicBaseActivity<T extends ViewBinding> extends FragmentActivity implements View.OnClickListener {
    /**
     * Debounce window in milliseconds used by avoidFastClick.
     */
    public static final int SPACE_TIME = 600;

    public T viewBinding;

    /**
     * Static, so a level set in one activity is carried into the others when they resume.
     */
    public static float currentBrightness = 0.5f; // 初始亮度
    private static final float BRIGHTNESS_STEP = 0.05f; // 每次调节亮度的步长

    private CenterLoadingDialog centerLoadingDialog = null;
    //点击的id，为定义为-1，表示没有点击
    public int oldId = View.NO_ID;
    //最后一次点击的时间
    public long lastClickTime = 0;
    private TimeDownListener timeDownListener;

    private CountDownTimer countDownTimer;

    private View clickView;
    /**
     * Remaining countdown time, shared across activities; ticks update it only while a listener is
     * set.
     */
    public static long totalMillis;
    public static boolean isBrightnessLocked;

    public void adjustBrightness(float delta) {
        // A negative value, -1 by default, means the window follows the system, so the system
        // setting (0–255) is read and scaled; for example, 128 gives about 0.502.
        currentBrightness = getWindow().getAttributes().screenBrightness;
        if (currentBrightness < 0) {
            try {
                currentBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
            } catch (Settings.SettingNotFoundException e) {
                currentBrightness = 0.5f;
            }
        }

        // Only the sign of delta is used, and each call moves by 0.05; for example, 0.502 goes to
        // 0.552, and 0.03 goes to -0.02, which the clamp raises to 0.01.
        currentBrightness += (delta > 0) ? BRIGHTNESS_STEP : -BRIGHTNESS_STEP;
        currentBrightness = Math.max(0.01f, Math.min(1.0f, currentBrightness));

        setSystemBrightness(currentBrightness);
    }


    /**
     * 避免按钮快速点击（600ms内）
     *
     * @param view 按钮
     */
    public void avoidFastClick(View view) {
        // With a click at t=0 the view is recorded; a repeat at t=300 sets its id to 0; a click at
        // t=1000 restores the id because 1000 > 600, while one at t=500 would leave it at 0.
        if (oldId == View.NO_ID) {
            clickView = view;
            lastClickTime = System.currentTimeMillis();
            oldId = view.getId();
        } else {
            if (view.getId() == oldId) {
                long newTime = System.currentTimeMillis();
                if (newTime - lastClickTime < SPACE_TIME) {
                    //快速点击。先把当前控件设为无效，0.6秒后再设为正常
                    view.setId(0);
                } else {
                    lastClickTime = System.currentTimeMillis();
                }
            } else if (view.getId() == 0) {
                //无效，判断0.6秒后再设为正常
                long newTime = System.currentTimeMillis();
                if (newTime - lastClickTime > SPACE_TIME) {
                    lastClickTime = System.currentTimeMillis();
                    view.setId(oldId);
                }
            } else {
                //不是连续点击一个控件
                lastClickTime = System.currentTimeMillis();
                // Gives the previously clicked view back its saved id, in case a fast repeat had
                // left it at 0.
                clickView.setId(oldId);
                clickView = view;
                oldId = view.getId();
            }
        }
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void checkIntAd() {
        // Splash, home and web screens never show an interstitial; the placement key is the local
        // class name in lower case with "activity" removed, so SleepActivity becomes "sleep".
        if (this instanceof SplashActivity || this instanceof HomeActivity || this instanceof WebActivity)
            return;
        InterstitialAdHelper.showInterstitialAd(this, getLocalClassName().toLowerCase().replace("activity", ""));
    }

    public void checkNativeAd() {

        if (getNativeView() == null) return;
        NativeAdHelper.showNativeAd(this, getNativeView(), getLocalClassName().toLowerCase().replace("activity", ""));

    }

    public void dismissLoading() {
        if (centerLoadingDialog != null) {
            centerLoadingDialog.dismiss();
        }
    }

    @Nullable
    public FrameLayout getNativeView() {
        return null;
    }

    public abstract void initData();


    @Override
    public void onClick(View v) {
        avoidFastClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 获取泛型类的实际类型参数
            Type superClass = getClass().getGenericSuperclass();
            // The same rule as the fragment applies: the subclass must directly extend
            // BasicBaseActivity<SomeBinding>; if reflection fails, the error is only printed,
            // viewBinding stays null and no content view is set.
            Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
            Class<?> clazz = (Class<?>) type;
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        ScreenUtils.setImmersive(this);
        // Has to run after setContentView so that the layout root is child 0 of
        // android.R.id.content; false lets it draw under the immersive status bar.
        setFitsSystemWindows(this, false);
        ScreenUtils.setStatusBarDarkMode(this, false);
        // initData runs before setListener, and both run after viewBinding has been assigned.
        initData();
        setListener();
        ActivityTracker.add(this);
        checkNativeAd();
        checkIntAd();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep calling the listener after the activity is gone.
        cancelCountDown();
        dismissLoading();
        viewBinding = null;
        ActivityTracker.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        // Reapplies the static brightness on every resume, so a level changed in another activity
        // also takes effect here.
        super.onResume();

        // 初始化时设置亮度
        setSystemBrightness(currentBrightness);
    }

    /**
     * 设置监听器
     */
    public abstract void setListener();

    /**
     * 设置layout中FitsSystemWindows
     */
    public void setFitsSystemWindows(Activity activity, boolean isFitsSystemWindows) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View childView = contentView.getChildAt(0);
        if (childView != null) {
            childView.setFitsSystemWindows(isFitsSystemWindows);
        }
    }

    // 设置系统亮度
    public void setSystemBrightness(float brightness) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = brightness;
        getWindow().setAttributes(params);

        // The system setting is written only when the app may write settings; otherwise only this
        // window's brightness changes. For example, 0.55 is written as 140.
        if (Settings.System.canWrite(this)) {
            Settings.System.putInt(
                    getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS,
                    (int) (brightness * 255)
            );
        }
    }

    public void showLoading() {
        // One dialog per activity, created on first use and reused after that.
        if (centerLoadingDialog == null) {
            centerLoadingDialog = new CenterLoadingDialog(this);
        }
        centerLoadingDialog.show();
    }

    /**
     * Any earlier timer is cancelled first, so only one runs at a time; totalMillis takes the full
     * duration at once, and ticks follow about every 1000 ms.
     */
    public void startCountDown(long millis) {
        totalMillis = millis;
        cancelCountDown();
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timeDownListener != null) {
                    totalMillis = millisUntilFinished;
                    timeDownListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Completion is reported as a final onTick(0), since the listener has no separate
                // finish callback.
                if (timeDownListener != null) {
                    totalMillis = 0;
                    timeDownListener.onTick(0);
                }
            }
        }.start();
    }

    public void setOnTimeDownListener(TimeDownListener timeDownListener) {
        this.timeDownListener = timeDownListener;
    }

    /**
     * Receives the remaining milliseconds on each tick; 0 means the countdown has finished.
     */
    public interface TimeDownListener {
        void onTick(long millisLeft);
    }
}
