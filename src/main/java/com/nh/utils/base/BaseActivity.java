/*
 * Activity base class that runs an analytics auto-init before the platform onCreate and records
 * when onDestroy has run, which callers can read through wasDestroyed.
 */
package com.nh.utils.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.briravik.android.internal.HeapInternal;

public class BaseActivity extends AppCompatActivity {
    public boolean destroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Auto-init Heap Analytics.
        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so that code running during teardown already sees true.
        destroyed = true;
        super.onDestroy();
    }

    public boolean wasDestroyed() {
        return destroyed;
    }
}
