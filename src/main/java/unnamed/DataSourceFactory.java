package unnamed;

import android.content.Context;

public final class DataSourceFactory implements DataSource3.Factory {
    public final Context appContext;
    public final Listener listener;
    public final DataSource3.Factory upstreamFactory;

    public DataSourceFactory(Context context, Listener listener,
                             DataSource3.Factory upstreamFactory) {
        // Only the application context is kept, so the factory does not hold the caller's context.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DefaultDataSource createDataSource() {
        DefaultDataSource dataSource = new DefaultDataSource(appContext, upstreamFactory.createDataSource());
        // The listener is optional. Each call wraps a new upstream source, and a null listener
        // means no transfer listener is attached.
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }

}
