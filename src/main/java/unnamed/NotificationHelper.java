/*
 * Turns NotificationData into a toast, a dialog hook or a posted Android notification, and keeps a
 * ReceivedNotification row for each posted one so later arrivals can be grouped and counted.
 * dispatchNotification fills defaults and picks the path. showNotification hands posting to a
 * background thread, where showNormalNotification or showMessagingNotification query earlier rows,
 * build main and summary notifications through buildNotification, insert a row, post, and refresh
 * the badge. buildNotification mutates its argument, so ids, bodies and channels are read from it
 * only afterwards. cancelNotification, dismissById and updateBadge read the same table.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.utils.notification.NotificationActionReceiver;
import com.caldario.shaludeh.utils.notification.NotificationActionReceiver.ActionType;
import com.caldario.shaludeh.utils.notification.NotificationActionReceiver.IntentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.NotificationData.DisplayStyle;
import unnamed.NotificationData.DisplayType;
import unnamed.NotificationData.Importance;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

public class NotificationHelper {

    /**
     * Supplies system services, strings and colors, and is the base of each Intent and
     * PendingIntent built here.
     */
    public Context context;
    /**
     * Serializes the whole NotificationData into each normal-path row's dataObject, and parses it
     * back when older grouped notifications are re-posted.
     */
    public Gson gson;

    public NotificationHelper(Context context) {
        this.context = context;
        this.gson = new Gson();
    }

    /**
     * Mutates data in place: a null style, type or importance becomes NORMAL, NOTIFICATION or HIGH
     * before the type picks the route.
     */
    public void dispatchNotification(NotificationData data) {
        if (data.getShowStyle() == null)
            data.setShowStyle(DisplayStyle.NORMAL);
        if (data.getShowType() == null)
            data.setShowType(DisplayType.NOTIFICATION);
        if (data.getImportance() == null)
            data.setImportance(Importance.HIGH);
        // New chat messages go down the messaging path, overriding any style the caller set.
        if (data.getNotificationType() == NotificationEventType.CHAT_MESSAGE_NEW_CHAT_MESSAGE) {
            data.setShowStyle(DisplayStyle.MESSAGING);
        }

        switch (data.getShowType()) {
            case TOAST:
                // A toast shows only the body; nothing is stored and the badge is untouched.
                DialogManager.ToastHelper.showMessage(context, data.getBody(), Toast.LENGTH_LONG);
                break;
            case DIALOG_ALWAYS: {
                onNotificationShown(context, data);
                break;
            }
            // In the foreground the dialog hook runs; otherwise the event falls back to a system
            // notification, the same as the NOTIFICATION case.
            case DIALOG_IF_APP_FOREGROUND: {
                if (isAppInForeground()) {
                    onNotificationShown(context, data);
                } else {
                    showNotification(data);
                }
                break;
            }
            case NOTIFICATION:
            default: {
                showNotification(data);
                break;
            }
        }
    }

    /**
     * Building and posting run on a new thread for every call, so this returns before the
     * notification is posted. Two calls have no fixed order, but their work on the stored
     * records runs one at a time.
     */
    public final void showNotification(NotificationData data) {

        new Thread(() -> {
            // The lock is the class object, so posts from separate NotificationHelper instances
            // are serialized as well.
            synchronized (NotificationHelper.class) {
                if (data.getShowStyle() == DisplayStyle.MESSAGING) {
                    showMessagingNotification(data);
                } else {
                    showNormalNotification(data);
                }
            }
        }).start();

    }


    public final void onNotificationShown(Context context, NotificationData data) {
    }

    /**
     * Called by showNotification on its worker thread. It posts data and, when grouping is
     * allowed, also posts an InboxStyle summary listing the group's stored rows plus this one.
     */
    public final void showNormalNotification(NotificationData data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Built first because buildNotification assigns a random id when the id is 0 and rewrites
        // the body and channel. The record and the notify calls below depend on those values.
        NotificationCompat.Builder builder = buildNotification(data);
        Notification summaryNotification = null;
        int summaryNotificationId = 0;
        String summaryTitle;
        if (data.isAllowGroupSummary() && !TextUtils.isEmpty(data.getGroupName())) {
            // The group name doubles as the summary id, so it must be decimal digits: "1024" gives
            // 1024. Each post in the group reuses that id, so a new summary replaces the previous
            // one. The id is stored on the record even when no summary is posted.
            summaryNotificationId = parseInt(data.getGroupName());
            NotificationCompat.InboxStyle summaryStyle;
            // Returns rows of this group that are showing or kept, newest first. An empty list
            // means no summary on this call, so the first post of a group appears alone.
            List<ReceivedNotification> noMessages = queryByGroup(data.getGroupName());
            if (noMessages.size() > 0) {
                summaryStyle = new NotificationCompat.InboxStyle();
                for (ReceivedNotification msg : noMessages) {
                    //rebuild notification for older messages that are no longer showing
                    if (!msg.isShowing() && msg.getDataObject() != null) {
                        // The query returns a non-showing row only when keepNotifyUntilAction is
                        // set, so those rows are the ones re-posted. They reuse their stored id,
                        // so any existing copy is replaced rather than duplicated. Messaging-path
                        // rows have no dataObject and are skipped.
                        NotificationData olderMsgData = gson.fromJson(msg.getDataObject(), NotificationData.class);
                        NotificationCompat.Builder oldMsgBuilder = buildNotification(olderMsgData);
                        manager.notify(olderMsgData.getNotificationId(), oldMsgBuilder.build());
                    }

                    //add message to summary notification
                    summaryStyle.addLine(msg.getBody());

                }

                // The current body goes last and is counted in the title: 3 stored rows give a
                // count of 4.
                summaryStyle.addLine(data.getBody());
                summaryTitle = String.format(AppUtils.defaultSource().value, context.getString(R.string.new_notifications_title), noMessages.size() + 1);
                // The summary has sound and vibration off and LOW importance. Its MESSAGING style
                // matches no case in buildNotification's style switch, so the InboxStyle set below
                // is the only style it gets.
                NotificationData summaryData = NotificationData.builder()
                        .title(data.getTitle())
                        .body(summaryTitle)
                        .playSound(false)
                        .vibrate(false)
                        .channelName(data.getChannelName())
                        .channelGroup(data.getChannelGroup())
                        .afterClearUrl(data.getAfterClearUrl())
                        .afterClickUrl(data.getAfterClickUrl())
                        .importance(Importance.LOW)
                        .groupName(data.getGroupName())
                        .keepNotifyUntilAction(data.isKeepNotifyUntilAction())
                        .allowClear(true)
                        .autoClearAfterClick(true)
                        .notificationId(summaryNotificationId)
                        .showType(DisplayType.NOTIFICATION)
                        .showStyle(DisplayStyle.MESSAGING).build();

                NotificationCompat.Builder summaryNotificationBuilder = buildNotification(summaryData);
                summaryStyle.setBigContentTitle(summaryData.getTitle());
                summaryNotificationBuilder.setStyle(summaryStyle);
                // Makes this the summary of the group that buildNotification assigned from
                // groupName.
                summaryNotificationBuilder.setGroupSummary(true);
                summaryNotification = summaryNotificationBuilder.build();
            }
        }

        // Built after buildNotification, so showingNotifyId holds the final id and dataObject
        // holds the mutated, plain-text data.
        ReceivedNotification record = ReceivedNotification.builder()
                .body(data.getBody())
                .title(data.getTitle())
                .channelName(data.getChannelName())
                .groupName(data.getGroupName())
                .keepNotifyUntilAction(data.isKeepNotifyUntilAction())
                .showingNotifyId(data.getNotificationId())
                .summaryNotifyId(summaryNotificationId)
                .createTime(data.getCreateTime())
                .dataObject(gson.toJson(data))
                .isShowing(true)
                .build();

        NotificationManagerCompat compat = NotificationManagerCompat.from(context);

        builder.setGroup(data.getGroupName());
        // Inserted before posting, so the updateBadge count at the end includes this notification.
        DatabaseManager.getInstance().insert(record);
        compat.notify(data.getNotificationId(), builder.build());
        if (summaryNotification != null) {
            compat.notify(summaryNotificationId, summaryNotification);
        }
        updateBadge(context);
    }

    /**
     * Called by showNotification on its worker thread. It folds every showing or kept earlier
     * message from the same sender into this notification's BigTextStyle. Then it posts a
     * MessagingStyle summary built from the rows of the group named Messaging.
     */
    public final void showMessagingNotification(NotificationData data) {

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = buildNotification(data);
        Notification summaryNotification = null;
        int summaryNotificationId = 0;
        String summaryTitle;
        // The sender id is the sub-group key; typed data without a sender throws here, before
        // anything is posted.
        String subGroup = data.getTypedData().getSender().getId();
        List<ReceivedNotification> noMessages = queryBySubGroup(subGroup);


        if (noMessages.size() != 0) {
            String existingMessage = "";

            // Each earlier message is cancelled, marked not showing and re-pointed at the new
            // notification id. As a result, dismissById on the new id later deletes these rows
            // too, through its summaryNotifyId clause.
            for (ReceivedNotification noMessage : noMessages) {

                // Bodies join with newlines in query order, newest stored first, and the current
                // body goes last. Stored b then a, plus new c, give b, a, c on separate lines.
                if (!TextUtils.isEmpty(existingMessage)) {
                    existingMessage = existingMessage + "\n";
                }

                existingMessage = existingMessage + noMessage.getBody();
                manager.cancel(noMessage.getShowingNotifyId());
                noMessage.setShowing(false);
                noMessage.setSummaryNotifyId(data.getNotificationId());

                DatabaseManager.getInstance().update(noMessage);
            }

            if (!TextUtils.isEmpty(existingMessage)) {
                existingMessage = existingMessage + "\n";
            }

            existingMessage = existingMessage + data.getBody();

            if (noMessages.size() > 0) {
                // The summary text counts the stored messages plus this one: 2 earlier messages
                // give 3.
                builder.setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(existingMessage).setBigContentTitle(data.getTypedData().getSender().getName())
                        .setSummaryText(String.format(AppUtils.defaultSource().value, context.getString(R.string.new_messages_title), noMessages.size() + 1)));
            }
        }


        //for inbox and unread messages summary notification
        List<ReceivedNotification> list = queryByGroup("Messaging");
        // Runs after the loop above, so this sender's earlier rows now match only if
        // keepNotifyUntilAction is set. The group queried is the literal Messaging, while the
        // summary id below comes from the data's own group name.
        if (list != null && list.size() > 0) {
            summaryNotificationId = parseInt(data.getGroupName());
            NotificationCompat.MessagingStyle summaryStyle = new NotificationCompat.MessagingStyle(data.getTypedData().getSender().getName());
            for (ReceivedNotification msg : list) {
                // Stored rows go in query order with their display names, then the current
                // message. The title count is the total: 2 stored plus 1 gives 3.
                summaryStyle.addMessage(msg.getBody(), msg.getCreateTime(), msg.getDisplayName());
            }
            summaryStyle.addMessage(data.getBody(), data.getCreateTime(), data.getTypedData().getSender().getName());
            summaryTitle = String.format(AppUtils.defaultSource().value, context.getString(R.string.new_messages_title), summaryStyle.getMessages().size());

            NotificationData summaryData = NotificationData.builder()
                    .title(summaryTitle)
                    .body("")
                    .playSound(false)
                    .vibrate(false)
                    .channelName(data.getChannelName())
                    .channelGroup(data.getChannelGroup())
                    .afterClickUrl("http://app.example/chat/inbox")
                    .importance(Importance.LOW)
                    .groupName(data.getGroupName())
                    .keepNotifyUntilAction(data.isKeepNotifyUntilAction())
                    .allowClear(true)
                    .autoClearAfterClick(true)
                    .notificationId(summaryNotificationId)
                    .showType(DisplayType.NOTIFICATION)
                    .showStyle(DisplayStyle.MESSAGING).build();

            NotificationCompat.Builder summaryNotificationBuilder = buildNotification(summaryData);

            // Forces lights-only defaults and no sound on the summary.
            summaryNotificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
            summaryNotificationBuilder.setSound((Uri) null);
            summaryStyle.setConversationTitle(summaryData.getTitle());
            summaryNotificationBuilder.setStyle(summaryStyle);
            summaryNotificationBuilder.setGroupSummary(true);
            summaryNotification = summaryNotificationBuilder.build();

        }

        // Unlike the normal path, this row stores no dataObject. It does fill displayName and
        // subGroupIdentifier, which the sub-group query and the summary lines read.
        ReceivedNotification record = ReceivedNotification.builder()
                .body(data.getBody())
                .title(data.getTitle())
                .channelName(data.getChannelName())
                .groupName(data.getGroupName())
                .subGroupIdentifier(subGroup)
                .keepNotifyUntilAction(data.isKeepNotifyUntilAction())
                .showingNotifyId(data.getNotificationId())
                .summaryNotifyId(summaryNotificationId)
                .displayName(data.getTypedData().getSender().getName())
                .createTime(data.getCreateTime())
                .isShowing(true)
                .build();

        //set number of messages
        if (noMessages.size() > 0) {
            summaryTitle = String.format(AppUtils.defaultSource().value, context.getString(R.string.new_messages_title), noMessages.size() + 1);
            builder.setGroup(data.getGroupName());
        }

        DatabaseManager.getInstance().insert(record);
        // Looks up the receiving company in the app's session store by receiver id; together with
        // the sender, it targets ChatActivity.
        BaseUser company = ((App) (App.getAppContext())).getSessionStore().getCompany(data.getTypedData().getReceiverId());
        Intent intent = ChatActivity.createIntent(context, company, data.getTypedData().getSender());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Replaces the CLICK broadcast set by buildNotification, so a tap opens the chat directly
        // while the delete intent stays a broadcast. The random request code keeps this
        // PendingIntent from being shared with another notification's.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, randomId(), intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat compat = NotificationManagerCompat.from(context);
        compat.notify(data.getNotificationId(), builder.build());

        if (summaryNotification != null) {
            compat.notify(summaryNotificationId, summaryNotification);
        }
        updateBadge(context);
    }


    // Parses a decimal number with an optional leading '-', without validation
    public static int parseInt(String s) {
        // Each character adds its distance from '0': "-42" goes 4, then 42, then -42. An empty
        // string throws from charAt(0). Non-digits are not rejected, and values past the int range
        // wrap.
        int result = 0;
        boolean negative = false;
        int i = 0;
        if (s.charAt(0) == '-') {
            negative = true;
            i = 1;
        }
        for (; i < s.length(); i++) {
            result = result * 10 + (s.charAt(i) - '0');
        }
        return negative ? -result : result;
    }

    /**
     * True only if a running process named exactly as this package is at IMPORTANCE_FOREGROUND; a
     * null process list counts as background.
     */
    public final boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns one sender's rows that are showing or kept, newest first. Any exception is printed
     * and yields an empty list, so callers carry on as if nothing was stored.
     */
    public final List<ReceivedNotification> queryBySubGroup(String groupName) {
        List<ReceivedNotification> list;
        try {
            Dao dao = DatabaseManager
                    .getInstance()
                    .getDaoManager()
                    .getDao(ReceivedNotification.class);
            QueryBuilder select = dao.queryBuilder();
            Where clause = select.where();
            clause.eq("subGroupIdentifier", groupName);
            clause.eq("isShowing", true);
            clause.eq("keepNotifyUntilAction", true);

            // ORMLite's or and and ignore their Where arguments and combine the most recent
            // clauses on its stack. or joins isShowing with keepNotifyUntilAction, then and joins
            // that with the sub-group match. The result is subGroupIdentifier = ? AND (isShowing
            // OR keepNotifyUntilAction).
            clause.or(clause, clause);
            clause.and(clause, clause);
            // false means descending, so the newest createTime comes first.
            select.orderBy("createTime", false);
            list = (List<ReceivedNotification>) dao.query(select.prepare());
        } catch (Exception ex) {
            ex.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Same filter as queryBySubGroup but on groupName: groupName = ? AND (isShowing OR
     * keepNotifyUntilAction), newest first, and an empty list on any exception.
     */
    public final List<ReceivedNotification> queryByGroup(String groupName) {
        List<ReceivedNotification> list;
        try {
            Dao dao = DatabaseManager
                    .getInstance()
                    .getDaoManager()
                    .getDao(ReceivedNotification.class);

            QueryBuilder select = dao.queryBuilder();
            Where clause = select.where();
            clause.eq("groupName", groupName);
            clause.eq("isShowing", true);
            clause.eq("keepNotifyUntilAction", true);

            clause.or(clause, clause);
            clause.and(clause, clause);
            select.orderBy("createTime", false);
            list = (List<ReceivedNotification>) dao.query(select.prepare());
        } catch (Exception ex) {
            ex.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns a builder that is not yet posted, and mutates data along the way: body, title, icon
     * URL, category, id, channel name, LED color and style. On Android O and later it also
     * registers the channel.
     */
    public final NotificationCompat.Builder buildNotification(NotificationData<?> data) {
        if (data.notificationType == NotificationEventType.CHAT_MESSAGE_NEW_CHAT_MESSAGE) {
            // Chat-message events must carry a ChatMessage3 payload; its body, sender name and
            // avatar fill only the fields left empty.
            ChatMessage3 message = (ChatMessage3) data.getNotificationData();
            if (TextUtils.isEmpty(data.getBody())) {
                data.setBody(message.getBody());
            }
            if (TextUtils.isEmpty(data.getTitle())) {
                data.setTitle(message.getSender().getName());
            }
            if (TextUtils.isEmpty(data.getLargeIconUrl()) && message.getSender() != null &&
                    message.getSender().getAvatar() != null && !TextUtils.isEmpty(message.getSender().getAvatar().getUrl())) {
                data.setLargeIconUrl(message.getSender().getAvatar().getUrl());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                data.setCategory(Notification.CATEGORY_MESSAGE);
            }
        }

        Bitmap largeIcon = null;
        // Image failures are printed and ignored, so the notification still posts without the
        // icon.
        try {
            if (!TextUtils.isEmpty(data.getLargeIconUrl())) {
                String url = AppUtils.imageUrl(data.getLargeIconUrl(), DefaultAvatar.AVATAR_DEFAULT);
                largeIcon = ImageCache.getInstance().get(url);
                largeIcon = largeIcon != null ? toCircleBitmap(largeIcon) : null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Bitmap bigImage = null;
        try {
            if (!TextUtils.isEmpty(data.getBigImageUrl())) {
                String url = AppUtils.imageUrl(data.getBigImageUrl(), DefaultAvatar.AVATAR_DEFAULT);
                bigImage = ImageCache.getInstance().get(url);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            bigImage = null;
        }

        if (!TextUtils.isEmpty(data.getBody())) {
            // Html.fromHtml(...).toString() strips markup, so <b>Hi</b> becomes Hi. Big text is
            // converted only when the body is non-empty.
            data.setBody(Html.fromHtml(data.getBody()).toString());
            if (!TextUtils.isEmpty(data.getBigText())) {
                data.setBigText(Html.fromHtml(data.getBigText()).toString());
            }
        }
        // 0 means unassigned; the random id written back is the one callers post under and store.
        if (data.getNotificationId() == 0) {
            data.setNotificationId(randomId());
        }

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        int importance;
        // Any channel name the caller set is replaced. The group name becomes the channel (group 7
        // gives channel 7), and a missing group gives the default channel string.
        if (TextUtils.isEmpty(data.getGroupName())) {
            data.setChannelName(context.getString(R.string.default_channel));
        } else {
            data.setChannelName(data.getGroupName());

        }

        //LED color
        if (data.getLedColor() == 0)
            data.setLedColor(context.getResources().getColor(R.color.grey_500));

        builder.setContentTitle((CharSequence) data.getTitle());
        builder.setContentText((CharSequence) data.getBody());

        if (largeIcon != null)
            builder.setLargeIcon(largeIcon);

        if (!TextUtils.isEmpty(data.getSubText())) {
            builder.setSubText((CharSequence) data.getSubText());
        }

        if (!TextUtils.isEmpty(data.getTickerText())) {
            builder.setTicker(data.getTickerText());
        }

        //Intent to handle notification click
        builder.setContentIntent(createActionIntent(data.getAfterClickUrl(), data, IntentType.CLICK, null));
        //Intent to handle notification clear
        builder.setDeleteIntent(createActionIntent(data.getAfterClearUrl(), data, IntentType.CLEAR, null));

        // The small icon is fixed; only its tint varies, using iconColor or else the primary
        // color.
        builder.setSmallIcon(R.drawable.ic_sms_white_24dp);

        if (data.getIconColor() != 0)
            builder.setColor(data.getIconColor());
        else
            builder.setColor(context.getResources().getColor(R.color.colorPrimary));

        if (data.isPlaySound()) {
            builder.setSound(notificationSound);
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        }

        // When vibration is on it replaces the defaults above: sound plus vibration gives
        // DEFAULT_ALL, and vibration alone gives vibrate plus lights.
        if (data.isVibrate()) {
            if (data.isPlaySound()) {
                builder.setDefaults(Notification.DEFAULT_ALL);
            } else {
                builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            }

            if (data.getVibratePatternArray() != null)
                builder.setVibrate(data.getVibratePatternArray());
        }

        builder.setAutoCancel(data.isAutoClearAfterClick());
        // allowClear false makes the notification ongoing, so it cannot be swiped away.
        builder.setOngoing(!data.isAllowClear());
        // Zero shows the current time; any other value is used as the timestamp itself, in
        // milliseconds.
        if (data.getDelayToShow() == 0) {
            builder.setWhen(System.currentTimeMillis());
        } else {
            builder.setWhen(data.getDelayToShow());
        }

        if (data.getDelayToAutoClear() != 0) {
            // Cancels the notification after this many milliseconds, which the platform honors
            // from Android O.
            builder.setTimeoutAfter(data.getDelayToAutoClear());
        }

        if (!TextUtils.isEmpty(data.getCategory())) {
            builder.setCategory(data.getCategory());
        }

        builder.setChannelId(data.getChannelName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Channel importance starts at HIGH and the switch below lowers it. The 0 used below N
            // never reaches a channel, since channels are created only on O and later.
            importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
        } else {
            importance = 0;
        }

        // HIGH keeps importance at HIGH, and any value other than LOW, MIN or HIGH gets DEFAULT.
        // setPriority is the setting older versions without channels use.
        switch (data.getImportance()) {
            case LOW: {
                builder.setPriority(Notification.PRIORITY_LOW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    importance = NotificationManager.IMPORTANCE_LOW;
                }
                break;
            }
            case MIN: {
                builder.setPriority(Notification.PRIORITY_MIN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    importance = NotificationManager.IMPORTANCE_MIN;
                }
                break;
            }
            case HIGH: {
                builder.setPriority(Notification.PRIORITY_HIGH);
                break;
            }
            default: {
                builder.setPriority(Notification.PRIORITY_DEFAULT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                }
                break;
            }
        }

        builder.setGroup(data.getGroupName());

        if (data.getActionButtons() != null && data.getActionButtons().size() > 0) {
            for (NotificationData.ActionButton button : data.getActionButtons()) {
                ActionType actionType = null;
                // Titles are matched case-insensitively against the localized menu strings. Any
                // other title gets a null action type, so its intent carries no ARG_ACTION_TYPE
                // extra.
                if (context.getString(R.string.menu_mark_as_read).equalsIgnoreCase(button.getTitle())) {
                    actionType = ActionType.MARK_AS_READ;
                } else if (context.getString(R.string.menu_hide).equalsIgnoreCase(button.getTitle())) {
                    actionType = ActionType.HIDE;
                }
                builder.addAction(R.drawable.ic_mic_none_white_24dp, button
                        .getTitle(), createActionIntent(button.getClickUrl(), data,
                        IntentType.ACTION_BTN,
                        actionType));
            }
        }
        // The LED blinks in the chosen color, 500 ms on and 500 ms off.
        builder.setLights(data.getLedColor(), 500, 500);

        builder.setGroupAlertBehavior(2);

        if (data.getShowStyle() == null) {
            data.setShowStyle(DisplayStyle.NORMAL);
        }
        // A big image URL takes precedence over big text, and either one replaces the caller's
        // style, including MESSAGING.
        if (!TextUtils.isEmpty(data.getBigText())) {
            data.setShowStyle(DisplayStyle.BIG_TEXT);
        }

        if (!TextUtils.isEmpty(data.getBigImageUrl())) {
            data.setShowStyle(DisplayStyle.BIG_PICTURE);
        }

        // NORMAL and MESSAGING set no style here; the messaging path and the summaries set their
        // own.
        switch (data.getShowStyle()) {
            case BIG_TEXT: {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                // The expanded text repeats the body, then adds the big text on a new line.
                bigTextStyle.bigText(data.getBody() + "\n" + data.getBigText());
                builder.setStyle(bigTextStyle);
                break;
            }
            case BIG_PICTURE: {
                // If the image did not load, no style is set and the notification stays plain.
                if (bigImage != null) {
                    NotificationCompat.BigPictureStyle bigPictureStyle =
                            new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.setBigContentTitle(data.getTitle());
                    bigPictureStyle.setSummaryText(data.getBody());
                    bigPictureStyle.bigPicture(bigImage);
                    // Null hides the large icon while the notification is expanded, so only the
                    // picture shows.
                    bigPictureStyle.bigLargeIcon((Bitmap) null);
                    builder.setStyle(bigPictureStyle);
                }
                break;
            }
            case MULTILINE_TEXT: {
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                String[] lines;
                try {
                    // A null body throws here and becomes a one-element array holding null.
                    lines = data.getBody().split("\n");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    lines = new String[]{data.getBody()};
                }
                for (String line : lines) {
                    inboxStyle.addLine(line);
                }
                builder.setStyle(inboxStyle);
                break;
            }
            default: {
                break;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel id and visible name are both the channel name chosen above; registering
            // an id that already exists does not add a second channel.
            NotificationChannel notificationChannel = new NotificationChannel(data.getChannelName(),
                    data.getChannelName(), importance);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        return builder;
    }

    /**
     * Deletes every row shown under this id or grouped under it as summary, after cancelling it.
     * Returns true if any row was deleted, and false when none was or on error.
     */
    public static boolean dismissById(Context context, int id) {
        try {
            Dao dao = DatabaseManager
                    .getInstance()
                    .getDao(ReceivedNotification.class);

            DeleteBuilder cq = dao.deleteBuilder();
            Where clause = cq.where();
            clause.eq("showingNotifyId", id);
            clause.or();
            clause.eq("summaryNotifyId", id);
            // Cancelling first matters: cancelNotification counts the summary's rows, which still
            // exist until the delete below.
            cancelNotification(context, id);
            return dao.delete(cq.prepare()) > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Cancels the notification. If its row belongs to a summary, it also cancels that summary when
     * the summary has fewer than two rows.
     */
    public static void cancelNotification(Context context, int id) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        nMgr.cancel(id);
        try {
            Dao dao = DatabaseManager
                    .getInstance()
                    .getDao(ReceivedNotification.class);

            List<ReceivedNotification> existingNotifications = dao.queryForEq("showingNotifyId", id);
            if (existingNotifications.size() > 0) {
                int summaryId = existingNotifications.get(0).getSummaryNotifyId();
                if (summaryId != 0) {
                    existingNotifications = dao.queryForEq("summaryNotifyId", summaryId);
                    // The count includes the row being cancelled, since this method deletes
                    // nothing. With rows A and B under summary 9, cancelling A sees 2 and keeps
                    // the summary; cancelling the last row sees 1 and removes it.
                    if (existingNotifications.size() < 2) {
                        nMgr.cancel(summaryId);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns any int, negative or zero included, from a fresh Random on each call; used for
     * notification ids and PendingIntent request codes.
     */
    public final int randomId() {
        Random r = new Random();
        return r.nextInt();
    }


    /**
     * Counts rows that are showing or kept; the no-argument or() joins the clauses on either side
     * of it. An exception leaves the count at 0, which clears the badge.
     */
    public static void updateBadge(Context context) {
        int count = 0;
        try {
            Dao dao = DatabaseManager
                    .getInstance()
                    .getDao(ReceivedNotification.class);

            QueryBuilder select = dao.queryBuilder();
            Where clause = select.where();
            clause.eq("isShowing", true);
            clause.or();
            clause.eq("keepNotifyUntilAction", true);
            count = dao.query(select.prepare()).size();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (count > 0) {
            BadgeHelper.setBadgeCount(context, count);
        } else {
            BadgeHelper.clearBadge(context);
        }
    }


    /**
     * Builds a one-shot broadcast to NotificationActionReceiver carrying the target URL, the data,
     * the intent type and, when given, the action type.
     */
    public final PendingIntent createActionIntent(String url, NotificationData data,
                                                  IntentType intentType, ActionType actionType) {
        // A null URL is sent as an empty string, so the receiver always finds the extra.
        String targetUrl = url == null ? "" : url;

        Intent broadcastIntent = new Intent(context, NotificationActionReceiver.class);
        broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        broadcastIntent.putExtra("ARG_TARGET_URL", targetUrl);
        broadcastIntent.putExtra("ARG_NTF_DATA", data);
        broadcastIntent.putExtra("ARG_INTENT_TYPE", intentType);
        if (actionType != null) {
            broadcastIntent.putExtra("ARG_ACTION_TYPE", actionType);
        }

        // Intents that differ only in extras count as equal, so the random request code keeps each
        // notification's PendingIntent separate instead of sharing one.
        return PendingIntent.getBroadcast(context,
                randomId(),
                broadcastIntent,
                PendingIntent.FLAG_ONE_SHOT);
    }


    /**
     * get circular bitmap from source image
     *
     * @param source source image
     * @return circular bitmap
     */
    public Bitmap toCircleBitmap(Bitmap source) {

        // The output is the source's size and has an alpha channel, so the corners outside the
        // circle stay transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source
                .getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, source.getWidth(),
                source.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        // The radius is half the width, with integer division: 100x100 gives center (50,50) and
        // radius 50. An image wider than it is tall gets a circle cut off at top and bottom.
        canvas.drawCircle(source.getWidth() / 2, source.getHeight() / 2,
                source.getWidth() / 2, paint);
        // SRC_IN keeps source pixels only where the circle was drawn; the paint color matters only
        // for its opacity.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);
        return output;
    }


}
