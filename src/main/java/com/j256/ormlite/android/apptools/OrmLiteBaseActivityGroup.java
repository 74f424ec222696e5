package com.j256.ormlite.android.apptools;

import android.app.ActivityGroup;
import android.content.Context;
import android.os.Bundle;

import com.briravik.android.internal.HeapInternal;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * Base class for ActivityGroups that want easy access to the Helper classes for each database. Managed database helper
 * is handled statically here.
 *
 * @param <H> Parameter should be your database helper class.
 */
public abstract class OrmLiteBaseActivityGroup<H extends OrmLiteSqliteOpenHelper> extends ActivityGroup {

    /**
     * Null after onDestroy; a helper assigned before onCreate is kept.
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
        // The helper exists before super.onCreate, so subclass code after its super call can use
        // it.
        super.onCreate(savedInstanceState);
    }

    /**
     * Release the helper when done with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the field, so the helper must not be used after
        // this.
        releaseHelper(helper);
    }

    public H createHelper(Context context) {
        @SuppressWarnings("unchecked")
        H newHelper = (H) OpenHelperManager.getHelper(context);
        return newHelper;
    }

    public void releaseHelper(H helper) {
        // The argument is ignored, and the release always goes through OpenHelperManager.
        OpenHelperManager.releaseHelper();
        this.helper = null;
    }
}
