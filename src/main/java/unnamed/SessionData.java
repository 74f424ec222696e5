package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * A user id of the analytics SDK (field 1, int64).
 */
public final class SessionData extends LiteMessage<SessionData, SessionData.Builder> {
    public static final SessionData DEFAULT_INSTANCE = new SessionData();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return 0L;
        }
        return null;
    }

    @Override
    public SessionData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SessionData newInstance() {
        return new SessionData();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static SessionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SessionData> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public long getValue() {
        return (Long) get(1);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SessionData, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getValue() {
            return instance.getValue();
        }

        public Builder setValue(long value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }
    }
}
