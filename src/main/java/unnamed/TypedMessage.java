/*
 * Empty marker interface parameterized by a protobuf MessageLite type.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface TypedMessage<MSG extends MessageLite>
{
}
