package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (test and start-command use only): the router of the stand-in
 * server. It maps method + path pattern ({name} segments) to a handler, and holds the request
 * wrapper, the error type and the JSON shapes the app's envelopes parse: the ApiResponse envelope
 * {"data", "accessToken", "message"} (errors: an HTTP error status and "message") and the page of
 * PagedApiResponse {"content", "totalElements", "totalPages", "number", "size", "first", "last"}.
 */
public final class Router {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

    /** Answers a request: the returned value is written as the JSON body with status 200. */
    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** An error answer: HTTP status plus the envelope with a message. */
    public static final class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router add(String method, String path, Handler handler) {
        routes.add(new Route(method, path.startsWith("/") ? path : "/" + path, handler));
        return this;
    }

    /** Finds the route, runs it and writes its answer; unknown paths give 404, other methods 405. */
    void dispatch(HttpExchange exchange, Store store) throws IOException {
        int status = 200;
        Object body;
        try {
            // a path joined to the server address's trailing slash starts with "//", which reads as a host
            java.net.URI uri = exchange.getRequestURI();
            String path = uri.getRawAuthority() == null ? uri.getRawPath() : "/" + uri.getRawAuthority() + uri.getRawPath();
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())) {
                    found = route;
                    matcher = m;
                    break;
                }
            }
            if (found == null) throw new Fail(pathKnown ? 405 : 404, "no route " + exchange.getRequestMethod() + " " + path);
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < found.names.size(); i++) params.put(found.names.get(i), decode(matcher.group(i + 1)));
            Object result;
            synchronized (store) {
                result = found.handler.handle(new Call(exchange, params, store));
            }
            if (store.heldBack.test(path, result)) java.util.concurrent.locks.LockSupport.parkNanos(2_000_000_000L);
            if (result instanceof byte[]) {
                byte[] bytes = (byte[]) result;
                exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            body = result;
        } catch (Fail fail) {
            status = fail.status;
            body = error(fail.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error(String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- answer shapes ----

    /** The ApiResponse envelope around one value. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("data", data);
        return envelope;
    }

    /** The envelope that also hands the client a (new) access token. */
    public static Map<String, Object> ok(Object data, String accessToken) {
        Map<String, Object> envelope = ok(data);
        envelope.put("accessToken", accessToken);
        return envelope;
    }

    public static Map<String, Object> error(String message) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("data", null);
        envelope.put("message", message);
        return envelope;
    }

    /**
     * One page of a list, after the call's q filter (on name/title/text), sort ("field" or
     * "field,desc") and page/size (page counts from 0, size defaults to 20, or to defaultSize).
     */
    public static Map<String, Object> page(Call call, List<? extends Map<String, Object>> all) {
        return page(call, all, 20);
    }

    public static Map<String, Object> page(Call call, List<? extends Map<String, Object>> all, int defaultSize) {
        String q = call.query("q");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : all) {
            if (q == null || q.isEmpty() || matches(item, q)) items.add(item);
        }
        List<String> sorts = call.queries("sort");
        for (int i = sorts.size() - 1; i >= 0; i--) {
            String[] spec = sorts.get(i).split(",");
            Comparator<Map<String, Object>> byField = (x, y) -> compare(x.get(spec[0]), y.get(spec[0]));
            items.sort(spec.length > 1 && spec[1].equalsIgnoreCase("desc") ? byField.reversed() : byField);
        }
        int size = Math.max(1, call.intQuery("size", defaultSize));
        int number = Math.max(0, call.intQuery("page", 0));
        int from = Math.min(items.size(), number * size);
        List<Map<String, Object>> content = items.subList(from, Math.min(items.size(), from + size));
        int totalPages = (items.size() + size - 1) / size;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", new ArrayList<>(content));
        page.put("totalElements", items.size());
        page.put("totalPages", totalPages);
        page.put("number", number);
        page.put("size", size);
        page.put("numberOfElements", content.size());
        page.put("first", number == 0);
        page.put("last", number >= totalPages - 1);
        return page;
    }

    private static int compare(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        return String.valueOf(x).compareTo(String.valueOf(y));
    }

    private static boolean matches(Map<String, Object> item, String q) {
        String needle = q.toLowerCase();
        for (String key : new String[]{"name", "title", "text"}) {
            Object value = item.get(key);
            if (value != null && value.toString().toLowerCase().contains(needle)) return true;
        }
        return false;
    }

    // ---- the request ----

    /** One request: path values, query values, headers, body, and the caller's token. */
    public static final class Call {
        public final HttpExchange exchange;
        public final Map<String, String> path;
        public final Store store;
        private final Map<String, List<String>> query = new LinkedHashMap<>();
        private byte[] body;

        Call(HttpExchange exchange, Map<String, String> path, Store store) {
            this.exchange = exchange;
            this.path = path;
            this.store = store;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queries(String name) {
            List<String> values = query.get(name);
            return values == null ? Collections.emptyList() : values;
        }

        public int intQuery(String name, int fallback) {
            String value = query(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Fail(400, name + " is not a number");
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public byte[] bytes() throws IOException {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    body = out.toByteArray();
                }
            }
            return body;
        }

        public String text() throws IOException {
            return new String(bytes(), StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty body is an empty object, anything else is 400. */
        public JsonObject json() throws IOException {
            String text = text().trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the 400 below
            }
            throw new Fail(400, "body is not a JSON object");
        }

        /** The caller's token from "Authorization: Bearer <token>" (or the bare token), or null. */
        public String bearer() {
            String value = header("Authorization");
            if (value == null || value.trim().isEmpty()) return null;
            value = value.trim();
            if (value.regionMatches(true, 0, "Bearer ", 0, 7)) value = value.substring(7).trim();
            return value.isEmpty() ? null : value;
        }

        /** The caller's session of either kind; 401 without a known token. */
        public Store.Session session() {
            Store.Session session = store.session(bearer());
            if (session == null) throw new Fail(401, "not signed in");
            return session;
        }

        /** The caller's full (access-token) session; 401 for none, 403 for a temporary one. */
        public Store.Session signedIn() {
            Store.Session session = session();
            if (session.temporary) throw new Fail(403, "account not verified yet");
            return session;
        }
    }

    // ---- JSON reading helpers ----

    /** The first of the given keys that holds a non-empty string (numbers are read as text). */
    public static String str(JsonObject json, String... keys) {
        for (String key : keys) {
            JsonElement value = json.get(key);
            if (value == null || value instanceof JsonNull || !value.isJsonPrimitive()) continue;
            String text = value.getAsString().trim();
            if (!text.isEmpty()) return text;
        }
        return null;
    }

    public static Object plain(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            JsonPrimitive p = element.getAsJsonPrimitive();
            return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString();
        }
        return GSON.fromJson(element, Object.class);
    }
}
