package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Page state of an instrumented pager: the page left and the page reached by the last change,
 * and whether the user dragged the pager since then. Kept per pager view.
 */
public class PageState {
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_VIEW = 1;
    public static final int TYPE_FRAGMENT = 2;

    public static final Map<View, PageState> STATES = new WeakHashMap<>();

    public boolean enabled = true;
    public boolean userInitiated = false;
    public int previousPosition = -1;
    public int currentPosition = -1;
    public Object fromObject;
    public Object toObject;

    public static synchronized PageState fromView(View view) {
        return STATES.get(view);
    }

    public static synchronized PageState attach(View view) {
        PageState state = STATES.get(view);
        if (state == null) {
            state = new PageState();
            STATES.put(view, state);
        }
        return state;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void markUserInitiated() {
        userInitiated = true;
    }

    /**
     * A change the user did not drag to (set by code) is reported as a replacement.
     */
    public boolean shouldSuppress() {
        return !userInitiated;
    }

    /**
     * Moves to the page at position; the page shown so far becomes the page left.
     */
    public void update(int position, Object object) {
        previousPosition = currentPosition;
        fromObject = toObject;
        currentPosition = position;
        toObject = object;
        userInitiated = false;
    }

    public int getPreviousPosition() {
        return previousPosition;
    }

    public Object getFromObject() {
        return fromObject;
    }

    public Object getToObject() {
        return toObject;
    }

    public int getFromType() {
        return typeOf(fromObject);
    }

    public int getToType() {
        return typeOf(toObject);
    }

    public static int typeOf(Object object) {
        if (object instanceof View) {
            return TYPE_VIEW;
        }
        return object instanceof ObservedView ? TYPE_FRAGMENT : TYPE_OTHER;
    }
}
