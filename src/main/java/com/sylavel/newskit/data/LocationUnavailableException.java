/*
 * Unchecked exception raised when no enabled location provider remains during a location request.
 */
package com.sylavel.newskit.data;

public class LocationUnavailableException extends RuntimeException {

    public LocationUnavailableException(String message) {
        super(message);
    }
}
