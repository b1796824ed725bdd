/*
 * Drives the static AppLog API under Robolectric and checks it through its own getters and a
 * recording listener. The tests share AppLog's static state, so the listener and class-filter
 * tests remove what they registered before returning. Only the first test calls init. The tests
 * cover one-time initialisation, delivery of tracked events, value and header setters, per-view
 * tags with class filters, and loading delegates by class name.
 */
package app.log.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import core.DefaultDelegate;

/**
 * The analytics facade as callers use it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
    /**
     * Records only V3 events, keeping their names in order and the last params; the older onEvent
     * callback is ignored.
     */
    private static final class Recorder implements EventCallback {
        final List<String> events = new ArrayList<>();
        JSONObject lastParams;

        @Override
        public void onEvent(@NonNull String category, @NonNull String tag, String label, long value,
                long bucketId, String extValues) {
        }

        @Override
        public void onEventV3(@NonNull String event, @Nullable JSONObject params) {
            events.add(event);
            lastParams = params;
        }
    }

    @Test
    public void initialisesOnceWithTheDefaultName() {
        // No name is given here; after init it reads "applog_stats", so init fills in a default.
        InitConfig config = new InitConfig("10001", "store");
        AppLog.init(RuntimeEnvironment.getApplication(), config);
        assertEquals("applog_stats", config.getName());
        assertTrue(AppLog.isInitialized());
        assertSame(config, AppLog.getConfig());
        assertEquals("10001", AppLog.getAppId());
        assertEquals("store", AppLog.getChannelName());

        InitConfig second = new InitConfig("20002", "other");
        // Once initialised, a second init and initializeWithActivity are both ignored: the stored
        // config stays the first one, and the second config's name is never filled in.
        AppLog.init(RuntimeEnvironment.getApplication(), second);
        AppLog.initializeWithActivity(RuntimeEnvironment.getApplication(), second, null);
        assertNull(second.getName());
        assertSame(config, AppLog.getConfig());
    }

    @Test
    public void trackedEventsReachRegisteredListenersOnly() throws Exception {
        Recorder kept = new Recorder();
        Recorder removed = new Recorder();
        AppLog.setEventListener(kept);
        AppLog.addEventListenerPair(removed, null);
        // removed is added and removed again before any event is tracked, so it must receive
        // nothing.
        AppLog.removeEventListener(removed, null);

        JSONObject params = new JSONObject().put("minutes", 30);
        AppLog.trackEvent("sleep_start", params);
        Bundle bundle = new Bundle();
        bundle.putString("track", "clouds");
        // The Bundle's entries reach the listener as JSON params, which is how lastParams comes to
        // hold "track".
        AppLog.trackEventWithBundle("play", bundle, 0);

        assertEquals(List.of("sleep_start", "play"), kept.events);
        assertEquals("clouds", kept.lastParams.getString("track"));
        assertTrue(removed.events.isEmpty());
        assertEquals("play", AppLog.getInstance().getLastTrackedEvent());
        AppLog.removeEventListener(kept);
        // kept was removed, so this event is not delivered and its count stays at two.
        AppLog.trackEventV3("later", null);
        assertEquals(2, kept.events.size());
    }

    @Test
    public void settersComeBackThroughTheirGetters() throws Exception {
        AppLog.setDeviceId("session-1");
        AppLog.setSessionId("did-1");
        AppLog.setChannel("web");
        AppLog.setAppVersion("2.0");
        AppLog.setUserUniqueId("user-1");
        Map<String, String> params = Collections.singletonMap("k", "v");
        AppLog.setCustomParams(params);
        AppLog.setHeaderValue("a", "1");
        AppLog.setHeaderPair("b", "2");
        // A null value deletes header "a", leaving only "b" in the header JSON.
        AppLog.setHeaderValue("a", null);
        AppLog.setCustomValue("volume", 0.5f);

        assertEquals("session-1", AppLog.getSessionId());
        assertEquals("did-1", AppLog.getDidValue());
        assertEquals("web", AppLog.getChannelName());
        assertEquals("2.0", AppLog.getAppVersionValue());
        assertEquals("user-1", AppLog.getUserId());
        assertSame(params, AppLog.getEventTrackerConfig());
        assertEquals("{\"b\":\"2\"}", AppLog.getHeader().toString());
        assertEquals(0.5f, AppLog.getValue("volume", 0f), 0f);
        // The stored value is a Float, so asking for a String falls back to the default, as does a
        // key that was never set.
        assertEquals("none", AppLog.getValueAs("volume", "none", String.class));
        assertEquals("none", AppLog.getValue("missing", "none"));
    }

    @Test
    public void viewTagsAndClassFiltersAnswerFromWhatWasSet() throws Exception {
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        Button button = new Button(RuntimeEnvironment.getApplication());
        AppLog.setViewLabel(label, "title");
        AppLog.setViewIdentifier(label, "tv_title");
        AppLog.ignoreView(button);

        assertEquals("title", AppLog.getViewDataOf(label).getString("label"));
        assertEquals("tv_title", AppLog.getViewDataOf(label).getString("identifier"));
        assertTrue(AppLog.isViewTracked(label));
        assertFalse(AppLog.isViewTracked(button));

        // With an empty allow list, only the ignored classes are excluded.
        AppLog.setIgnoredClasses(Button.class);
        AppLog.setAllowedClasses();
        assertTrue(AppLog.isAutoTrackExcluded(Button.class));
        assertFalse(AppLog.isAutoTrackExcluded(TextView.class));
        AppLog.setIgnoredClasses();
        // A non-empty allow list excludes every class outside it, here TextView; the final empty
        // call clears it again.
        AppLog.setAllowedClasses(Button.class);
        assertTrue(AppLog.isAutoTrackExcluded(TextView.class));
        AppLog.setAllowedClasses();
    }

    @Test
    public void delegateFactoryLoadsByName() {
        // create instantiates by class name. A name that does not resolve, or one that resolves to
        // a class that is not a delegate, yields null rather than an exception.
        assertTrue(DelegateFactory.create("core.DefaultDelegate") instanceof DefaultDelegate);
        assertNull(DelegateFactory.create(""));
        assertNull(DelegateFactory.create("core.Missing"));
        assertNull(DelegateFactory.create("java.lang.String"));
    }
}
