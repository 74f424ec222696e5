package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import io.reactivex.Observable;

/**
 * The soft keyboard: watch whether it is shown over an activity, show it, and hide it.
 */
public final class AppBarStateObservable {

    private AppBarStateObservable() {
    }

    /**
     * Emits true when the keyboard opens over the activity and false when it closes (judged by
     * the visible part of the window: the keyboard takes more than 15% of the screen height),
     * starting with the current state; repeats are dropped. Disposing stops watching.
     */
    public static Observable<Boolean> observe(Activity activity) {
        return Observable.<Boolean>create(emitter -> {
            final View root = activity.getWindow().getDecorView().getRootView();
            final ViewTreeObserver.OnGlobalLayoutListener listener = () -> emitter.onNext(isKeyboardShown(root));
            root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            emitter.setCancellable(() -> root.getViewTreeObserver().removeOnGlobalLayoutListener(listener));
            emitter.onNext(isKeyboardShown(root));
        }).distinctUntilChanged();
    }

    public static boolean isKeyboardShown(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        return screenHeight > 0 && screenHeight - visible.bottom > screenHeight * 0.15f;
    }

    /** Hides the keyboard that the given view (or the window it is in) has open. */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of the activity behind the context, whichever view has the focus. */
    public static void hideKeyboard(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }

    /** Opens the keyboard for the focused field. */
    public static void showKeyboard(Context context) {
        Activity activity = findActivity(context);
        if (activity != null && isKeyboardShown(activity.getWindow().getDecorView().getRootView())) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
