package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public class ProtoReader<T extends MessageLite> {


    public Parser<T> parser;

    public ProtoReader(T message) {
        // Casting through the raw Parser type allows assignment as Parser<T> without a
        // compile-time type check.
        parser = (Parser<T>) (Parser) message.getParserForType();
    }

    /**
     * Deserializes the input bytes into a message object.
     *
     * @param content data to parse
     * @return the parsed message
     * @throws ProtoException if content isn't valid
     */
    public T parse(byte[] content) throws ProtoException {
        try {
            return parser.parseFrom(content);
        } catch (InvalidProtocolBufferException exc) {
            // The failure is logged before it is wrapped, so callers only ever see ProtoException.
            CrashLogger.log(exc);
            throw new ProtoException("Invalid protobuf", exc);
        }
    }
}
