/*
 * Forwards every text change of one EditText to a listener as the full current text, together with
 * that view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ChangeWatcher implements TextWatcher {

    public final EditText view;
    public final TextChangeListener listener;

    public ChangeWatcher(EditText view, TextChangeListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every change, typed or set in code, and passes the whole text rather than the
        // changed range: typing "b" after "a" gives the listener "ab".
        listener.onTextEntered(view, charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public interface TextChangeListener {
        void onTextEntered(EditText view, String value);
    }
}
