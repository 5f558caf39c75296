// Stand-in for the settings server behind MainActivity's jsonUrl: serves a settings JSON file over
// HTTP on this machine (127.0.0.1, a free port) at /settings.json; any other path answers 404.
package settings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class SettingsServer {
    private final HttpServer server;

    public SettingsServer(Path file) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/settings.json", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address of the settings file, for MainActivity's jsonUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.json";
    }

    public void stop() {
        server.stop(0);
    }
}
