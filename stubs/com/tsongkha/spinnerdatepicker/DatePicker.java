// Stand-in for spinnerdatepicker's DatePicker (not served; the Persian-calendar variant the app
// uses): year, month and day spinners put into a given container. It keeps the date inside
// minYear..maxYear and the month's length, shows only the fields of its PickerType, counts in the
// Persian (solar hijri) or the Gregorian calendar by Language, and tells its listener of each
// change. Months are 0-based. CURRENT_YEAR/MONTH/DAY given to init stand for today's.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker {

    public static final int CURRENT_YEAR = -1;
    public static final int CURRENT_MONTH = -1;
    public static final int CURRENT_DAY = -1;

    /** Which fields the picker shows. */
    public enum PickerType {
        FULL, YEAR_MONTH, MONTH_DAY, YEAR, MONTH
    }

    /** Calendar (and month names) the picker counts in. */
    public enum Language {
        PERSIAN, ENGLISH
    }

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int month, int day);
    }

    private final NumberPicker yearSpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker daySpinner;
    private final View root;

    private int year;
    private int month;
    private int day;
    private int minYear;
    private int maxYear;
    private PickerType pickerType = PickerType.FULL;
    private Language language = Language.PERSIAN;
    private OnDateChangedListener listener;

    public DatePicker(Context context, ViewGroup container, int layoutId) {
        root = LayoutInflater.from(context).inflate(layoutId, container, false);
        container.addView(root);
        yearSpinner = root.findViewById(R.id.year);
        monthSpinner = root.findViewById(R.id.month);
        daySpinner = root.findViewById(R.id.day);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            if (picker == yearSpinner) year = newVal;
            else if (picker == monthSpinner) month = newVal;
            else day = newVal;
            refresh();
            if (listener != null) listener.onDateChanged(this, year, month, day);
        };
        yearSpinner.setOnValueChangedListener(onChange);
        monthSpinner.setOnValueChangedListener(onChange);
        daySpinner.setOnValueChangedListener(onChange);
    }

    public void init(int year, int month, int day, int minYear, int maxYear, PickerType pickerType,
                     Language language, OnDateChangedListener listener) {
        this.language = language;
        this.pickerType = pickerType;
        this.listener = listener;
        this.year = year == CURRENT_YEAR ? getCurrentYear(language) : year;
        this.month = month == CURRENT_MONTH ? getCurrentMonth(language) : month;
        this.day = day == CURRENT_DAY ? getCurrentDay(language) : day;
        this.minYear = Math.min(minYear, maxYear);
        this.maxYear = Math.max(minYear, maxYear);
        String[] names = language == Language.PERSIAN
                ? root.getResources().getStringArray(R.array.persian_month_names)
                : new DateFormatSymbols().getShortMonths();
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(0);
        monthSpinner.setMaxValue(11);
        monthSpinner.setDisplayedValues(java.util.Arrays.copyOf(names, 12));
        boolean showYear = pickerType == PickerType.FULL || pickerType == PickerType.YEAR_MONTH
                || pickerType == PickerType.YEAR;
        boolean showMonth = pickerType != PickerType.YEAR;
        boolean showDay = pickerType == PickerType.FULL || pickerType == PickerType.MONTH_DAY;
        yearSpinner.setVisibility(showYear ? View.VISIBLE : View.GONE);
        monthSpinner.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        daySpinner.setVisibility(showDay ? View.VISIBLE : View.GONE);
        refresh();
    }

    /** Clamps the date into range and shows it on the spinners. */
    private void refresh() {
        year = Math.max(minYear, Math.min(maxYear, year));
        month = Math.max(0, Math.min(11, month));
        int days = daysInMonth(year, month);
        day = Math.max(1, Math.min(days, day));
        yearSpinner.setMinValue(minYear);
        yearSpinner.setMaxValue(maxYear);
        yearSpinner.setValue(year);
        monthSpinner.setValue(month);
        daySpinner.setMinValue(1);
        daySpinner.setMaxValue(days);
        daySpinner.setValue(day);
    }

    private int daysInMonth(int year, int month) {
        if (language == Language.PERSIAN) {
            if (month < 6) return 31;
            if (month < 11) return 30;
            return isPersianLeapYear(year) ? 30 : 29;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void clearFocus() {
        root.clearFocus();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return day;
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public PickerType getPickerType() {
        return pickerType;
    }

    public Language getLanguage() {
        return language;
    }

    public int getCurrentYear(Language language) {
        return today(language)[0];
    }

    /** Today's month, 0-based. */
    public int getCurrentMonth(Language language) {
        return today(language)[1];
    }

    public int getCurrentDay(Language language) {
        return today(language)[2];
    }

    /** {year, month (0-based), day} of today in the given calendar. */
    private static int[] today(Language language) {
        Calendar now = Calendar.getInstance();
        int gy = now.get(Calendar.YEAR);
        int gm = now.get(Calendar.MONTH) + 1;
        int gd = now.get(Calendar.DAY_OF_MONTH);
        if (language != Language.PERSIAN) return new int[]{gy, gm - 1, gd};
        int[] jalali = gregorianToPersian(gy, gm, gd);
        return new int[]{jalali[0], jalali[1] - 1, jalali[2]};
    }

    /** Converts a Gregorian date (month 1-12) to the Persian calendar (month 1-12). */
    static int[] gregorianToPersian(int gy, int gm, int gd) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + daysBeforeMonth[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    /** Leap years of the Persian calendar (2820-year cycle arithmetic). */
    static boolean isPersianLeapYear(int year) {
        int inCycle = ((year - 474) % 2820 + 2820) % 2820 + 474;
        return ((inCycle + 38) * 682) % 2816 < 682;
    }
}
