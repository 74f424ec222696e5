/*
 * Contract for a stream of media samples: check readiness, skip to a position, read a format or
 * sample into ExoPlayer holders, and surface errors as IOException.
 */
package unnamed;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import java.io.IOException;

public interface SampleStream {

  boolean isReady();

  int skipData(long positionUs);

  int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired);

  void maybeThrowError() throws IOException;

}
