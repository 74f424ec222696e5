/*
 * Formats a signed millisecond duration as text such as "+1h2m3s4ms". The text goes into a shared
 * static char buffer, which is then printed. Callers must hold sFormatSync while formatting and
 * reading the buffer; printPadded does this. A fieldLen above 0 right-aligns the text to that
 * width and zero-pads the inner fields.
 */
package unnamed;

import java.io.PrintWriter;

public final class DurationFormat {
    /**
     * Guards sFormatStr, which all formatting calls share.
     */
    public static final Object sFormatSync = new Object();
    /**
     * Grows in formatDurationLocked when fieldLen is larger than its length. It never shrinks.
     */
    public static char[] sFormatStr = new char[24];

    /**
     * Returns the number of chars written into sFormatStr. The caller must hold sFormatSync and
     * read the buffer before it lets go of the lock.
     */
    public static int formatDurationLocked(long duration, int fieldLen) {
        if (sFormatStr.length < fieldLen) {
            sFormatStr = new char[fieldLen];
        }

        char[] buf = sFormatStr;
        // Zero is printed with no sign and no unit. With fieldLen 0 the padEnd is -1, so only "0"
        // is written and 1 is returned.
        if (duration == 0L) {
            // Pad with spaces so that the single '0' ends at fieldLen.
            int pos = 0;
            int padEnd = fieldLen - 1;
            while (pos < padEnd) {
                buf[pos] = ' ';
                pos++;
            }

            buf[pos] = '0';
            return pos + 1;
        } else {
            char prefix;
            if (duration > 0L) {
                prefix = '+';
            } else {
                prefix = '-';
                duration = -duration;
            }

            int millis = (int)(duration % 1000L);
            int seconds = (int) Math.floor((double)(duration / 1000L));
            int days;
            if (seconds >= 86400) {
                days = seconds / 86400;
                seconds -= 86400 * days;
            } else {
                days = 0;
            }

            int hours;
            if (seconds >= 3600) {
                hours = seconds / 3600;
                seconds -= hours * 3600;
            } else {
                hours = 0;
            }

            int minutes;
            if (seconds >= 60) {
                minutes = seconds / 60;
                seconds -= minutes * 60;
            } else {
                minutes = 0;
            }

            int pos;
            // Measures the text first so the padding can be worked out. The final +1 counts the
            // sign char. millis counts 2 suffix chars for "ms".
            if (fieldLen != 0) {
                int len = countDigits(days, 1, false, 0);
                len += countDigits(hours, 1, len > 0, 2);
                len += countDigits(minutes, 1, len > 0, 2);
                len += countDigits(seconds, 1, len > 0, 2);
                len += countDigits(millis, 2, true, len > 0 ? 3 : 0) + 1;

                for (pos = 0; len < fieldLen; len++) {
                    buf[pos] = ' ';
                    ++pos;
                }
            } else {
                pos = 0;
            }

            buf[pos] = prefix;
            int start = pos + 1;
            boolean pretty = fieldLen != 0;

            // Trace for 3723004 ms with fieldLen 0. Days are 0 and skipped. Then "1h", "2m" and
            // "3s" are written, and millis gives "4m". The 's' below finishes "+1h2m3s4ms", and 10
            // is returned.
            int end = printField(buf, days, 'd', start, false, 0);
            end = printField(buf, hours, 'h', end, end != start, pretty ? 2 : 0);
            end = printField(buf, minutes, 'm', end, end != start, pretty ? 2 : 0);
            end = printField(buf, seconds, 's', end, end != start, pretty ? 2 : 0);
            // Millis is always printed, even when it is 0. It is padded to 3 digits only in pretty
            // mode and when a larger unit was written before it.
            end = printField(buf, millis, 'm', end, true, pretty && end != start ? 3 : 0);
            buf[end] = 's';
            return end + 1;
        }
    }

    public static void printPadded(long timeDiff, PrintWriter pw, int i) {
        synchronized(sFormatSync) {
            i = formatDurationLocked(timeDiff, i);
            pw.print(new String(sFormatStr, 0, i));
        }
    }
    
    public static void printDuration(long timeDiff, PrintWriter pw) {
        printPadded(timeDiff, pw, 0);
    }

    /**
     * A timeDiff of 0 prints "--". Otherwise timeNow is taken away first, so a past timeDiff
     * prints with a '-' sign.
     */
    public static void printElapsed(long timeDiff, long timeNow, PrintWriter pw) {
        if (timeDiff == 0L) {
            pw.print("--");
        } else {
            printPadded(timeDiff - timeNow, pw, 0);
        }
    }

    // Width of a field as printField writes it, plus suffixLen extra characters.
    public static int countDigits(int amount, int suffixLen, boolean always, int zeroPad) {
        // countDigits(4, 2, true, 3) skips both small cases because zeroPad is 3, and returns 5
        // (three digits plus "ms"). countDigits(0, 1, false, 0) returns 0.
        if (amount <= 99 && (!always || zeroPad < 3)) {
            if (amount <= 9 && (!always || zeroPad < 2)) {
                return !always && amount <= 0 ? 0 : suffixLen + 1;
            } else {
                return suffixLen + 2;
            }
        } else {
            return suffixLen + 3;
        }
    }

    // Writes segment (zero-padded to zeroPad digits when always is set) and the unit at pos; returns the next position.
    public static int printField(char[] buf, int segment, char unit, int pos, boolean always, int zeroPad) {
        // A zero segment with always false writes nothing and returns pos unchanged, so leading zero
        // units are left out.
        if (always || segment > 0) {
            int cur;
            // Writes a hundreds digit when padding to 3 or when the value is above 99.
            if (always && zeroPad >= 3 || segment > 99) {
                int val = segment / 100;
                buf[pos] = (char)(val + 48);
                cur = pos + 1;
                segment -= val * 100;
            } else {
                cur = pos;
            }

            // Once a hundreds digit has been written, pos != cur forces the tens digit too. This
            // makes sure 105 prints as "105" and not "15".
            if (always && zeroPad >= 2 || segment > 9 || pos != cur) {
                int val = segment / 10;
                buf[cur] = (char)(val + 48);
                ++cur;
                segment -= val * 10;
            }

            // Adding 48 turns the digit 0..9 into its ASCII char.
            segment += 48;
            buf[cur] = (char) segment;
            ++cur;
            buf[cur] = unit;
            pos = cur + 1;
        }
        return pos;
    }
}
