/*
 * Hands all of this activity's lifecycle and result callbacks to a shared AppState taken from
 * StateHolder, so that state object drives the flow and receives each outcome. onCreate must run
 * first, because every later callback uses the appState it stores. Any result that is not
 * RESULT_OK ends the activity.
 */
package com.nh.utils.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.briravik.android.internal.HeapInternal;

import unnamed.AppState;
import unnamed.StateHolder;

public class TempActivity extends AppCompatActivity
{
    public AppState appState;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // On success, request codes other than 200 and 69 are ignored and the activity stays open.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // An empty result still goes ahead with the state's default URI, and handleUri
                // must run before process.
                case 200:
                    Uri uri;
                    if (data != null && data.getData() != null)
                        uri = data.getData();
                    else uri = appState.getDefaultUri();

                    appState.handleUri(uri);
                    appState.process();
                    break;

                case 69:
                    if (data != null)
                        appState.handleIntent(data);
                    else finish();
                    break;
            }
        } else finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        appState = StateHolder.getInstance().getAppState();
        appState.attach(this);
        appState.begin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (requestCode == 201)
            appState.onPermissionResult(grantResults);
        else finish();
    }
}
