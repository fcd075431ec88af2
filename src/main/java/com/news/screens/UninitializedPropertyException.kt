package com.news.screens

/**
 * Exception that is thrown when a required property is not included when initializing the concrete
 * implementation of an object / configuration.
 *
 * @param name Name of the property that was not initialized
 */

class UninitializedPropertyException(name: String) :
        IllegalArgumentException("$name must be initialized")
