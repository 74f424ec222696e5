package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Payload of an EVENT message: one of a touch (1), text change (2), page transition (3),
 * fragment transition (4) or app package change (5), plus the fragments on screen (repeated 6).
 * Setting one kind clears the others.
 */
public final class HeapEvent extends LiteMessage<HeapEvent, HeapEvent.Builder> {
    public static final HeapEvent DEFAULT_INSTANCE = new HeapEvent();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * What produced an event; a type can be suppressed for the current pass of the main loop.
     */
    public enum EventListenerType {
        CUSTOM, TOUCH, TEXT_CHANGE, PAGE_TRANSITION, FRAGMENT_TRANSITION, APP_PACKAGE_CHANGE
    }

    @Override
    public Object prototype(int number) {
        switch (number) {
            case 1: return TouchEvent.DEFAULT_INSTANCE;
            case 2: return TextEvent.DEFAULT_INSTANCE;
            case 3: return PageEvent.DEFAULT_INSTANCE;
            case 4: return FragmentTransition.DEFAULT_INSTANCE;
            case 5: return AppEvent.getDefaultInstance();
            case 6: return java.util.Collections.singletonList(FragmentInfo.getDefaultInstance());
        }
        return null;
    }

    @Override
    public HeapEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public HeapEvent newInstance() {
        return new HeapEvent();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static HeapEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HeapEvent> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public TouchEvent getTouchEvent() {
        return (TouchEvent) get(1);
    }

    public TextEvent getTextEvent() {
        return (TextEvent) get(2);
    }

    public PageEvent getPageEvent() {
        return (PageEvent) get(3);
    }

    public FragmentTransition getFragmentTransition() {
        return (FragmentTransition) get(4);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HeapEvent, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setKind(int number, Object value) {
            copyOnWrite();
            for (int kind = 1; kind <= 5; kind++) {
                instance.clearField(kind);
            }
            instance.put(number, value);
            return this;
        }

        public Builder setTouchEvent(TouchEvent value) {
            return setKind(1, value);
        }

        public Builder setTouchEvent(TouchEvent.HeapEventBuilder value) {
            return setKind(1, value.build());
        }

        public Builder setTextEvent(TextEvent.TextEventBuilder value) {
            return setKind(2, value.build());
        }

        public Builder setPageEvent(PageEvent.PageEventBuilder value) {
            return setKind(3, value.build());
        }

        public Builder setFragmentTransition(FragmentTransition.Builder value) {
            return setKind(4, value.build());
        }

        public Builder setAppEvent(AppEvent.Builder value) {
            return setKind(5, value.build());
        }

        public Builder addFragmentInfo(FragmentInfo value) {
            copyOnWrite();
            instance.append(6, value);
            return this;
        }
    }

    /**
     * A click or other touch: the handler's name (1) and the view (2).
     */
    public static final class TouchEvent extends LiteMessage<TouchEvent, TouchEvent.HeapEventBuilder> {
        public static final TouchEvent DEFAULT_INSTANCE = new TouchEvent();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public Object prototype(int number) {
            switch (number) {
                case 1: return "";
                case 2: return ViewInfo.getDefaultInstance();
            }
            return null;
        }

        @Override
        public TouchEvent defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public TouchEvent newInstance() {
            return new TouchEvent();
        }

        @Override
        public HeapEventBuilder newBuilderInstance() {
            return new HeapEventBuilder();
        }

        public static final class HeapEventBuilder extends GeneratedMessageLite.Builder<TouchEvent, HeapEventBuilder> {
            public HeapEventBuilder() {
                super(DEFAULT_INSTANCE);
            }

            public HeapEventBuilder setName(String value) {
                copyOnWrite();
                instance.put(1, value);
                return this;
            }

            public HeapEventBuilder setViewInfo(ViewInfo value) {
                copyOnWrite();
                instance.put(2, value);
                return this;
            }

            public HeapEventBuilder setViewInfo(ViewInfo.ViewInfoBuilder value) {
                return setViewInfo(value.build());
            }
        }
    }

    /**
     * Text typed into an editable field; only the view (1) is kept, never the text.
     */
    public static final class TextEvent extends LiteMessage<TextEvent, TextEvent.TextEventBuilder> {
        public static final TextEvent DEFAULT_INSTANCE = new TextEvent();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public Object prototype(int number) {
            return number == 1 ? ViewInfo.getDefaultInstance() : null;
        }

        @Override
        public TextEvent defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public TextEvent newInstance() {
            return new TextEvent();
        }

        @Override
        public TextEventBuilder newBuilderInstance() {
            return new TextEventBuilder();
        }

        public static final class TextEventBuilder extends GeneratedMessageLite.Builder<TextEvent, TextEventBuilder> {
            public TextEventBuilder() {
                super(DEFAULT_INSTANCE);
            }

            public TextEventBuilder setViewInfo(ViewInfo.ViewInfoBuilder value) {
                copyOnWrite();
                instance.put(1, value.build());
                return this;
            }
        }
    }

    /**
     * A pager moving between pages: the pager view (1), the page left (2) and reached (3), and
     * whether the move was made by code rather than by the user (4).
     */
    public static final class PageEvent extends LiteMessage<PageEvent, PageEvent.PageEventBuilder> {
        public static final PageEvent DEFAULT_INSTANCE = new PageEvent();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public Object prototype(int number) {
            switch (number) {
                case 1: return ViewInfo.getDefaultInstance();
                case 2: case 3: return PageElement.getDefaultInstance();
                case 4: return false;
            }
            return null;
        }

        @Override
        public PageEvent defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public PageEvent newInstance() {
            return new PageEvent();
        }

        @Override
        public PageEventBuilder newBuilderInstance() {
            return new PageEventBuilder();
        }

        public static final class PageEventBuilder extends GeneratedMessageLite.Builder<PageEvent, PageEventBuilder> {
            public PageEventBuilder() {
                super(DEFAULT_INSTANCE);
            }

            public PageEventBuilder setViewInfo(ViewInfo.ViewInfoBuilder value) {
                copyOnWrite();
                instance.put(1, value.build());
                return this;
            }

            public PageEventBuilder setFrom(PageElement.PageElementBuilder value) {
                copyOnWrite();
                instance.put(2, value.build());
                return this;
            }

            public PageEventBuilder setTo(PageElement.PageElementBuilder value) {
                copyOnWrite();
                instance.put(3, value.build());
                return this;
            }

            public PageEventBuilder setReplace(boolean value) {
                copyOnWrite();
                instance.put(4, value);
                return this;
            }
        }
    }

    /**
     * Fragments that appeared (repeated 1) and went away (repeated 2) since the last report.
     */
    public static final class FragmentTransition extends LiteMessage<FragmentTransition, FragmentTransition.Builder> {
        public static final FragmentTransition DEFAULT_INSTANCE = new FragmentTransition();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public Object prototype(int number) {
            return number == 1 || number == 2
                    ? java.util.Collections.singletonList(FragmentInfo.getDefaultInstance()) : null;
        }

        @Override
        public FragmentTransition defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public FragmentTransition newInstance() {
            return new FragmentTransition();
        }

        @Override
        public Builder newBuilderInstance() {
            return new Builder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FragmentTransition, Builder> {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAddedFragment(FragmentInfo value) {
                copyOnWrite();
                instance.append(1, value);
                return this;
            }

            public Builder addRemovedFragment(FragmentInfo value) {
                copyOnWrite();
                instance.append(2, value);
                return this;
            }
        }
    }
}
