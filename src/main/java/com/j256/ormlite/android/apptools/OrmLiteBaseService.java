package com.j256.ormlite.android.apptools;

import android.app.Service;
import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * Base class for Services that want easy access to the Helper classes for each database. Managed database helper is
 * handled statically here.
 *
 * @param <H> Parameter should be your database helper class.
 */
public abstract class OrmLiteBaseService<H extends OrmLiteSqliteOpenHelper> extends Service {

    /**
     * Null after onDestroy; a helper assigned before onCreate is kept.
     */
    public volatile H helper;

    /**
     * When the service is created, if the helper has not been set by anyone then we will create one here.
     */
    @Override
    public void onCreate() {
        if (helper == null) {
            helper = createHelper(this);
        }
        // Acquired before super.onCreate, so subclass code after its super call can use it.
        super.onCreate();
    }

    /**
     * Release the helper when done with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, and the field is set to null.
        releaseHelper(helper);
    }

    public H createHelper(Context context) {
        @SuppressWarnings("unchecked")
        H newHelper = (H) OpenHelperManager.getHelper(context);
        return newHelper;
    }

    public void releaseHelper(H helper) {
        // The argument is unused, and the release always goes through OpenHelperManager.
        OpenHelperManager.releaseHelper();
        this.helper = null;
    }
}
