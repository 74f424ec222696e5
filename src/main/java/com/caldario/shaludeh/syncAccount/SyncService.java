package com.caldario.shaludeh.syncAccount;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.SyncAdapter;

/**
 * The adapter is static, so every instance of this service in the process shares one SyncAdapter.
 */
public class SyncService extends Service {
    // Storage for an instance of the sync adapter
    public static SyncAdapter syncAdapter;
    // Object to use as a thread-safe lock
    public static final Object syncLock = new Object();
    /*
     * Instantiate the sync adapter object.
     */
    @Override
    public void onCreate() {
        /*
         * Create the sync adapter as a singleton.
         */
        synchronized (syncLock) {
            // The lock and null check make only the first onCreate build the adapter, even if two
            // run at once.
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), false);
            }
        }
    }
    /**
     * Return an object that allows the system to invoke
     * the sync adapter.
     *
     */
    @Override
    public IBinder onBind(Intent intent) {
        /*
         * Get the object that allows external processes
         * to call onPerformSync().
         */
        return syncAdapter.getSyncAdapterBinder();
    }
}
