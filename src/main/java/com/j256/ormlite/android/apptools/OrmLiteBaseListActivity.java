package com.j256.ormlite.android.apptools;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;

import com.briravik.android.internal.HeapInternal;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * Base class for ListActivities that want easy access to the Helper classes for each database. Managed database helper
 * is handled statically here.
 *
 * @param <H> Parameter should be your database helper class.
 */
public abstract class OrmLiteBaseListActivity<H extends OrmLiteSqliteOpenHelper> extends ListActivity {

    /**
     * Null after onDestroy; a helper assigned before onCreate is not replaced.
     */
    public volatile H helper;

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
        // Acquired before super.onCreate, so it is ready once the subclass's super call returns.
        super.onCreate(savedInstanceState);
    }

    /**
     * Release the helper when done with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the field, so later use sees null.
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
