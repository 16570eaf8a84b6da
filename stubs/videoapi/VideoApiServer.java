/*
 * Replacement for the video API's server (the maker's, which cannot be had): serves what
 * api.YoutubeApi asks for on this machine's loopback, from the data file videos.json beside this
 * class (a few made-up videos, tags and tag groups) and one plain placeholder thumbnail.
 */
package videoapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * GET /videos answers the data file as JSON and GET /thumbnails/NAME the placeholder image as
 * PNG; anything else is 404. The thumbnails' urls in the data file are relative to the server's
 * address, which the app reads as its storage base URL.
 */
public final class VideoApiServer {
    private VideoApiServer() {
    }

    /** Serves on the loopback port given (0: any free one) until stopped. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/videos", exchange -> answer(exchange, "videos.json", "application/json"));
        server.createContext("/thumbnails/", exchange -> answer(exchange, "placeholder.png", "image/png"));
        server.start();
        return server;
    }

    /** The address to give the app as its storage_base_url setting. */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void answer(HttpExchange exchange, String file, String type) throws IOException {
        boolean known = exchange.getRequestMethod().equals("GET")
                && (!file.equals("videos.json") || exchange.getRequestURI().getPath().equals("/videos"));
        byte[] body;
        try (InputStream in = VideoApiServer.class.getResourceAsStream(file)) {
            body = known ? in.readAllBytes() : new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(known ? 200 : 404, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server on the port given (8089 if none) and prints the address to set. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Video API on " + baseUrl(server) + " (set storage_base_url or STORAGE_BASE_URL to it)");
    }
}
