package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProfileOrBuilder extends MessageLiteOrBuilder {

  /**
   * <code>optional string name = 1;</code>
   */
  java.lang.String getName();

  /**
   * <code>optional string phone = 3;</code>
   */
  java.lang.String getPhone();

  /**
   * <code>optional Detail detail = 4;</code>
   */
  Detail getDetail();
}
