/*
 * Lite protocol-buffer message with four optional fields: name (1), version (2), phone (3) and a
 * nested Detail (4). Builders change a private copy through the static setter helpers. writeTo and
 * getSerializedSize encode only fields that differ from their defaults. dynamicMethod is the
 * single dispatch point the lite runtime calls to create instances and builders, merge, parse and
 * supply the parser. A shared immutable DEFAULT_INSTANCE seeds new builders and the parser.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Profile extends GeneratedMessageLite<Profile, Profile.Builder> implements ProfileOrBuilder {
  /**
   * Strings start as "" rather than null, so writeTo, getSerializedSize and the visit merge can
   * call isEmpty without null checks.
   */
  public Profile() {
    name_ = "";
    phone_ = "";
  }
  public java.lang.String name_;
  /**
   * <code>optional string name = 1;</code>
   */
  public java.lang.String getName() {
    return name_;
  }
  public final void setName(
      java.lang.String value) {
    // Null is rejected because every serialization path calls isEmpty on name_; use "" to clear
    // the field.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * The static form lets the Builder reach the instance setter on its held message after
   * copyOnWrite.
   */
  public static void setName(Profile profile, java.lang.String value) {
    profile.setName(value);
  }
  public long version_;
  public final void setVersion(long value) {
    
    version_ = value;
  }
  public static void setVersion(Profile profile, long value) {
    profile.setVersion(value);
  }
  public java.lang.String phone_;
  /**
   * <code>optional string phone = 3;</code>
   */
  public java.lang.String getPhone() {
    return phone_;
  }
  public final void setPhone(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    phone_ = value;
  }
  public static void setPhone(Profile profile, java.lang.String value) {
    profile.setPhone(value);
  }
  public Detail detail_;
  /**
   * <code>optional Detail detail = 4;</code>
   */
  public Detail getDetail() {
    // An unset detail reads as the empty default Detail, so callers never get null here. writeTo
    // tests detail_ itself, so an explicitly set empty Detail is still written while an unset one
    // is not.
    return detail_ == null ? Detail.getDefaultInstance() : detail_;
  }
  public final void setDetail(Detail.Builder builderForValue) {
    detail_ = builderForValue.build();
    
  }
  public static void setDetail(Profile profile, Detail.Builder builderForValue) {
    profile.setDetail(builderForValue);
  }
  
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields equal to their defaults (empty string, 0, null message) are skipped, which matches
    // what parsing restores when a field is absent.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (version_ != 0L) {
      output.writeInt64(2, version_);
    }
    if (!phone_.isEmpty()) {
      output.writeString(3, getPhone());
    }
    if (detail_ != null) {
      output.writeMessage(4, getDetail());
    }
  }
  
  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. The first call sums the tagged size of each present field
    // and caches it for later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (version_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, version_);
    }
    if (!phone_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getPhone());
    }
    if (detail_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getDetail());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static Builder newBuilder() {
    // Starts from the immutable default, so a fresh builder holds all-default fields.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Profile, Builder> implements
      ProfileOrBuilder {
    // Construct using Profile.newBuilder()
    public Builder() {
      super(Profile.getDefaultInstance());
    }

    public java.lang.String getName() {
      return instance.getName();
    }

    public java.lang.String getPhone() {
      return instance.getPhone();
    }

    public Detail getDetail() {
      return instance.getDetail();
    }
  
    /**
     * <code>optional string name = 1;</code>
     */
    public Builder setName(
        java.lang.String value) {
      // copyOnWrite runs before each mutation, so the builder never changes a message it shares,
      // such as the default instance it was created from.
      copyOnWrite();
      Profile.setName(instance, value);
      return this;
    }
  
    /**
     * <code>optional int64 version = 2;</code>
     */
    public Builder setVersion(long value) {
      copyOnWrite();
      Profile.setVersion(instance, value);
      return this;
    }
  
    /**
     * <code>optional string phone = 3;</code>
     */
    public Builder setPhone(
        java.lang.String value) {
      copyOnWrite();
      Profile.setPhone(instance, value);
      return this;
    }
  
    /**
     * <code>optional Detail detail = 4;</code>
     */
    public Builder setDetail(Detail.Builder builderForValue) {
      copyOnWrite();
      Profile.setDetail(instance, builderForValue);
      return this;
    }
  }
  @java.lang.Override
  public final Object dynamicMethod(
     GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Profile();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg1;
        Profile other = (Profile) arg2;
        // Each visit passes whether this message and the other hold a non-default value, so the
        // visitor can choose which value survives. Detail is handled as a nested message.
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        version_ = visitor.visitLong(version_ != 0L, version_,
            other.version_ != 0L, other.version_);
        phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
            !other.phone_.isEmpty(), other.phone_);
        detail_ = visitor.visitMessage(detail_, other.detail_);
        MergeFromVisitor info = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg1;
        ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg2;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left three bits, or'd with the wire type. 10 =
            // 1<<3|2 (name, length-delimited), 16 = 2<<3|0 (version, varint), 26 = 3<<3|2 (phone)
            // and 34 = 4<<3|2 (detail). Tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped. skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                name_ = input.readString();
                break;
              }
              case 16: {
                version_ = input.readInt64();
                break;
              }
              case 26: {
                phone_ = input.readString();
                break;
              }
              case 34: {
                // If a detail was already read, the new occurrence is merged onto a builder of the
                // old one, so repeated copies of field 4 combine instead of replacing each other.
                Detail.Builder subBuilder = null;
                if (detail_ != null) {
                  subBuilder = detail_.toBuilder();
                }
                detail_ = input.readMessage(
                    Detail.parser(), extensions);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(detail_);
                  detail_ = subBuilder.buildPartial();
                }
                
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // A parse error is wrapped in a RuntimeException that carries this partly filled
            // message as the unfinished message. A plain I/O error is first turned into an
            // InvalidProtocolBufferException the same way.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException ex = 
              new InvalidProtocolBufferException(e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser at most once, even when
        // several threads ask for it first at the same time.
        if (PARSER == null) {
          synchronized (Profile.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  public static final Profile DEFAULT_INSTANCE;
  static {
    // makeImmutable freezes the default instance, so shared reads and builder seeding cannot alter
    // it.
    DEFAULT_INSTANCE = new Profile();
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  public static Profile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static Profile getInstance() {
    return DEFAULT_INSTANCE;
  }
  public static volatile Parser<Profile> PARSER;
  
  /**
   * Gets the parser through the default instance, which reaches the GET_PARSER case of
   * dynamicMethod.
   */
  public static Parser<Profile> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
