package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.util.List;
import java.util.Map;

/**
 * Body of a PairingMessage while the pairing is still waiting for the receiver.
 */
public final class PairingPending extends LiteMessage<PairingPending, PairingPending.Builder> {
    public static final PairingPending DEFAULT_INSTANCE = new PairingPending();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public Object prototype(int number) {
        switch (number) {

        }
        return null;
    }

    @Override
    public PairingPending defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PairingPending newInstance() {
        return new PairingPending();
    }

    @Override
    public Builder newBuilderInstance() {
        return new Builder();
    }

    public static PairingPending getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PairingPending> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PairingPending, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
