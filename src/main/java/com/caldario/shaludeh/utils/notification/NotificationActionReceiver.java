/*
 * Reacts to taps, dismissals and action buttons on app notifications. It reads a target URL, the
 * notification data and the intent and action types from the intent's extras, and opens the URL
 * when one is present. It then uses the intent type to decide whether to dismiss or cancel the
 * notification by its id through NotificationHelper.
 */
package com.caldario.shaludeh.utils.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.Serializable;

import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.NotificationData;
import unnamed.NotificationHelper;

public class NotificationActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String targetUrl = null;
        NotificationData ntfData = null;
        IntentType type = null;
        ActionType actionType = null;
        if (intent != null) {
            // If a read or cast fails, the reads after it are skipped and those values stay null,
            // while values read before the failure are kept; a null type skips the whole dispatch
            // below.
            try {
                targetUrl = intent.getStringExtra("ARG_TARGET_URL");
                ntfData = (NotificationData) intent.getSerializableExtra("ARG_NTF_DATA");
                type = (NotificationActionReceiver.IntentType) intent.getSerializableExtra("ARG_INTENT_TYPE");
                actionType = (NotificationActionReceiver.ActionType) intent.getSerializableExtra("ARG_ACTION_TYPE");
                Logger.logWarning("ntf-click-receiver", "url: " + targetUrl + ", type: " + type + ", actionType: " + actionType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // isEmpty is true for both null and "", so a missing URL extra opens nothing.
        if (!TextUtils.isEmpty(targetUrl)) {
            AppUtils.openLinkOrBrowser(context, targetUrl, "", true);
        }
        if (type != null) {
            switch (type) {
                case CLICK:
                    // A tap dismisses the notification only when both flags are set.
                    if (ntfData.isAutoClearAfterClick() && ntfData.isAllowClear()) {
                        NotificationHelper.dismissById(context, ntfData.getNotificationId());
                    }
                    break;
                case CLEAR:
                    // Clearing dismisses unless the data asks to keep the notification until an
                    // action is taken.
                    if (!ntfData.isKeepNotifyUntilAction()) {
                        NotificationHelper.dismissById(context, ntfData.getNotificationId());
                    }
                    break;
                case ACTION_BTN:
                    // HIDE cancels the notification and MARK_AS_READ dismisses it; with no action
                    // type, the tap rule from CLICK applies instead.
                    if (actionType != null) {
                        switch (actionType) {
                            case HIDE: {
                                NotificationHelper.cancelNotification(context, ntfData.getNotificationId());
                                break;
                            }
                            case MARK_AS_READ: {
                                NotificationHelper.dismissById(context, ntfData.getNotificationId());
                                break;
                            }
                        }
                    } else if (ntfData.isAutoClearAfterClick() && ntfData.isAllowClear()) {
                        NotificationHelper.dismissById(context, ntfData.getNotificationId());
                    }
                    break;
            }
        }
    }

    /**
     * Read back from the ARG_INTENT_TYPE extra, and ActionType from ARG_ACTION_TYPE, with
     * getSerializableExtra.
     */
    public enum IntentType implements Serializable {
        CLICK,
        CLEAR,
        ACTION_BTN
    }

    public enum ActionType implements Serializable {
        MARK_AS_READ,
        HIDE
    }
}
