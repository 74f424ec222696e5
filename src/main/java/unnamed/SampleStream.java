package unnamed;

import java.io.IOException;

public interface SampleStream {

  boolean isReady();

  int skipData(long positionUs);

  int readData(mb0 formatHolder, ld0 buffer, boolean formatRequired);

  /**
   * The only member here declared to throw a checked IOException.
   */
  void maybeThrowError() throws IOException;

}
