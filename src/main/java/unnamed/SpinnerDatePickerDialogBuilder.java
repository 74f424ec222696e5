package unnamed;

import android.content.Context;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.R;

/**
 * Stands for spinnerdatepicker's SpinnerDatePickerDialogBuilder (library not served). It sits
 * beside the library's DatePickerDialog, which the first commit keeps in this package; the rest of
 * the library is the stand-in in stubs/com/tsongkha/spinnerdatepicker. Unset year, month and day
 * mean today's; the picker shows the full date in the Persian calendar unless told otherwise.
 */
public class SpinnerDatePickerDialogBuilder {

    public Context context;
    public DatePickerDialog.DateSetListener callBack;
    public int themeResId;
    public int spinnerLayout = R.layout.spinner_date_picker;
    public int defaultYear = DatePicker.CURRENT_YEAR;
    public int defaultMonth = DatePicker.CURRENT_MONTH;
    public int defaultDay = DatePicker.CURRENT_DAY;
    public int minYear = 1300;
    public int maxYear = 1500;
    public int textSize;
    public int textColor = 0xFF000000;
    public DatePicker.PickerType pickerType = DatePicker.PickerType.FULL;
    public DatePicker.Language language = DatePicker.Language.PERSIAN;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.DateSetListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultYear(int year) {
        this.defaultYear = year;
        return this;
    }

    public SpinnerDatePickerDialogBuilder minYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public SpinnerDatePickerDialogBuilder textSize(int textSizePx) {
        this.textSize = textSizePx;
        return this;
    }

    public SpinnerDatePickerDialogBuilder pickerType(DatePicker.PickerType pickerType) {
        this.pickerType = pickerType;
        return this;
    }

    public SpinnerDatePickerDialogBuilder language(DatePicker.Language language) {
        this.language = language;
        return this;
    }

    public DatePickerDialog build() {
        if (context == null) throw new IllegalArgumentException("Context must not be null");
        return new DatePickerDialog(context, themeResId, spinnerLayout, callBack, defaultYear,
                defaultMonth, defaultDay, minYear, maxYear, textSize, textColor, pickerType, language);
    }
}
