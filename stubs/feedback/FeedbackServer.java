// Stand-in for the app's feedback server, which can't be had here. It answers
// POST /api/bus/addFeedback: a JSON body with a non-empty "content" is kept and answered
// {"code":200,...}; a missing or empty content, or a body that is no JSON object, gets code 400.
// Start it with: mvn -q exec:java -Dexec.mainClass=feedback.FeedbackServer [-Dexec.args=PORT]
package feedback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedbackServer {
    /**
     * The port of the app's feedback_base_url.
     */
    public static final int DEFAULT_PORT = 18080;

    private final HttpServer server;
    private final List<String> feedback = new CopyOnWriteArrayList<>();

    private FeedbackServer(HttpServer server) {
        this.server = server;
        server.createContext("/api/bus/addFeedback", this::addFeedback);
    }

    public static FeedbackServer start(int port) throws IOException {
        FeedbackServer feedbackServer = new FeedbackServer(HttpServer.create(new InetSocketAddress("localhost", port), 0));
        feedbackServer.server.start();
        return feedbackServer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Feedback server on http://localhost:" + port + "/api/bus/addFeedback");
    }

    /**
     * The contents kept so far, oldest first.
     */
    public List<String> getFeedback() {
        return feedback;
    }

    public void stop() {
        server.stop(0);
    }

    private void addFeedback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, 405, "method not allowed");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String content = null;
        try {
            JSONObject json = JSON.parseObject(body);
            content = json == null ? null : json.getString("content");
        } catch (JSONException | ClassCastException e) {
            // A body that is no JSON object has no content.
        }
        if (content == null || content.isEmpty()) {
            reply(exchange, 200, 400, "content is empty");
            return;
        }
        feedback.add(content);
        reply(exchange, 200, 200, "success");
    }

    private static void reply(HttpExchange exchange, int status, int code, String msg) throws IOException {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("msg", msg);
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
