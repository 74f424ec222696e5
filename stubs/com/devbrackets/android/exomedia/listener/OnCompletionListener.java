// Stand-in for exomedia's OnCompletionListener (exomedia is served only as 5.x, which needs media3).
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
