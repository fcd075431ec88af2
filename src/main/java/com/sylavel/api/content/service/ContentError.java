/*
 * Unchecked, so service calls can throw it without throws clauses; its constructors mirror the
 * four forms of RuntimeException.
 */
package com.sylavel.api.content.service;

/**
 * Content API exception class.
 */
public class ContentError extends RuntimeException {

    public ContentError() {
        super();
    }

    public ContentError(String message) {
        super(message);
    }

    public ContentError(String message, Throwable cause) {
        super(message, cause);
    }

    public ContentError(Throwable cause) {
        super(cause);
    }
}
