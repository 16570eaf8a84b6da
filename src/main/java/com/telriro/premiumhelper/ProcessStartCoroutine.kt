/*
 * Suspends until the helper's initializer returns from awaitInit.
 */
package com.telriro.premiumhelper

internal class ProcessStartCoroutine(private val helper: PremiumHelper) {
    suspend fun run() {
        helper.initializer.awaitInit()
    }
}
