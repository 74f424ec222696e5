// Stand-in for exomedia's OnErrorListener (exomedia is served only as 5.x, which needs media3).
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    /** @return true when the error was handled */
    boolean onError(Exception e);
}
