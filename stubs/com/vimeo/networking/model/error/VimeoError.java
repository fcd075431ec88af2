// Stand-in for the Vimeo networking library's VimeoError (not served by any registry): why a
// request failed.
package com.vimeo.networking.model.error;

public class VimeoError {

    private final String errorMessage;

    public VimeoError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
