// Stands in for the app's AI server (pixie.ai.network: register, plan, agent, like) on 127.0.0.1.
package pixie.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The AI server the app reaches through the remote-config value conf_api_endpoint (baseUrl()).
 * Every call is a POST whose last path segment names it. register hands out a token with iat/exp
 * and echoes the VIP level it is told; plan and agent make a board (subject and tasks) from the
 * user's words, whole or as "data:" lines ending in "data: [DONE]"; like accepts feedback on a
 * plan id this server gave out. A missing or unknown token gets HTTP 401 with code 2, an expired
 * one 401 with code 4. While refusing, register answers code 0 with an empty token, so the client
 * ends in InvalidTokenException.
 *
 * Run alone, once built: java -cp target/classes pixie.server.AiServer [port]
 */
public final class AiServer extends LocalServer<AiServer> {
    /** Token -> expiry, epoch seconds. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Set<String> planIds = ConcurrentHashMap.newKeySet();
    private volatile long tokenLifetimeSeconds = 3600;
    private volatile boolean refuseTokens;

    public AiServer(int port) throws IOException {
        super(port);
    }

    public static void main(String[] args) throws IOException {
        AiServer ai = new AiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        ai.start();
        System.out.println("conf_api_endpoint=" + ai.baseUrl());
    }

    /** The value for conf_api_endpoint (it must end in "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Lifetime of the tokens given out from now on; 0 gives tokens that are already expired. */
    public void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    /** While true, register gives out no token. */
    public void setRefuseTokens(boolean refuse) {
        refuseTokens = refuse;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String call = path.substring(path.lastIndexOf('/') + 1);
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, envelope(1, "POST only"));
                return;
            }
            Object body = Json.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> request = body instanceof Map ? cast(body) : new LinkedHashMap<>();
            if ("register".equals(call)) {
                register(exchange, request);
                return;
            }
            if (!call.equals("plan") && !call.equals("agent") && !call.equals("like")) {
                send(exchange, 404, envelope(1, "Unknown call " + call));
                return;
            }
            Long exp = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("pixie-token")));
            if (exp == null) {
                send(exchange, 401, envelope(2, "Unauthorized Access"));
            } else if (System.currentTimeMillis() / 1000 >= exp) {
                send(exchange, 401, envelope(4, "Token has expired"));
            } else if (call.equals("like")) {
                boolean known = planIds.contains(String.valueOf(request.get("planId"))) && request.get("flag") != null;
                send(exchange, 200, known ? envelope(0, "ok") : envelope(1, "Unknown plan"));
            } else {
                answer(exchange, call, request);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, envelope(1, "Request Error: " + e.getMessage()));
        }
    }

    /** Body: RegisterRequest; headers pixie-id-a / pixie-id-b (Base64 ids), pixie-cipher2. */
    private void register(HttpExchange exchange, Map<String, Object> request) throws IOException {
        String idA = exchange.getRequestHeaders().getFirst("pixie-id-a");
        if (idA == null || idA.isEmpty() || !(request.get("vip") instanceof Number)) {
            send(exchange, 200, envelope(1, "Request Error"));
            return;
        }
        long iat = System.currentTimeMillis() / 1000;
        long exp = iat + tokenLifetimeSeconds;
        String token = "";
        if (!refuseTokens) {
            token = UUID.randomUUID().toString();
            tokens.put(token, exp);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("idA", decodeOr(idA));
        data.put("iat", iat);
        data.put("exp", exp);
        data.put("vip", ((Number) request.get("vip")).intValue());
        Map<String, Object> reply = envelope(0, refuseTokens ? "Token refused" : "ok");
        reply.put("token", token);
        reply.put("data", data);
        send(exchange, 200, reply);
    }

    /**
     * plan: {pid, sid, content: Base64 JSON of the params (user_input, max_subtasks, max_word_count)}.
     * agent: {aid, content: Base64 JSON, ...} or, streamed, {aid, chats: [{..., content}], stream}.
     * Whole plan: CandidateResponse; whole agent: {"data": text}; streamed: ChatCompletionChunk lines.
     * The plan id goes in the "trace" header.
     */
    private void answer(HttpExchange exchange, String call, Map<String, Object> request) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        if (request.get("content") instanceof String) {
            Object decoded = Json.parse(new String(Base64.getMimeDecoder().decode((String) request.get("content")), StandardCharsets.UTF_8));
            if (decoded instanceof Map) params.putAll(cast(decoded));
        }
        StringBuilder words = new StringBuilder();
        if (params.get("user_input") != null) {
            words.append(params.get("user_input"));
        } else if (request.get("chats") instanceof List) {
            // The last chat that says something is the user's latest turn.
            for (Object chat : (List<?>) request.get("chats")) {
                Object said = chat instanceof Map ? ((Map<?, ?>) chat).get("content") : chat;
                if (said != null && !said.toString().isBlank()) {
                    words.setLength(0);
                    words.append(said);
                }
            }
        } else {
            for (Object value : params.values()) {
                if (value instanceof String) words.append(words.length() > 0 ? ", " : "").append(value);
            }
        }
        String text = board(words.toString(), number(params.get("max_subtasks"), 5), number(params.get("max_word_count"), 15));
        String planId = UUID.randomUUID().toString();
        planIds.add(planId);
        exchange.getResponseHeaders().set("trace", planId);
        boolean stream = "true".equals(String.valueOf(request.get("stream")))
                || String.valueOf(exchange.getRequestHeaders().getFirst("Accept")).contains("text/event-stream");
        if (stream) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0, end; i < text.length(); i = end) {
                    end = Math.min(text.length(), i + 16);
                    // A chunk never ends inside a surrogate pair.
                    if (Character.isHighSurrogate(text.charAt(end - 1)) && end < text.length()) end++;
                    Map<String, Object> delta = new LinkedHashMap<>();
                    delta.put("content", text.substring(i, end));
                    Map<String, Object> choice = new LinkedHashMap<>();
                    choice.put("delta", delta);
                    Map<String, Object> chunk = new LinkedHashMap<>();
                    chunk.put("choices", List.of(choice));
                    out.write(("data: " + Json.write(chunk) + "\n\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
                out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        if (call.equals("agent")) {
            reply.put("data", text);
        } else {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("type", "text");
            part.put("text", text);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("part", part);
            Map<String, Object> candidate = new LinkedHashMap<>();
            candidate.put("content", content);
            reply.put("candidates", List.of(candidate));
        }
        send(exchange, 200, reply);
    }

    private static final Pattern SPLIT = Pattern.compile(
            "\\s*(?:\\n|[,;，；、。！？!?]|\\.(?:\\s|$)|\\band\\b|\\bthen\\b)\\s*", Pattern.CASE_INSENSITIVE);
    private static final Pattern CLOCK = Pattern.compile("\\b([01]?\\d|2[0-3]):([0-5]\\d)\\b");
    private static final Pattern AM_PM = Pattern.compile("\\b(1[0-2]|0?[1-9])\\s*(am|pm)\\b", Pattern.CASE_INSENSITIVE);

    /**
     * AiBoardData as JSON: the words before a colon (else the first clause) make the subject, and
     * each clause after it a task (TaskResponse fields), at most maxTasks of at most maxWords words.
     * No words give "{}".
     */
    static String board(String words, int maxTasks, int maxWords) {
        String text = words.trim();
        if (text.isEmpty()) return "{}";
        int colon = Math.max(text.indexOf(':'), text.indexOf('：'));
        String rest = text;
        String subject = SPLIT.split(text)[0].isEmpty() ? text : SPLIT.split(text)[0];
        // A colon in a clock time ("at 9:30") does not start the task list.
        if (colon > 0 && !(colon + 1 < text.length() && Character.isDigit(text.charAt(colon + 1)))) {
            subject = text.substring(0, colon);
            rest = text.substring(colon + 1);
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (String clause : SPLIT.split(rest)) {
            String title = capitalize(firstWords(clause, maxWords));
            if (title.isEmpty() || titles.contains(title) || tasks.size() >= maxTasks) continue;
            titles.add(title);
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("category", "other");
            task.put("title", title);
            task.put("location", "");
            task.put("isRepeat", false);
            task.put("alarm", "");
            task.put("repeatRule", "");
            task.put("startTime", clock(clause));
            String lower = clause.toLowerCase(Locale.ROOT);
            LocalDate day = lower.contains("tomorrow") ? LocalDate.now().plusDays(1)
                    : lower.contains("today") || lower.contains("tonight") ? LocalDate.now() : null;
            task.put("startDate", day == null ? "" : day.toString());
            tasks.add(task);
        }
        if (tasks.isEmpty()) return "{}";
        Map<String, Object> board = new LinkedHashMap<>();
        board.put("subject", capitalize(firstWords(subject, Math.min(maxWords, 6))));
        board.put("tasks", tasks);
        return Json.write(board);
    }

    private static String clock(String clause) {
        Matcher m = CLOCK.matcher(clause);
        if (m.find()) return String.format(Locale.ROOT, "%02d:%s", Integer.parseInt(m.group(1)), m.group(2));
        m = AM_PM.matcher(clause);
        if (!m.find()) return "";
        int hour = Integer.parseInt(m.group(1)) % 12 + (m.group(2).equalsIgnoreCase("pm") ? 12 : 0);
        return String.format(Locale.ROOT, "%02d:00", hour);
    }

    private static String firstWords(String text, int max) {
        String[] words = text.trim().replaceAll("[\\p{Punct}\\s]+$", "").split("\\s+");
        return String.join(" ", java.util.Arrays.asList(words).subList(0, Math.min(words.length, Math.max(max, 1)))).trim();
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    private static int number(Object value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String decodeOr(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return base64;
        }
    }

    /** The reply envelope: {code, message} (ServerException codes). */
    private static Map<String, Object> envelope(int code, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        return map;
    }

    /** Just enough JSON: objects (LinkedHashMap), arrays (List), strings, numbers (Double), booleans, null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            if (text.isBlank()) return null;
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != text.length()) throw new IllegalArgumentException("JSON ends at " + json.i);
            return value;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            space();
            if (i >= s.length()) throw new IllegalArgumentException("JSON ends early");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') { i++; return map; }
                while (true) {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                    if (s.charAt(i++) == '}') return map;
                    if (s.charAt(i - 1) != ',') throw new IllegalArgumentException("Bad JSON at " + (i - 1));
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') { i++; return list; }
                while (true) {
                    list.add(value());
                    space();
                    if (s.charAt(i++) == ']') return list;
                    if (s.charAt(i - 1) != ',') throw new IllegalArgumentException("Bad JSON at " + (i - 1));
                }
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.valueOf(s.substring(start, i));
        }

        private void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("Expected " + c + " at " + (i - 1));
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return out.toString();
                if (c != '\\') { out.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: out.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map) {
                out.append('{');
                String comma = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    out.append(comma);
                    write(String.valueOf(e.getKey()), out);
                    out.append(':');
                    write(e.getValue(), out);
                    comma = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String comma = "";
                for (Object item : (List<?>) value) {
                    out.append(comma);
                    write(item, out);
                    comma = ",";
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c == '\n') out.append("\\n");
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            } else {
                out.append(value);
            }
        }
    }
}
