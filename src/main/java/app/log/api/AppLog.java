/*
 * Exposes the logging API as static methods that forward to one shared AppLogApi delegate, created
 * as a DefaultDelegate when the class loads. Almost every method is a one-line pass-through, so
 * behavior, threading and null handling live in the delegate. Several names here differ from the
 * delegate method they call, so read the body rather than the name. init and
 * initializeWithActivity share a class-level lock and the initialized flag, so once the flag is
 * set later calls return early; the first call also gives the config a default name when it has
 * none. Among the setters, only setDebugMode bypasses the delegate, toggling DebugLog instead.
 */
package app.log.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import debug.DebugLog;

import net.NetClient;

import crypto.Encryptor;

import core.DefaultDelegate;
import core.RemoteConfig;
import core.Utils;

import event.EventBus;

import tracker.EventLogger;
import tracker.EventTracker;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLog {
    /**
     * Created during class initialization and final, so every static method and getInstance share
     * this one instance, and state set through one method is visible to the others.
     */
    public static final AppLogApi delegate = createDelegate();

    /**
     * Volatile so a thread outside the lock sees a true written under it; this class only ever
     * sets it to true, and isInitialized reports the delegate's own state rather than this flag.
     */
    public static volatile boolean initialized = false;

    @NonNull
    public static NetClient getNetClient() {
        return delegate.getNetClient();
    }

    /**
     * Registers through the delegate's registerEventListener; the single-argument
     * removeEventListener is its counterpart.
     */
    public static void setEventListener(EventCallback callback) {
        delegate.registerEventListener(callback);
    }

    /**
     * Returns the delegate's region code.
     */
    @NonNull
    public static String getSessionState() {
        return delegate.getRegionCode();
    }

    /**
     * Two-argument counterpart of addEventListenerPair, taking the same callback and
     * ConfigListener.
     */
    public static void removeEventListener(EventCallback callback, ConfigListener listener) {
        delegate.removeEventListener(callback, listener);
    }

    /**
     * Reads the delegate's getCustomParams string map, while setCustomParams writes through
     * setAdditionalParams.
     */
    public static Map<String, String> getEventTrackerConfig() {
        return delegate.getCustomParams();
    }

    public static void setSecret(String secret) {
        delegate.setSecret(secret);
    }

    @NonNull
    public static String getSdkVersionName() {
        return delegate.getSdkVersion();
    }

    public static void setDataLoadListener(@Nullable DataCallback ls) {
        delegate.setDataCallback(ls);
    }

    @NonNull
    public static String getAppNameValue() {
        return delegate.getSdkName();
    }

    /**
     * This and setEventObserver both take a TrackerListener but reach different delegate setters.
     */
    public static void setTrackerListener(TrackerListener ls) {
        delegate.setTrackerListener(ls);
    }

    @NonNull
    public static String getChannelName() {
        return delegate.getChannel();
    }

    @Deprecated
    public static boolean isLegacyMode() {
        return delegate.isLegacyMode();
    }

    /**
     * Takes a string-only map; setCustomParamsMap is the variant for HashMap values of any type.
     */
    public static void setCustomParams(Map<String, String> params) {
        delegate.setAdditionalParams(params);
    }

    /**
     * Goes to setRequestHost; setNetworkHost reaches a separate delegate setter.
     */
    public static void setUriHost(String host) {
        delegate.setRequestHost(host);
    }

    /**
     * Returns the delegate's getDeviceBrand result.
     */
    @NonNull
    public static String getSecret() {
        return delegate.getDeviceBrand();
    }

    /**
     * Hands the EventBus to the delegate's setEventListener, unlike setEventListener in this
     * class, which takes an EventCallback.
     */
    public static void setEventBus(EventBus eventBus) {
        delegate.setEventListener(eventBus);
    }

    @Nullable
    public static PageConfig getPageConfig() {
        return delegate.getPageConfig();
    }

    public static void setAccount(Account account) {
        delegate.setAccount(account);
    }

    /**
     * Returns the delegate's getSessionName result, which may be null.
     */
    @Nullable
    public static String getDeviceId() {
        return delegate.getSessionName();
    }

    public static void setHeaderProvider(HeaderProvider provider) {
        delegate.setHeaderProvider(provider);
    }

    /**
     * Returns the delegate's device model string.
     */
    @NonNull
    public static String getSpecialState() {
        return delegate.getDeviceModel();
    }

    /**
     * Paired with getDeviceConfig, which returns a RemoteConfig from the delegate's
     * getRemoteConfig.
     */
    public static void setTrackerConfig(@NonNull RemoteConfig config) {
        delegate.setTrackerConfig(config);
    }

    public static ViewExposureManager getExposureManager() {
        return delegate.getExposureManager();
    }

    public static void setHeaderPair(@NonNull String headerName, @NonNull String header) {
        delegate.setHeaderPair(headerName, header);
    }

    public static JSONObject getViewDataOf(View view) {
        return delegate.getViewDataOf(view);
    }

    /**
     * setAbConfig and setAbTestConfigRaw each hand their JSON to a separate delegate setter.
     */
    public static void setAbConfig(JSONObject abConfig) {
        delegate.setAbConfig(abConfig);
    }

    public static boolean isStarted() {
        return delegate.isStarted();
    }

    public static void setLogEnabled(boolean logEnabled) {
        delegate.setLogEnabled(logEnabled);
    }

    /**
     * 配置忽略的view
     *
     * @param view the view
     */
    public static void ignoreView(View view) {
        delegate.ignoreView(view);
    }

    /**
     * Only toggles DebugLog; the delegate's own debug setting is changed through setDebug instead.
     */
    public static void setDebugMode(boolean isDebug) {
        DebugLog.setEnabled(isDebug);
    }

    public static void setAllowedClasses(Class<?>... classes) {
        delegate.setAllowedClasses(classes);
    }

    public static void setDebug(boolean isDebug) {
        delegate.setDebug(isDebug);
    }

    public static void setIgnoredClasses(Class<?>... classes) {
        delegate.setIgnoredClasses(classes);
    }

    public static void setSensitiveKeys(List<String> keys, boolean disable) {
        delegate.setSensitiveKeys(keys, disable);
    }

    /**
     * 初始化tracker
     *
     * @param context 应用的context，不能为null
     * @param config  初始化信息，不能为null
     */
    public static void init(@NonNull Context context, @NonNull InitConfig config) {
        // The class lock makes the check and the flag write one step, so two threads calling init
        // or initializeWithActivity cannot both pass the guard.
        synchronized (AppLog.class) {
            // A true result means initialization already happened; the method then returns without
            // touching config or the delegate.
            if (Utils.checkAlreadyInitialized(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                return;
            }
            // Set before the delegate call, so if initWithConfig throws, later init calls are
            // still refused.
            initialized = true;
            // TextUtils.isEmpty treats both null and empty names as empty; the default name is
            // written into the caller's config object.
            if (TextUtils.isEmpty(config.getName())) {
                config.setName("applog_stats");
            }
            // Runs while holding the lock, so any other init or initializeWithActivity call waits
            // until this returns.
            delegate.initWithConfig(context, config);
        }
    }

    /**
     * Hands the tracker to the delegate's setEventFilter.
     */
    public static void setEventPopulator(EventTracker tracker) {
        delegate.setEventFilter(tracker);
    }

    /**
     * Initialize with specific Activity.
     */
    public static void initializeWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity) {
        synchronized (AppLog.class) {
            // Shares the flag with init, so once either has run the other returns here.
            if (Utils.checkAlreadyInitialized(initialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                return;
            }
            initialized = true;
            if (TextUtils.isEmpty(config.getName())) {
                config.setName("applog_stats");
            }
            // Same flow as init, except the delegate is started with the activity, which carries
            // no NonNull mark and is passed on as given.
            delegate.startWithActivity(context, config, activity);
        }
    }

    public static void setAppName(@NonNull String appName) {
        delegate.setAppName(appName);
    }

    public static void setViewLabel(@NonNull View view, @NonNull String label) {
        delegate.setViewLabel(view, label);
    }

    public static void setHeaderFilter(LevelProvider filter) {
        delegate.setHeaderFilter(filter);
    }

    public static void setViewIdentifier(@NonNull View view, @NonNull String identifier) {
        delegate.setViewIdentifier(view, identifier);
    }

    /**
     * 是否使用旧版本上报协议
     *
     * @param isLegacy true - 使用；false - 不使用
     */
    @Deprecated
    public static void setLegacyMode(boolean isLegacy) {
        delegate.setLegacyMode(isLegacy);
    }

    public static boolean isViewTracked(View view) {
        return delegate.isViewTracked(view);
    }

    /**
     * Order is longitude then latitude, as in the delegate signature; swapping the two floats
     * records a different position.
     */
    public static void setLocation(float longitude, float latitude, String time) {
        delegate.setLocation(longitude, latitude, time);
    }

    public static boolean isAutoTrackExcluded(Class<?> clazz) {
        return delegate.isAutoTrackExcluded(clazz);
    }

    public static void setUserAgent(@NonNull String userAgent) {
        delegate.setUserAgent(userAgent);
    }

    /**
     * Reports the delegate's isDeviceEnabled; isTrackingEnabled is the one that reads
     * isSessionActive.
     */
    public static boolean isSessionActive() {
        return delegate.isDeviceEnabled();
    }

    public static void setCustomValue(String key, Object data) {
        delegate.setCustomValue(key, data);
    }

    /**
     * Reads the delegate's isReady, not its isRunning.
     */
    public static boolean isRunning() {
        return delegate.isReady();
    }

    /**
     * HashMap with Object values, forwarded to the delegate's setCustomParams.
     */
    public static void setCustomParamsMap(HashMap<String, Object> params) {
        delegate.setCustomParams(params);
    }

    /**
     * Reports the delegate's isAutoTrackEnabled.
     */
    public static boolean isEnabled() {
        return delegate.isAutoTrackEnabled();
    }

    /**
     * Marked AnyThread, so any thread may call it, and the annotation allows a null listener.
     */
    @AnyThread
    public static void removeDataLoadListener(@Nullable DataCallback ls) {
        delegate.removeDataCallback(ls);
    }

    /**
     * The delegate's checked exceptions propagate unchanged, so callers must handle all five
     * types.
     */
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        delegate.handleDeepLink(uri);
    }

    /**
     * Asks the delegate rather than reading the initialized field here.
     */
    public static boolean isInitialized() {
        return delegate.isInitialized();
    }

    public static void setTrackEnabled(boolean enabled) {
        delegate.setTrackEnabled(enabled);
    }

    /**
     * Goes to addNetworkCallback; setNetworkCallback reaches a different delegate method.
     */
    public static void addNetworkCallback(SendCallback sendCallback) {
        delegate.addNetworkCallback(sendCallback);
    }

    /**
     * Reports the delegate's isSessionActive.
     */
    public static boolean isTrackingEnabled() {
        return delegate.isSessionActive();
    }

    public static void setLaunchTime(Long time) {
        delegate.setLaunchTime(time);
    }

    public static void removeEventListener(EventCallback callback) {
        delegate.removeEventListener(callback);
    }

    public static EventLogger getEventLogger(@NonNull String key) {
        return delegate.getEventLogger(key);
    }

    public static void setEnabledFor(boolean enable, String scope) {
        delegate.setEnabledFor(enable, scope);
    }

    public static void addEventListenerPair(EventCallback callback, ConfigListener listener) {
        delegate.addEventListenerPair(callback, listener);
    }

    /**
     * Each call builds a fresh DefaultDelegate; only the one made at class load backs the static
     * methods.
     */
    public static AppLogApi createDelegate() {
        return new DefaultDelegate();
    }

    public static void setNetworkHost(@NonNull String networkHost) {
        delegate.setNetworkHost(networkHost);
    }

    public static String buildLogPath(Context context, String module, boolean useFile, Level level) {
        return delegate.buildLogPath(context, module, useFile, level);
    }

    public static void startSession() {
        delegate.startSession();
    }

    public static void setAbTestConfigRaw(JSONObject json) {
        delegate.setAbTestConfigRaw(json);
    }

    public static void setEventObserver(TrackerListener ls) {
        delegate.setEventObserver(ls);
    }

    public static void setActivityFlag(@NonNull Activity activity, int flag) {
        delegate.setActivityFlag(activity, flag);
    }

    public static void setPageLoader(PageConfig loader) {
        delegate.setPageLoader(loader);
    }

    public static void bindIdentity(Map<String, String> identities, IDBindCallback callback) {
        delegate.bindIdentity(identities, callback);
    }

    /**
     * Forwards to the delegate's setAccountName.
     */
    public static void setSearchTag(@NonNull String accountId) {
        delegate.setAccountName(accountId);
    }

    public static void setUserUniqueId(@NonNull String userUniqueId) {
        delegate.setUserUniqueId(userUniqueId);
    }

    public static Context getContext() {
        return delegate.getContext();
    }

    /**
     * Runs the delegate's sendPending; marked WorkerThread, so keep it off the main thread.
     */
    @WorkerThread
    public static void syncData() {
        delegate.sendPending();
    }

    public static void setEventBundle(@NonNull String key, @Nullable Bundle bundle) {
        delegate.setEventBundle(key, bundle);
    }

    public static void setSessionTimeout(long timeout) {
        delegate.setSessionTimeout(timeout);
    }

    /**
     * Marked WorkerThread like syncData, so call it from a background thread.
     */
    @WorkerThread
    public static void flush() {
        delegate.flush();
    }

    public static void trackEventWithBundle(@NonNull String eventName, @Nullable Bundle params, int flags) {
        delegate.trackEventWithBundle(eventName, params, flags);
    }

    /**
     * Passes the nullable value to setDidOverride, whereas setDeviceId goes to the delegate's
     * setSessionId.
     */
    public static void setSessionId(@Nullable String did) {
        delegate.setDidOverride(did);
    }

    /**
     * The result is typed by defaultValue but may still be null, so check it even when the default
     * is non-null.
     */
    @Nullable
    public static <T> T getValue(String key, T defaultValue) {
        return delegate.getValue(key, defaultValue);
    }

    /**
     * Forwards to the delegate's onEventV3.
     */
    public static void trackEventV3(@NonNull String logType, @Nullable JSONObject params) {
        delegate.onEventV3(logType, params);
    }

    public static void setHeaderValue(@Nullable String key, @Nullable String value) {
        delegate.setHeaderValue(key, value);
    }

    @NonNull
    public static String getAppVersionValue() {
        return delegate.getAppVersion();
    }

    public static void sendEventAsync(@NonNull String eventName, @Nullable JSONObject params, int flags) {
        delegate.sendEventAsync(eventName, params, flags);
    }

    public static void setDialogTag(Dialog dialog, String tag) {
        delegate.setDialogTag(dialog, tag);
    }

    @Nullable
    public static HeaderProvider getHeaderProvider() {
        return delegate.getHeaderProvider();
    }

    public static void trackEvent(@NonNull String eventName, @Nullable JSONObject params) {
        delegate.trackEvent(eventName, params);
    }

    public static void setViewPath(View view, String text) {
        delegate.setViewPath(view, text);
    }

    @Deprecated
    public static String getAidValue() {
        return delegate.getAid();
    }

    /**
     * Uses setApplicationContext; the interface's setAppContext has no wrapper here.
     */
    public static void setApplicationContext(@NonNull Context context) {
        delegate.setApplicationContext(context);
    }

    public static void setTagForObject(Object viewTag, String text) {
        delegate.setTagForObject(viewTag, text);
    }

    /**
     * Returns the delegate's getConfigData JSON.
     */
    @NonNull
    public static JSONObject getCustomParamsMap() {
        return delegate.getConfigData();
    }

    public static void initEnvironment(@NonNull Context context) {
        delegate.initEnvironment(context);
    }

    public static void setViewExtraData(View view, JSONObject json) {
        delegate.setViewExtraData(view, json);
    }

    /**
     * Returns the delegate's getRemoteConfig result; the interface's getDeviceConfig is not used
     * here.
     */
    @Nullable
    public static RemoteConfig getDeviceConfig() {
        return delegate.getRemoteConfig();
    }

    /**
     * Forwards to the delegate's setDeviceName.
     */
    public static void setAppLabel(String label) {
        delegate.setDeviceName(label);
    }

    public static void start() {
        delegate.start();
    }

    @NonNull
    public static String getAppId() {
        return delegate.getAppId();
    }

    public static void setUserProfile(JSONObject json) {
        delegate.setUserProfile(json);
    }

    public static void setAppVersion(String version) {
        delegate.setAppVersion(version);
    }

    @NonNull
    public static String getUserId() {
        return delegate.getUserId();
    }

    public static void setUserData(JSONObject json) {
        delegate.setUserData(json);
    }

    /**
     * Forwards to the delegate's setSessionId; getSessionId reads the delegate's getSessionId.
     */
    public static void setDeviceId(@NonNull String deviceId) {
        delegate.setSessionId(deviceId);
    }

    @NonNull
    public static String getDidValue() {
        return delegate.getDid();
    }

    public static void setGlobalParams(JSONObject json) {
        delegate.setGlobalParams(json);
    }

    public static void setExtraData(String tag, JSONObject json) {
        delegate.setExtraData(tag, json);
    }

    public static boolean isActive() {
        return delegate.isActive();
    }

    public static void setSessionData(JSONObject json) {
        delegate.setSessionData(json);
    }

    public static void trackViewClick(View view) {
        delegate.trackViewClick(view);
    }

    @Nullable
    public static String getSessionId() {
        return delegate.getSessionId();
    }

    public static void setChannel(String channel) {
        delegate.setChannel(channel);
    }

    /**
     * Goes to the delegate's setViewData, separate from setViewExtraData.
     */
    public static void setViewExtra(View view, JSONObject json) {
        delegate.setViewData(view, json);
    }

    @Nullable
    public static JSONObject getHeader() {
        return delegate.getHeader();
    }

    public static void sync() {
        delegate.sync();
    }

    public static void onActivityResumed(Activity activity) {
        delegate.onActivityResumed(activity);
    }

    /**
     * Reads the delegate's getJsonListener; setJsonListener is the matching setter.
     */
    public static JsonListener getDataListener() {
        return delegate.getJsonListener();
    }

    public static void addTimerCallback(int intervalInDays, TimeListener listener) {
        delegate.addTimerCallback(intervalInDays, listener);
    }

    public static void setActivityData(Activity activity, JSONObject json) {
        delegate.setActivityData(activity, json);
    }

    /**
     * Like getValue, but also hands the delegate a Class token for the expected type.
     */
    public static <T> T getValueAs(String key, T defaultValue, Class<T> type) {
        return delegate.getValueAs(key, defaultValue, type);
    }

    public static void startLogging(Context context, Map<String, String> params, boolean useFile, Level level) {
        delegate.startLogging(context, params, useFile, level);
    }

    public static void setBusinessObject(Object view) {
        delegate.setBusinessObject(view);
    }

    @NonNull
    public static String getOpenUdid() {
        return delegate.getOpenUdid();
    }

    public static void setJsonListener(JsonListener ls) {
        delegate.setJsonListener(ls);
    }

    public static void setObjectData(Object object, JSONObject json) {
        delegate.setObjectData(object, json);
    }

    @Nullable
    public static InitConfig getConfig() {
        return delegate.getConfig();
    }

    public static void refresh() {
        delegate.refresh();
    }

    /**
     * sendSecureEvent and sendEncryptedEvent reach separate delegate methods, each with the given
     * Encryptor.
     */
    public static void sendSecureEvent(JSONObject event, Encryptor processor) {
        delegate.sendSecureEvent(event, processor);
    }

    /**
     * Returns the shared delegate itself, which also exposes interface methods that have no
     * wrapper here, such as reset.
     */
    public static AppLogApi getInstance() {
        return delegate;
    }

    /**
     * Unlike addNetworkCallback, this calls the delegate's setNetworkCallback.
     */
    public static void setNetworkCallback(SendCallback sendCallback) {
        delegate.setNetworkCallback(sendCallback);
    }

    public static void sendEncryptedEvent(JSONObject event, Encryptor processor) {
        delegate.sendEncryptedEvent(event, processor);
    }
}
