package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.briravik.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the fragments currently shown. Fragments are observed from their start; each change
 * re-checks whether a fragment is shown and passes the filters, and listeners hear of every
 * change of the shown set. Runs on the main thread.
 */
public class ViewDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Decides whether a shown fragment is reported; accepts everything by default.
     */
    public static class Filter {
        public boolean accept(ObservedView observedView) {
            return true;
        }
    }

    public interface Listener {
        void onStateChanged(ViewDispatcher dispatcher);
    }

    public final List<Filter> filters = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();
    public final Set<ObservedView> observed = new LinkedHashSet<>();
    public final Set<ObservedView> shown = new LinkedHashSet<>();
    private final Map<ObservedView, ViewTreeObserver.OnWindowFocusChangeListener> focusListeners = new HashMap<>();

    private void removeFocusListener(ObservedView observedView) {
        ViewTreeObserver.OnWindowFocusChangeListener listener = focusListeners.remove(observedView);
        View view = observedView.getView();
        if (listener != null && view != null && view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(listener);
        }
    }

    public void addFilter(Filter filter) {
        filters.add(filter);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void observe(ObservedView observedView) {
        observed.add(observedView);
        View view = observedView.getView();
        if (view != null) {
            view.setTag(R.id.heapFragmentInfo, observedView.getFragmentInfo());
            // A fragment usually starts before its window has focus; it is checked again when the
            // focus comes.
            if (!view.hasWindowFocus()) {
                removeFocusListener(observedView);
                ViewTreeObserver.OnWindowFocusChangeListener listener = hasFocus -> {
                    update(observedView);
                    if (hasFocus) {
                        removeFocusListener(observedView);
                    }
                };
                focusListeners.put(observedView, listener);
                view.getViewTreeObserver().addOnWindowFocusChangeListener(listener);
            }
        }
        update(observedView);
    }

    /**
     * Checks the fragment again, and stops following it once it is no longer added to its
     * activity.
     */
    public void unobserve(ObservedView observedView) {
        update(observedView);
        if (observedView.getFragment() == null || !observedView.getFragment().isAdded()) {
            removeFocusListener(observedView);
            observed.remove(observedView);
        }
    }

    public void invalidate(ObservedView observedView) {
        update(observedView);
    }

    public void update(ObservedView observedView) {
        boolean accepted = observed.contains(observedView) && observedView.isVisible() && accepts(observedView);
        boolean changed = accepted ? shown.add(observedView) : shown.remove(observedView);
        if (changed) {
            notifyListeners();
        }
    }

    public boolean accepts(ObservedView observedView) {
        for (Filter filter : filters) {
            if (!filter.accept(observedView)) {
                return false;
            }
        }
        return true;
    }

    public void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onStateChanged(this);
        }
    }

    public List<FragmentInfo> getFragmentInfos() {
        List<FragmentInfo> infos = new ArrayList<>();
        for (ObservedView view : shown) {
            infos.add(view.getFragmentInfo());
        }
        return infos;
    }

    public Set<FragmentInfo> getFragments() {
        return new LinkedHashSet<>(getFragmentInfos());
    }

    /**
     * Window focus moves with the activities, so every fragment is checked again; fragments that
     * are gone are dropped.
     */
    public void recheckAll() {
        boolean changed = false;
        for (Iterator<ObservedView> it = observed.iterator(); it.hasNext(); ) {
            ObservedView view = it.next();
            if (view.getFragment() == null) {
                it.remove();
                focusListeners.remove(view);
                changed |= shown.remove(view);
                continue;
            }
            boolean accepted = view.isVisible() && accepts(view);
            changed |= accepted ? shown.add(view) : shown.remove(view);
        }
        if (changed) {
            notifyListeners();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        recheckAll();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        recheckAll();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        recheckAll();
    }
}
