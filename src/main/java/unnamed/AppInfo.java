package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.Map;
import java.util.TreeMap;

/**
 * The app build the events come from: application id (1), debug (2), build type (3), flavor (4),
 * version code (5) and name (6), product flavors as "name=value" entries (repeated 7) and the
 * library info (8).
 */
public final class AppInfo extends LiteMessage<AppInfo, AppInfo.Builder> {
    public static final AppInfo DEFAULT_INSTANCE = new AppInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: case 3: case 4: case 6:
                return "";
            case 2:
                return false;
            case 5:
                return 0;
            case 7:
                return java.util.Collections.singletonList("");
            case 8:
                return LibraryInfo.getDefaultInstance();
        }
        return null;
    }

    @Override
    public AppInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AppInfo newInstance() {
        return new AppInfo();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppInfo> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppInfo, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder set(int number, Object value) {
            copyOnWrite();
            instance.put(number, value);
            return this;
        }

        public Builder setApplicationId(String value) {
            return set(1, value);
        }

        public Builder setDebug(boolean value) {
            return set(2, value);
        }

        public Builder setBuildType(String value) {
            return set(3, value);
        }

        public Builder setFlavor(String value) {
            return set(4, value);
        }

        public Builder setVersionCode(int value) {
            return set(5, value);
        }

        public Builder setVersionName(String value) {
            return set(6, value);
        }

        /**
         * Entries are kept sorted by name, so the same flavors always give the same message.
         */
        public Builder putAllFlavors(Map<String, String> values) {
            copyOnWrite();
            for (Map.Entry<String, String> entry : new TreeMap<>(values).entrySet()) {
                instance.append(7, entry.getKey() + "=" + entry.getValue());
            }
            return this;
        }

        public Builder setLibraryInfo(LibraryInfo.Builder value) {
            return set(8, value.build());
        }
    }
}
