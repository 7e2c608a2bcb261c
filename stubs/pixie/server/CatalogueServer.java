// Stands in for the theme and music catalogue (remote-config value theme_endpoint) and for the remote-config
// server (a file {"entries": {key: value}} whose URL is set as the system property remote_config_url) on 127.0.0.1.
package pixie.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves the files of one folder under baseUrl(), the value for theme_endpoint: the theme manifest
 * (theme_manifest_name, {"themes": [...], "i18n": [...]}), theme_i18n_<locale>.json, the music
 * manifest (focus_bgm_manifest_name, {"BGMs": [...], "i18n": [...]}), focus_bgm_i18n_<locale>.json,
 * and the images and music those name. In .json files "{{base}}" becomes baseUrl(), so a manifest
 * can name the other files wherever the server runs. A file that is not there answers 404.
 *
 * Run alone, once built: java -cp target/classes pixie.server.CatalogueServer FOLDER [port]
 */
public final class CatalogueServer extends LocalServer<CatalogueServer> {
    private final Path root;

    public CatalogueServer(Path folder, int port) throws IOException {
        super(port);
        root = folder.toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws IOException {
        CatalogueServer catalogue = new CatalogueServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        catalogue.start();
        System.out.println("theme_endpoint=" + catalogue.baseUrl());
    }

    /** The value for theme_endpoint. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean get = "GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod());
        if (!get || !file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String name = file.getFileName().toString().toLowerCase();
        byte[] bytes = Files.readAllBytes(file);
        if (name.endsWith(".json")) {
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("{{base}}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        }
        String type = Files.probeContentType(file);
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json; charset=utf-8"
                : type != null ? type : "application/octet-stream");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
