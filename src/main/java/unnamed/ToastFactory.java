package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds the app's coloured toasts: red for errors, blue for information, amber for warnings and
 * green for success. The caller shows them.
 */
public final class ToastFactory {

    public static Toast error(Context context, String message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? "✖ " : "", Color.parseColor("#D32F2F"));
    }

    public static Toast info(Context context, String message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? "ℹ " : "", Color.parseColor("#1976D2"));
    }

    public static Toast warning(Context context, String message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? "⚠ " : "", Color.parseColor("#F57C00"));
    }

    public static Toast success(Context context, String message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? "✔ " : "", Color.parseColor("#388E3C"));
    }

    @SuppressWarnings("deprecation")
    public static Toast make(Context context, String message, int duration, String icon, int color) {
        Toast toast = Toast.makeText(context, icon + message, duration);
        TextView view = new TextView(context);
        view.setText(icon + message);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(padding);
        view.setBackground(background);
        toast.setView(view);
        return toast;
    }
}
