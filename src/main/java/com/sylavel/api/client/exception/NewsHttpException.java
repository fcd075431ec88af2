/*
 * Signals a connection failure; its production message is a fixed no-connection text.
 */
package com.sylavel.api.client.exception;

public class NewsHttpException extends SDKException {

    public NewsHttpException(String message) {
        super(message, "No connection found");
    }

}
