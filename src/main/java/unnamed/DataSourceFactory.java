/*
 * Creates a DefaultDataSource on each call that wraps a fresh data source from upstreamFactory and
 * attaches the optional transfer listener.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import android.content.Context;

public final class DataSourceFactory implements DataSource.Factory {
    public final Context appContext;
    public final TransferListener listener;
    public final DataSource.Factory upstreamFactory;

    public DataSourceFactory(Context context, TransferListener listener,
                             DataSource.Factory upstreamFactory) {
        // Keeps the application context so the factory does not hold a shorter-lived context such
        // as an Activity.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DefaultDataSource createDataSource() {
        DefaultDataSource dataSource = new DefaultDataSource(appContext, upstreamFactory.createDataSource());
        // A null listener is allowed and is simply not registered.
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }

}
