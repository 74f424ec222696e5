package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;

import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the session's lists (manageable profiles, categories, provinces, settings, ...) fresh: a
 * sync loads them from the server through DataManager2.syncAll. The app's sync account, of the
 * type AuthenticatorService's AccountAuthenticator serves, is added by init, to be synced automatically.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    public static Account account;

    /** The content authority that xml/syncadapter names. */
    public static final String AUTHORITY = "com.caldario.shaludeh.sync";

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    /** The app's sync account: the app's name under the package's account type. */
    public static Account getAccount(Context context) {
        return new Account(context.getString(R.string.app_name), context.getPackageName());
    }

    /** Adds the sync account once per process (the account manager keeps it across starts). */
    public static synchronized void init() {
        Context context = App.getAppContext();
        if (context == null || account != null) return;
        account = getAccount(context);
        try {
            AccountManager.get(context).addAccountExplicitly(account, null, null);
            ContentResolver.setSyncAutomatically(account, AUTHORITY, true);
        } catch (SecurityException e) {
            // the account type is not served by this build's authenticator; syncing runs without it
            Logger.logWarning("SyncAdapter", String.valueOf(e.getMessage()));
        }
    }

    /** Starts a sync of the session's lists in the background; nothing waits for it. */
    public static void sync() {
        DataManager2 dataManager = dataManager();
        if (dataManager == null || !dataManager.isLoggedIn()) return;
        dataManager.syncAll()
                .subscribeOn(Schedulers.io())
                .subscribe(profileInfo -> {
                }, error -> Logger.logWarning("SyncAdapter", String.valueOf(error)));
    }

    static DataManager2 dataManager() {
        Context context = App.getAppContext();
        return context instanceof App ? ((App) context).getSessionStore() : null;
    }

    /** Runs on the system's sync thread: the lists are loaded before it returns. */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        DataManager2 dataManager = dataManager();
        if (dataManager == null || !dataManager.isLoggedIn()) return;
        try {
            dataManager.syncAll().blockingForEach(profileInfo -> {
            });
        } catch (RuntimeException e) {
            syncResult.stats.numIoExceptions++;
        }
    }
}
