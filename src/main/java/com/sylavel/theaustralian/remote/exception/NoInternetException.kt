package com.sylavel.theaustralian.remote.exception

import java.io.IOException

/**
 * Indicates that the user has no active network connections
 */
class NoInternetException(message: String) : IOException(message)
