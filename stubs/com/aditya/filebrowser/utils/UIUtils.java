// Stand-in for the file browser's UIUtils (browsemyfiles, library not served): shows a short
// toast with the message.
package com.aditya.filebrowser.utils;

import android.content.Context;
import android.widget.Toast;

public final class UIUtils {

    private UIUtils() {
    }

    public static void ShowToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
