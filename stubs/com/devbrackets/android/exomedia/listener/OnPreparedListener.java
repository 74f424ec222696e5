// Stand-in for exomedia's OnPreparedListener (exomedia is served only as 5.x, which needs media3).
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
