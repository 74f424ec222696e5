package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A plain HTTP GET of a web page or a JSON reply, sent with the cookies and headers given (for
 * reading pages of a site the user signed in to in a WebView).
 */
public final class WebRequest {

    public static final OkHttpClient CLIENT = new OkHttpClient();

    public final String url;
    public final Map<String, String> cookies = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public boolean ignoreContentType;

    private WebRequest(String url) {
        this.url = url;
    }

    public static WebRequest connect(String url) {
        return new WebRequest(url);
    }

    public WebRequest cookies(Map<String, String> cookies) {
        if (cookies != null) this.cookies.putAll(cookies);
        return this;
    }

    /** With false, only text and HTML answers are accepted. */
    public WebRequest ignoreContentType(boolean ignoreContentType) {
        this.ignoreContentType = ignoreContentType;
        return this;
    }

    public WebRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Result execute() throws IOException {
        Request.Builder request = new Request.Builder().url(url).get();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        if (!cookies.isEmpty()) {
            StringBuilder cookie = new StringBuilder();
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                if (cookie.length() > 0) cookie.append("; ");
                cookie.append(entry.getKey()).append('=').append(entry.getValue());
            }
            request.header("Cookie", cookie.toString());
        }
        try (okhttp3.Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            String type = response.header("Content-Type", "");
            if (!ignoreContentType && type != null && !type.startsWith("text/") && !type.contains("html")) {
                throw new IOException("Unhandled content type " + type + " for " + url);
            }
            return new Result(response.code(), response.body() == null ? "" : response.body().string());
        }
    }

    public static final class Result {
        public final int statusCode;
        public final String body;

        public Result(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
        }

        public int statusCode() {
            return statusCode;
        }

        public String body() {
            return body;
        }
    }
}
