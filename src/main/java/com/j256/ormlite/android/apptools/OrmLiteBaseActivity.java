package com.j256.ormlite.android.apptools;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.briravik.android.internal.HeapInternal;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * Base class for activities that want easy access to the Helper classes for each database. Managed database helper is
 * handled statically here.
 *
 * @param <H> Parameter should be your database helper class.
 */
public abstract class OrmLiteBaseActivity<H extends OrmLiteSqliteOpenHelper> extends Activity {

    /**
     * Null after onDestroy; a helper set before onCreate is kept rather than replaced.
     */
    public volatile H helper;

    public static Logger log = LoggerFactory.getLogger(OrmLiteBaseActivity.class);

    /**
     * After the application starts, when the first activity is created, if the helper has not been set by anyone then
     * we will create one here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        if (helper == null) {
            helper = createHelper(this);
        }
        // The helper is acquired before super.onCreate, so subclass code after its super call can
        // rely on it.
        super.onCreate(savedInstanceState);
    }

    /**
     * Release the helper when done with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, and the field becomes null, so it must not be used after
        // this.
        releaseHelper(helper);
    }

    public H createHelper(Context context) {
        @SuppressWarnings("unchecked")
        H newHelper = (H) OpenHelperManager.getHelper(context);
        log.debug("{}: got new helper {} from OpenHelperManager", this, newHelper);
        return newHelper;
    }

    public void releaseHelper(H helper) {
        // The argument is only logged; the release always goes through OpenHelperManager, whatever
        // helper is passed.
        OpenHelperManager.releaseHelper();
        log.debug("{}: helper {} was released, set to null", this, helper);
        this.helper = null;
    }

    @Override
    public String toString() {
        // Uses the identity hash so the debug logs can tell instances apart.
        return OrmLiteBaseActivity.class.getSimpleName() + "@" + Integer.toHexString(super.hashCode());
    }
}
