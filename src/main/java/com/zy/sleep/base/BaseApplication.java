/*
 * Initializes the app SDK with a channel map and tracks whether the app is in the foreground by
 * counting started against stopped activities. The static activityCount and inBackground fields
 * are shared with other code through the static getters and setters. A start raises the count and
 * clears the background flag. A start after a trip to the background may first open SplashActivity
 * when the SDK asks for it. A stop lowers the count and marks the app as backgrounded once it
 * reaches zero. AutoSize is also set up to adapt fragments and to ignore the system font scale.
 */
package com.zy.sleep.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.AppSdk;

import com.zy.sleep.page.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

public class BaseApplication extends Application {


    /**
     * Holds the application instance and is set at the start of onCreate, so it is null before
     * that runs.
     */
    public static Context appContext;

    public static int activityCount;
    public static boolean inBackground;

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
        // Extra settings handed to AppSdk.init: a fixed channel and a false flag, stored under the
        // SDK's own keys.
        Map<String, Object> ext = new HashMap<>();
        ext.put(AppSdk.KEY_CHANNEL, "vivo");
        ext.put(AppSdk.KEY_FLAG, false);
        AppSdk.init(this,ext);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                setActivityCount(getActivityCount()+1);
                // inBackground still holds the value set by the last stop, so this catches a
                // return from the background; it must be checked before the flag is cleared below.
                if(isInBackground()){
                    if(!(activity instanceof SplashActivity)&& AppSdk.shouldShowSplashOnAwake()){
                        Intent intent = new Intent(activity, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isFromAwake",true);
                        activity.startActivity(intent);
                        // Passing zero for both animations makes the splash screen appear with no
                        // transition.
                        activity.overridePendingTransition(0,0);
                    }
                }
                // Only BasicBaseActivity subclasses clear the background state; any other started
                // activity still raises the count but leaves the flag alone.
                if(activity instanceof BasicBaseActivity){
                    setInBackground(false);
                    AppSdk.setBackground(false);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if(activity instanceof BasicBaseActivity){
                    AppSdk.onResume(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                setActivityCount(getActivityCount()-1);
                // For example, start A (1), start B (2), stop A (1), stop B (0) means background;
                // resetting to zero keeps the count from going negative if stops outnumber starts.
                if(getActivityCount()<=0){
                    setInBackground(true);
                    setActivityCount(0);
                    AppSdk.setBackground(true);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
        // setCustomFragment lets AutoSize adapt fragments as well as activities, and
        // setExcludeFontScale makes sizing ignore the system font scale; both listener hooks do
        // nothing.
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true).setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {

            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });
    }


    public static int getActivityCount() {
        return activityCount;
    }

    public static boolean isInBackground() {
        return inBackground;
    }

    public static void setActivityCount(int inActivityCount) {
        activityCount = inActivityCount;
    }

    public static void setInBackground(boolean background) {
        inBackground = background;
    }
}
