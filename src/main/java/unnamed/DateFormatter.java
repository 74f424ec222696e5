/*
 * Formats epoch milliseconds as display text for a DateFormatType. When the default locale's
 * language is "fa", it uses Persian calendar values from TextProvider. The relative types count
 * calendar days in Joda's default zone and return localized words such as today or yesterday for
 * recent dates, falling back to a plain date after a week. The other types use SimpleDateFormat
 * patterns in the default locale.
 */
package unnamed;

import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;

public class DateFormatter {

    public static boolean isPersianLocale() {
        return Locale.getDefault().getLanguage().equalsIgnoreCase("fa");
    }

    public static String formatDate(long millis, DateFormatType type) {
        boolean persian = isPersianLocale();
        // Built on every call, including for TIME, which never reads it.
        TextProvider persianDate = new TextProvider(new Date(millis));
        SimpleDateFormat sdf;
        switch (type) {
            case DATE:
                if (persian) {
                    return persianDate.getDateText();
                }
                sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                return sdf.format(new Date(millis));

            case DATE_TEXT:
            case DATE_TEXT_DAY_BASE:
                // Counts days between the starts of the two days, so 23:59 yesterday and 00:01
                // today are 1 apart. A future day gives a negative count and reaches default.
                int days = Days.daysBetween(new DateTime(millis).withTimeAtStartOfDay(), new DateTime().withTimeAtStartOfDay()).getDays();
                switch (days) {
                    case 0:
                        // Only DATE_TEXT breaks the current day into minutes or hours ago;
                        // DATE_TEXT_DAY_BASE returns today.
                        if (type == DateFormatType.DATE_TEXT) {
                            // Counts whole elapsed hours, so 59 minutes ago gives 0 and is shown
                            // in minutes. A later time today gives negative hours and minutes, and
                            // so gives just now.
                            int hour = Hours.hoursBetween(new DateTime(millis), new DateTime()).getHours();
                            if (hour <= 0) {
                                int minutes = Minutes.minutesBetween(new DateTime(millis), new DateTime()).getMinutes();
                                if (minutes > 0)
                                    return String.format(Locale.getDefault(), "%d %s", minutes, App.getAppContext().getString(R.string.minutes_ago));
                                else
                                    return App.getAppContext().getString(R.string.just_now);
                            }
                            return String.format(Locale.getDefault(), "%d %s", hour, App.getAppContext().getString(R.string.hours_ago));
                        }
                        return App.getAppContext().getString(R.string.today);
                    case 1:
                        return App.getAppContext().getString(R.string.yesterday);
                    case 2:
                        return App.getAppContext().getString(R.string.day_before_yesterday);
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // The number is joined to the days_ago text with no separator added.
                        return days + App.getAppContext().getString(R.string.days_ago);
                    case 7:
                        return App.getAppContext().getString(R.string.a_week_before);
                    // Eight or more days back, or any future day, gets the same output as DATE.
                    default:
                        if (persian)
                            return persianDate.getDateText();
                        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        return sdf.format(new Date(millis));
                }
            case YEAR:
                if (persian) {
                    return String.format(Locale.getDefault(), "%d", persianDate.getYear());
                }
                sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
                return sdf.format(new Date(millis));

            case YEAR_MONTH:
                if (persian) {
                    // Gives the month name from AppUtils, a space, then the year.
                    return AppUtils.getPersianMonthName(persianDate.getMonth()) + " " + persianDate.getYear();
                }
                sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                return sdf.format(new Date(millis));
            // TIME has no Persian branch; HH gives a 24-hour clock.
            case TIME:
                sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                return sdf.format(new Date(millis));

            case DATE_YEAR_MONTH:
                if (persian) {
                    // Persian output joins year and month with a slash; other locales get yyyy-MM
                    // with a dash.
                    return persianDate.getYear() + "/" + persianDate.getMonth();
                }
                sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                return sdf.format(new Date(millis));

            // Persian output is the Persian date text followed by a 24-hour HH:mm time.
            case DATE_TIME:
            default:
                if (persian) {
                    sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    return persianDate.getDateText() + " " + sdf.format(new Date(millis));
                }
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                return sdf.format(new Date(millis));
        }
    }

    /**
     * Selects the output shape in formatDate. DATE_TEXT and DATE_TEXT_DAY_BASE differ only for
     * dates on the current day.
     */
    public enum DateFormatType {DATE_TIME, DATE, DATE_YEAR_MONTH, TIME, DATE_TEXT, DATE_TEXT_DAY_BASE, YEAR, YEAR_MONTH}
}
