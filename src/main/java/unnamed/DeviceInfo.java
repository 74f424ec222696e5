package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Details of the device and app the events come from: brand (1), manufacturer (2), model (3), OS
 * version (4), SDK level (5) and codename (6), carrier (7), screen size class (8), width (9) and
 * height (10) in pixels, x/y dpi (11, 12), density dpi (13), density (14) and the app (15).
 */
public final class DeviceInfo extends LiteMessage<DeviceInfo, DeviceInfo.Builder> {
    public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public enum ScreenSize {
        UNKNOWN(0), SMALL(1), NORMAL(2), LARGE(3), XLARGE(4), UNDEFINED(5);

        public final int value;

        ScreenSize(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: case 2: case 3: case 4: case 6: case 7:
                return "";
            case 5: case 8: case 13:
                return 0;
            case 9: case 10:
                return 0L;
            case 11: case 12: case 14:
                return 0f;
            case 15:
                return AppInfo.getDefaultInstance();
        }
        return null;
    }

    @Override
    public DeviceInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public DeviceInfo newInstance() {
        return new DeviceInfo();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceInfo> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder set(int number, Object value) {
            copyOnWrite();
            instance.put(number, value);
            return this;
        }

        public Builder setBrand(String value) {
            return set(1, value);
        }

        public Builder setManufacturer(String value) {
            return set(2, value);
        }

        public Builder setModel(String value) {
            return set(3, value);
        }

        public Builder setOsVersion(String value) {
            return set(4, value);
        }

        public Builder setSdkInt(int value) {
            return set(5, value);
        }

        public Builder setSdkCodename(String value) {
            return set(6, value);
        }

        public Builder setCarrier(String value) {
            return set(7, value);
        }

        public Builder setScreenSize(ScreenSize value) {
            return set(8, value.getNumber());
        }

        public Builder setScreenWidth(long value) {
            return set(9, value);
        }

        public Builder setScreenHeight(long value) {
            return set(10, value);
        }

        public Builder setXdpi(float value) {
            return set(11, value);
        }

        public Builder setYdpi(float value) {
            return set(12, value);
        }

        public Builder setDensityDpi(int value) {
            return set(13, value);
        }

        public Builder setDensity(float value) {
            return set(14, value);
        }

        public Builder setAppInfo(AppInfo value) {
            return set(15, value);
        }
    }
}
