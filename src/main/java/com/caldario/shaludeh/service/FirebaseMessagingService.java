/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. Dagger sets the
 * repository in onCreate, and onMessageReceived needs it. A message with a data payload goes to
 * handleDataPayload, which parses the "data" entry as JSON into NotificationData. Chat events are
 * then handed to the shared ChatMessageManager, and a notification is posted through
 * NotificationHelper when it is wanted. A message with no data is shown by sendNotification only
 * when the app setting in the store is enabled.
 */
package com.caldario.shaludeh.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.caldario.shaludeh.utils.notification.NtfDataDeserializer;

import java.util.Map;

import javax.inject.Inject;

import unnamed.BaseMessage;
import unnamed.ChatMessage;
import unnamed.ChatMessage3;
import unnamed.ChatMessageManager;
import unnamed.ChatRequestBuilder;
import unnamed.DaggerAppComponent;
import androidx.core.app.NotificationCompat;
import unnamed.NotificationData;
import unnamed.NotificationEventType;
import unnamed.NotificationHelper;
import unnamed.Repository;
import unnamed.AppConfigStore;
import unnamed.BaseUser;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Injected in onCreate, before any message or token callback uses it.
     */
    @Inject
    public Repository store;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            logShortLivedTask();
        }
        // The data payload wins: when it is present, the notification part of the message is never
        // shown by sendNotification.
        if (!remoteMessage.getData().isEmpty()) {
            handleDataPayload(remoteMessage.getData());
        } else if (store.getSetting(AppConfigStore.appSetting).isEnabled()) {
            sendNotification(NMessage.fromRemoteMessage(remoteMessage.getNotification()));
        }
        if (remoteMessage.getNotification() != null) {

            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        updateTokenOnServer(token);
    }

    /**
     * Only sets the refreshed flag in the store; the token string is not kept here.
     */
    public final void updateTokenOnServer(String token) {
        store.setTokenRefreshed(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills the injected fields from the application's component, so the repository exists
        // before any callback reads it.
        DaggerAppComponent.builder().appComponent(((App) getApplication()).getAppComponent())
                .build().inject(this);
    }

    public final void logShortLivedTask() {
        Log.d(TAG, "Short lived task is done.");
    }

    public final void handleDataPayload(Map<String, String> data) {

        NotificationEventType noneType = NotificationEventType.NONE;

        // Any failure below, such as a missing "data" key or an unexpected payload class, is
        // caught and printed, and no notification is posted. With no "data" entry, Gson returns
        // null for a null string and the next call throws.
        try {
            String dataString = data.get("data");

            Gson gson = new GsonBuilder().registerTypeAdapter(NotificationData.class, new NtfDataDeserializer())
                    .create();
            NotificationData notificationData = gson.fromJson(dataString,NotificationData.class);

            NotificationEventType type = notificationData.getNotificationType();

            boolean needToShowNotification = false;

            // Only the three chat event types are routed to the message manager; every other type,
            // NONE included, takes the else branch and is shown directly.
            if (type != noneType && (type == NotificationEventType.CHAT_MESSAGE_NEW_CHAT_MESSAGE || type == NotificationEventType.CHAT_MESSAGE_DELIVERY ||
                    type == NotificationEventType.CHAT_MESSAGE_SEEN)) {
                switch (type) {
                    case CHAT_MESSAGE_NEW_CHAT_MESSAGE:
                        // The payload's class depends on the type: ChatMessage3 for a new message,
                        // ChatMessage for seen and delivery. Any other class throws and ends in
                        // the catch.
                        ChatMessage3 newChatMessage = (ChatMessage3) notificationData.getNotificationData();
                        // When the receiver is not one of the user's own profiles, the user id is
                        // null and the open-conversation check has only the sender id.
                        BaseUser receiverProfile = store.findManageable(newChatMessage.getReceiverId());
                        // Skip the notification when this conversation is already open
                        needToShowNotification  = !ChatActivity.isCurrentConversation(ChatRequestBuilder.builder().userId(receiverProfile == null ? null : receiverProfile.getId()).opponentId(newChatMessage.getSender().getId()).build());
                        // The manager receives a ChatMessage, so a new message is converted from
                        // ChatMessage3 before it is passed on.
                        ChatMessage messageEntityClone = newChatMessage.toChatMessage();
                        ChatMessageManager.getInstance().onNewMessage(messageEntityClone);
                        break;
                    // Seen and delivery updates change state only; needToShowNotification stays
                    // false, so they never post a notification.
                    case CHAT_MESSAGE_SEEN:
                        ChatMessage seenMessage = (ChatMessage) notificationData.getNotificationData();
                        ChatMessageManager.getInstance().onMessageSeen(seenMessage);
                        break;
                    case CHAT_MESSAGE_DELIVERY:
                        ChatMessage deliveredMessage = (ChatMessage) notificationData.getNotificationData();
                        ChatMessageManager.getInstance().onMessageDelivered(deliveredMessage);
                        break;
                    default:
                        needToShowNotification = true;
                        break;
                }
            } else {
                needToShowNotification = true;
            }

            // True for every non-chat type, and for a new chat message whose conversation is not
            // currently open.
            if (needToShowNotification) {
                NotificationHelper notificationHelper = new NotificationHelper(this);
                notificationHelper.dispatchNotification(notificationData);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Shows a simple notification that opens the splash screen.
     */
    public final void sendNotification(NMessage notificationMessage) {

        // CLEAR_TOP brings an existing splash screen to the front and drops the activities above
        // it.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and ONE_SHOT: the pending intent can fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String msg = notificationMessage.getBody();

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_ic_notification);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher));

        notificationBuilder.setContentTitle(notificationMessage.getTitle());
        notificationBuilder.setContentText(msg);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        // Blinks the light in the resource color, 300 ms on and 500 ms off.
        notificationBuilder.setLights(getResources().getColor(R.color.default_notification_channel_id), 300, 500);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each notification from this method replace the previous one.
        notificationManager.notify(/*ID of notification*/0, notificationBuilder.build());
    }

    /**
     * Lombok generates getBody and getTitle, and a builder from the annotated constructor.
     */
    @lombok.Getter
    public static class NMessage {
        public String body;
        public String title;

        public NMessage() {
        }

        /**
         * The builder also accepts a message and a user, which this constructor does not keep.
         */
        @lombok.Builder
        public NMessage(String body, String title, ChatMessage message, BaseUser user) {
            this.body = body;
            this.title = title;
        }

        /**
         * Copies only the title and body from the Firebase notification.
         */
        public static NMessage fromRemoteMessage(RemoteMessage.Notification notification) {
            return NMessage.builder().title(notification.getTitle()).body(notification.getBody())
                    .build();
        }
    }
}
