package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Resources, styled attributes, view lookup, theme, root group and context that a host provides.
 */
public interface ViewHost {
    Resources getResources();

    TypedArray obtainStyledAttrs(int resid, int[] attrs);
    View findView(int id);

    Resources.Theme getTheme();

    ViewGroup getViewGroup();

    Context getContext();
}
