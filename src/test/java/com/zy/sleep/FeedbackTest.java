/*
 * Starts a FeedbackServer on its default port before each test and stops it afterwards, then
 * reaches FkActivity through the intent that MyActivity's feedback entry started. send types text,
 * taps the send button and waits for a toast, which comes back only after the HTTP answer. The
 * tests check the success toast, the text stored by the server and the page closing. They also
 * check a failure toast when an unparsable answer arrives, and that empty input sends nothing. A
 * last test covers MyActivity's agreement and policy links and back arrow.
 */
package com.zy.sleep;

import static com.zy.sleep.Screens.started;
import static com.zy.sleep.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.zy.sleep.page.FkActivity;
import com.zy.sleep.page.MyActivity;
import com.zy.sleep.page.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

import feedback.FeedbackServer;
import sdk.AppSdk;

/**
 * The My page and feedback: the text reaches the feedback server (the stand-in, started here on
 * this machine) and the page reacts to its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Set to null by a test that replaces it, so stopServer skips the stop.
     */
    private FeedbackServer server;
    private FkActivity feedback;

    @Before
    public void openFeedbackFromMyPage() throws Exception {
        // The server must be listening before the activity can send; the fixed port has to be
        // free, or start fails and the test errors in setup.
        server = FeedbackServer.start(FeedbackServer.DEFAULT_PORT);
        AppSdk.onPrivacyAgreed();
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        my.viewBinding.tvFeedback.performClick();
        // started both asserts that FkActivity was requested and supplies its intent.
        feedback = Robolectric.buildActivity(FkActivity.class, started(my, FkActivity.class)).setup().get();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void send(String text) throws InterruptedException {
        feedback.viewBinding.etInput.setText(text);
        feedback.viewBinding.tvBottom.performClick();
        // The answer is handled off the main thread, so this polls up to about five seconds for
        // any toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void sentFeedbackReachesTheServerAndClosesThePage() throws InterruptedException {
        send("白噪音很好用");
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // Exactly one entry, equal to the sent text, shows the body reached the server unchanged.
        assertEquals(Collections.singletonList("白噪音很好用"), server.getFeedback());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void unreadableAnswerShowsFailure() throws Exception {
        // Frees the port for a second server on the same address; nulling the field keeps the
        // @After hook from stopping it again.
        server.stop();
        server = null;
        HttpServer garbage = HttpServer.create(new InetSocketAddress("localhost", FeedbackServer.DEFAULT_PORT), 0);
        garbage.createContext("/", exchange -> {
            // The status is 200 but the body is HTML, so the expected failure comes from the
            // unreadable body, not from the status code.
            byte[] body = "<html>busy</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        garbage.start();
        try {
            send("hello");
        } finally {
            // In finally so the port is released even when send throws.
            garbage.stop(0);
        }
        assertEquals("反馈失败", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void emptyInputIsNotSent() throws InterruptedException {
        feedback.viewBinding.tvBottom.performClick();
        // With empty input no request is expected, so waitFor would just run its full five
        // seconds; a short sleep and one drain are enough to show that no toast appeared.
        Thread.sleep(300);
        Screens.idle(java.time.Duration.ZERO);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(server.getFeedback().isEmpty());
    }

    @Test
    public void myPageOpensTheAgreementAndThePolicy() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        my.viewBinding.tvAgreement.performClick();
        // The type extra is 0 for the agreement and 1 for the policy; the default of -1 exposes a
        // missing extra.
        assertEquals(0, started(my, WebActivity.class).getIntExtra("type", -1));
        my.viewBinding.tvPrivacy.performClick();
        Intent policy = started(my, WebActivity.class);
        assertEquals(1, policy.getIntExtra("type", -1));
        my.viewBinding.ivLeft.performClick();
        assertTrue(my.isFinishing());
    }
}
