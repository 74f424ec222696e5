package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for the protobuf well-known type google.protobuf.Timestamp (lite runtime), which the
 * served protobuf-lite 3.0.1 jar does not carry: seconds (field 1) and nanos (field 2) since the
 * epoch.
 */
public final class Timestamp extends GeneratedMessageLite<Timestamp, Timestamp.Builder> {
    private static final Timestamp DEFAULT_INSTANCE = new Timestamp();
    private static volatile Parser<Timestamp> PARSER;

    private long seconds;
    private int nanos;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNanos() {
        return nanos;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (seconds != 0L) output.writeInt64(1, seconds);
        if (nanos != 0) output.writeInt32(2, nanos);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (seconds != 0L) size += CodedOutputStream.computeInt64Size(1, seconds);
        if (nanos != 0) size += CodedOutputStream.computeInt32Size(2, nanos);
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Timestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Timestamp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Timestamp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Timestamp other = (Timestamp) arg1;
                seconds = visitor.visitLong(seconds != 0L, seconds, other.seconds != 0L, other.seconds);
                nanos = visitor.visitInt(nanos != 0, nanos, other.nanos != 0, other.nanos);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                seconds = input.readInt64();
                                break;
                            case 16:
                                nanos = input.readInt32();
                                break;
                            default:
                                if (!input.skipField(tag)) done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Timestamp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Timestamp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Timestamp, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getSeconds() {
            return instance.getSeconds();
        }

        public Builder setSeconds(long value) {
            copyOnWrite();
            instance.seconds = value;
            return this;
        }

        public int getNanos() {
            return instance.getNanos();
        }

        public Builder setNanos(int value) {
            copyOnWrite();
            instance.nanos = value;
            return this;
        }
    }
}
