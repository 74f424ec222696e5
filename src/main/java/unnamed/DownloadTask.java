package unnamed;

import com.google.protobuf.Parser;

import java.net.URL;

/**
 * One request for a Transport, with the parser of the answer (null when the answer is not read)
 * and the listener told of the outcome.
 */
public class DownloadTask<Req, Resp> {

    public interface Listener<Resp> {
        /**
         * @param currentCount the attempt that ended (1 for the first)
         * @param result       the parsed answer, null on failure or when no parser was given
         * @param error        null on success
         */
        void onResult(int currentCount, URL url, Resp result, Exception error);
    }

    public final Req request;
    public final Parser<Resp> parser;
    public final Listener<Resp> listener;

    public DownloadTask(Req request, Listener<Resp> listener) {
        this(request, null, listener);
    }

    public DownloadTask(Req request, Parser<Resp> parser, Listener<Resp> listener) {
        this.request = request;
        this.parser = parser;
        this.listener = listener;
    }

    public Req getRequest() {
        return request;
    }

    public Parser<Resp> getParser() {
        return parser;
    }

    public void deliver(int currentCount, URL url, Resp result, Exception error) {
        if (listener != null) {
            listener.onResult(currentCount, url, result, error);
        }
    }
}
