package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * A Pageview of the analytics SDK: a random id (field 1), its start time (field 2) and, for a pageview, the screen name (field 3).
 */
public final class Pageview extends LiteMessage<Pageview, Pageview.Builder> {
    public static final Pageview DEFAULT_INSTANCE = new Pageview();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return 0L;
            case 2: return Timestamp.getDefaultInstance();
            case 3: return "";
        }
        return null;
    }

    @Override
    public Pageview defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Pageview newInstance() {
        return new Pageview();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static Pageview getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Pageview> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public long getTime() {
        return (Long) get(1);
    }

    public Timestamp getTimestamp() {
        return (Timestamp) get(2);
    }

    public String getName() {
        return (String) get(3);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Pageview, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTime(long value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }

        public Builder setTimestamp(Timestamp.Builder value) {
            copyOnWrite();
            instance.put(2, value.build());
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.put(3, value);
            return this;
        }
    }
}
