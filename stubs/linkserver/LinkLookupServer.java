/*
 * Stand-in for the link-lookup server that the downloader asks (not available): a small HTTP
 * server on this machine. POST /<platform> with the form field url=<link> answers
 * {status, title, image_url, platform, downloadables:[{quality, url}]}, computed from the link: its
 * last path part names the video, and each quality's file is served by this server under /media/.
 * A run starts it with `main` (printing its base URL, which the run puts into the Remote Config
 * values file as server_url); tests start it in-process.
 */
package linkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LinkLookupServer {
    private static final String[] QUALITIES = {"Full HD", "HD", "SD"};

    private final HttpServer server;

    private LinkLookupServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of the loopback address. */
    public static LinkLookupServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LinkLookupServer lookup = new LinkLookupServer(server);
        server.createContext("/media/", lookup::serveMedia);
        server.createContext("/", lookup::lookUp);
        server.start();
        return lookup;
    }

    /** The base URL, ending with "/": the platform is appended to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void lookUp(HttpExchange exchange) throws IOException {
        String platform = exchange.getRequestURI().getPath().substring(1);
        String link = formValue(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "url");
        if (!"POST".equals(exchange.getRequestMethod()) || platform.isEmpty()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json", answer(platform, link).getBytes(StandardCharsets.UTF_8));
    }

    String answer(String platform, String link) {
        try {
            JSONObject json = new JSONObject();
            String name = videoName(link);
            if (name == null) {
                return json.put("status", false).toString();
            }
            JSONArray downloadables = new JSONArray();
            for (String quality : QUALITIES) {
                downloadables.put(new JSONObject().put("quality", quality)
                        .put("url", baseUrl() + "media/" + platform + "-" + name + "-" + quality.replace(" ", "").toLowerCase() + ".mp4"));
            }
            return json.put("status", true).put("title", platform + " " + name).put("platform", platform)
                    .put("image_url", baseUrl() + "media/" + platform + "-" + name + ".png")
                    .put("downloadables", downloadables).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The link's last path part, kept to file-name characters; null for no usable link.
    private static String videoName(String link) {
        try {
            URI uri = new URI(link == null ? "" : link.trim());
            if (uri.getHost() == null) {
                return null;
            }
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
            String last = path.substring(path.lastIndexOf('/') + 1);
            String name = (last.isEmpty() ? uri.getHost() : last).replaceAll("[^A-Za-z0-9_-]", "_");
            return name;
        } catch (Exception e) {
            return null;
        }
    }

    private void serveMedia(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/media/".length());
        send(exchange, 200, file.endsWith(".png") ? "image/png" : "video/mp4", file.getBytes(StandardCharsets.UTF_8));
    }

    private static String formValue(String body, String key) {
        for (String pair : body.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0 && URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8).equals(key)) {
                return URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }
}
