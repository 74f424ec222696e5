package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Turns the cancellation dialog's answer (a CancellationReason as JSON) into the message of a
 * technical report: one "name: value" line per answered field. Text that is not such JSON is
 * reported as it is.
 */
public final class ReportFormatter {

    private ReportFormatter() {
    }

    public static String format(String cause) {
        if (TextUtils.isEmpty(cause)) return "";
        CancellationReason reason;
        try {
            reason = new Gson().fromJson(cause, CancellationReason.class);
        } catch (JsonSyntaxException e) {
            return cause;
        }
        if (reason == null) return cause;
        StringBuilder message = new StringBuilder("website payment cancelled");
        append(message, "reason", reason.reason);
        append(message, "description", reason.description);
        append(message, "phoneNumber", reason.phoneNumber);
        return message.toString();
    }

    private static void append(StringBuilder message, String name, String value) {
        if (!TextUtils.isEmpty(value)) message.append('\n').append(name).append(": ").append(value);
    }
}
