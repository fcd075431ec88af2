// Stand-in for the ExactTarget push SDK (not served by any registry): only what the app calls.
package com.exacttarget.etpushsdk;

/** A failure of the push SDK. */
public class ETException extends Exception {
    public ETException(String message) {
        super(message);
    }
}
