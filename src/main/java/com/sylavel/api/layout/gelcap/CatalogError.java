package com.sylavel.api.layout.gelcap;

/**
 * Why a catalog load failed, or why it gave expired data: the exception and where the catalog
 * came from.
 */
public class CatalogError {
    private final Exception exception;
    private final CatalogInterface.ResultType resultType;

    public CatalogError(Exception exception, CatalogInterface.ResultType resultType) {
        this.exception = exception;
        this.resultType = resultType;
    }

    public Exception getException() {
        return exception;
    }

    public CatalogInterface.ResultType getResultType() {
        return resultType;
    }
}
