package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * A batch of stored events sent to the track endpoint (repeated field 1).
 */
public final class TrackRequest extends LiteMessage<TrackRequest, TrackRequest.Builder> {
    public static final TrackRequest DEFAULT_INSTANCE = new TrackRequest();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return java.util.Collections.singletonList(AnalyticsEvent.getDefaultInstance());
        }
        return null;
    }

    @Override
    public TrackRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public TrackRequest newInstance() {
        return new TrackRequest();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static TrackRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TrackRequest> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @SuppressWarnings("unchecked")
    public List<AnalyticsEvent> getEventList() {
        return (List<AnalyticsEvent>) get(1);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TrackRequest, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addEvent(AnalyticsEvent value) {
            copyOnWrite();
            instance.append(1, value);
            return this;
        }
    }
}
