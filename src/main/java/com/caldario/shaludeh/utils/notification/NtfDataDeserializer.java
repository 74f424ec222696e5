/*
 * A Gson deserializer for NotificationData that reads the "notificationType" string and picks the
 * payload's generic type from it. New chat messages parse with ChatMessage3 payloads, delivery and
 * seen events with ChatMessage payloads, and every other type as a raw NotificationData.
 */
package com.caldario.shaludeh.utils.notification;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import unnamed.ChatMessage;
import unnamed.ChatMessage3;
import unnamed.NotificationData;
import unnamed.NotificationEventType;

public class NtfDataDeserializer implements JsonDeserializer<NotificationData> {

    @Override
    public NotificationData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject ntfDataObj = json.getAsJsonObject();
        String notificationTypeName = ntfDataObj.get("notificationType").getAsString();

        // valueOf throws for names the enum doesn't define, so those names fall back to NONE and
        // take the default branch.
        NotificationEventType type = NotificationEventType.NONE;
        try {
            type = NotificationEventType.valueOf(notificationTypeName);
        } catch (Exception ex) {
            // unknown type names stay NONE
        }

        // A fresh Gson has no adapter for this deserializer registered, so parsing the same json
        // here does not call back into this method.
        Gson gson = new Gson();
        switch (type) {
            case CHAT_MESSAGE_NEW_CHAT_MESSAGE: {
                return gson.fromJson(json, new TypeToken<NotificationData<ChatMessage3>>() {
                }.getType());
            }
            // Delivery and seen events share one payload type, so the first case falls through to
            // the second.
            case CHAT_MESSAGE_DELIVERY:
            case CHAT_MESSAGE_SEEN: {
                return gson.fromJson(json, new TypeToken<NotificationData<ChatMessage>>() {
                }.getType());
            }

            default: {
                return gson.fromJson(json, NotificationData.class);
            }
        }
    }
}
