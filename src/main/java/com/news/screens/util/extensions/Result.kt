/*
 * Runs a suspending block, capturing a thrown Exception as a failed SuspendableResult.
 */
package com.news.screens.util.extensions

import com.github.kittinunf.result.coroutines.SuspendableResult

suspend fun <T : Any> resultOf(block: suspend () -> T) = SuspendableResult.of<T, Exception>(block)
