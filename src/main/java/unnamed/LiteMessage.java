package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the analytics SDK's small protobuf-lite messages (the old 3.0 lite API that
 * AnalyticsEvent is written against). Field values are kept by field number; each message names
 * the wire type of its fields through prototype(number): a Long (int64), Integer (int32), Boolean,
 * Double, Float, String or message default, or a one-element List of such a default for a
 * repeated field. Only fields that were set are written.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {

    public static final Map<Class<?>, Parser<?>> PARSERS = new ConcurrentHashMap<>();

    public TreeMap<Integer, Object> fields = new TreeMap<>();

    /**
     * The default value that gives the type of field number, or null for a number the message does
     * not know (skipped when parsing).
     */
    public abstract Object prototype(int number);

    public abstract M defaultInstance();

    public abstract M newInstance();

    public abstract B newBuilderInstance();

    public final boolean has(int number) {
        return fields.containsKey(number);
    }

    /**
     * The value set for the field, else its default; an unset repeated field reads as empty.
     */
    public final Object get(int number) {
        Object value = fields.get(number);
        if (value != null) {
            return value;
        }
        Object prototype = prototype(number);
        return prototype instanceof List ? emptyProtobufList() : prototype;
    }

    public final void put(int number, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        fields.put(number, value);
    }

    public final void clearField(int number) {
        fields.remove(number);
    }

    @SuppressWarnings("unchecked")
    public final void append(int number, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        Internal.ProtobufList<Object> list = (Internal.ProtobufList<Object>) fields.get(number);
        if (list == null) {
            list = emptyProtobufList();
        }
        if (!list.isModifiable()) {
            list = mutableCopy(list);
        }
        list.add(value);
        fields.put(number, list);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (Map.Entry<Integer, Object> entry : fields.entrySet()) {
            if (entry.getValue() instanceof List) {
                for (Object element : (List<?>) entry.getValue()) {
                    write(output, entry.getKey(), element);
                }
            } else {
                write(output, entry.getKey(), entry.getValue());
            }
        }
    }

    public static void write(CodedOutputStream output, int number, Object value) throws IOException {
        if (value instanceof Long) {
            output.writeInt64(number, (Long) value);
        } else if (value instanceof Integer) {
            output.writeInt32(number, (Integer) value);
        } else if (value instanceof Boolean) {
            output.writeBool(number, (Boolean) value);
        } else if (value instanceof Double) {
            output.writeDouble(number, (Double) value);
        } else if (value instanceof Float) {
            output.writeFloat(number, (Float) value);
        } else if (value instanceof String) {
            output.writeString(number, (String) value);
        } else {
            output.writeMessage(number, (MessageLite) value);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (Map.Entry<Integer, Object> entry : fields.entrySet()) {
            if (entry.getValue() instanceof List) {
                for (Object element : (List<?>) entry.getValue()) {
                    size += sizeOf(entry.getKey(), element);
                }
            } else {
                size += sizeOf(entry.getKey(), entry.getValue());
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static int sizeOf(int number, Object value) {
        if (value instanceof Long) {
            return CodedOutputStream.computeInt64Size(number, (Long) value);
        } else if (value instanceof Integer) {
            return CodedOutputStream.computeInt32Size(number, (Integer) value);
        } else if (value instanceof Boolean) {
            return CodedOutputStream.computeBoolSize(number, (Boolean) value);
        } else if (value instanceof Double) {
            return CodedOutputStream.computeDoubleSize(number, (Double) value);
        } else if (value instanceof Float) {
            return CodedOutputStream.computeFloatSize(number, (Float) value);
        } else if (value instanceof String) {
            return CodedOutputStream.computeStringSize(number, (String) value);
        }
        return CodedOutputStream.computeMessageSize(number, (MessageLite) value);
    }

    public static Object read(CodedInputStream input, Object prototype, ExtensionRegistryLite registry) throws IOException {
        if (prototype instanceof Long) {
            return input.readInt64();
        } else if (prototype instanceof Integer) {
            return input.readInt32();
        } else if (prototype instanceof Boolean) {
            return input.readBool();
        } else if (prototype instanceof Double) {
            return input.readDouble();
        } else if (prototype instanceof Float) {
            return input.readFloat();
        } else if (prototype instanceof String) {
            return input.readStringRequireUtf8();
        }
        return input.readMessage(((MessageLite) prototype).getParserForType(), registry);
    }

    /**
     * Visits every field either side holds. With the merge visitor a field set on the other side
     * replaces this one, messages are merged and repeated fields are joined.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void visitFields(Visitor visitor, M other) {
        TreeMap<Integer, Object> union = new TreeMap<>(fields);
        for (Integer number : other.fields.keySet()) {
            union.put(number, null);
        }
        for (Integer number : union.keySet()) {
            Object prototype = prototype(number);
            Object mine = fields.get(number);
            Object theirs = other.fields.get(number);
            boolean hasMine = mine != null;
            boolean hasTheirs = theirs != null;
            Object result;
            if (prototype instanceof List) {
                result = visitor.visitList((Internal.ProtobufList) get(number), (Internal.ProtobufList) other.get(number));
            } else if (prototype instanceof Long) {
                result = visitor.visitLong(hasMine, hasMine ? (Long) mine : 0L, hasTheirs, hasTheirs ? (Long) theirs : 0L);
            } else if (prototype instanceof Integer) {
                result = visitor.visitInt(hasMine, hasMine ? (Integer) mine : 0, hasTheirs, hasTheirs ? (Integer) theirs : 0);
            } else if (prototype instanceof Boolean) {
                result = visitor.visitBoolean(hasMine, hasMine && (Boolean) mine, hasTheirs, hasTheirs && (Boolean) theirs);
            } else if (prototype instanceof Double) {
                result = visitor.visitDouble(hasMine, hasMine ? (Double) mine : 0d, hasTheirs, hasTheirs ? (Double) theirs : 0d);
            } else if (prototype instanceof Float) {
                result = visitor.visitFloat(hasMine, hasMine ? (Float) mine : 0f, hasTheirs, hasTheirs ? (Float) theirs : 0f);
            } else if (prototype instanceof String) {
                result = visitor.visitString(hasMine, hasMine ? (String) mine : "", hasTheirs, hasTheirs ? (String) theirs : "");
            } else if (prototype != null) {
                result = visitor.visitMessage((MessageLite) mine, (MessageLite) theirs);
            } else {
                continue;
            }
            if (hasMine || hasTheirs && visitor == MergeFromVisitor.INSTANCE) {
                if (result != null) {
                    fields.put(number, result);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return newInstance();
            case IS_INITIALIZED:
                return defaultInstance();
            case MAKE_IMMUTABLE:
                for (Object value : fields.values()) {
                    if (value instanceof Internal.ProtobufList) {
                        ((Internal.ProtobufList<?>) value).makeImmutable();
                    }
                }
                return null;
            case NEW_BUILDER:
                return newBuilderInstance();
            case VISIT:
                visitFields((Visitor) arg0, (M) arg1);
                return this;
            case MERGE_FROM_STREAM:
                mergeFromStream((CodedInputStream) arg0, (ExtensionRegistryLite) arg1);
                return defaultInstance();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance();
            case GET_PARSER:
                Parser<?> parser = PARSERS.get(getClass());
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser<M>(defaultInstance());
                    PARSERS.put(getClass(), parser);
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return;
                }
                int number = tag >>> 3;
                Object prototype = prototype(number);
                if (prototype == null) {
                    if (!input.skipField(tag)) {
                        return;
                    }
                } else if (prototype instanceof List) {
                    append(number, read(input, ((List<Object>) prototype).get(0), registry));
                } else {
                    Object value = read(input, prototype, registry);
                    Object old = fields.get(number);
                    if (old instanceof GeneratedMessageLite) {
                        value = ((GeneratedMessageLite) old).toBuilder().mergeFrom((GeneratedMessageLite) value).buildPartial();
                    }
                    fields.put(number, value);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((LiteMessage<?, ?>) other).fields.equals(fields);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + fields.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + fields;
    }
}
