package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by AnalyticsEvent and its builder.
 */
public interface AnalyticsEventOrBuilder extends MessageLiteOrBuilder {
}
