/*
 * Protocol buffer lite message holding one repeated field, number 1, of AnalyticsEvent items.
 * Builders start from a frozen shared DEFAULT_INSTANCE and copy it before their first write, and
 * the message's own list is likewise copied into a mutable list before adding. dynamicMethod is
 * the hook the protobuf runtime calls to create instances and builders, freeze lists, merge, parse
 * from a stream and get the parser.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ItemListMessage extends
    GeneratedMessageLite<ItemListMessage, ItemListMessage.Builder>
    implements ItemListMessageOrBuilder {
  // Starts as the shared frozen empty list; a copy replaces it before the first add.
  public Internal.ProtobufList<AnalyticsEvent> items_ = emptyProtobufList();

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the total is cached in memoizedSerializedSize.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    for (int i = 0; i < items_.size(); ++i) {
      // Each item costs a tag, a length prefix and its body, so a 5-byte item adds 1 + 1 + 5 = 7
      // bytes.
      size += CodedOutputStream.computeMessageSize(1, items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ItemListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public final void ensureItemsMutable() {
    // Copy-on-write: a list that came from the default instance or from a frozen message must not
    // be changed in place.
    if (!items_.isModifiable()) {
      items_ = mutableCopy(items_);
    }
  }

  public int getItemCount() {
    return items_.size();
  }

  public final void addItem(AnalyticsEvent value) {
    // A repeated message field cannot hold null elements.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsMutable();
    items_.add(value);
  }

  public static void addItemTo(
      ItemListMessage instance, AnalyticsEvent value) {
    instance.addItem(value);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Written in list order, so parsing gives back the same order.
    for (int i = 0; i < items_.size(); ++i) {
      output.writeMessage(1, items_.get(i));
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemListMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so any later add has to go through a copy.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ItemListMessage other = (ItemListMessage) arg1;
        // Combines this list with the other message's list through the visitor, then returns this
        // message.
        items_ = visitor.visitList(items_, other.items_);
        MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10.
              case 10: {
                if (!items_.isModifiable()) {
                  items_ =
                      mutableCopy(items_);
                }
                items_.add(
                    input.readMessage(
                        AnalyticsEvent.getParser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can see what was read before the
            // error.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException exception =
                new InvalidProtocolBufferException(e.getMessage());
            exception.setUnfinishedMessage(this);
            throw new RuntimeException(exception);
          } finally {}
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so only one parser is ever built.
        if (PARSER == null) {
          synchronized (ItemListMessage.class) {
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
  }
  throw new UnsupportedOperationException();
}

/**
 * Builder for ItemListMessage.
 */
public static final class Builder extends
    GeneratedMessageLite.Builder<ItemListMessage, Builder>
    implements ItemListMessageOrBuilder {
  public Builder() {
    super(DEFAULT_INSTANCE);
  }

  public int getItemCount() {
    return instance.getItemCount();
  }

  public Builder addItem(AnalyticsEvent value) {
    // Copies the builder's instance first if it is still shared, so the default instance and
    // messages already built stay unchanged.
    copyOnWrite();
    ItemListMessage.addItemTo(instance, value);
    return this;
  }

}

public static final ItemListMessage DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new ItemListMessage();
  // Frozen so that every builder and getDefaultInstance can share it.
  DEFAULT_INSTANCE.makeImmutable();
}
public static volatile Parser<ItemListMessage> PARSER;
}
