/*
 * Declares every operation behind the AppLog static facade, whose shared delegate is a
 * DefaultDelegate; DelegateFactory can load other implementations by name. Initialization enters
 * through initWithConfig or startWithActivity, and AppLog guards those with its own lock, flag and
 * default config name, so an implementation called directly gets none of that. Threading
 * expectations are marked per method with AnyThread and WorkerThread. Several methods, such as
 * reset, getInstallInfo and setUploadHandler, have no facade wrapper and are reached through the
 * instance, for example AppLog.getInstance().
 */
package app.log.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import net.NetClient;

import crypto.Encryptor;

import core.DeviceConfig;
import core.InstallInfo;
import core.RemoteConfig;
import core.UploadHandler;

import event.EventBus;

import tracker.EventLogger;
import tracker.EventTracker;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {
    void addTimerCallback(int intervalInDays, TimeListener listener);

    void sendEventAsync(@NonNull String eventName, @Nullable JSONObject params, int flags);

    /**
     * Activity-based counterpart of initWithConfig; through AppLog only one of the two runs,
     * guarded by the same lock and flag.
     */
    void startWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    void bindIdentity(Map<String, String> identities, IDBindCallback callback);

    /**
     * Getter matching setEventFilter; no AppLog method calls it.
     */
    EventTracker getEventFilter();

    String getSessionId();

    void setAbConfig(JSONObject abConfig);

    void setUserUniqueId(@NonNull String userUniqueId);

    void setAppName(@NonNull String appName);

    void setHeaderProvider(HeaderProvider provider);

    void trackViewClick(View view);

    /**
     * Takes Object values; AppLog.setCustomParamsMap calls it, while AppLog.setCustomParams calls
     * setAdditionalParams.
     */
    void setCustomParams(HashMap<String, Object> params);

    void setLogEnabled(boolean logEnabled);

    /**
     * AnyThread, so implementations must tolerate calls from any thread, and the annotation allows
     * null.
     */
    @AnyThread
    void removeDataCallback(@Nullable DataCallback callback);

    void setEventFilter(EventTracker eventTracker);

    void setSecret(String secret);

    void setViewLabel(@NonNull View view, @NonNull String label);

    void setDeviceName(String deviceName);

    @NonNull
    String getChannel();

    /**
     * Not called by AppLog, which uses setApplicationContext.
     */
    void setAppContext(@NonNull Context context);

    void setTrackerConfig(@NonNull RemoteConfig config);

    void setAdditionalParams(Map<String, String> params);

    void addEventListenerPair(EventCallback eventParamsFilter, ConfigListener ls);

    /**
     * sendSecureEvent and sendEncryptedEvent both take an Encryptor; AppLog exposes each under the
     * same name.
     */
    void sendSecureEvent(JSONObject event, Encryptor processor);

    void setChannel(String channel);

    @Nullable
    HeaderProvider getHeaderProvider();

    void sync();

    void setSessionData(JSONObject json);

    void setJsonListener(JsonListener ls);

    void setTagForObject(Object viewTag, String text);

    void setViewPath(View view, String text);

    /**
     * setIgnoredKeys and setUploadHandler have no AppLog wrappers; reach them through getInstance.
     */
    void setIgnoredKeys(String[] value);

    void setUploadHandler(UploadHandler handler);

    @Deprecated
    boolean isLegacyMode();

    void setPageLoader(PageConfig loader);

    boolean isAutoTrackExcluded(Class<?> ignoredClass);

    void setUserAgent(@NonNull String userAgent);

    @Nullable
    RemoteConfig getRemoteConfig();

    void startLogging(Context context, Map<String, String> params, boolean useFile, Level level);

    @Nullable
    PageConfig getPageConfig();

    void setSensitiveKeys(List<String> keys, boolean disable);

    /**
     * AppLog.setDeviceId calls this, while AppLog.setSessionId calls setDidOverride.
     */
    void setSessionId(@NonNull String sessionId);

    /**
     * AppLog.getDeviceId returns this value.
     */
    @Nullable
    String getSessionName();

    boolean isViewTracked(View view);

    void initEnvironment(@NonNull Context context);

    void setUserData(JSONObject json);

    EventLogger getEventLogger(@NonNull String key);

    /**
     * Read by AppLog.isTrackingEnabled.
     */
    boolean isSessionActive();

    void setViewExtraData(View view, JSONObject json);

    void setDebug(boolean isDebug);

    @NonNull
    String getDeviceModel();

    void setHeaderFilter(LevelProvider filter);

    void sendEncryptedEvent(JSONObject event, Encryptor processor);

    @NonNull
    JSONObject getConfigData();

    /**
     * setSessionCount and getSessionCount have no AppLog wrappers.
     */
    void setSessionCount(int count);

    void setAccountName(@NonNull String name);

    JsonListener getJsonListener();

    /**
     * getLastTrackedEvent and getInstallInfo are not wrapped by AppLog.
     */
    String getLastTrackedEvent();

    InstallInfo getInstallInfo();

    @NonNull
    String getUserId();

    void setObjectData(Object object, JSONObject json);

    void setDidOverride(@Nullable String did);

    void setHeaderValue(@Nullable String key, @Nullable String value);

    void setViewIdentifier(@NonNull View view, @NonNull String identifier);

    void setNetworkCallback(SendCallback sendCallback);

    @NonNull
    String getSdkName();

    void setTrackerListener(TrackerListener eventListener);

    @NonNull
    String getAppVersion();

    boolean isAutoTrackEnabled();

    void removeEventListener(EventCallback ls);

    /**
     * WorkerThread; AppLog.flush forwards here directly, so that facade call carries the same
     * threading rule.
     */
    @WorkerThread
    void flush();

    void setRequestHost(String host);

    void setHeaderPair(@NonNull String headerName, @NonNull String header);

    void setAccount(Account account);

    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    JSONObject getHeader();

    @NonNull
    NetClient getNetClient();

    @NonNull
    String getSdkVersion();

    void refresh();

    void addNetworkCallback(SendCallback sendCallback);

    void setTrackEnabled(boolean enabled);

    void setNetworkHost(@NonNull String networkHost);

    /**
     * Read by AppLog.getSecret.
     */
    @NonNull
    String getDeviceBrand();

    void ignoreView(View view);

    void setLaunchTime(Long time);

    void setBusinessObject(Object viewTag);

    void setApplicationContext(@NonNull Context context);

    void setExtraData(String tag, JSONObject json);

    void setIgnoredClasses(Class<?>... clazz);

    /**
     * Read by AppLog.getSessionState.
     */
    @NonNull
    String getRegionCode();

    /**
     * Longitude comes before latitude.
     */
    void setLocation(float longitude, float latitude, String time);

    void setDataCallback(@Nullable DataCallback ls);

    @NonNull
    String getOpenUdid();

    void setEventObserver(TrackerListener ls);

    void setGlobalParams(JSONObject json);

    ViewExposureManager getExposureManager();

    Map<String, String> getCustomParams();

    boolean isInitialized();

    JSONObject getViewDataOf(View view);

    /**
     * AppLog.getDeviceConfig calls getRemoteConfig, not this method.
     */
    @Nullable
    DeviceConfig getDeviceConfig();

    void trackEventWithBundle(@NonNull String eventName, @Nullable Bundle params, int flags);

    void startSession();

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    @Deprecated
    void setLegacyMode(boolean isLegacy);

    /**
     * Nullable even when defaultValue is non-null, so callers must check the result.
     */
    @Nullable
    <T> T getValue(String key, T defaultValue);

    void setSessionTimeout(long timeoutInSeconds);

    void setActivityFlag(@NonNull Activity activity, int flag);

    String buildLogPath(Context context, String module, boolean useFile, Level level);

    void setCustomValue(String key, Object data);

    /**
     * Returns the EventBus type that setEventListener takes; AppLog.setEventBus writes it, but
     * nothing in AppLog reads it.
     */
    EventBus getEventListener();

    int getSessionCount();

    /**
     * Read by AppLog.isSessionActive.
     */
    boolean isDeviceEnabled();

    /**
     * AppLog.isRunning calls isReady instead of this method.
     */
    boolean isRunning();

    void setAllowedClasses(Class<?>... clazz);

    boolean isActive();

    void start();

    @Nullable
    InitConfig getConfig();

    <T> T getValueAs(String key, T defaultValue, Class<T> type);

    void setViewData(View view, JSONObject json);

    void registerEventListener(EventCallback eventCallback);

    /**
     * Through AppLog this runs at most once per process, under its class lock, after config gets a
     * default name when it has none.
     */
    void initWithConfig(@NonNull Context context, @NonNull InitConfig config);

    void setDialogTag(Dialog dialog, String tag);

    /**
     * Declares reflection and JSON checked exceptions, which AppLog.handleDeepLink passes on to
     * its caller.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void setAppVersion(String version);

    void setEventBundle(@NonNull String key, @Nullable Bundle bundle);

    void trackEvent(@NonNull String eventName, @Nullable JSONObject params);

    boolean isStarted();

    void setEnabledFor(boolean enable, String scope);

    void setEventListener(EventBus eventListener);

    void setActivityData(Activity activity, JSONObject json);

    void setUserProfile(JSONObject json);

    /**
     * No AppLog method calls reset.
     */
    void reset();

    boolean isReady();

    void removeEventListener(EventCallback ls, ConfigListener listener);

    void setAbTestConfigRaw(JSONObject json);

    void onActivityResumed(Activity activity);

    /**
     * Target of AppLog.syncData; marked WorkerThread like flush.
     */
    @WorkerThread
    void sendPending();
}
