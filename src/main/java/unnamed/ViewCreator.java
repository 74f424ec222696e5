/*
 * Factory that builds a View from a parent, a Context and XML attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface ViewCreator {
    View createView(View parent, Context context, AttributeSet attrs);
}
