/*
 * Activity that checks whether the device's automatic date and time setting is on before it hands
 * the current time to a static callback. If the setting is off, it shows a non-cancelable dialog
 * whose button opens the system date settings; coming back from that screen runs the check again,
 * and dismissing the dialog finishes the activity. The check starts in onCreate, and the activity
 * finishes itself once it delivers a time.
 */
package com.nh.utils.datetime;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.briravik.android.internal.HeapInternal;
import com.nh.libraryhome.R;

import java.util.Date;

import unnamed.DialogManager;

public class ActTimeObtainer extends Activity {
    public Activity activity;
    /**
     * Static, so the caller sets it before starting this activity; it may stay null, in which case
     * the obtained time is dropped.
     */
    public static TimeCallback callback;

    public interface TimeCallback {
        void onTimeObtained(Date time);
    }

    public final void requestDeviceTime() {
        int isAutoTimeSet;
        // From API 17 the auto-time flag is read from Settings.Global, and older versions read it
        // from Settings.System; a missing value counts as 0, meaning off.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //noinspection deprecation
            isAutoTimeSet = android.provider.Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 0);
        } else
            //noinspection deprecation
            isAutoTimeSet = android.provider.Settings.System.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 0);

        if (isAutoTimeSet == 0) {
            // Prompt the user to turn on automatic date/time
            new DialogManager.DialogBuilder().setContext(activity)
                    .setMessageResource(R.string.system_msg)
                    .setTitleResource(R.string.automatic_time_not_set)
                    .setIcon(DialogManager.DialogIcon.Stop)
                    .setCancelable2(false)
                    .setOnDismissListener2(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    })
                    .setButtons(DialogManager.DialogButtons.OK)
                    .setPositiveListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
                            // onActivityResult matches request code 2324 to rerun the check after
                            // the settings screen closes.
                            startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 2324);
                        }
                    }).build().showDialog();
        } else {
            if (callback != null)
                callback.onTimeObtained(new Date());
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2324)
            requestDeviceTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Auto-init Heap Analytics.
        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState);
        // This must be set before requestDeviceTime runs, because the dialog uses it as its
        // context.
        activity = this;
        requestDeviceTime();
    }
}
