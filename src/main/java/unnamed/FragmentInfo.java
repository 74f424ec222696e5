package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * A fragment on screen: its class name (1), tag (2) and id (3).
 */
public final class FragmentInfo extends LiteMessage<FragmentInfo, FragmentInfo.Builder> {
    public static final FragmentInfo DEFAULT_INSTANCE = new FragmentInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return "";
            case 2: return "";
            case 3: return 0;
        }
        return null;
    }

    @Override
    public FragmentInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public FragmentInfo newInstance() {
        return new FragmentInfo();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static FragmentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FragmentInfo> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getClassName() {
        return (String) get(1);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FragmentInfo, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setClassName(String value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }

        public Builder setTag(String value) {
            copyOnWrite();
            instance.put(2, value);
            return this;
        }

        public Builder setId(int value) {
            copyOnWrite();
            instance.put(3, value);
            return this;
        }
    }
}
