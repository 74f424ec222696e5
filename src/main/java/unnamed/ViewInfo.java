package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * A view an event happened on: class name (1), resource name (2), text (3), accessibility info (4), fragment (5), ancestors (repeated 6) and tab id (7).
 */
public final class ViewInfo extends LiteMessage<ViewInfo, ViewInfo.ViewInfoBuilder> {
    public static final ViewInfo DEFAULT_INSTANCE = new ViewInfo();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return "";
            case 2: return "";
            case 3: return "";
            case 4: return AccessibilityInfo.getDefaultInstance();
            case 5: return FragmentInfo.getDefaultInstance();
            case 6: return java.util.Collections.singletonList(ViewInfo.getDefaultInstance());
            case 7: return "";
        }
        return null;
    }

    @Override
    public ViewInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ViewInfo newInstance() {
        return new ViewInfo();
    }

    @Override
    public ViewInfoBuilder newBuilderInstance() {
        return new ViewInfoBuilder();
    }

    public static ViewInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ViewInfo> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ViewInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getClassName() {
        return (String) get(1);
    }

    public String getText() {
        return (String) get(3);
    }

    public AccessibilityInfo getAccessibilityInfo() {
        return (AccessibilityInfo) get(4);
    }

    @SuppressWarnings("unchecked")
    public List<ViewInfo> getAncestorList() {
        return (List<ViewInfo>) get(6);
    }

    public static final class ViewInfoBuilder extends GeneratedMessageLite.Builder<ViewInfo, ViewInfoBuilder> {
        public ViewInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public ViewInfoBuilder setClassName(String value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }

        public String getClassName() {
            return instance.getClassName();
        }

        public ViewInfoBuilder setResourceName(String value) {
            copyOnWrite();
            instance.put(2, value);
            return this;
        }

        public String getText() {
            return instance.getText();
        }

        public ViewInfoBuilder setText(String value) {
            copyOnWrite();
            instance.put(3, value);
            return this;
        }

        public ViewInfoBuilder clearText() {
            copyOnWrite();
            instance.clearField(3);
            return this;
        }

        public AccessibilityInfo getAccessibilityInfo() {
            return instance.getAccessibilityInfo();
        }

        public ViewInfoBuilder setAccessibilityInfo(AccessibilityInfo value) {
            copyOnWrite();
            instance.put(4, value);
            return this;
        }

        public ViewInfoBuilder setFragmentInfo(FragmentInfo value) {
            copyOnWrite();
            instance.put(5, value);
            return this;
        }

        public ViewInfoBuilder addAncestor(ViewInfoBuilder value) {
            copyOnWrite();
            instance.append(6, value.build());
            return this;
        }

        public int getAncestorCount() {
            return instance.getAncestorList().size();
        }

        public ViewInfoBuilder setTabId(String value) {
            copyOnWrite();
            instance.put(7, value);
            return this;
        }
    }
}
