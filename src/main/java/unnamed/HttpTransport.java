package unnamed;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a protobuf request to a collection endpoint. A negative timeout keeps the platform
 * default. Any failure (no network, unreachable server, non-2xx answer) is handed to the task's
 * listener as the error.
 */
public class HttpTransport<Req extends MessageLite, Resp> implements Transport<Req, Resp> {
    public final URL url;
    public final int connectTimeout;
    public final int readTimeout;

    public HttpTransport(URL url, int connectTimeout, int readTimeout) {
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Override
    public void handle(DownloadTask<Req, Resp> task) {
        Resp result = null;
        Exception error = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            if (connectTimeout >= 0) {
                connection.setConnectTimeout(connectTimeout);
            }
            if (readTimeout >= 0) {
                connection.setReadTimeout(readTimeout);
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                task.getRequest().writeTo(out);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            if (task.getParser() != null) {
                try (InputStream in = connection.getInputStream()) {
                    result = task.getParser().parseFrom(in);
                }
            }
        } catch (IOException | RuntimeException e) {
            error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        task.deliver(1, url, result, error);
    }
}
