package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;

/**
 * Checks that a form's required fields are filled. An empty field is marked with an error and the
 * first empty one takes the focus.
 */
public final class FormValidator {

    public static final String REQUIRED = "این فیلد الزامی است";

    /** Whether every given field is filled; each empty one shows the "required" error. */
    public static boolean validate(View... fields) {
        boolean valid = true;
        for (View field : fields) {
            if (field == null || field.getVisibility() != View.VISIBLE) continue;
            if (!isFilled(field)) {
                showError(REQUIRED, field);
                if (valid) field.requestFocus();
                valid = false;
            } else {
                clearError(field);
            }
        }
        return valid;
    }

    public static boolean validateRequired(View... fields) {
        return validate(fields);
    }

    /** Whether the auto-complete field is filled; if not, it shows the given message. */
    public static boolean validate(String message, AutoCompleteWithLoader<?> field) {
        if (isFilled(field)) {
            clearError(field);
            return true;
        }
        showError(message, field);
        field.requestFocus();
        return false;
    }

    /** Whether the text field holds more than blanks. */
    public static boolean isValid(EditText field) {
        return field != null && !TextUtils.isEmpty(field.getText() == null ? null : field.getText().toString().trim());
    }

    public static void showError(String message, View field) {
        if (field instanceof AutoCompleteWithLoader) {
            ((AutoCompleteWithLoader<?>) field).setErrorText(message);
        } else if (field instanceof TextView) {
            ((TextView) field).setError(message);
        }
    }

    public static void clearError(View field) {
        if (field instanceof AutoCompleteWithLoader) {
            ((AutoCompleteWithLoader<?>) field).setErrorText((CharSequence) null);
        } else if (field instanceof TextView) {
            ((TextView) field).setError(null);
        }
    }

    public static boolean isFilled(View field) {
        if (field instanceof AutoCompleteWithLoader) {
            AutoCompleteWithLoader<?> autoComplete = (AutoCompleteWithLoader<?>) field;
            CharSequence text = autoComplete.getText();
            return autoComplete.getSelectedItem() != null || (text != null && text.toString().trim().length() > 0);
        }
        if (field instanceof TextView) {
            CharSequence text = ((TextView) field).getText();
            return text != null && text.toString().trim().length() > 0;
        }
        return true;
    }
}
