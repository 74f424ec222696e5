/*
 * Shows a countdown as six flip digits for hours, minutes and seconds, inflated from a layout and
 * added as the only child of this horizontal row. The view is its own Runnable. Each run reads the
 * remaining seconds as totalSeconds minus elapsedSeconds, starts the flip on every place whose
 * period divides the remaining time, counts the tick and posts itself again one second later on
 * tickHost. Nothing happens while stopped is true, which is its initial value.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.caldario.shaludeh.R;
import com.xenione.digit.TabDigit;

import androidx.core.view.ViewCompat;

public class CountdownView extends LinearLayout implements Runnable {

    /**
     * Tens of seconds and of minutes only ever show 5 down to 0, listed in the descending order a
     * countdown runs.
     */
    public static final char[] TENS_DIGITS = {'5', '4', '3', '2', '1', '0'};
    public static final char[] UNIT_DIGITS = {'9', '8', '7', '6', '5', '4', '3', '2', '1', '0'};


    /**
     * Remaining time is always derived as totalSeconds minus elapsedSeconds and is never stored.
     */
    public long totalSeconds;
    public long elapsedSeconds;

    public TabDigit hourTensDigit;
    public TabDigit hourOnesDigit;
    public TabDigit minuteTensDigit;
    public TabDigit minuteOnesDigit;
    public TabDigit secondTensDigit;
    public TabDigit secondOnesDigit;

    /**
     * View whose animation timeline schedules the next tick.
     */
    public View tickHost = this;

    public boolean stopped = true;

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        System.currentTimeMillis();
        // Two minutes until setTime replaces it.
        totalSeconds = 120;
        elapsedSeconds = 0;
        initDigits();
    }

    public void initDigits() {
        setOrientation(HORIZONTAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_countdown_digits, null);
        secondTensDigit = view.findViewById(R.id.second_tens);
        secondOnesDigit = view.findViewById(R.id.second_ones);
        minuteTensDigit = view.findViewById(R.id.minute_tens);
        minuteOnesDigit = view.findViewById(R.id.minute_ones);
        hourTensDigit = view.findViewById(R.id.hour_tens);
        hourOnesDigit = view.findViewById(R.id.hour_ones);
        initDigit(secondTensDigit);
        secondTensDigit.setChars(TENS_DIGITS);
        initDigit(secondOnesDigit);
        secondOnesDigit.setChars(UNIT_DIGITS);
        initDigit(minuteTensDigit);
        minuteTensDigit.setChars(TENS_DIGITS);
        initDigit(minuteOnesDigit);
        minuteOnesDigit.setChars(UNIT_DIGITS);
        // Hour tens uses the full 9 to 0 set, unlike the tens places of minutes and seconds.
        initDigit(hourTensDigit);
        hourTensDigit.setChars(UNIT_DIGITS);
        initDigit(hourOnesDigit);
        hourOnesDigit.setChars(UNIT_DIGITS);
        addView(view);
    }

    private void initDigit(TabDigit tabDigit) {
        tabDigit.setTextSize(120);
        tabDigit.setPadding(70);
        tabDigit.setCornerSize(13);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void run() {
        if (stopped) return;

        long delta_secs = totalSeconds - elapsedSeconds;
        // The ones place of seconds flips on every tick while any time remains.
        if (delta_secs > 0) {
            secondOnesDigit.start();
        }
        // A place fires only when delta_secs is a multiple of its period and at least one full
        // period remains. With 120 total at elapsed 0, the ones, tens and minute-ones places fire.
        // Minute tens does not, since 120 < 600.
        if (delta_secs >= 10 && delta_secs % 10 == 0) {
            secondTensDigit.start();
        }
        if (delta_secs >= 60 && delta_secs % 60 == 0) {
            minuteOnesDigit.start();
        }
        if (delta_secs >= 60 * 10 && delta_secs % (60 * 10) == 0) {
            minuteTensDigit.start();
        }
        // At 7200 remaining, every place except hour tens fires, since 7200 is a multiple of 1,
        // 10, 60, 600 and 3600 but is below 36000.
        if (delta_secs >= 3600 && delta_secs % 3600 == 0) {
            hourOnesDigit.start();
        }
        if (delta_secs >= 3600 * 10 && delta_secs % (3600 * 10) == 0) {
            hourTensDigit.start();
        }
        // stopped is checked only at the top of run, so setting it true ends the chain at the next
        // tick without posting again.
        elapsedSeconds++;
        ViewCompat.postOnAnimationDelayed(tickHost, this, 1000);
    }

    /**
     * Only the total changes; ticks already counted in elapsedSeconds still reduce the remaining
     * time.
     */
    public void setTime(long secs) {
        totalSeconds = secs;
    }
}
