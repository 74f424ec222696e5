package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayMetricsProvider {

    public DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
