package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.Observable;

/**
 * Emits true when the soft keyboard opens on an activity and false when it closes, judged by how
 * much of the window the visible frame leaves free (more than a quarter hidden = keyboard shown).
 */
public final class KeyboardVisibilityObservable {

    private KeyboardVisibilityObservable() {
    }

    public static Observable<Boolean> observe(Activity activity) {
        return Observable.<Boolean>create(emitter -> {
            View root = activity.getWindow().getDecorView().getRootView();
            boolean[] last = new boolean[1];
            ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight();
                boolean shown = height > 0 && height - visible.bottom > height / 4;
                if (shown != last[0]) {
                    last[0] = shown;
                    emitter.onNext(shown);
                }
            };
            root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            emitter.setCancellable(() -> root.getViewTreeObserver().removeOnGlobalLayoutListener(listener));
        }).distinctUntilChanged();
    }
}
