/*
 * Suspends until helper.initState becomes true, and returns true at once if it already is.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.flow.first

internal class InitFlowCoroutine(private val helper: PremiumHelper) {
    suspend fun run(): Boolean {
        return if (!helper.initState.value) {
            // first keeps collecting the state flow and resumes on the first true value.
            helper.initState.first { InitActionFlagCoroutine().invokeWithFlag(it) }
            true
        } else true
    }
}
