/*
 * Contract that builds an image request from a builder and accepts a sink for events.
 */
package unnamed;

public interface RequestFactory extends BaseContract {

  ImageRequest createRequest(ImageRequest.Builder requestBuilder);

  void setEventSink(EventListener listener);
}
