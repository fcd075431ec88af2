/*
 * Signals a server-side failure; the same text serves as both the detailed and the production
 * message.
 */
package com.sylavel.api.client.exception;

public class NewsServerException extends SDKException {

    public NewsServerException(String message) {
        super(message, message) ;
    }
}
