/*
 * An activity that closes itself as soon as it is created, showing nothing.
 */
package com.caldario.shaludeh.ui.base;

import android.app.Activity;
import android.os.Bundle;

public class DeepLinkFakeHandlerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

}
