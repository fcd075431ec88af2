package com.news.screens.errors.network

import java.io.IOException

/**
 * Thrown when a response that must carry content came without a body.
 */
class ResponseWithoutBodyException : IOException("The response has no body")
