package com.news.receipt

import java.util.Objects

/**
 * This will add Tag function to all other classes
 *
 */
fun Objects.getTAG() = this.javaClass.simpleName + ":------->"

/**
 * The log tag is the runtime class's simple name plus an arrow suffix.
 */
fun Any.getTAG() = this.javaClass.simpleName + ":------->"
