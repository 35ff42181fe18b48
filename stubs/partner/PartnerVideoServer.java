// Stand-in for the partner video server: serves the partner video list (the YouTube list shape
// the app reads) from videos.json beside this class, over HTTP on a port of this machine.
package partner;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class PartnerVideoServer {

    /** Starts serving /php_scripts/videos.php on port (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        byte[] list;
        try (InputStream in = PartnerVideoServer.class.getResourceAsStream("videos.json")) {
            list = in.readAllBytes();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/php_scripts/videos.php", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Partner videos at http://localhost:" + server.getAddress().getPort() + "/php_scripts/videos.php");
    }
}
