package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * The analytics identity of the app user: the user id (field 1).
 */
public final class HeapUser extends LiteMessage<HeapUser, HeapUser.Builder> {
    public static final HeapUser DEFAULT_INSTANCE = new HeapUser();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return SessionData.getDefaultInstance();
        }
        return null;
    }

    @Override
    public HeapUser defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public HeapUser newInstance() {
        return new HeapUser();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static HeapUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HeapUser> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public SessionData getUserId() {
        return (SessionData) get(1);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HeapUser, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public SessionData getUserId() {
            return instance.getUserId();
        }

        public Builder setUserId(SessionData value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }
    }
}
