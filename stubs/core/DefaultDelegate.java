// Stand-in for the analytics engine behind AppLog, which no registry here serves. It keeps what it
// is given, answers the getters from that, from the config or from the device, and hands tracked
// events to the registered listeners. The analytics server is not rebuilt: events stay pending
// until a flush drops them, and what only the server would use is accepted and not kept.
package core;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.api.AppLogApi;
import app.log.api.ConfigListener;
import app.log.api.DataCallback;
import app.log.api.EventCallback;
import app.log.api.HeaderProvider;
import app.log.api.InitConfig;
import app.log.api.JsonListener;
import app.log.api.LevelProvider;
import app.log.api.PageConfig;
import app.log.api.SendCallback;
import app.log.api.TimeListener;
import app.log.api.TrackerListener;
import crypto.Encryptor;
import event.EventBus;
import net.NetClient;
import tracker.EventLogger;
import tracker.EventTracker;

/**
 * Each tracking entry point goes through track. Under the pending list's lock, track records the
 * event name for getLastTrackedEvent and queues the pair, then calls every registered
 * EventCallback after the lock is released. flush, sendPending, sync and reset empty that queue.
 * getChannel uses the channel that was set, then the InitConfig's channel, then an empty string.
 * Labels and merged JSON are kept per view in weak maps. isViewTracked checks the views set by
 * ignoreView before it applies the ignored and allowed class lists.
 */
public class DefaultDelegate implements AppLogApi {
    private final NetClient netClient = new NetClient();
    private final ViewExposureManager exposureManager = new ViewExposureManager();
    private final List<EventCallback> eventCallbacks = new CopyOnWriteArrayList<>();
    private final List<Pair<String, JSONObject>> pending = new ArrayList<>();
    private final Map<String, Object> customValues = new HashMap<>();
    private final Map<String, EventLogger> eventLoggers = new HashMap<>();
    private final Map<View, JSONObject> viewData = new WeakHashMap<>();
    private final Map<View, Boolean> ignoredViews = new WeakHashMap<>();
    private final List<Class<?>> ignoredClasses = new ArrayList<>();
    private final List<Class<?>> allowedClasses = new ArrayList<>();
    private final JSONObject header = new JSONObject();
    private Map<String, String> additionalParams = new HashMap<>();
    private HashMap<String, Object> customParams = new HashMap<>();

    private Context context;
    private InitConfig config;
    private boolean initialized;
    private boolean started;
    private boolean trackEnabled = true;
    private boolean legacyMode;
    private int sessionCount;
    private String sessionId;
    private String did;
    private String channel;
    private String appVersion;
    private String userUniqueId;
    private String lastTrackedEvent;
    private RemoteConfig remoteConfig;
    private PageConfig pageConfig;
    private EventTracker eventFilter;
    private EventBus eventListener;
    private JsonListener jsonListener;
    private HeaderProvider headerProvider;

    // Start-up and state

    @Override
    public void initWithConfig(@NonNull Context context, @NonNull InitConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        initialized = true;
    }

