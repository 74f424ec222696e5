/*
 * Shows a spinner date picker in an alert dialog and reports the chosen date through
 * DateSetListener when OK is pressed. The constructor picks month names by language, adds the
 * buttons, inflates a container view, builds the DatePicker inside it and initializes it with this
 * dialog as listener, so onDateChanged keeps the title in step through updateTitle. Instance state
 * saves the picker's current values and restores them by re-initializing the picker. Months are
 * zero-based indexes into monthNames throughout; only the value sent to the listener is shifted to
 * 1-12.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briravik.android.internal.HeapInternal;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.R;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Alert dialog around a spinner DatePicker whose title shows the selected date and is refreshed
 * through callback onDateChanged on every change.
 */
public class DatePickerDialog extends AlertDialog implements OnClickListener, DatePicker.OnDateChangedListener {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both must use the same
     * key for a value to survive.
     */
    private static final String YEAR = "year";
    private static final String MONTH = "month";
    private static final String DAY = "day";
    private static final String MINYEAR = "minYear";
    private static final String MAXYEAR = "maxYear";
    private static final String PICKER_TYPE = "pickerType";
    private static final String PICKER_LANGUAGE = "pickerLang";

    /**
     * The callback used to indicate the user is done filling in the date.
     */
    public interface DateSetListener {

        /**
         * @param view        The view associated with this listener.
         * @param year        The year that was set.
         * @param monthOfYear The month that was set (1-12)
         */
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * Created in the constructor before init and the first updateTitle, and read by every later
     * callback.
     */
    public final DatePicker datePicker;
    public final DateSetListener listener;

    /**
     * year, month and day hold the constructor's values only; the picker's current date is read
     * from datePicker instead.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Title text size in pixels; 0 or less keeps the dialog's default size.
     */
    public int textSize;
    public DatePicker.Language pickerLang;
    public DatePicker.PickerType pickerType;
    public int textColor = Color.BLACK;

    /**
     * Indexed by the zero-based month, e.g. month 0 selects the first entry.
     */
    public String[] monthNames;


    public DatePickerDialog(Context context,
                            int themeResId,
                            int datePickerLayout,
                            DateSetListener listener,
                            int year, int month, int day,
                            int minYear, int maxYear,
                            int textSize, int textColor,
                            DatePicker.PickerType pickerType,
                            DatePicker.Language language) {
        super(context, themeResId);

        this.listener = listener;

        this.year = year;
        this.month = month;
        this.day = day;
        this.pickerLang = language;
        this.pickerType = pickerType;
        this.textSize = textSize;
        this.textColor = textColor;

        // Persian titles use names from the string array resource; any other language uses the
        // default locale's short month names.
        if (language == DatePicker.Language.PERSIAN) {
            Resources resources = getContext().getResources();
            monthNames = resources.getStringArray(R.array.persian_month_names);
        } else {
            DateFormatSymbols symbols = new DateFormatSymbols();
            monthNames = symbols.getShortMonths();
        }
        setButton(BUTTON_POSITIVE, context.getText(R.string.ok), this);
        // A null listener on the negative button means pressing it only closes the dialog.
        setButton(BUTTON_NEGATIVE, context.getText(R.string.cancel), (OnClickListener) null);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the view is attached only through setView.
        View view = inflater.inflate(R.layout.date_picker_dialog_container, null);
        setView(view);

        datePicker = new DatePicker(context, (ViewGroup) view, datePickerLayout);
        // The dialog itself is passed as the change listener, so each spinner change calls onDateChanged and
        // updates the title.
        datePicker.init(this.year, this.month, day,
                minYear, maxYear,
                pickerType,
                language, this);

        // Sets the first title from the constructor values, which may be the CURRENT_ sentinels
        // that updateTitle resolves.
        updateTitle(this.year, this.month, this.day);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        // Called by the picker for each change, so the title always shows the spinners' date.
        updateTitle(year, month, day);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Within this class only the positive button is given this listener.
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        if (listener != null) {
            datePicker.clearFocus();
            // The picker's month is zero-based, so 1 is added to match the 1-12 that
            // DateSetListener documents; e.g. month 2 is reported as 3. With no listener, OK just
            // closes the dialog.
            listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth() + 1,
                    datePicker.getDayOfMonth());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 for a missing key, so a bundle lacking these entries restores zeros and
        // the first enum constants.
        final int year = savedInstanceState.getInt(YEAR);
        final int month = savedInstanceState.getInt(MONTH);
        final int day = savedInstanceState.getInt(DAY);
        final int minYear = savedInstanceState.getInt(MINYEAR);
        final int maxYear = savedInstanceState.getInt(MAXYEAR);
        // The enums are stored as ordinals, so reordering the constants of PickerType or Language changes what a
        // previously saved state restores to.
        final DatePicker.PickerType pickerType = DatePicker.PickerType.values()[savedInstanceState.getInt(PICKER_TYPE)];
        final DatePicker.Language language = DatePicker.Language.values()[savedInstanceState.getInt(PICKER_LANGUAGE)];
        // Re-initializing with this as listener keeps title updates working after a restore.
        datePicker.init(year, month, day, minYear, maxYear, pickerType, language, this);
        updateTitle(year, month, day);
    }

