package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Watches the network connection and tells its listener each time the connected state changes.
 */
@Singleton
public class ConnectivityMonitor {

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean connected);
    }

    public final Context context;
    public ConnectivityListener listener;
    public BroadcastReceiver receiver;
    public Boolean lastConnected;

    @Inject
    public ConnectivityMonitor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setConnectivityListener(ConnectivityListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Starts watching; the listener hears only changes, not the state at start. */
    @SuppressWarnings("deprecation")
    public void register() {
        if (receiver != null) return;
        lastConnected = isConnected();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                boolean connected = isConnected();
                if (lastConnected != null && lastConnected == connected) return;
                lastConnected = connected;
                if (listener != null) listener.onConnectivityChanged(connected);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister() {
        if (receiver == null) return;
        context.unregisterReceiver(receiver);
        receiver = null;
    }
}
