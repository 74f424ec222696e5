// Stand-in for firebase-iid's IPC request failure (served 20.1.5 holds it only under an
// obfuscated name): why a request to the messaging service failed, with its error code.
package com.google.firebase.iid;

public final class RequestException extends Exception {

    public final int errorCode;

    public RequestException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
