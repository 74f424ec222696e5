/*
 * Protocol buffer lite message with a oneof body that holds either a nested PairingPending
 * message, a pairing code string or a receiver-connected flag, plus a separate int32 field number
 * 4. valueCase_ records which body field is set and value_ holds its value, so the typed getters
 * check the case before casting. dynamicMethod is the dispatch point the protobuf runtime calls
 * for building, merging, parsing and parser lookup. The static block creates the immutable default
 * instance that the parser and builder start from.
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

public final class PairingMessage extends GeneratedMessageLite<PairingMessage, PairingMessage.Builder> implements PairingMessageOrBuilder {
  public static final PairingMessage DEFAULT_INSTANCE;
  public static volatile Parser<PairingMessage> PARSER;
  /**
   * Field 4; zero is the default and is not written.
   */
  public int number_;
  public Object value_;
  /**
   * Oneof selector: 0 none, 1 pending message, 2 code string, 3 boolean; value_ is only meaningful
   * for the case named here.
   */
  public int valueCase_ = 0;

  public static final class Builder extends GeneratedMessageLite.Builder<PairingMessage, Builder> implements PairingMessageOrBuilder {
    public Builder() {
      super(PairingMessage.getDefaultInstance());
    }
  }

  public enum BodyCase implements Internal.EnumLite {
    PAIRING_PENDING(1),
    PAIRING_CODE(2),
    RECEIVER_CONNECTED(3),
    BODY_NOT_SET(0);

    public final int value;

    BodyCase(int value) {
      this.value = value;
    }

    @Deprecated
    public static BodyCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Unknown numbers map to null rather than to BODY_NOT_SET.
     */
    public static BodyCase forNumber(int value) {
      if (value == 0) {
        return BODY_NOT_SET;
      }
      if (value == 1) {
        return PAIRING_PENDING;
      }
      if (value == 2) {
        return PAIRING_CODE;
      }
      if (value != 3) {
        return null;
      }
      return RECEIVER_CONNECTED;
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  }

  public BodyCase getValueCase() {
    return BodyCase.forNumber(this.valueCase_);
  }

  public String getPairingCode() {
    // Returns the empty string rather than null when another body field or none is set.
    return this.valueCase_ == 2 ? (String) this.value_ : "";
  }

  public boolean getReceiverConnected() {
    if (this.valueCase_ == 3) {
      return ((Boolean) this.value_).booleanValue();
    }
    return false;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.valueCase_ == 1) {
      output.writeMessage(1, (PairingPending) this.value_);
    }
    if (this.valueCase_ == 2) {
      output.writeString(2, getPairingCode());
    }
    if (this.valueCase_ == 3) {
      output.writeBool(3, ((Boolean) this.value_).booleanValue());
    }
    // Emitted last, after the oneof body, and only when nonzero.
    int i = this.number_;
    if (i != 0) {
      output.writeInt32(4, i);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; once computed, the value is cached and returned on later
    // calls.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    int size2 = 0;
    if (this.valueCase_ == 1) {
      size2 = CodedOutputStream.computeMessageSize(1, (PairingPending) this.value_);
    }
    if (this.valueCase_ == 2) {
      size2 += CodedOutputStream.computeStringSize(2, getPairingCode());
    }
    if (this.valueCase_ == 3) {
      size2 += CodedOutputStream.computeBoolSize(3, ((Boolean) this.value_).booleanValue());
    }
    int i = this.number_;
    if (i != 0) {
      size2 += CodedOutputStream.computeInt32Size(4, i);
    }
    this.memoizedSerializedSize = size2;
    return size2;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    GeneratedMessageLite.Builder oldPairingPendingValue;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new PairingMessage();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        PairingMessage other = (PairingMessage) arg1;
        // Each visit takes both presence flags and both values, letting the visitor decide whether
        // this message or other wins.
        this.number_ = visitor.visitInt(this.number_ != 0, this.number_, other.number_ != 0, other.number_);
        switch (other.getValueCase()) {
          case PAIRING_PENDING:
            this.value_ = visitor.visitOneofMessage(this.valueCase_ == 1, this.value_, other.value_);
            break;
          case PAIRING_CODE:
            this.value_ = visitor.visitOneofString(this.valueCase_ == 2, this.value_, other.value_);
            break;
          case RECEIVER_CONNECTED:
            this.value_ = visitor.visitOneofBoolean(this.valueCase_ == 3, this.value_, other.value_);
            break;
          case BODY_NOT_SET:
            visitor.visitOneofNotSet(this.valueCase_ != 0);
            break;
        }
        // Only a merge visitor switches the case to the other message's, and only when other has a
        // body set, so merging an empty body keeps this one.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          int otherValueCase = other.valueCase_;
          if (otherValueCase != 0) {
            this.valueCase_ = otherValueCase;
          }
        }
        return this;
      case MERGE_FROM_STREAM:
        boolean done = false;
        while (!done) {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            int tag = input.readTag();
            if (tag != 0) {
              // A tag is the field number shifted left by three, ORed with the wire type: 10 is
              // field 1 length-delimited, 18 field 2 length-delimited, 24 field 3 varint and 32
              // field 4 varint.
              if (tag == 10) {
                // If a PairingPending body is already present, the newly read one is merged into
                // it instead of replacing it.
                if (this.valueCase_ == 1) {
                  oldPairingPendingValue = ((PairingPending) this.value_).toBuilder();
                } else {
                  oldPairingPendingValue = null;
                }
                this.value_ = input.readMessage(PairingPending.parser(), extensionRegistry);
                if (oldPairingPendingValue != null) {
                  oldPairingPendingValue.mergeFrom((PairingPending) this.value_);
                  this.value_ = oldPairingPendingValue.buildPartial();
                }
                this.valueCase_ = 1;
              } else if (tag == 18) {
                String s = input.readStringRequireUtf8();
                this.valueCase_ = 2;
                this.value_ = s;
              } else if (tag == 24) {
                this.valueCase_ = 3;
                this.value_ = Boolean.valueOf(input.readBool());
              } else if (tag == 32) {
                this.number_ = input.readInt32();
              } else if (!input.skipField(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message before wrapping, so callers can still reach what
            // was read.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // I/O failures are converted to InvalidProtocolBufferException so both failure paths
            // surface in one form.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw new RuntimeException(invalidProtocolBufferException);
          } catch (Throwable th) {
            throw th;
          }
        }
        break;
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER:
        // Double-checked locking on the volatile field creates the parser once even when threads
        // race.
        if (PARSER == null) {
          synchronized (PairingMessage.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  public static PairingMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<PairingMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    // The default instance is made immutable before any parser or builder uses it.
    PairingMessage defaultInstance = new PairingMessage();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
}
