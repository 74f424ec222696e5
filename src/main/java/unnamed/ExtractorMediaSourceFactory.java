package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public class ExtractorMediaSourceFactory extends MediaSourceFactoryBase {
  @Override public ck0 buildMediaSource(Context context,Uri fileUri,
      String userAgent, Handler eventHandler, lq0 eventListener) {
    // Only the second factory gets eventListener. The first is built with null and passed
    // separately to fl0.d.
    rp0.a dataSourceFactory = buildDataSourceFactory(context,userAgent,
         null);
    rp0.a   mediaDataSourceFactory = buildDataSourceFactory(context,userAgent,
         eventListener);
    return new fl0.d(new il0.a(mediaDataSourceFactory),
        dataSourceFactory).a(fileUri);

  }

}
