/*
 * Builds a DASH media source for the given URI from two data source factories, both made with the
 * same context and user agent.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.devbrackets.android.exomedia.core.source.builder.MediaSourceBuilder;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class ExtractorMediaSourceFactory extends MediaSourceBuilder {
  @Override public MediaSource build(Context context,Uri fileUri,
      String userAgent, Handler eventHandler, TransferListener eventListener) {
    // Only the second factory gets eventListener. The first is built with null and passed
    // separately to DashMediaSource.Factory.
    DataSource.Factory dataSourceFactory = buildDataSourceFactory(context,userAgent,
         null);
    DataSource.Factory   mediaDataSourceFactory = buildDataSourceFactory(context,userAgent,
         eventListener);
    // In ExoPlayer's DashMediaSource.Factory, the first argument builds chunk sources and the
    // second loads the manifest. So segment loads report to eventListener while manifest loads do
    // not.
    return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
        dataSourceFactory).createMediaSource(fileUri);

  }

}
