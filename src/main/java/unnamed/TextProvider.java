package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date in the Persian solar (Jalali) calendar: made from a Gregorian date (today by default) or
 * set from a Jalali year, month (1 to 12) and day, and turned back into a java.util.Date (at
 * midnight, local time).
 */
public class TextProvider {

    public int year;
    public int month;
    public int day;

    public TextProvider() {
        this(new Date());
    }

    public TextProvider(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int[] jalali = gregorianToJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        year = jalali[0];
        month = jalali[1];
        day = jalali[2];
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setJalaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** As year/month/day, for example 1399/07/15. */
    public String getDateText() {
        return String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month, day);
    }

    public Date toDate() {
        int[] gregorian = jalaliToGregorian(year, month, day);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        return calendar.getTime();
    }

    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int jy;
        if (gy > 1600) {
            jy = 979;
            gy -= 1600;
        } else {
            jy = 0;
            gy -= 621;
        }
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 - 80 + gd
                + daysBeforeMonth[gm - 1];
        jy += 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return new int[] {jy, jm, jd};
    }

    public static int[] jalaliToGregorian(int jy, int jm, int jd) {
        int gy;
        if (jy > 979) {
            gy = 1600;
            jy -= 979;
        } else {
            gy = 621;
        }
        int days = 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + 78 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        gy += 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {0, 31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm;
        for (gm = 1; gm < 13 && gd > monthDays[gm]; gm++) {
            gd -= monthDays[gm];
        }
        return new int[] {gy, gm, gd};
    }
}
