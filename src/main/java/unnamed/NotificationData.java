/*
 * Serializable, Gson-mapped description of one notification. It holds a payload of type T along
 * with texts, image and icon URLs, colors, sound and vibration flags, action buttons, delays,
 * channel and group names, and how and in what style to show it. Instances come from Gson, from
 * the no-argument constructor, or from NotificationBuilder, whose setters fill public fields that
 * build passes to the all-argument constructor. autoClearAfterClick, allowClear and
 * allowGroupSummary end up true when left null on either construction path. Each of the six
 * Boolean flags is read through an is-method that returns a primitive by way of BoolUtils.isTrue.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class NotificationData<T> implements Serializable {

    /**
     * T is inferred from the assignment target or given explicitly; the builder starts with every
     * field null, 0 or false.
     */
    public static <T> NotificationBuilder<T> builder() {
        return new NotificationBuilder<>();
    }

    /**
     * The only field without SerializedName, so Gson maps it under its own field name.
     */
    public int notificationId;

    @SerializedName(value = "notificationType")
    public NotificationEventType notificationType;

    /**
     * Gson fills this with a T only when it deserializes with a parameterized type. With the raw
     * class it builds a generic map-like value instead, and getTypedData then returns null.
     */
    @SerializedName(value = "notificationData")
    public T notificationData;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "body")
    public String body;

    @SerializedName(value = "afterClickUrl")
    public String afterClickUrl;

    @SerializedName(value = "afterClearUrl")
    public String afterClearUrl;

    @SerializedName(value = "subText")
    public String subText;

    @SerializedName(value = "tickerText")
    public String tickerText;

    @SerializedName(value = "bigImageUrl")
    public String bigImageUrl;

    @SerializedName(value = "bigText")
    public String bigText;

    @SerializedName(value = "largeIconUrl")
    public String largeIconUrl;

    /**
     * smallIconResId, ledColor and iconColor are plain ints, so when they are missing they read as
     * 0, not null.
     */
    @SerializedName(value = "smallIconResId")
    public int smallIconResId;

    @SerializedName("ledColor")
    public int ledColor;

    @SerializedName("iconColor")
    public int iconColor;

    @SerializedName("playSound")
    public Boolean playSound;

    @SerializedName("vibrate")
    public Boolean vibrate;

    /**
     * The constructor and the getter both keep the same array reference, so changes made through
     * either one show in the other.
     */
    @SerializedName("vibratePatternArray")
    public long[] vibratePatternArray;

    /**
     * Each element must itself be Serializable for Java serialization of this object to work,
     * which ActionButton provides.
     */
    @SerializedName("actionButtons")
    public List<ActionButton> actionButtons;

    /**
     * Starts as true for the no-argument constructor and for Gson. The all-argument constructor
     * also restores true when it is passed null.
     */
    @SerializedName("autoClearAfterClick")
    public Boolean autoClearAfterClick = true;

    /**
     * Defaults to true in the same way as autoClearAfterClick.
     */
    @SerializedName("allowClear")
    public Boolean allowClear = true;

    /**
     * delayToShow and delayToAutoClear have no unit stated here and read as 0 when unset.
     */
    @SerializedName("delayToShow")
    public long delayToShow;

    @SerializedName("delayToAutoClear")
    public long delayToAutoClear;

    @SerializedName("category")
    public String category;

    @SerializedName("channelName")
    public String channelName;

    @SerializedName("channelGroup")
    public String channelGroup;

    @SerializedName("importance")
    public Importance importance;

    @SerializedName("groupName")
    public String groupName;

    /**
     * The third Boolean that defaults to true, both here and in the all-argument constructor.
     */
    @SerializedName("allowGroupSummary")
    public Boolean allowGroupSummary = true;

    /**
     * Has no initializer, so it is null unless set, and isKeepNotifyUntilAction passes that null
     * to BoolUtils.isTrue.
     */
    @SerializedName("keepNotifyUntilAction")
    public Boolean keepNotifyUntilAction;

    @SerializedName("showType")
    public DisplayType showType;

    @SerializedName("showStyle")
    public DisplayStyle showStyle;

    @SerializedName("createTime")
    public long createTime;

    /**
     * Leaves fields at their initializers, so the three flags that have one start true and every
     * other field is null, 0 or false.
     */
    public NotificationData() {
    }

    public long[] getVibratePatternArray() {
        return vibratePatternArray;
    }


    public boolean isAllowClear() {
        // Each is-method turns its Boolean into a primitive through BoolUtils.isTrue, so callers
        // never unbox a null themselves.
        return BoolUtils.isTrue(allowClear);
    }

    public boolean isAllowGroupSummary() {
        return BoolUtils.isTrue(allowGroupSummary);
    }

    public boolean isAutoClearAfterClick() {
        return BoolUtils.isTrue(autoClearAfterClick);
    }

    public boolean isKeepNotifyUntilAction() {
        return BoolUtils.isTrue(keepNotifyUntilAction);
    }

    public boolean isPlaySound() {
        return BoolUtils.isTrue(playSound);
    }

    public boolean isVibrate() {
        return BoolUtils.isTrue(vibrate);
    }

    public void setBigText(String bigText) {
        this.bigText = bigText;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setLargeIconUrl(String largeIconUrl) {
        this.largeIconUrl = largeIconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public String getChannelGroup() {
        return channelGroup;
    }

    public String getChannelName() {
        return channelName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDelayToAutoClear() {
        return delayToAutoClear;
    }

    public long getDelayToShow() {
        return delayToShow;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIconColor() {
        return iconColor;
    }

    public Importance getImportance() {
        return importance;
    }

    public String getLargeIconUrl() {
        return largeIconUrl;
    }

    public int getLedColor() {
        return ledColor;
    }

    /**
     * Returns the payload only when it is a ChatMessage3, whatever T is. Any other payload, or a
     * null one, gives null because instanceof is false for null.
     */
    public ChatMessage3 getTypedData() {
        if (notificationData instanceof  ChatMessage3) {
            return ((ChatMessage3) notificationData);
        } else {
            return null;
        }
    }

    public T getNotificationData() {
        return notificationData;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public NotificationEventType getNotificationType() {
        return notificationType;
    }

    public DisplayStyle getShowStyle() {
        return showStyle;
    }

    public DisplayType getShowType() {
        return showType;
    }

    public String getSubText() {
        return subText;
    }

    public String getTickerText() {
        return tickerText;
    }

    public String getTitle() {
        return title;
    }


    public void setImportance(Importance importance) {
        this.importance = importance;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getAfterClickUrl() {
        return afterClickUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public String getBigText() {
        return bigText;
    }

    public String getBody() {
        return body;
    }

    public void setLedColor(int ledColor) {
        this.ledColor = ledColor;
    }

    public void setShowStyle(DisplayStyle showStyle) {
        this.showStyle = showStyle;
    }

    public String getAfterClearUrl() {
        return afterClearUrl;
    }

    /**
     * Assigns every field from its argument in declaration order. Afterwards it replaces a null
     * autoClearAfterClick, allowClear or allowGroupSummary with true. playSound, vibrate and
     * keepNotifyUntilAction keep a null if they are passed one.
     */
    public NotificationData(int notificationId, NotificationEventType notificationType, T notificationData, String title, String body, String afterClickUrl, String afterClearUrl, String subText, String tickerText, String bigImageUrl, String bigText, String largeIconUrl, int smallIconResId, int ledColor, int iconColor, Boolean playSound, Boolean vibrate, long[] vibratePatternArray, List<ActionButton> actionButtons, Boolean autoClearAfterClick, Boolean allowClear, long delayToShow, long delayToAutoClear, String category, String channelName, String channelGroup, Importance importance, String groupName, Boolean allowGroupSummary, Boolean keepNotifyUntilAction, DisplayType showType, DisplayStyle showStyle, long createTime) {
        this.notificationId = notificationId;
        this.notificationType = notificationType;
        this.notificationData = notificationData;
        this.title = title;
        this.body = body;
        this.afterClickUrl = afterClickUrl;
        this.afterClearUrl = afterClearUrl;
        this.subText = subText;
        this.tickerText = tickerText;
        this.bigImageUrl = bigImageUrl;
        this.bigText = bigText;
        this.largeIconUrl = largeIconUrl;
        this.smallIconResId = smallIconResId;
        this.ledColor = ledColor;
        this.iconColor = iconColor;
        this.playSound = playSound;
        this.vibrate = vibrate;
        this.vibratePatternArray = vibratePatternArray;
        this.actionButtons = actionButtons;
        this.autoClearAfterClick = autoClearAfterClick;
        this.allowClear = allowClear;
        this.delayToShow = delayToShow;
        this.delayToAutoClear = delayToAutoClear;
        this.category = category;
        this.channelName = channelName;
        this.channelGroup = channelGroup;
        this.importance = importance;
        this.groupName = groupName;
        this.allowGroupSummary = allowGroupSummary;
        this.keepNotifyUntilAction = keepNotifyUntilAction;
        this.showType = showType;
        this.showStyle = showStyle;
        this.createTime = createTime;
        // Tests the parameters rather than the fields, after all assignments. For example, build()
        // on a builder that never set allowClear passes null here, and the result has allowClear
        // true.
        if (autoClearAfterClick == null) {
            this.autoClearAfterClick = true;
        }
        if (allowClear == null) {
            this.allowClear = true;
        }
        if (allowGroupSummary == null) {
            this.allowGroupSummary = true;
        }
    }

    public void setShowType(DisplayType showType) {
        this.showType = showType;
    }

    public List<ActionButton> getActionButtons() {
        return actionButtons;
    }

    /**
     * Gson maps these enums from JSON strings that match a constant name; a string that matches
     * none leaves the field null.
     */
    public enum DisplayStyle {
        NORMAL, BIG_TEXT, MULTILINE_TEXT, BIG_PICTURE, MESSAGING
    }


    public enum Importance {
        MIN, LOW, DEFAULT, HIGH;
    }

    /**
     * Mutable builder whose public fields mirror NotificationData. Each setter returns the builder
     * so calls chain, and most fields have both a with-prefixed and a plain-named setter that
     * write the same field. notificationType, notificationData, subText, tickerText, bigImageUrl,
     * bigText, largeIconUrl, the int colors and icon, vibratePatternArray, actionButtons, the
     * delays and createTime have no setter. They reach build only through direct field assignment.
     */
    public static class NotificationBuilder<T> {
        public int notificationId;
        public NotificationEventType notificationType;
        public T notificationData;
        public String title;
        public String body;
        public String afterClickUrl;
        public String afterClearUrl;
        public String subText;
        public String tickerText;
        public String bigImageUrl;
        public String bigText;
        public String largeIconUrl;
        public int smallIconResId;
        public int ledColor;
        public int iconColor;
        public Boolean playSound;
        public Boolean vibrate;
        public long[] vibratePatternArray;
        public List<ActionButton> actionButtons;
        /**
         * The builder's Booleans start null, not true. build relies on the constructor to turn a
         * null autoClearAfterClick, allowClear or allowGroupSummary into true.
         */
        public Boolean autoClearAfterClick;
        public Boolean allowClear;
        public long delayToShow;
        public long delayToAutoClear;
        public String category;
        public String channelName;
        public String channelGroup;
        public Importance importance;
        public String groupName;
        public Boolean allowGroupSummary;
        public Boolean keepNotifyUntilAction;
        public DisplayType showType;
        public DisplayStyle showStyle;
        public long createTime;

        public NotificationBuilder<T> withAfterClearUrl(String afterClearUrl) {
            this.afterClearUrl = afterClearUrl;
            return this;
        }

        public NotificationBuilder<T> withAfterClickUrl(String afterClickUrl) {
            this.afterClickUrl = afterClickUrl;
            return this;
        }

        public NotificationBuilder<T> withBody(String body) {
            this.body = body;
            return this;
        }

        public NotificationBuilder<T> withCategory(String channelGroup) {
            this.category = channelGroup;
            return this;
        }

        public NotificationBuilder<T> withChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        /**
         * Sets channelGroup, which is a separate field from groupName; groupName is set only by
         * groupName(...).
         */
        public NotificationBuilder<T> withChannelGroup(String groupName) {
            this.channelGroup = groupName;
            return this;
        }

        public NotificationBuilder<T> withTitle(String title) {
            this.title = title;
            return this;
        }

        public String toString() {
            // Debug text that labels the builder NotificationDataBuilder and prints
            // vibratePatternArray element by element through Arrays.toString instead of as an
            // array identity.
            return "NotificationData.NotificationDataBuilder(notificationId=" + this.notificationId + ", notificationType=" + this.notificationType + ", notificationData=" + this.notificationData + ", title=" + this.title + ", body=" + this.body + ", afterClickUrl=" + this.afterClickUrl + ", afterClearUrl=" + this.afterClearUrl + ", subText=" + this.subText + ", tickerText=" + this.tickerText + ", bigImageUrl=" + this.bigImageUrl + ", bigText=" + this.bigText + ", largeIconUrl=" + this.largeIconUrl + ", smallIconResId=" + this.smallIconResId + ", ledColor=" + this.ledColor + ", iconColor=" + this.iconColor + ", playSound=" + this.playSound + ", vibrate=" + this.vibrate + ", vibratePatternArray=" + Arrays.toString(this.vibratePatternArray) + ", actionButtons=" + this.actionButtons + ", autoClearAfterClick=" + this.autoClearAfterClick + ", allowClear=" + this.allowClear + ", delayToShow=" + this.delayToShow + ", delayToAutoClear=" + this.delayToAutoClear + ", category=" + this.category + ", channelName=" + this.channelName + ", channelGroup=" + this.channelGroup + ", importance=" + this.importance + ", groupName=" + this.groupName + ", allowGroupSummary=" + this.allowGroupSummary + ", keepNotifyUntilAction=" + this.keepNotifyUntilAction + ", showType=" + this.showType + ", showStyle=" + this.showStyle + ", createTime=" + this.createTime + ")";
        }

        public NotificationBuilder<T> withAllowClear(Boolean allowClear) {
            this.allowClear = allowClear;
            return this;
        }

        public NotificationBuilder<T> withAllowGroupSummary(Boolean allowGroupSummary) {
            this.allowGroupSummary = allowGroupSummary;
            return this;
        }

        public NotificationBuilder<T> withKeepNotifyUntilAction(Boolean keepNotifyUntilAction) {
            this.keepNotifyUntilAction = keepNotifyUntilAction;
            return this;
        }

        public NotificationBuilder<T> withPlaySound(Boolean playSound) {
            this.playSound = playSound;
            return this;
        }

        public NotificationBuilder<T> withVibrate(Boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        // The setters under the plain field names that NotificationHelper builds with.

        public NotificationBuilder<T> title(String title) {
            this.title = title;
            return this;
        }

        public NotificationBuilder<T> body(String body) {
            this.body = body;
            return this;
        }

        public NotificationBuilder<T> playSound(Boolean playSound) {
            this.playSound = playSound;
            return this;
        }

        public NotificationBuilder<T> vibrate(Boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        public NotificationBuilder<T> channelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public NotificationBuilder<T> channelGroup(String channelGroup) {
            this.channelGroup = channelGroup;
            return this;
        }

        public NotificationBuilder<T> afterClearUrl(String afterClearUrl) {
            this.afterClearUrl = afterClearUrl;
            return this;
        }

        public NotificationBuilder<T> afterClickUrl(String afterClickUrl) {
            this.afterClickUrl = afterClickUrl;
            return this;
        }

        public NotificationBuilder<T> importance(Importance importance) {
            this.importance = importance;
            return this;
        }

        public NotificationBuilder<T> groupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        /**
         * keepNotifyUntilAction and withKeepNotifyUntilAction write the same field, so whichever
         * is called last wins.
         */
        public NotificationBuilder<T> keepNotifyUntilAction(Boolean keepNotifyUntilAction) {
            this.keepNotifyUntilAction = keepNotifyUntilAction;
            return this;
        }

        public NotificationBuilder<T> allowClear(Boolean allowClear) {
            this.allowClear = allowClear;
            return this;
        }

        /**
         * The only setter for autoClearAfterClick; no with-prefixed form exists.
         */
        public NotificationBuilder<T> autoClearAfterClick(Boolean autoClearAfterClick) {
            this.autoClearAfterClick = autoClearAfterClick;
            return this;
        }

        public NotificationBuilder<T> notificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public NotificationBuilder<T> showType(DisplayType showType) {
            this.showType = showType;
            return this;
        }

        public NotificationBuilder<T> showStyle(DisplayStyle showStyle) {
            this.showStyle = showStyle;
            return this;
        }

        /**
         * Passes every builder field in constructor order. The builder stays usable after this, so
         * a second build gives a new instance that shares the same array, list and payload
         * references.
         */
        public NotificationData<T> build() {
            return new NotificationData<T>(notificationId, notificationType, notificationData, title, body, afterClickUrl, afterClearUrl, subText, tickerText, bigImageUrl, bigText, largeIconUrl, smallIconResId, ledColor, iconColor, playSound, vibrate, vibratePatternArray, actionButtons, autoClearAfterClick, allowClear, delayToShow, delayToAutoClear, category, channelName, channelGroup, importance, groupName, allowGroupSummary, keepNotifyUntilAction, showType, showStyle, createTime);
        }

        public NotificationBuilder<T> withImportance(Importance importance) {
            this.importance = importance;
            return this;
        }

        public NotificationBuilder<T> withShowStyle(DisplayStyle showStyle) {
            this.showStyle = showStyle;
            return this;
        }

        public NotificationBuilder<T> withShowType(DisplayType showType) {
            this.showType = showType;
            return this;
        }

        public NotificationBuilder<T> withNotificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }
    }

    /**
     * Gson resolves showType from a JSON string equal to one of these constant names.
     */
    public enum DisplayType {
        NOTIFICATION,
        DIALOG_ALWAYS,
        DIALOG_IF_APP_FOREGROUND,
        TOAST,
        NONE
    }

    /**
     * title and clickUrl are read by Gson from actionButtonTitle and actionClickUrl. With no
     * setters, values come from Gson or from direct field writes.
     */
    public static class ActionButton implements Serializable {
        @SerializedName("actionButtonTitle")
        public String title;
        @SerializedName("actionClickUrl")
        public String clickUrl;

        public String getTitle() {
            return title;
        }

        public String getClickUrl() {
            return clickUrl;
        }
    }
}
