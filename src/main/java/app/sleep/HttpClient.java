/*
 * Sends a JSON body by POST to the feedback server's base URL joined with a path. post builds the
 * URL and the body bytes on the caller's thread and starts a new thread for each call. On that
 * thread, send does the blocking HttpURLConnection exchange. The outcome goes back through a
 * Handler on the main looper to the ResponseCallback, as either the reply text or an error
 * message. The singleton holds only constants and no per-request state.
 */
package app.sleep;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.zy.sleep.R;
import com.zy.sleep.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts JSON to the feedback server, whose base URL is the string resource feedback_base_url. The
 * request runs off the main thread; the callback runs on it.
 */
public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    /**
     * Used for both the connect and the read timeout, so a stalled server fails after about ten
     * seconds in either phase, and the error reaches onFailure.
     */
    private static final int TIMEOUT_MILLIS = 10_000;

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Any answer of the server reaches onSuccess with its body; a server that can't be reached
     * reaches onFailure with the error text.
     */
    public void post(String path, JSONObject json, ResponseCallback callback) {
        // The path is appended as given, with no separator added, so any slash between base and
        // path has to come from one of them.
        String url = BaseApplication.appContext.getString(R.string.feedback_base_url) + path;
        // The JSON is serialized before the thread starts, so changes made to json after post
        // returns do not alter what is sent.
        byte[] body = json.toJSONString().getBytes(StandardCharsets.UTF_8);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = send(url, body);
                    mainHandler.post(() -> callback.onSuccess(response));
                } catch (IOException e) {
                    // String.valueOf turns an exception with no message into the text "null"
                    // rather than passing null to the callback.
                    mainHandler.post(() -> callback.onFailure(String.valueOf(e.getMessage())));
                }
            }
        }, "http-post").start();
    }

    private static String send(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Status 400 and above reads the error stream instead. A 404 or 500 reply body
            // therefore still reaches onSuccess; only an IOException, including one thrown by
            // getResponseCode, ends in onFailure.
            InputStream in = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream can return null when the server sent no error body; that case reports
            // an empty string.
            if (in == null) {
                return "";
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                // The text is decoded only after all bytes are collected, so a multibyte UTF-8
                // character split across two 4096-byte reads stays intact.
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs after success or failure, releasing the connection once the body has been read
            // or the exchange has failed.
            connection.disconnect();
        }
    }

    /**
     * Both methods are invoked through the main-looper Handler, so implementations may touch views
     * directly.
     */
    public interface ResponseCallback {
        void onFailure(String response);

        void onSuccess(String response);
    }
}
