package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListMessageOrBuilder extends MessageLiteOrBuilder {

  int getItemCount();
}