    @Override
    public Bundle onSaveInstanceState() {
        // Values come from the picker, not from the year, month and day fields, so the date the
        // user had spun to is what gets saved.
        Bundle state = super.onSaveInstanceState();
        state.putInt(YEAR, datePicker.getYear());
        state.putInt(MONTH, datePicker.getMonth());
        state.putInt(DAY, datePicker.getDayOfMonth());
        state.putInt(MINYEAR, datePicker.getMinYear());
        state.putInt(MAXYEAR, datePicker.getMaxYear());
        state.putInt(PICKER_TYPE, datePicker.getPickerType().ordinal());
        state.putInt(PICKER_LANGUAGE, datePicker.getLanguage().ordinal());
        return state;
    }

    /**
     * Sentinel values (CURRENT_YEAR, CURRENT_MONTH, CURRENT_DAY) are replaced with the picker's own values for the current
     * language. Before datePicker is assigned, that replacement is skipped.
     */
    public final void updateTitle(int year, int month, int day) {
        if (datePicker != null) {

            if (year == DatePicker.CURRENT_YEAR) {
                year = datePicker.getCurrentYear(pickerLang);
            }

            if (month == DatePicker.CURRENT_MONTH) {
                month = datePicker.getCurrentMonth(pickerLang);
            }

            if (day == DatePicker.CURRENT_DAY) {
                day = datePicker.getCurrentDay(pickerLang);
            }
        }

        // Stays a single space if pickerType matches no case below.
        String dateStr = " ";

        // Persian titles put the day before the month; other languages put the month first with a
        // comma before the year.
        if (pickerLang == DatePicker.Language.PERSIAN) {
            switch (pickerType) {
                case FULL:
                    // Formatting with Locale.getDefault means each %d is printed with that
                    // locale's digits.
                    dateStr = String.format(Locale.getDefault(), "%d %s %d",
                                            day,
                                            monthNames[month],
                                            year);
                    break;
                case YEAR_MONTH:
                    dateStr = String.format(Locale.getDefault(), "%s %d",
                                            monthNames[month],
                                            year);
                    break;
                case MONTH_DAY:
                    dateStr = String.format(Locale.getDefault(), "%d %s",
                                            day,
                                            monthNames[month]);
                    break;
                case YEAR:
                    dateStr = String.format(Locale.getDefault(), "%d", year);
                    break;
                case MONTH:
                    dateStr = monthNames[month];
                    break;
            }
        } else {
            switch (pickerType) {
                case FULL:
                    // e.g. month 0, day 5 and a year y give monthNames[0] followed by " 5, " and
                    // y.
                    dateStr = String.format(Locale.getDefault(), "%s %d, %d",
                                            monthNames[month],
                                            day,
                                            year);
                    break;
                case YEAR_MONTH:
                    // Plain concatenation here, so the year is not formatted with the default
                    // locale's digits as in the other cases.
                    dateStr = monthNames[month] + " " + year;
                    break;
                case MONTH_DAY:
                    dateStr = String.format(Locale.getDefault(), "%s %d",
                                            monthNames[month],
                                            day);
                    break;
                case YEAR:
                    dateStr = String.format(Locale.getDefault(), "%d", year);
                    break;
                case MONTH:
                    // MONTH shows only the name; year and day are ignored.
                    dateStr = monthNames[month];
                    break;
            }
        }

        Spannable dateAsSpannable = new SpannableString(dateStr);
        // AbsoluteSizeSpan with false takes textSize as pixels rather than dip.
        if (textSize > 0) {
            dateAsSpannable.setSpan(new AbsoluteSizeSpan(textSize, false), 0, dateStr.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The color span always covers the whole string, so the title uses textColor even when the
        // size is left at its default.
        dateAsSpannable.setSpan(new ForegroundColorSpan(textColor), 0, dateStr.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTitle(dateAsSpannable);
    }
}
