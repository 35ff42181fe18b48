// Stand-in for the partner video server: serves the partner video list (the YouTube list shape
// the app reads) from videos.json beside this class, and the thumbnail images that the list
// names, over HTTP on a port of this machine.
package partner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PartnerVideoServer {

    /** Starts serving /php_scripts/videos.php and /thumbs/ on port (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The list names its thumbnails at {server}: this server's own address.
        byte[] list = new String(read("videos.json"), StandardCharsets.UTF_8)
                .replace("{server}", "http://localhost:" + server.getAddress().getPort())
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/php_scripts/videos.php", exchange -> send(exchange, "application/json", list));
        server.createContext("/thumbs/", exchange -> {
            byte[] image = read(exchange.getRequestURI().getPath().substring("/thumbs/".length()));
            if (image == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            } else {
                send(exchange, "image/png", image);
            }
        });
        server.start();
        return server;
    }

    /** The file name beside this class, or null where there is none. */
    private static byte[] read(String name) throws IOException {
        try (InputStream in = PartnerVideoServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Partner videos at http://localhost:" + server.getAddress().getPort() + "/php_scripts/videos.php");
    }
}
