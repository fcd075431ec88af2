package com.news.screens.errors.filesystem

import java.io.IOException

/**
 * Thrown when a download would not fit in the space left on the device.
 */
class NotEnoughSpaceException : IOException("Not enough space on the device")