    @Override
    public void startWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity) {
        initWithConfig(context, config);
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void startSession() {
        started = true;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isReady() {
        return initialized;
    }

    @Override
    public boolean isDeviceEnabled() {
        return initialized;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isRunning() {
        return started;
    }

    @Override
    public boolean isActive() {
        return started;
    }

    @Override
    public boolean isSessionActive() {
        return started;
    }

    @Override
    public void setTrackEnabled(boolean enabled) {
        trackEnabled = enabled;
    }

    @Override
    public boolean isAutoTrackEnabled() {
        return trackEnabled;
    }

    @Override
    @Nullable
    public InitConfig getConfig() {
        return config;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setAppContext(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void setApplicationContext(@NonNull Context context) {
        setAppContext(context);
    }

    @Override
    public void initEnvironment(@NonNull Context context) {
        setAppContext(context);
    }

    // Events

    @Override
    public void registerEventListener(EventCallback eventCallback) {
        eventCallbacks.add(eventCallback);
    }

    @Override
    public void addEventListenerPair(EventCallback eventParamsFilter, ConfigListener ls) {
        eventCallbacks.add(eventParamsFilter);
    }

    @Override
    public void removeEventListener(EventCallback ls) {
        eventCallbacks.remove(ls);
    }

    @Override
    public void removeEventListener(EventCallback ls, ConfigListener listener) {
        eventCallbacks.remove(ls);
    }

    private void track(String event, @Nullable JSONObject params) {
        synchronized (pending) {
            lastTrackedEvent = event;
            pending.add(Pair.create(event, params));
        }
        for (EventCallback callback : eventCallbacks) {
            callback.onEventV3(event, params);
        }
    }

    @Override
    public void trackEvent(@NonNull String eventName, @Nullable JSONObject params) {
        track(eventName, params);
    }

    @Override
    public void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        track(event, params);
    }

    @Override
    public void sendEventAsync(@NonNull String eventName, @Nullable JSONObject params, int flags) {
        track(eventName, params);
    }

    @Override
    public void trackEventWithBundle(@NonNull String eventName, @Nullable Bundle params, int flags) {
        JSONObject json = null;
        if (params != null) {
            json = new JSONObject();
            for (String key : params.keySet()) {
                try {
                    json.put(key, JSONObject.wrap(params.get(key)));
                } catch (JSONException e) {
                    // A non-finite number has no JSON form and is left out.
                }
            }
        }
        track(eventName, json);
    }

    /**
     * The event's own "event" field names it. Without the server there is nothing to encrypt for.
     */
    @Override
    public void sendSecureEvent(JSONObject event, Encryptor processor) {
        track(event.optString("event"), event);
    }

    @Override
    public void sendEncryptedEvent(JSONObject event, Encryptor processor) {
        track(event.optString("event"), event);
    }

    @Override
    public String getLastTrackedEvent() {
        synchronized (pending) {
            return lastTrackedEvent;
        }
    }

    @Override
    public void flush() {
        synchronized (pending) {
            pending.clear();
        }
    }

    @Override
    public void sendPending() {
        flush();
    }

    @Override
    public void sync() {
        flush();
    }

    @Override
    public void reset() {
        flush();
    }

    @Override
    public void refresh() {
    }

    // Values kept and read back

    @Override
    public void setSessionId(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setDidOverride(@Nullable String did) {
        this.did = did;
    }

    @Override
    @NonNull
    public String getDid() {
        return did == null ? "" : did;
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    @NonNull
    public String getChannel() {
        if (channel != null) {
            return channel;
        }
        return config == null || config.getChannel() == null ? "" : config.getChannel();
    }

    @Override
    public void setAppVersion(String version) {
        appVersion = version;
    }

    @Override
    @NonNull
    public String getAppVersion() {
        return appVersion == null ? "" : appVersion;
    }

    @Override
    public void setUserUniqueId(@NonNull String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    @Override
    @NonNull
    public String getUserId() {
        return userUniqueId == null ? "" : userUniqueId;
    }

    @Override
    public void setAdditionalParams(Map<String, String> params) {
        additionalParams = params;
    }

    @Override
    public Map<String, String> getCustomParams() {
        return additionalParams;
    }

    @Override
    public void setCustomParams(HashMap<String, Object> params) {
        customParams = params;
    }

    @Override
    @NonNull
    public JSONObject getConfigData() {
        return new JSONObject(customParams);
    }

    @Override
    public void setHeaderValue(@Nullable String key, @Nullable String value) {
        if (key != null) {
            setHeaderField(key, value);
        }
    }

    @Override
    public void setHeaderPair(@NonNull String headerName, @NonNull String header) {
        setHeaderField(headerName, header);
    }

    private synchronized void setHeaderField(@NonNull String key, @Nullable String value) {
        if (value == null) {
            header.remove(key);
            return;
        }
        try {
            header.put(key, value);
        } catch (JSONException e) {
            // put fails only for a null key, which the callers never pass.
        }
    }

    @Override
    @Nullable
    public synchronized JSONObject getHeader() {
        return header;
    }

    @Override
    public void setCustomValue(String key, Object data) {
        synchronized (customValues) {
            customValues.put(key, data);
        }
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        synchronized (customValues) {
            return customValues.containsKey(key) ? (T) customValues.get(key) : defaultValue;
        }
    }

    @Override
    public <T> T getValueAs(String key, T defaultValue, Class<T> type) {
        synchronized (customValues) {
            Object value = customValues.get(key);
            return type.isInstance(value) ? type.cast(value) : defaultValue;
        }
    }

    @Override
    public void setTrackerConfig(@NonNull RemoteConfig config) {
        remoteConfig = config;
    }

    @Override
    @Nullable
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public void setPageLoader(PageConfig loader) {
        pageConfig = loader;
    }

    @Override
    @Nullable
    public PageConfig getPageConfig() {
        return pageConfig;
    }

    @Override
    public void setEventFilter(EventTracker eventTracker) {
        eventFilter = eventTracker;
    }

    @Override
    public EventTracker getEventFilter() {
        return eventFilter;
    }

    @Override
    public void setEventListener(EventBus eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public EventBus getEventListener() {
        return eventListener;
    }

    @Override
    public void setJsonListener(JsonListener ls) {
        jsonListener = ls;
    }

    @Override
    public JsonListener getJsonListener() {
        return jsonListener;
    }

    @Override
    public void setHeaderProvider(HeaderProvider provider) {
        headerProvider = provider;
    }

    @Override
    @Nullable
    public HeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    @Override
    public void setSessionCount(int count) {
        sessionCount = count;
    }

    @Override
    public int getSessionCount() {
        return sessionCount;
    }

    @Override
    public void setLegacyMode(boolean isLegacy) {
        legacyMode = isLegacy;
    }

    @Override
    public boolean isLegacyMode() {
        return legacyMode;
    }

    // Answered from the config, the device or this stand-in itself

    @Override
    @NonNull
    public String getAppId() {
        return config == null || config.getAppId() == null ? "" : config.getAppId();
    }

    @Override
    public String getAid() {
        return getAppId();
    }

    @Override
    @Nullable
    public String getSessionName() {
        return config == null ? null : config.getName();
    }

    @Override
    @NonNull
    public String getSdkName() {
        return "AppLog";
    }

    @Override
    @NonNull
    public String getSdkVersion() {
        return "1.0.0";
    }

    @Override
    @NonNull
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    @NonNull
    public String getDeviceBrand() {
        return Build.BRAND;
    }

    @Override
    @NonNull
    public String getRegionCode() {
        return Locale.getDefault().getCountry();
    }

    @Override
    @NonNull
    public String getOpenUdid() {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @Override
    @NonNull
    public NetClient getNetClient() {
        return netClient;
    }

    @Override
    public ViewExposureManager getExposureManager() {
        return exposureManager;
    }

    @Override
    public synchronized EventLogger getEventLogger(@NonNull String key) {
        return eventLoggers.computeIfAbsent(key, k -> new EventLogger());
    }

    @Override
    public String buildLogPath(Context context, String module, boolean useFile, Level level) {
        return useFile ? new File(context.getFilesDir(), module + ".log").getPath() : null;
    }

    @Override
    public InstallInfo getInstallInfo() {
        return null;
    }

    @Override
    @Nullable
    public DeviceConfig getDeviceConfig() {
        return null;
    }

    // Views and classes

    private JSONObject dataOf(View view) {
        JSONObject data = viewData.get(view);
        if (data == null) {
            data = new JSONObject();
            viewData.put(view, data);
        }
        return data;
    }

    private synchronized void putViewField(View view, String key, Object value) {
        try {
            dataOf(view).put(key, value);
        } catch (JSONException e) {
            // put fails only for a non-finite number, which no caller passes.
        }
    }

    private synchronized void mergeViewData(View view, @Nullable JSONObject json) {
        if (json == null) {
            return;
        }
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            putViewField(view, key, json.opt(key));
        }
    }

    @Override
    public void setViewLabel(@NonNull View view, @NonNull String label) {
        putViewField(view, "label", label);
    }

    @Override
    public void setViewIdentifier(@NonNull View view, @NonNull String identifier) {
        putViewField(view, "identifier", identifier);
    }

    @Override
    public void setViewPath(View view, String text) {
        putViewField(view, "path", text);
    }

    @Override
    public void setViewData(View view, JSONObject json) {
        mergeViewData(view, json);
    }

    @Override
    public void setViewExtraData(View view, JSONObject json) {
        mergeViewData(view, json);
    }

    @Override
    public synchronized JSONObject getViewDataOf(View view) {
        return viewData.get(view);
    }

    @Override
    public synchronized void ignoreView(View view) {
        ignoredViews.put(view, Boolean.TRUE);
    }

    @Override
    public boolean isViewTracked(View view) {
        synchronized (this) {
            if (ignoredViews.containsKey(view)) {
                return false;
            }
        }
        return !isAutoTrackExcluded(view.getClass());
    }

    @Override
    public void trackViewClick(View view) {
        if (isViewTracked(view)) {
            track("view_click", getViewDataOf(view));
        }
    }

    @Override
    public synchronized void setIgnoredClasses(Class<?>... clazz) {
        ignoredClasses.clear();
        ignoredClasses.addAll(Arrays.asList(clazz));
    }

    @Override
    public synchronized void setAllowedClasses(Class<?>... clazz) {
        allowedClasses.clear();
        allowedClasses.addAll(Arrays.asList(clazz));
    }

    /**
     * Excluded when the class is, or extends, an ignored class, or when allowed classes are set and
     * it is none of them.
     */
    @Override
    public synchronized boolean isAutoTrackExcluded(Class<?> ignoredClass) {
        for (Class<?> ignored : ignoredClasses) {
            if (ignored.isAssignableFrom(ignoredClass)) {
                return true;
            }
        }
        if (allowedClasses.isEmpty()) {
            return false;
        }
        for (Class<?> allowed : allowedClasses) {
            if (allowed.isAssignableFrom(ignoredClass)) {
                return false;
            }
        }
        return true;
    }

    // Accepted and not kept: only the analytics server would use these.

    @Override
    public void addTimerCallback(int intervalInDays, TimeListener listener) {
    }

    @Override
    public void bindIdentity(Map<String, String> identities, IDBindCallback callback) {
    }

    @Override
    public void setAbConfig(JSONObject abConfig) {
    }

    @Override
    public void setAbTestConfigRaw(JSONObject json) {
    }

    @Override
    public void setAppName(@NonNull String appName) {
    }

    @Override
    public void setDeviceName(String deviceName) {
    }

    @Override
    public void setAccountName(@NonNull String name) {
    }

    @Override
    public void setAccount(Account account) {
    }

    @Override
    public void setLogEnabled(boolean logEnabled) {
    }

    @Override
    public void setDebug(boolean isDebug) {
    }

    @Override
    public void setSecret(String secret) {
    }

    @Override
    public void setUserAgent(@NonNull String userAgent) {
    }

    @Override
    public void setRequestHost(String host) {
    }

    @Override
    public void setNetworkHost(@NonNull String networkHost) {
    }

    @Override
    public void setDataCallback(@Nullable DataCallback ls) {
    }

    @Override
    public void removeDataCallback(@Nullable DataCallback callback) {
    }

    @Override
    public void setTrackerListener(TrackerListener eventListener) {
    }

    @Override
    public void setEventObserver(TrackerListener ls) {
    }

    @Override
    public void setNetworkCallback(SendCallback sendCallback) {
    }

    @Override
    public void addNetworkCallback(SendCallback sendCallback) {
    }

    @Override
    public void setHeaderFilter(LevelProvider filter) {
    }

    @Override
    public void setSensitiveKeys(List<String> keys, boolean disable) {
    }

    @Override
    public void setIgnoredKeys(String[] value) {
    }

    @Override
    public void setUploadHandler(UploadHandler handler) {
    }

    @Override
    public void setEnabledFor(boolean enable, String scope) {
    }

    @Override
    public void setLocation(float longitude, float latitude, String time) {
    }

    @Override
    public void setLaunchTime(Long time) {
    }

    @Override
    public void setSessionTimeout(long timeoutInSeconds) {
    }

    @Override
    public void setUserProfile(JSONObject json) {
    }

    @Override
    public void setUserData(JSONObject json) {
    }

    @Override
    public void setGlobalParams(JSONObject json) {
    }

    @Override
    public void setSessionData(JSONObject json) {
    }

    @Override
    public void setExtraData(String tag, JSONObject json) {
    }

    @Override
    public void setEventBundle(@NonNull String key, @Nullable Bundle bundle) {
    }

    @Override
    public void setActivityData(Activity activity, JSONObject json) {
    }

    @Override
    public void setActivityFlag(@NonNull Activity activity, int flag) {
    }

    @Override
    public void setObjectData(Object object, JSONObject json) {
    }

    @Override
    public void setTagForObject(Object viewTag, String text) {
    }

    @Override
    public void setBusinessObject(Object viewTag) {
    }

    @Override
    public void setDialogTag(Dialog dialog, String tag) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void startLogging(Context context, Map<String, String> params, boolean useFile, Level level) {
    }

    @Override
    public void handleDeepLink(Uri uri) {
    }
}
