/*
 * Sets a minimum splash duration by suspending for 1500 ms, then returning true.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.delay

internal class MinSplashTimeoutCoroutine {
    suspend fun run(): Boolean {
        delay(1500L)
        return true
    }
}
