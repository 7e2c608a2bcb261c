// Stands in for Google Drive's REST API (v3 files in the app-data folder) on 127.0.0.1, for the served Drive client.
package pixie.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Keeps in memory the files it is sent, under the root URL baseUrl() (the value for the system property
 * drive_root_url): files.list (q with "'PARENT' in parents", "name='...'", "trashed=false"; the appDataFolder
 * space lists the files whose parent is appDataFolder), files.get (metadata, or the content with alt=media, also
 * under download/), files.create and files.update with their content sent as a resumable upload (a POST or PATCH
 * that opens it, then a PUT of the bytes to the Location it answers). A PATCH may come as a POST with
 * X-HTTP-Method-Override. A request without a bearer token gets 401, an unknown file 404.
 *
 * Run alone, once built: java -cp target/classes pixie.server.DriveServer [port]
 */
public final class DriveServer extends LocalServer<DriveServer> {
    private static final Pattern PARENT = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents");
    private static final Pattern NAME = Pattern.compile("name\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'");

    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** Upload id -> the file the upload fills (a new one for a create). */
    private final Map<String, StoredFile> uploads = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    private static final class StoredFile {
        final String id;
        String name;
        String mimeType = "application/octet-stream";
        List<Object> parents = new ArrayList<>();
        byte[] content = new byte[0];
        Instant modified = Instant.now();

        StoredFile(String id) {
            this.id = id;
        }
    }

    public DriveServer(int port) throws IOException {
        super(port);
    }

    public static void main(String[] args) throws IOException {
        DriveServer drive = new DriveServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("drive_root_url=" + drive.baseUrl());
    }

    /** The value for drive_root_url (the Drive client's root URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            serve(exchange);
        } catch (RuntimeException e) {
            send(exchange, 400, error(400, "Bad Request: " + e));
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any value starting with "Bearer " passes here, unlike Drive, which answers 401 to a
        // token it cannot verify.
        if (auth == null || !auth.startsWith("Bearer ")) {
            send(exchange, 401, error(401, "Login Required"));
            return;
        }
        String method = exchange.getRequestMethod();
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) {
            method = override;
        }
        // Content downloads (alt=media) come under download/.
        String path = exchange.getRequestURI().getPath().replaceFirst("^/download/", "/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
        }
        boolean upload = path.startsWith("/upload/drive/v3/files");
        String rest = path.substring(upload ? "/upload/drive/v3/files".length() : Math.min(path.length(), "/drive/v3/files".length()));
        String id = rest.startsWith("/") ? rest.substring(1) : null;
        if (!upload && !path.startsWith("/drive/v3/files")) {
            send(exchange, 404, error(404, "Not Found"));
        } else if (upload && "PUT".equals(method)) {
            StoredFile file = uploads.remove(String.valueOf(query.get("upload_id")));
            if (file == null) {
                send(exchange, 404, error(404, "Upload not found"));
                return;
            }
            // The single PUT holds the whole content and Content-Range is ignored, whereas Drive
            // accepts a resumable upload in chunks and answers 308 until the last one.
            file.content = body;
            file.modified = Instant.now();
            files.put(file.id, file);
            send(exchange, 200, describe(file));
        } else if (upload) {
            StoredFile file;
            if (id == null && "POST".equals(method)) {
                file = new StoredFile("file" + ids.incrementAndGet());
            } else if (id != null && "PATCH".equals(method) && files.containsKey(id)) {
                file = files.get(id);
            } else {
                send(exchange, 404, error(404, "File not found: " + id));
                return;
            }
            // The opening request's body is always read as JSON metadata, whatever uploadType
            // says, though Drive also takes media and multipart uploads.
            Map<String, Object> metadata = body.length == 0 ? Map.of()
                    : cast(AiServer.Json.parse(new String(body, StandardCharsets.UTF_8)));
            if (metadata.get("name") != null) file.name = (String) metadata.get("name");
            if (metadata.get("mimeType") != null) file.mimeType = (String) metadata.get("mimeType");
            if (metadata.get("parents") instanceof List && id == null) file.parents = castList(metadata.get("parents"));
            String uploadId = "u" + ids.incrementAndGet();
            uploads.put(uploadId, file);
            exchange.getResponseHeaders().set("Location", baseUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        } else if (id == null && "GET".equals(method)) {
            list(exchange, query);
        } else if (id == null || !files.containsKey(id)) {
            send(exchange, 404, error(404, "File not found: " + id));
        } else if ("GET".equals(method) && "media".equals(query.get("alt"))) {
            byte[] content = files.get(id).content;
            exchange.getResponseHeaders().set("Content-Type", files.get(id).mimeType);
            exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        } else if ("GET".equals(method)) {
            send(exchange, 200, describe(files.get(id)));
        } else {
            // DELETE ends here too, while Drive's files.delete removes the file.
            send(exchange, 405, error(405, "Method not allowed"));
        }
    }

    private void list(HttpExchange exchange, Map<String, String> query) throws IOException {
        // Only the first parent term and first name term of q apply and other terms are ignored;
        // pageSize and pageToken are not read, so all matches come in one reply without
        // nextPageToken, unlike Drive's paged lists.
        String q = query.getOrDefault("q", "");
        Matcher parent = PARENT.matcher(q);
        Matcher name = NAME.matcher(q);
        String wantedParent = parent.find() ? unescape(parent.group(1)) : null;
        String wantedName = name.find() ? unescape(name.group(1)) : null;
        boolean appData = "appDataFolder".equals(query.get("spaces"));
        List<Object> found = new ArrayList<>();
        files.values().stream().sorted((a, b) -> a.id.compareTo(b.id)).forEach(file -> {
            if (appData != file.parents.contains("appDataFolder")) return;
            if (wantedParent != null && !file.parents.contains(wantedParent)) return;
            if (wantedName != null && !wantedName.equals(file.name)) return;
            found.add(describe(file));
        });
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("kind", "drive#fileList");
        reply.put("files", found);
        send(exchange, 200, reply);
    }

    /**
     * Every field is sent whatever the fields parameter asks, while Drive v3 returns only a
     * default few unless fields names more.
     */
    private static Map<String, Object> describe(StoredFile file) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("kind", "drive#file");
        map.put("id", file.id);
        map.put("name", file.name);
        map.put("mimeType", file.mimeType);
        map.put("parents", file.parents);
        map.put("modifiedTime", file.modified.truncatedTo(ChronoUnit.MILLIS).toString());
        // Drive sends 64-bit numbers as strings.
        map.put("size", String.valueOf(file.content.length));
        try {
            map.put("md5Checksum", HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(file.content)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    private static String unescape(String quoted) {
        return quoted.replaceAll("\\\\(.)", "$1");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("code", code);
        inner.put("message", message);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("error", inner);
        return map;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(Object list) {
        return new ArrayList<>((List<Object>) list);
    }
}
