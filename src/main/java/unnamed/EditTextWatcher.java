package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Reports text typed into an editable field. Text set by code is suppressed through
 * TEXT_CHANGE before setText, so it is not reported.
 */
public class EditTextWatcher implements TextWatcher {
    public final TextView view;
    public final HeapEventListener listener;
    public final HeapState heapState;

    public EditTextWatcher(TextView view, HeapEventListener listener, HeapState heapState) {
        this.view = view;
        this.listener = listener;
        this.heapState = heapState;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (heapState.isDisabled() || !heapState.isInitialized()) {
                return;
            }
            if (listener.hasListenerType(HeapEvent.EventListenerType.TEXT_CHANGE)) {
                return;
            }
            listener.onTextChange(view, System.currentTimeMillis());
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }
}
