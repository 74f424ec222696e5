package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * State of the app package change report: whether the install was reported (1), and the version (2, 3) and time (4) last reported.
 */
public final class AppEvent extends LiteMessage<AppEvent, AppEvent.Builder> {
    public static final AppEvent DEFAULT_INSTANCE = new AppEvent();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return false;
            case 2: return "";
            case 3: return 0;
            case 4: return 0L;
        }
        return null;
    }

    @Override
    public AppEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AppEvent newInstance() {
        return new AppEvent();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static AppEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppEvent> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public boolean getReported() {
        return (Boolean) get(1);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppEvent, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean wasReported() {
            return instance.getReported();
        }

        public Builder setReported(boolean value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }

        public Builder setVersionName(String value) {
            copyOnWrite();
            instance.put(2, value);
            return this;
        }

        public Builder setVersionCode(int value) {
            copyOnWrite();
            instance.put(3, value);
            return this;
        }

        public Builder setTime(long value) {
            copyOnWrite();
            instance.put(4, value);
            return this;
        }
    }
}
