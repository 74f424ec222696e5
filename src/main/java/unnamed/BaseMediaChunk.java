package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.util.List;
import java.util.Map;

/**
 * An abstract base class for media chunks.
 */
public abstract class BaseMediaChunk implements Loader.Loadable {

  public final int trackType;

  /**
   * The start time of the media contained by the chunk.
   */
  public final long startTimeUs;
  /**
   * The end time of the media contained by the chunk.
   */
  public final long endTimeUs;
  /**
   * The format of the track of which this chunk holds media data.
   */
  public final Format trackFormat;
  /**
   * The reason for selecting the track to which this chunk belongs.
   */
  public final int trackSelectionReason;
  /**
   * Optional data associated with the selection of the track to which this chunk belongs.
   */
  public final Object trackSelectionData;

  public final StatsDataSource dataSource;
  public final DataSpec dataSpec;

  public BaseMediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      int trackType,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs) {
    // The source is wrapped so that the byte count, last URI and response headers can be read back
    // from it.
    this.dataSource = new StatsDataSource(dataSource);
    // dataSpec must not be null; the other arguments are stored exactly as given.
    this.dataSpec = Assertions.checkNotNull(dataSpec);
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }

  /**
   * Returns the duration of the chunk.
   */
  public final long getDurationUs() {
    // For example, a start of 2000000 and an end of 6000000 give 4000000. If the end comes before
    // the start, the result is negative.
    return endTimeUs - startTimeUs;
  }

  /**
   * Returns the number of bytes that have been loaded.
   */
  public final long getBytesLoaded() {
    return dataSource.getBytesRead();
  }

  /**
   * Returns the URI from which the media was obtained.
   */
  public final Uri getUri() {
    return dataSource.getLastOpenedUri();
  }

  /**
   * Returns the response headers associated with this media.
   */
  public final Map<String, List<String>> getResponseHeaders() {
    return dataSource.getLastResponseHeaders();
  }

}
