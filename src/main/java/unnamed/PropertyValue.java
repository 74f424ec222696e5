package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * A property value attached to an event (field 1, string).
 */
public final class PropertyValue extends LiteMessage<PropertyValue, PropertyValue.Builder> {
    public static final PropertyValue DEFAULT_INSTANCE = new PropertyValue();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return "";
        }
        return null;
    }

    @Override
    public PropertyValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PropertyValue newInstance() {
        return new PropertyValue();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static PropertyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PropertyValue> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getValue() {
        return (String) get(1);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PropertyValue, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }
    }
}
