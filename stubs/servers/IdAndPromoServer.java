/*
 * Replacement for the game's two servers, which can't be had here: the ID server
 * (https://appmaker.example/appsapi/idapi.php?package=...), which gives a package its ad IDs and
 * Facebook page, and the promo server (http://adpromo.example/appsapi/promoteapi.php?task=view),
 * which names a promoted link and its picture. It answers both on this machine, on ports 80 and
 * 443, from data.properties beside this file, and serves the picture promo.png itself. The JVM
 * settings in pom.xml lead the host names here (jdk.net.hosts.file: hosts beside this file) and
 * give HTTPS its key and trust (javax.net.ssl.keyStore and trustStore: a key made by the build).
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import javax.net.ssl.SSLContext;

public class IdAndPromoServer {

    static final Path DIR = Paths.get("stubs", "servers");

    private final Properties data = new Properties();
    private final HttpServer http;
    private final HttpsServer https;

    /** Starts answering on ports 80 and 443 of the loopback address. */
    public IdAndPromoServer() throws Exception {
        try (FileReader reader = new FileReader(DIR.resolve("data.properties").toFile(), StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", this::answer);
            server.start();
        }
    }

    /**
     * A request the data file names, by path and query, gets its JSON; a file beside this one, by
     * its name, gets that file; anything else, an unknown package too, gets 404.
     */
    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String json = data.getProperty(path + "?" + exchange.getRequestURI().getQuery());
        Path file = DIR.resolve(path.substring(path.lastIndexOf('/') + 1));
        byte[] body = null;
        if (json != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            body = json.getBytes(StandardCharsets.UTF_8);
        } else if (path.endsWith(".png") && Files.isRegularFile(file)) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            body = Files.readAllBytes(file);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }
}
