/*
 * Runs the launch sequence: a progress bar animated by a ValueAnimator, the privacy consent step
 * and a splash ad, then HomeActivity. Without stored consent, preLoading animates for up to 5 s
 * and ends early once AppSdk reports its config ready. It then either continues to loading or
 * shows the privacy dialog. startLoading preloads the ad and drives a 10 s bar whose callbacks
 * show the ad and react to it. Closing the ad cancels the animator, which leads to gotoNextPage.
 * The animator field holds the latest run, and the ad callbacks and onDestroy act on it.
 */
package com.zy.sleep.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import sdk.AppSdk;

import callback.SplashAdCallback;

import com.zy.sleep.base.BasicBaseActivity;
import com.zy.sleep.databinding.ActivitySplashBinding;

import dialog.PrivacyDialog;

import info.DeveloperInfo;

import listener.PrivacyDialogListener;

import prefs.AppPrefs;

public class SplashActivity extends BasicBaseActivity<ActivitySplashBinding> {
    public ValueAnimator animator;

    /**
     * Detaching the animator's listeners first stops them from calling back into this screen once
     * it has moved on. AppSdk is told the splash is done before HomeActivity opens and this screen
     * finishes.
     */
    private void gotoNextPage() {
        if (animator != null) {
            animator.removeAllListeners();
        }
        AppSdk.onSplashFinished(this);
        Intent i = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hideBottomUIMenu();
    }

    /**
     * The navigation-hiding flags are ORed into the decor view's current flags, so any flags
     * already set stay on. onAttachedToWindow calls this once the window is attached.
     */
    public void hideBottomUIMenu() {
        int uiFlag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        int oldUiFlag = getWindow().getDecorView().getSystemUiVisibility();
        uiFlag |= oldUiFlag;
        getWindow().getDecorView().setSystemUiVisibility(uiFlag);
    }


    @Override
    public void initData() {
        // Consent stored earlier skips the wait and goes straight to loading.
        if (AppPrefs.isPrivacyAgreed()) {
            startLoading();
        } else {
            preLoading();
        }
    }

    @Override
    public void setListener() {

    }

    public void preLoading() {
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (AppPrefs.isPrivacyAgreed()) {
                    startLoading();
                } else {
                    showPrivacyDialog();
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Progress follows the 0 to 100 animated value linearly across 5 s.
                viewBinding.progressBar.setProgress((Integer) animation.getAnimatedValue());
                //配置就绪后提前结束动画
                if (AppSdk.isConfigReady(SplashActivity.this) && !animator.isPaused()) {
                    animator.pause();
                    animator.end();
                }
            }
        });
        animator.start();
    }

    public void startLoading() {
        // The ad load starts before the bar. The bar then runs from 10 to 100 over 10 s and slows
        // toward the end.
        AppSdk.preloadAd(this);
        animator = ValueAnimator.ofInt(10, 100);
        animator.setDuration(10 * 1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (!TextUtils.isEmpty(DeveloperInfo.getText())) {
                    viewBinding.devInfoText.setText(DeveloperInfo.getText());
                }
                viewBinding.progressBar.setProgress((Integer) animation.getAnimatedValue());
                // showSplashAd is called on every animation frame. Its callback ties the animator
                // to the ad: pause and resume follow the ad, and closing the ad cancels the run.
                AppSdk.showSplashAd(SplashActivity.this, viewBinding.adContainer, new SplashAdCallback() {
                    @Override
                    public void onAdClose() {
                        if (animator != null) animator.cancel();
                    }

                    @Override
                    public void onAdPause() {
                        if (animator != null) animator.pause();
                    }

                    @Override
                    public void onAdResume() {
                        if (animator != null) animator.resume();
                    }
                });
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel, such as the one from onAdClose, fills the bar and leaves.
                viewBinding.progressBar.setProgress(100);
                gotoNextPage();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the run ends before the ad has finished, the ad is reloaded and the same
                // animator restarts for 4 s with the bar reset to 0. This callback then runs again
                // after each retry.
                if (AppSdk.isAdFinished()) {
                    viewBinding.progressBar.setProgress(100);
                    gotoNextPage();
                } else {
                    AppSdk.reloadAd();
                    animator.setDuration(4000);
                    animator.setRepeatCount(0);
                    animator.start();
                    viewBinding.progressBar.setProgress(0);
                }
            }
        });
        animator.start();
    }


    private void showPrivacyDialog() {
        PrivacyDialog.show(this, new PrivacyDialogListener() {
            @Override
            public void onPrivacyPolicyClick() {//隐私政策
                // Type 1 opens the privacy policy in WebActivity and type 0 opens the user
                // agreement, matching the values WebActivity reads.
                Intent i = new Intent(SplashActivity.this, WebActivity.class);
                i.putExtra("type", 1);
                startActivity(i);
            }

            @Override
            public void onUserAgreementClick() {//用户协议
                Intent i = new Intent(SplashActivity.this, WebActivity.class);
                i.putExtra("type", 0);
                startActivity(i);
            }

            @Override
            public void onAgree() {//用户同意隐私条款
                // Consent is passed to AppSdk before loading starts.
                AppSdk.onPrivacyAgreed();
                startLoading();
            }

            @Override
            public void onDisagree() {//退出app
                // Declining closes the splash without opening the home screen.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners go first, so the cancel neither opens the home screen nor reloads the ad.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }
}
