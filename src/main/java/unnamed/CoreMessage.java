package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * The user properties sent once per user: app id (1), user id (2), device info (3), app info (4).
 */
public final class CoreMessage extends LiteMessage<CoreMessage, CoreMessage.Builder> {
    public static final CoreMessage DEFAULT_INSTANCE = new CoreMessage();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return "";
            case 2: return SessionData.getDefaultInstance();
            case 3: return DeviceInfo.getDefaultInstance();
            case 4: return AppInfo.getDefaultInstance();
        }
        return null;
    }

    @Override
    public CoreMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public CoreMessage newInstance() {
        return new CoreMessage();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static CoreMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoreMessage> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CoreMessage, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }

        public Builder setUserId(SessionData value) {
            copyOnWrite();
            instance.put(2, value);
            return this;
        }

        public Builder setDeviceInfo(DeviceInfo value) {
            copyOnWrite();
            instance.put(3, value);
            return this;
        }

        public Builder setAppInfo(AppInfo value) {
            copyOnWrite();
            instance.put(4, value);
            return this;
        }
    }
}
