/*
 * Suspends until both deferred init tasks complete and returns their two Boolean results as a
 * list; awaitAll throws as soon as either one fails.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal class InitCompleteCoroutine(private val first: Deferred<Boolean>, private val second: Deferred<Boolean>) {
    suspend fun run() = awaitAll(first, second)
}
