package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class SmsWaiter {
    /**
     * Calls back once with the matched body, an exception message, or "timeout" after timeout
     * milliseconds. The returned receiver lets the caller unregister early.
     */
    public static BroadcastReceiver waitForSms(final Context context, final Pattern senderRegex, final Pattern bodyRegex, long timeout, final DataCallback2<String> callback) {
        final Timer timer = new Timer();

        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Logger.logVerbose(null, "ON RECEIVE");
                    if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                        //Get the intent contents
                        Logger.logVerbose(null, "On SMS RECEIVE");

                        Bundle bundle = intent.getExtras();

                        // With no extras, ignore this broadcast and keep waiting until the timer
                        // runs out.
                        if (bundle == null) {
                            return;
                        }

                        Object[] object = (Object[]) bundle.get("pdus");

                        SmsMessage[] smsMessage = new SmsMessage[object.length];

                        for (int i = 0; i < object.length; i++) {
                            smsMessage[i] = SmsMessage.createFromPdu((byte[]) object[i]);
                        }

                        for (SmsMessage currentMessage : smsMessage) {
                            String senderText = currentMessage.getOriginatingAddress();
                            String messageText = currentMessage.getMessageBody();

                            // matches() needs both patterns to cover the whole sender and body,
                            // not just part of them.
                            if (senderRegex.matcher(senderText).matches() && bodyRegex.matcher(messageText).matches()) {
                                try {
                                    // The timer may already have unregistered it, so the failure
                                    // is ignored.
                                    context.unregisterReceiver(this);
                                } catch (Exception e) {
                                }
                                // Cancel first so the timeout callback cannot fire after a match.
                                timer.cancel();
                                callback.onData(messageText);
                            }
                        }

                    }
                } catch (Exception e) {
                    try {
                        context.unregisterReceiver(this);
                    } catch (Exception ex) {

                    }
                    // Errors reach the callback as message text, which may be null.
                    callback.onData(e.getMessage());
                }
            }
        };

        // This runs on the Timer thread, not the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    context.unregisterReceiver(receiver);
                } catch (Exception ex) {

                }
                callback.onData("timeout");
            }
        }, timeout);

        // The receiver is registered after the timer is scheduled.
        context.registerReceiver(receiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        return receiver;
    }
}
