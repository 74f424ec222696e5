package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Fields 1 to 9 are plain members and fields 10 to 12 share kindValue, so only one of the session,
 * pageview or event payloads is held at a time. Sub-message members stay null until set and their
 * getters fall back to the type's default instance.
 */
public final class AnalyticsEvent extends m11<AnalyticsEvent, AnalyticsEvent.AnalyticsEventBuilder> implements AnalyticsEventOrBuilder {
  public static final AnalyticsEvent DEFAULT_INSTANCE;
  public int bitField;
  public long timestamp;
  public SessionData session;
  public d21 pageview;
  public EventData event;
  public DeviceInfo device;
  public t11<String, PropertyValue> properties =
      t11.e();
  public AppInfo app;
  public UserInfo user;
  public String name = "";
  public Object kindValue;
  // Field number (10, 11 or 12) of the payload held in kindValue, 0 when none is set.
  public int kindCase = 0;

  public AnalyticsEvent () {}
  public enum KindCase
      implements n11.a {
    SESSION(10),
    PAGEVIEW(11),
    EVENT(12),
    KIND_NOT_SET(0);
    public final int value;
    private KindCase(int value) {
      this.value = value;
    }
    
    @Deprecated
    public static KindCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Unknown numbers give null rather than KIND_NOT_SET, so callers of getKindCase must handle
     * null if kindCase holds any other value.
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

  public KindCase
      getKindCase() {
    return KindCase.forNumber(
        kindCase);
  }

  public final void setTimestamp(long value) {
    
    timestamp = value;
    
  }

  public String getName() {
    return name;
  }
  public final void setName(
      String value) {
    // An empty name is accepted but is not serialized, so it reads back the same as an unset name.
    if (value == null) { throw new NullPointerException(); }
    
    name = value;
    
  }

  public SessionData getSession() {
    return session == null ? SessionData.getDefaultInstance() : session;
  }
  public final void setSession(
      SessionData.Builder builderForValue) {
    session = builderForValue.z();
    
  }

  public d21 getPageview() {
    return pageview == null ? d21.n() : pageview;
  }
  public final void setPageview(d21 value) {
    value.getClass();
  pageview = value;
    
  }
  public final void setPageview(
      d21.b builderForValue) {
    pageview = builderForValue.z();
    
  }

  public boolean hasEvent() {
    return event != null;
  }
  public EventData getEvent() {
    return event == null ? EventData.getDefaultInstance() : event;
  }
  public final void setEvent(EventData value) {
    value.getClass();
  event = value;
    
  }

  public boolean hasDevice() {
    return device != null;
  }
  public DeviceInfo getDevice() {
    return device == null ? DeviceInfo.getDefaultInstance() : device;
  }
  public final void setDevice(DeviceInfo value) {
    value.getClass();
  device = value;
    
  }

  public static final class PropertiesDefaultEntry {
    public static final s11<
        String, PropertyValue> entryCodec =
      s11.a(
          l21.b.STRING,
          "",
          l21.b.MESSAGE,
          PropertyValue.getDefaultInstance());
  }
  public final t11<String, PropertyValue> internalProperties() {
    return properties;
  }
  public final t11<String, PropertyValue> mutableProperties() {
    // When properties.b() is false the map is replaced with properties.d() before it is returned.
    // The stream merge makes the same check before writing, so keep the check in any new writer.
    if (!properties.b()) {
      properties = properties.d();
    }
    return properties;
  }
  /**
   * This hands out the map from mutableProperties, so callers can change this message's properties
   * through it; the builder's putAllProperties relies on that.
   */
  public final Map<String, PropertyValue> getProperties() {
    return mutableProperties();
  }

  public AppInfo getApp() {
    return app == null ? AppInfo.getDefaultInstance() : app;
  }
  public final void setApp(AppInfo value) {
    value.getClass();
  app = value;
    
  }

  public UserInfo getUser() {
    return user == null ? UserInfo.getDefaultInstance() : user;
  }
  public final void setUser(UserInfo value) {
    value.getClass();
  user = value;
    
  }

  /**
   * Setting any payload overwrites kindValue and kindCase, which drops whichever of fields 10 to
   * 12 was held before.
   */
  public final void setSessionPayload(h11 value) {
    if (value == null) { throw new NullPointerException(); }
    kindCase = 10;
    kindValue = value;
  }

  public final void setPageviewPayload(h11 value) {
    if (value == null) { throw new NullPointerException(); }
    kindCase = 11;
    kindValue = value;
  }

  public final void setEventPayload(EventPayload value) {
    if (value == null) { throw new NullPointerException(); }
    kindCase = 12;
    kindValue = value;
  }
  public final void setEventPayload(EventPayload.Builder builderForValue) {
    // kindCase is only updated after z() returns, so if z() throws, the case is left unchanged.
    kindValue = builderForValue.z();
    kindCase = 12;
  }

  /**
   * This returns the default instance whenever another payload is held, not only when none is set.
   */
  public EventPayload getEventPayload() {
    if (kindCase == 12) {
       return (EventPayload) kindValue;
    }
    return EventPayload.getDefaultInstance();
  }

  @Override
  public void a(g11 output)
                      throws IOException {
    if (timestamp != 0L) {
      output.b(1, timestamp);
    }
    if (!name.isEmpty()) {
      output.a(2, getName());
    }
    if (session != null) {
      output.b(3, getSession());
    }
    if (pageview != null) {
      output.b(4, getPageview());
    }
    if (event != null) {
      output.b(5, getEvent());
    }
    if (device != null) {
      output.b(6, getDevice());
    }
    // Each map entry is written as its own field 7 record, so an empty map writes nothing.
    for (java.util.Map.Entry<String, PropertyValue> entry
         : internalProperties().entrySet()) {
      PropertiesDefaultEntry.entryCodec
          .a(output, 7, entry.getKey(), entry.getValue());
    }
    if (app != null) {
      output.b(8, getApp());
    }
    if (user != null) {
      output.b(9, getUser());
    }
    if (kindCase == 10) {
      output.b(10, (h11) kindValue);
    }
    if (kindCase == 11) {
      output.b(11, (h11) kindValue);
    }
    if (kindCase == 12) {
      output.b(12, (EventPayload) kindValue);
    }
  }

  @Override
  public int d() {
    // The size is cached in c_2, and -1 means not yet computed. Later calls return the cached
    // value without recounting.
    int size = c_2;
    if (size != -1) return size;

    size = 0;
    if (timestamp != 0L) {
      size += g11
        .d(1, timestamp);
    }
    if (!name.isEmpty()) {
      size += g11.b(2, getName());
    }
    if (session != null) {
      size += g11
        .c(3, getSession());
    }
    if (pageview != null) {
      size += g11
        .c(4, getPageview());
    }
    if (event != null) {
      size += g11
        .c(5, getEvent());
    }
    if (device != null) {
      size += g11
        .c(6, getDevice());
    }
    for (java.util.Map.Entry<String, PropertyValue> entry
         : internalProperties().entrySet()) {
      size +=
          PropertiesDefaultEntry.entryCodec
          .a(7, entry.getKey(), entry.getValue());
    }
    if (app != null) {
      size += g11
        .c(8, getApp());
    }
    if (user != null) {
      size += g11
        .c(9, getUser());
    }
    if (kindCase == 10) {
      size += g11
          .c(10, (h11) kindValue);
    }
    if (kindCase == 11) {
      size += g11
          .c(11, (h11) kindValue);
    }
    if (kindCase == 12) {
      size += g11
          .c(12, (EventPayload) kindValue);
    }
    c_2 = size;
    return size;
  }

  /**
   * Failures surface as o11.
   */
  public static AnalyticsEvent parseFrom(
      byte[] data)
      throws o11 {
    return m11.a(DEFAULT_INSTANCE, data);
  }

  public static AnalyticsEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AnalyticsEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  @Override
  public final Object a(
      m11.j method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AnalyticsEvent();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // After this call, mutableProperties and the stream merge both see properties.b() and
        // replace the map before any write.
        properties.c();
        return null;
      }
      case NEW_BUILDER: {
        return new AnalyticsEventBuilder();
      }
      case VISIT: {
        m11.k visitor = (m11.k) arg0;
        AnalyticsEvent other = (AnalyticsEvent) arg1;
        // Scalars are passed with a flag telling whether each side counts as set: nonzero for the
        // timestamp, non-empty for the name.
        timestamp = visitor.a(timestamp != 0L, timestamp,
            other.timestamp != 0L, other.timestamp);
        name = visitor.a(!name.isEmpty(), name,
            !other.name.isEmpty(), other.name);
        session = visitor.a(session, other.session);
        pageview = visitor.a(pageview, other.pageview);
        event = visitor.a(event, other.event);
        device = visitor.a(device, other.device);
        properties = visitor.a(properties, other.internalProperties());
        app = visitor.a(app, other.app);
        user = visitor.a(user, other.user);
        // The branch is chosen by the other message's case. This message's own case is only passed
        // as a flag.
        switch (other.getKindCase()) {
          case SESSION: {
            kindValue = visitor.c(kindCase == 10, kindValue, other.kindValue);
            break;
          }
          case PAGEVIEW: {
            kindValue = visitor.c(kindCase == 11, kindValue, other.kindValue);
            break;
          }
          case EVENT: {
            kindValue = visitor.c(kindCase == 12, kindValue, other.kindValue);
            break;
          }
          case KIND_NOT_SET: {
            visitor.a(kindCase != 0);
            break;
          }
        }
        // Only for m11.i.a does a nonzero kindCase from the other message replace this one, and
        // the bit fields are combined with OR.
        if (visitor == m11.i.a) {
          int value = other.kindCase;
          if (value != 0) {
            kindCase = value;
          }
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        f11 input =
            (f11) arg0;
        k11 extensionRegistry =
            (k11) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.w();
            // Each tag is the field number times 8 plus a wire type. For example, 8 = 1*8+0 is the
            // timestamp, 18 = 2*8+2 is the name, and 98 = 12*8+2 is the event payload.
            switch (tag) {
              // Tag 0 ends the input.
              case 0:
                done = true;
                break;
              case 8: {
                
                timestamp = input.y();
                break;
              }
              case 18: {
                String s = input.v();
                
                name = s;
                break;
              }
              case 26: {
                m11.b subBuilder = null;
                // When the field is already present, the new value is given to a builder taken
                // from the old one and the field becomes that builder's A() result. With no old
                // value, the parsed value is kept as is.
                if (session != null) {
                  subBuilder = session.b();
                }
                session = input.a(SessionData.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(session);
                  session = (SessionData) subBuilder.A();
                }
                
                break;
              }
              case 34: {
                m11.b subBuilder = null;
                if (pageview != null) {
                  subBuilder = pageview.b();
                }
                pageview = input.a(d21.p(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(pageview);
                  pageview = (d21) subBuilder.A();
                }
                
                break;
              }
              case 42: {
                m11.b subBuilder = null;
                if (event != null) {
                  subBuilder = event.b();
                }
                event = input.a(EventData.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(event);
                  event = (EventData) subBuilder.A();
                }
                
                break;
              }
              case 50: {
                m11.b subBuilder = null;
                if (device != null) {
                  subBuilder = device.b();
                }
                device = input.a(DeviceInfo.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(device);
                  device = (DeviceInfo) subBuilder.A();
                }
                
                break;
              }
              case 58: {
                // Every field 7 record adds one entry to the same map, so repeated records
                // accumulate.
                if (!properties.b()) {
                  properties = properties.d();
                }
                PropertiesDefaultEntry.entryCodec
                    .a(properties, input, extensionRegistry);
                
                break;
              }
              case 66: {
                m11.b subBuilder = null;
                if (app != null) {
                  subBuilder = app.b();
                }
                app = input.a(AppInfo.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(app);
                  app = (AppInfo) subBuilder.A();
                }
                
                break;
              }
              case 74: {
                m11.b subBuilder = null;
                if (user != null) {
                  subBuilder = user.b();
                }
                user = input.a(UserInfo.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(user);
                  user = (UserInfo) subBuilder.A();
                }
                
                break;
              }
              case 82: {
                m11.b subBuilder = null;
                // A builder is taken only when the held payload is already field 10. A different
                // payload kind is replaced outright, and kindCase is switched afterwards.
                if (kindCase == 10) {
                  subBuilder = ((h11) kindValue).b();
                }
                kindValue =
                    input.a(h11.m(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b((h11) kindValue);
                  kindValue = subBuilder.A();
                }
                kindCase = 10;
                break;
              }
              case 90: {
                m11.b subBuilder = null;
                if (kindCase == 11) {
                  subBuilder = ((h11) kindValue).b();
                }
                kindValue =
                    input.a(h11.m(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b((h11) kindValue);
                  kindValue = subBuilder.A();
                }
                kindCase = 11;
                break;
              }
              case 98: {
                m11.b subBuilder = null;
                if (kindCase == 12) {
                  subBuilder = ((EventPayload) kindValue).b();
                }
                kindValue =
                    input.a(EventPayload.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b((EventPayload) kindValue);
                  kindValue = subBuilder.A();
                }
                kindCase = 12;
                break;
              }
              default: {
                // If input.f(tag) returns false for an unrecognized tag, reading stops.
                if (!input.f(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (o11 e) {
            // Before rethrowing, the partly filled message is attached to the o11. Plain
            // IOExceptions are first wrapped in an o11 carrying the same message.
            e.a(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            o11 wrapped = new o11(
                    e.getMessage());
            wrapped.a(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so the unlocked first check reads a fully built parser once another
        // thread has published it. The second check inside the lock keeps a single instance.
        if (PARSER == null) {    synchronized (AnalyticsEvent.class) {
            if (PARSER == null) {
              PARSER =
                  new m11.c<AnalyticsEvent>(
                      DEFAULT_INSTANCE);          }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static volatile x11<AnalyticsEvent> PARSER;

  public static x11<AnalyticsEvent> getParser() {
    return DEFAULT_INSTANCE.f();
  }

  static {
    DEFAULT_INSTANCE = new AnalyticsEvent();
    // h() runs on the shared default during class initialization, before any getter can return it.
    DEFAULT_INSTANCE.h();
  }

  /**
   * Every mutator calls b() before it touches b; keep that order in new setters.
   */
  public static final class AnalyticsEventBuilder extends
      m11.b<AnalyticsEvent, AnalyticsEventBuilder>
      implements AnalyticsEventOrBuilder {
    public AnalyticsEventBuilder() {
      super(DEFAULT_INSTANCE);
    }
    
    public KindCase
        getKindCase() {
      return b.getKindCase();
    }

    public AnalyticsEventBuilder setTimestamp(long value) {
      b();
    b.setTimestamp(value);
      return this;
    }

    public AnalyticsEventBuilder setName(String value) {
      b();
    b.setName(value);
      return this;
    }

    public AnalyticsEventBuilder setSession(
        SessionData.Builder builderForValue) {
      b();
    b.setSession(builderForValue);
      return this;
    }

    public AnalyticsEventBuilder setPageview(d21 value) {
      b();
    b.setPageview(value);
      return this;
    }
    public AnalyticsEventBuilder setPageview(
        d21.b builderForValue) {
      b();
    b.setPageview(builderForValue);
      return this;
    }


    public boolean hasEvent() {
      return b.hasEvent();
    }
    public EventData getEvent() {
      return b.getEvent();
    }
    public AnalyticsEventBuilder setEvent(EventData value) {
      b();
    b.setEvent(value);
      return this;
    }


    public boolean hasDevice() {
      return b.hasDevice();
    }
    public DeviceInfo getDevice() {
      return b.getDevice();
    }
    public AnalyticsEventBuilder setDevice(DeviceInfo value) {
      b();
    b.setDevice(value);
      return this;
    }


    public AnalyticsEventBuilder putAllProperties(
        java.util.Map<String, PropertyValue> values) {
      b();
    b.getProperties().putAll(values);
      return this;
    }

    public AnalyticsEventBuilder setApp(AppInfo value) {
      b();
    b.setApp(value);
      return this;
    }

    public AnalyticsEventBuilder setUser(UserInfo value) {
      b();
    b.setUser(value);
      return this;
    }

    public AnalyticsEventBuilder setSessionPayload(h11 value) {
      b();
      b.setSessionPayload(value);
      return this;
    }

    public AnalyticsEventBuilder setPageviewPayload(h11 value) {
      b();
      b.setPageviewPayload(value);
      return this;
    }

    public AnalyticsEventBuilder setEventPayload(EventPayload value) {
      b();
      b.setEventPayload(value);
      return this;
    }
    public AnalyticsEventBuilder setEventPayload(
        EventPayload.Builder builderForValue) {
      b();
      b.setEventPayload(builderForValue);
      return this;
    }

    public EventPayload getEventPayload() {
      return b.getEventPayload();
    }
  }
  public static AnalyticsEvent getDefaultInstanceView() {
    return DEFAULT_INSTANCE;
  }

}
