/*
 * Builds ExoPlayer media sources by treating every URI as an HLS stream. It reuses the parent's
 * data source factory for HTTP access.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.devbrackets.android.exomedia.core.source.builder.MediaSourceBuilder;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class ExoMediaSourceFactory extends MediaSourceBuilder {

    @Override
    public MediaSource build(Context context, Uri sourceUri, String userAgent, Handler callbackHandler, TransferListener errorListener) {
        // The TransferListener is passed into the data source factory.
        DataSource.Factory httpDataSourceFactory = this.buildDataSourceFactory(context, userAgent, errorListener);
        // callbackHandler is not passed on, so the source created here has no event handler
        // attached.
        return new HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(sourceUri);
    }
}
