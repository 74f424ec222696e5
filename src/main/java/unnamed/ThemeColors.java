/*
 * Serializable color scheme: a base color plus fill, edge and text colors for the default,
 * disabled and active states, each resolved with a Context.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;

public interface ThemeColors extends Serializable {
    int getColor();
    int defaultFill(Context context);
    int disabledFill(Context context);
    int activeFill(Context context);
    int defaultEdge(Context context);
    int disabledEdge(Context context);
    int activeEdge(Context context);
    int defaultTextColor(Context context);
    int disabledTextColor(Context context);
    int activeTextColor(Context context);
}
