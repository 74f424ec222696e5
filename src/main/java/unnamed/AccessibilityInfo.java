package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * Accessibility details of a view: content description (1) and accessibility class name (2).
 */
public final class AccessibilityInfo extends LiteMessage<AccessibilityInfo, AccessibilityInfo.AccessibilityInfoBuilder> {
    public static final AccessibilityInfo DEFAULT_INSTANCE = new AccessibilityInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return "";
            case 2: return "";
        }
        return null;
    }

    @Override
    public AccessibilityInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AccessibilityInfo newInstance() {
        return new AccessibilityInfo();
    }

    @Override
    public AccessibilityInfoBuilder newBuilderInstance() {
        return new AccessibilityInfoBuilder();
    }

    public static AccessibilityInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AccessibilityInfo> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AccessibilityInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class AccessibilityInfoBuilder extends GeneratedMessageLite.Builder<AccessibilityInfo, AccessibilityInfoBuilder> {
        public AccessibilityInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AccessibilityInfoBuilder setContentDescription(String value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }

        public AccessibilityInfoBuilder setClassName(String value) {
            copyOnWrite();
            instance.put(2, value);
            return this;
        }
    }
}
