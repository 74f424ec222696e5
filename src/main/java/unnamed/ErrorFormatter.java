package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a crash into the text the error screen shows and reports: the full stack trace.
 */
public final class ErrorFormatter {

    public static String format(Throwable throwable) {
        if (throwable == null) return "";
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
