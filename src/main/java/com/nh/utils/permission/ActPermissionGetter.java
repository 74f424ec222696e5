package com.nh.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.briravik.android.internal.HeapInternal;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks the given permissions and requests the ones that are not yet granted.
 * After completion gives callback to caller with the array of grant results.
 * If showRationale is true, the permissions are requested again while they are not granted.
 * It should be launched through {@link #start(Context, PermissionCallback, boolean, String...)}
 */
public class ActPermissionGetter extends Activity
{
    /**
     * These statics are the only way the request reaches onCreate, since the intent has no extras.
     * A second start() before the first finishes replaces them.
     */
    public static boolean showRationale;
    public static PermissionCallback callback;
    public static String[] permissions;
    public static int[] grantResults;

    /**
     * Starts {@link ActPermissionGetter} for the given permissions
     *
     * @param ctx            Context
     * @param callback       callback that will be called after permission completion
     * @param showRationale  specifies if the permissions should be requested again
     *                       when they are not granted
     * @param permissions    array of permissions to grant
     */
    public static void start(Context ctx, PermissionCallback callback, boolean showRationale,
                             String ... permissions)
    {
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every entry starts as
        // granted.
        grantResults = new int[permissions.length];
        for (int grantResult : grantResults)
        {
            grantResult = PackageManager.PERMISSION_GRANTED;
        }
        // Before API 23 permissions are granted at install, so the caller gets the all-granted
        // array at once and no activity starts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            callback.onResult(grantResults);
            return;
        }

        ActPermissionGetter.permissions = new String[permissions.length];
        ActPermissionGetter.callback = callback;
        ActPermissionGetter.showRationale = showRationale;

        ActPermissionGetter.permissions = new String[permissions.length];
        for (int i = 0; i < permissions.length; ++i)
        {
            ActPermissionGetter.permissions[i] = permissions[i];
        }

        Intent data = new Intent(ctx, ActPermissionGetter.class);
        ctx.startActivity(data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        if (permissions != null)
        {
            // The first missing permission triggers one request for the whole array. The callback
            // runs only when the last entry is reached with every permission granted.
            for (int i = 0; i < permissions.length; ++i)
            {
                if (ContextCompat.checkSelfPermission(this, permissions[i])
                    != PackageManager.PERMISSION_GRANTED)
                {
                    requestSystemPermissions();
                    return;
                } else if (i == permissions.length - 1)
                {
                    if (callback != null)
                    {
                        callback.onResult(grantResults);
                        finish();
                        callback = null;
                    }
                }
            }
        } else
        {
            if (callback != null)
            {
                callback.onResult(null);
            }
            finish();
            callback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int rCode, String permissions[], int[] grantResults)
    {
        if (rCode == 125)
        {
            // Success needs one result per permission and the first one granted; the caller
            // receives the system's own results.
            if (grantResults.length == ActPermissionGetter.permissions.length &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                if (callback != null)
                {
                    callback.onResult(grantResults);
                    finish();
                    callback = null;
                }
            } else if (showRationale)
            {
                requestSystemPermissions();
            } else
            {
                callback.onResult(grantResults);
                finish();
                callback = null;
            }
        }
    }

    /**
     * Asks again for every stored permission under code 125, which onRequestPermissionsResult
     * checks.
     */
    public final void requestSystemPermissions()
    {
        ActivityCompat.requestPermissions(this, permissions, 125);
    }

    /**
     * Interfaces that handles result of permission request
     */
    public interface PermissionCallback
    {
        void onResult(@Nullable int[] results);
    }
}
