package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * Ties the app's user id to an identity: app id (1), user id (2), identity (3).
 */
public final class IdentifyRequest extends LiteMessage<IdentifyRequest, IdentifyRequest.Builder> {
    public static final IdentifyRequest DEFAULT_INSTANCE = new IdentifyRequest();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return "";
            case 2: return SessionData.getDefaultInstance();
            case 3: return "";
        }
        return null;
    }

    @Override
    public IdentifyRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public IdentifyRequest newInstance() {
        return new IdentifyRequest();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static IdentifyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IdentifyRequest> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IdentifyRequest, Builder> {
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

        public Builder setIdentity(String value) {
            copyOnWrite();
            instance.put(3, value);
            return this;
        }
    }
}
