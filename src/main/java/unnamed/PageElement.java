package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * One side of a page transition: type (1), the page's view (2) or fragment (3), and its title (4).
 */
public final class PageElement extends LiteMessage<PageElement, PageElement.PageElementBuilder> {
    public static final PageElement DEFAULT_INSTANCE = new PageElement();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return 0;
            case 2: return ViewInfo.getDefaultInstance();
            case 3: return FragmentInfo.getDefaultInstance();
            case 4: return "";
        }
        return null;
    }

    @Override
    public PageElement defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PageElement newInstance() {
        return new PageElement();
    }

    @Override
    public PageElementBuilder newBuilderInstance() {
        return new PageElementBuilder();
    }

    public static PageElement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageElement> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PageElementBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class PageElementBuilder extends GeneratedMessageLite.Builder<PageElement, PageElementBuilder> {
        public PageElementBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public PageElementBuilder setType(int value) {
            copyOnWrite();
            instance.put(1, value);
            return this;
        }

        public PageElementBuilder setViewInfo(ViewInfo.ViewInfoBuilder value) {
            copyOnWrite();
            instance.put(2, value.build());
            return this;
        }

        public PageElementBuilder setFragmentInfo(FragmentInfo value) {
            copyOnWrite();
            instance.put(3, value);
            return this;
        }

        public PageElementBuilder setText(String value) {
            copyOnWrite();
            instance.put(4, value);
            return this;
        }
    }
}
