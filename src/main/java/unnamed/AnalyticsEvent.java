/*
 * Holds one analytics event as a protocol buffers lite message. It carries a time value, a name,
 * several optional sub-messages, a string-keyed map of PropertyValue entries, and a oneof payload
 * tracked by kindCase and kindValue. Instances are filled in one of two ways: through
 * AnalyticsEventBuilder, whose setters call copyOnWrite before changing the held instance, or by
 * the MERGE_FROM_STREAM branch of dynamicMethod, which reads tags until the input ends. writeTo
 * and getSerializedSize walk the same fields in field-number order and skip the same unset values,
 * so the two must change together. A shared DEFAULT_INSTANCE, made immutable at class load, backs
 * newBuilder and the parser.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Empty;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class AnalyticsEvent extends GeneratedMessageLite<AnalyticsEvent, AnalyticsEvent.AnalyticsEventBuilder> implements AnalyticsEventOrBuilder {
  /**
   * Shared empty message, assigned only in the static block; newBuilder and the parser both start
   * from this object.
   */
  public static final AnalyticsEvent DEFAULT_INSTANCE;
  /**
   * No setter shown here writes this; only the merge visitor changes it, by OR-ing in the other
   * message's bits.
   */
  public int bitField;
  /**
   * Field 1, written as int64 only when nonzero, so a time of 0 reads back the same as an unset
   * time after a round trip.
   */
  public long timestamp;
  /**
   * Field 3; null means unset, and getSession then returns SessionData's default instance instead
   * of null.
   */
  public SessionData session;
  /**
   * Field 4, a Timestamp message, reached through getTimestamp and setTimestamp rather than
   * through methods carrying this field's name.
   */
  public Timestamp pageview;
  /**
   * Field 5, a Session message, reached through hasEvent, getEvent and setEvent.
   */
  public Session event;
  /**
   * Field 6, a Pageview message, reached through hasPageview, getPageview and setPageview.
   */
  public Pageview device;
  /**
   * Field 7, starting as the shared empty map field; mutableProperties and the stream merge
   * replace it with a mutable copy before any write.
   */
  public MapFieldLite<String, PropertyValue> properties =
      MapFieldLite.emptyMapField();
  /**
   * Field 8; null means unset, and getApp substitutes AppInfo's default instance.
   */
  public AppInfo app;
  /**
   * Field 9, a DeviceInfo message, reached through getUser and setUser.
   */
  public DeviceInfo user;
  /**
   * Field 2; setName keeps it non-null so writeTo and getSerializedSize can call isEmpty on it,
   * and an empty name is not written.
   */
  public String name = "";
  /**
   * Oneof payload whose runtime type follows kindCase: Empty for 10 or 11, HeapEvent for 12; the
   * casts in writeTo, getSerializedSize and the stream merge rely on that pairing.
   */
  public Object kindValue;
  // Field number (10, 11 or 12) of the payload held in kindValue, 0 when none is set.
  public int kindCase = 0;

  public AnalyticsEvent () {}
  /**
   * Names the oneof field numbers; each value must equal the number stored in kindCase and tested
   * in writeTo, getSerializedSize and the stream merge.
   */
  public enum KindCase
      implements Internal.EnumLite {
    SESSION(10),
    PAGEVIEW(11),
    EVENT(12),
    KIND_NOT_SET(0);
    public final int value;
    private KindCase(int value) {
      this.value = value;
    }
    
    /**
     * Same result as forNumber, including null for an unknown number.
     */
    @Deprecated
    public static KindCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 10, 11 or 12; forNumber(13), for example, gives
     * null.
     */
    public static KindCase forNumber(int value) {
      switch (value) {
        case 10: return SESSION;
        case 11: return PAGEVIEW;
        case 12: return EVENT;
        case 0: return KIND_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Converts the raw kindCase through forNumber, so a stored number outside 0, 10, 11 and 12 would
   * come back as null.
   */
  public KindCase
      getKindCase() {
    return KindCase.forNumber(
        kindCase);
  }

  /**
   * Any long is accepted; 0 leaves field 1 out of the output of writeTo.
   */
  public final void setTime(long value) {
    
    timestamp = value;
    
  }

  public String getName() {
    return name;
  }
  /**
   * Rejects null with a NullPointerException so name is never null; an empty string is allowed and
   * acts as unset on the wire.
   */
  public final void setName(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    name = value;
    
  }

  /**
   * Never returns null: an unset field reads as SessionData's default instance, so this getter
   * alone cannot tell unset from an empty message.
   */
  public SessionData getSession() {
    return session == null ? SessionData.getDefaultInstance() : session;
  }
  /**
   * value.getClass() throws NullPointerException for a null argument before the field is touched.
   */
  public final void setSession(SessionData value) {
    value.getClass();
    session = value;
  }
  /**
   * Stores the result of builderForValue.build(); a null builder fails with a NullPointerException
   * on that call.
   */
  public final void setSession(
      SessionData.Builder builderForValue) {
    session = builderForValue.build();
    
  }

  /**
   * Reads the pageview field, substituting Timestamp's default instance when it is null.
   */
  public Timestamp getTimestamp() {
    return pageview == null ? Timestamp.getDefaultInstance() : pageview;
  }
  /**
   * The getClass() call rejects null before pageview is assigned.
   */
  public final void setTimestamp(Timestamp value) {
    value.getClass();
  pageview = value;
    
  }
  public final void setTimestamp(
      Timestamp.Builder builderForValue) {
    pageview = builderForValue.build();
    
  }

  /**
   * True once setEvent or a merge has stored a Session, false on a fresh message.
   */
  public boolean hasEvent() {
    return event != null;
  }
  public Session getEvent() {
    return event == null ? Session.getDefaultInstance() : event;
  }
  public final void setEvent(Session value) {
    value.getClass();
  event = value;
    
  }

  /**
   * Presence is judged by the device field, which holds the Pageview message.
   */
  public boolean hasPageview() {
    return device != null;
  }
  public Pageview getPageview() {
    return device == null ? Pageview.getDefaultInstance() : device;
  }
  public final void setPageview(Pageview value) {
    value.getClass();
  device = value;
    
  }

  /**
   * Codec for one map entry, with a string key defaulting to an empty string and a PropertyValue
   * value defaulting to its default instance; writeTo, getSerializedSize and the stream merge pass
   * it field number 7.
   */
  public static final class PropertiesDefaultEntry {
    public static final MapEntryLite<
        String, PropertyValue> entryCodec =
      MapEntryLite.newDefaultInstance(
          WireFormat.FieldType.STRING,
          "",
          WireFormat.FieldType.MESSAGE,
          PropertyValue.getDefaultInstance());
  }
  /**
   * Returns the map field itself, whether mutable or not; writeTo and getSerializedSize iterate it
   * directly.
   */
  public final MapFieldLite<String, PropertyValue> internalProperties() {
    return properties;
  }
  public final MapFieldLite<String, PropertyValue> mutableProperties() {
    // When properties.isMutable() is false the map is replaced with properties.mutableCopy() before it is returned.
    // The stream merge makes the same check before writing, so keep the check in any new writer.
    if (!properties.isMutable()) {
      properties = properties.mutableCopy();
    }
    return properties;
  }
  /**
   * This hands out a read-only view of this message's properties; the builder's putAllProperties
   * writes through mutableProperties instead.
   */
  public final Map<String, PropertyValue> getProperties() {
    return Collections.unmodifiableMap(internalProperties());
  }

  /**
   * Substitutes AppInfo's default instance when app is null.
   */
  public AppInfo getApp() {
    return app == null ? AppInfo.getDefaultInstance() : app;
  }
  public final void setApp(AppInfo value) {
    value.getClass();
  app = value;
    
  }

  /**
   * Reads the user field, substituting DeviceInfo's default instance when it is null.
   */
  public DeviceInfo getUser() {
    return user == null ? DeviceInfo.getDefaultInstance() : user;
  }
  public final void setUser(DeviceInfo value) {
    value.getClass();
  user = value;
    
  }

  /**
   * Replaces whatever payload the oneof held; for example a HeapEvent under case 12 becomes this
   * Empty under case 10.
   */
  public final void setSessionPayload(Empty value) {
    if (value == null) { throw new NullPointerException(); }
    kindCase = 10;
    kindValue = value;
  }

  /**
   * Same as setSessionPayload but records case 11; a null value throws before kindCase changes.
   */
  public final void setPageviewPayload(Empty value) {
    if (value == null) { throw new NullPointerException(); }
    kindCase = 11;
    kindValue = value;
  }

  /**
   * A null value throws before kindCase changes, so the previous payload and case stay intact.
   */
  public final void setEventPayload(HeapEvent value) {
    if (value == null) { throw new NullPointerException(); }
    kindCase = 12;
    kindValue = value;
  }
  public final void setEventPayload(HeapEvent.Builder builderForValue) {
    // kindCase is only updated after build() returns, so if build() throws, the case is left unchanged.
    kindValue = builderForValue.build();
    kindCase = 12;
  }

  /**
   * Returns the stored HeapEvent only under case 12; under 0, 10 or 11 it returns HeapEvent's
   * default instance instead of casting an Empty payload.
   */
  public HeapEvent getEventPayload() {
    if (kindCase == 12) {
       return (HeapEvent) kindValue;
    }
    return HeapEvent.getDefaultInstance();
  }

  /**
   * Writes fields in ascending number order, skipping a zero time, an empty name, null
   * sub-messages and an unset oneof; each check mirrors one in getSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (timestamp != 0L) {
      output.writeInt64(1, timestamp);
    }
    if (!name.isEmpty()) {
      output.writeString(2, getName());
    }
    if (session != null) {
      output.writeMessage(3, getSession());
    }
    if (pageview != null) {
      output.writeMessage(4, getTimestamp());
    }
    if (event != null) {
      output.writeMessage(5, getEvent());
    }
    if (device != null) {
      output.writeMessage(6, getPageview());
    }
    // Each map entry becomes its own field-7 record, so a map with 3 entries produces 3 records.
    for (java.util.Map.Entry<String, PropertyValue> entry
         : internalProperties().entrySet()) {
      PropertiesDefaultEntry.entryCodec
          .serializeTo(output, 7, entry.getKey(), entry.getValue());
    }
    if (app != null) {
      output.writeMessage(8, getApp());
    }
    if (user != null) {
      output.writeMessage(9, getUser());
    }
    // At most one of these three blocks runs, because kindCase holds a single number.
    if (kindCase == 10) {
      output.writeMessage(10, (Empty) kindValue);
    }
    if (kindCase == 11) {
      output.writeMessage(11, (Empty) kindValue);
    }
    if (kindCase == 12) {
      output.writeMessage(12, (HeapEvent) kindValue);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, and -1 means not yet computed. Later calls return the cached
    // value without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Sums per-field sizes under the same skip rules as writeTo; a message with only time 5 set
    // counts 1 tag byte plus 1 varint byte, giving 2.
    size = 0;
    if (timestamp != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, timestamp);
    }
    if (!name.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getName());
    }
    if (session != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getSession());
    }
    if (pageview != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getTimestamp());
    }
    if (event != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getEvent());
    }
    if (device != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getPageview());
    }
    for (java.util.Map.Entry<String, PropertyValue> entry
         : internalProperties().entrySet()) {
      size +=
          PropertiesDefaultEntry.entryCodec
          .computeMessageSize(7, entry.getKey(), entry.getValue());
    }
    if (app != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getApp());
    }
    if (user != null) {
      size += CodedOutputStream
        .computeMessageSize(9, getUser());
    }
    if (kindCase == 10) {
      size += CodedOutputStream
          .computeMessageSize(10, (Empty) kindValue);
    }
    if (kindCase == 11) {
      size += CodedOutputStream
          .computeMessageSize(11, (Empty) kindValue);
    }
    if (kindCase == 12) {
      size += CodedOutputStream
          .computeMessageSize(12, (HeapEvent) kindValue);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Failures surface as InvalidProtocolBufferException.
   */
  public static AnalyticsEvent parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AnalyticsEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Starts from the default instance, so every field in the new builder begins unset.
   */
  public static AnalyticsEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Single entry point through which GeneratedMessageLite requests new instances, immutability,
   * builders, merging, parsing and defaults; any request not matched below ends in
   * UnsupportedOperationException.
   */
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AnalyticsEvent();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // After this call, mutableProperties and the stream merge both see properties.isMutable() and
        // replace the map before any write.
        properties.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new AnalyticsEventBuilder();
      }
      // Visits each field against other, and the visitor decides which value wins; the presence
      // flags passed with time and name treat 0 and an empty string as absent.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        AnalyticsEvent other = (AnalyticsEvent) arg1;
        timestamp = visitor.visitLong(timestamp != 0L, timestamp,
            other.timestamp != 0L, other.timestamp);
        name = visitor.visitString(!name.isEmpty(), name,
            !other.name.isEmpty(), other.name);
        session = visitor.visitMessage(session, other.session);
        pageview = visitor.visitMessage(pageview, other.pageview);
        event = visitor.visitMessage(event, other.event);
        device = visitor.visitMessage(device, other.device);
        properties = visitor.visitMap(properties, other.internalProperties());
        app = visitor.visitMessage(app, other.app);
        user = visitor.visitMessage(user, other.user);
        // The oneof is visited according to other's case, and the first argument tells the visitor
        // whether this message already holds that same case.
        switch (other.getKindCase()) {
          case SESSION: {
            kindValue = visitor.visitOneofMessage(kindCase == 10, kindValue, other.kindValue);
            break;
          }
          case PAGEVIEW: {
            kindValue = visitor.visitOneofMessage(kindCase == 11, kindValue, other.kindValue);
            break;
          }
          case EVENT: {
            kindValue = visitor.visitOneofMessage(kindCase == 12, kindValue, other.kindValue);
            break;
          }
          case KIND_NOT_SET: {
            visitor.visitOneofNotSet(kindCase != 0);
            break;
          }
        }
        // Only for GeneratedMessageLite.MergeFromVisitor.INSTANCE does a nonzero kindCase from the other message replace this one, and
        // the bit fields are combined with OR.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          int value = other.kindCase;
          if (value != 0) {
            kindCase = value;
          }
          bitField |= other.bitField;
        }
        return this;
      }
      // Each tag is the field number shifted left by three plus the wire type: 8 is field 1 as a
      // varint, 18 is field 2 and 26 is field 3, both length-delimited.
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                
                timestamp = input.readInt64();
                break;
              }
              // readStringRequireUtf8 throws on invalid UTF-8, which reaches the catch below
              // instead of storing the string.
              case 18: {
                String s = input.readStringRequireUtf8();
                
                name = s;
                break;
              }
              case 26: {
                GeneratedMessageLite.Builder subBuilder = null;
                // When the field is already present, the new value is given to a builder taken
                // from the old one and the field becomes that builder's buildPartial() result. With no old
                // value, the parsed value is kept as is.
                if (session != null) {
                  subBuilder = session.toBuilder();
                }
                session = input.readMessage(SessionData.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(session);
                  session = (SessionData) subBuilder.buildPartial();
                }
                
                break;
              }
              case 34: {
                GeneratedMessageLite.Builder subBuilder = null;
                if (pageview != null) {
                  subBuilder = pageview.toBuilder();
                }
                pageview = input.readMessage(Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(pageview);
                  pageview = (Timestamp) subBuilder.buildPartial();
                }
                
                break;
              }
              case 42: {
                GeneratedMessageLite.Builder subBuilder = null;
                if (event != null) {
                  subBuilder = event.toBuilder();
                }
                event = input.readMessage(Session.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(event);
                  event = (Session) subBuilder.buildPartial();
                }
                
                break;
              }
              case 50: {
                GeneratedMessageLite.Builder subBuilder = null;
                if (device != null) {
                  subBuilder = device.toBuilder();
                }
                device = input.readMessage(Pageview.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(device);
                  device = (Pageview) subBuilder.buildPartial();
                }
                
                break;
              }
              // Each field-7 record adds or overwrites one entry, so a key seen twice keeps the
              // value from the last record read.
              case 58: {
                if (!properties.isMutable()) {
                  properties = properties.mutableCopy();
                }
                PropertiesDefaultEntry.entryCodec
                    .parseInto(properties, input, extensionRegistry);
                
                break;
              }
              case 66: {
                GeneratedMessageLite.Builder subBuilder = null;
                if (app != null) {
                  subBuilder = app.toBuilder();
                }
                app = input.readMessage(AppInfo.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(app);
                  app = (AppInfo) subBuilder.buildPartial();
                }
                
                break;
              }
              case 74: {
                GeneratedMessageLite.Builder subBuilder = null;
                if (user != null) {
                  subBuilder = user.toBuilder();
                }
                user = input.readMessage(DeviceInfo.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user);
                  user = (DeviceInfo) subBuilder.buildPartial();
                }
                
                break;
              }
              // The old payload is merged only when the oneof already holds case 10; a payload of
              // another case is dropped and the case becomes 10.
              case 82: {
                GeneratedMessageLite.Builder subBuilder = null;
                if (kindCase == 10) {
                  subBuilder = ((Empty) kindValue).toBuilder();
                }
                kindValue =
                    input.readMessage(Empty.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Empty) kindValue);
                  kindValue = subBuilder.buildPartial();
                }
                // Set after the read, so if readMessage throws, kindCase still matches the
                // unchanged kindValue.
                kindCase = 10;
                break;
              }
              case 90: {
                GeneratedMessageLite.Builder subBuilder = null;
                if (kindCase == 11) {
                  subBuilder = ((Empty) kindValue).toBuilder();
                }
                kindValue =
                    input.readMessage(Empty.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Empty) kindValue);
                  kindValue = subBuilder.buildPartial();
                }
                kindCase = 11;
                break;
              }
              case 98: {
                GeneratedMessageLite.Builder subBuilder = null;
                if (kindCase == 12) {
                  subBuilder = ((HeapEvent) kindValue).toBuilder();
                }
                kindValue =
                    input.readMessage(HeapEvent.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((HeapEvent) kindValue);
                  kindValue = subBuilder.buildPartial();
                }
                kindCase = 12;
                break;
              }
              default: {
                // If input.skipField(tag) returns false for an unrecognized tag, reading stops.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Before rethrowing, the partly filled message is attached to the InvalidProtocolBufferException. Plain
            // IOExceptions are first wrapped in an InvalidProtocolBufferException carrying the same message.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
                    e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Creates the parser lazily with double-checked locking on the class; the volatile PARSER
      // lets the unsynchronized first read see a fully built parser.
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (AnalyticsEvent.class) {
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<AnalyticsEvent>(
                      DEFAULT_INSTANCE);          }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Null until the GET_PARSER branch first fills it.
   */
  public static volatile Parser<AnalyticsEvent> PARSER;

  /**
   * getParserForType reaches the GET_PARSER branch of dynamicMethod.
   */
  public static Parser<AnalyticsEvent> getParser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    DEFAULT_INSTANCE = new AnalyticsEvent();
    // makeImmutable() runs on the shared default during class initialization, before any getter can return it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Every mutator calls copyOnWrite() before it touches instance; keep that order in new setters.
   */
  public static final class AnalyticsEventBuilder extends
      GeneratedMessageLite.Builder<AnalyticsEvent, AnalyticsEventBuilder>
      implements AnalyticsEventOrBuilder {
    /**
     * The builder starts over the shared default; copyOnWrite in each setter gives it its own
     * instance before the first change.
     */
    public AnalyticsEventBuilder() {
      super(DEFAULT_INSTANCE);
    }
    
    public KindCase
        getKindCase() {
      return instance.getKindCase();
    }

    public AnalyticsEventBuilder setTime(long value) {
      copyOnWrite();
    instance.setTime(value);
      return this;
    }

    public AnalyticsEventBuilder setName(String value) {
      copyOnWrite();
    instance.setName(value);
      return this;
    }

    public AnalyticsEventBuilder setSession(SessionData value) {
      copyOnWrite();
      instance.setSession(value);
      return this;
    }
    public AnalyticsEventBuilder setSession(
        SessionData.Builder builderForValue) {
      copyOnWrite();
    instance.setSession(builderForValue);
      return this;
    }

    public AnalyticsEventBuilder setTimestamp(Timestamp value) {
      copyOnWrite();
    instance.setTimestamp(value);
      return this;
    }
    public AnalyticsEventBuilder setTimestamp(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
    instance.setTimestamp(builderForValue);
      return this;
    }


    public boolean hasEvent() {
      return instance.hasEvent();
    }
    public Session getEvent() {
      return instance.getEvent();
    }
    public AnalyticsEventBuilder setEvent(Session value) {
      copyOnWrite();
    instance.setEvent(value);
      return this;
    }


    public boolean hasPageview() {
      return instance.hasPageview();
    }
    public Pageview getPageview() {
      return instance.getPageview();
    }
    public AnalyticsEventBuilder setPageview(Pageview value) {
      copyOnWrite();
    instance.setPageview(value);
      return this;
    }


    /**
     * Adds or replaces entries by key, and keys absent from values stay; putting {a} into {a, b}
     * keeps b and replaces a.
     */
    public AnalyticsEventBuilder putAllProperties(
        java.util.Map<String, PropertyValue> values) {
      copyOnWrite();
    instance.mutableProperties().putAll(values);
      return this;
    }

    public AnalyticsEventBuilder setApp(AppInfo value) {
      copyOnWrite();
    instance.setApp(value);
      return this;
    }

    public AnalyticsEventBuilder setUser(DeviceInfo value) {
      copyOnWrite();
    instance.setUser(value);
      return this;
    }

    public AnalyticsEventBuilder setSessionPayload(Empty value) {
      copyOnWrite();
      instance.setSessionPayload(value);
      return this;
    }

    public AnalyticsEventBuilder setPageviewPayload(Empty value) {
      copyOnWrite();
      instance.setPageviewPayload(value);
      return this;
    }

    public AnalyticsEventBuilder setEventPayload(HeapEvent value) {
      copyOnWrite();
      instance.setEventPayload(value);
      return this;
    }
    public AnalyticsEventBuilder setEventPayload(
        HeapEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setEventPayload(builderForValue);
      return this;
    }

    public HeapEvent getEventPayload() {
      return instance.getEventPayload();
    }
  }
  /**
   * Returns the same object as getDefaultInstance.
   */
  public static AnalyticsEvent getDefaultInstanceView() {
    return DEFAULT_INSTANCE;
  }

}
