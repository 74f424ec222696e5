package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PairingMessageOrBuilder extends MessageLiteOrBuilder {
}
