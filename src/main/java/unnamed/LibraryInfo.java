package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * Version of the analytics library and whether it is enabled.
 */
public final class LibraryInfo extends LiteMessage<LibraryInfo, LibraryInfo.Builder> {
    public static final LibraryInfo DEFAULT_INSTANCE = new LibraryInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return "";
            case 2: return false;
        }
        return null;
    }

    @Override
    public LibraryInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public LibraryInfo newInstance() {
        return new LibraryInfo();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static LibraryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LibraryInfo> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LibraryInfo, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.put(2, value);
            return this;
        }
    }
}
