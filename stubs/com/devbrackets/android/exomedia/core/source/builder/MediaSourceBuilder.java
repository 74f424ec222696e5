// Stand-in for ExoMedia's com.devbrackets.android.exomedia.core.source.builder.MediaSourceBuilder
// (ExoMedia 4.x is not served; 5.x needs media3): the base of the per-format media source
// builders (the HLS and DASH ones in unnamed/), which build their sources from the data source
// factory made here.
package com.devbrackets.android.exomedia.core.source.builder;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public abstract class MediaSourceBuilder {

    public abstract MediaSource build(Context context, Uri uri, String userAgent, Handler handler,
                                      TransferListener transferListener);

    /**
     * A factory for data sources that read local and http(s) uris, sending the given user agent
     * over http and reporting transfers to the listener when there is one.
     */
    protected DataSource.Factory buildDataSourceFactory(Context context, String userAgent,
                                                        TransferListener listener) {
        DataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(listener);
        return new DefaultDataSourceFactory(context, listener, httpFactory);
    }
}
