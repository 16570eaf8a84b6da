/*
 * Process-start callback that launches ProcessStartCoroutine without blocking the caller.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ProcessStartAction(private val helper: PremiumHelper) : () -> Unit {
    override fun invoke() {
        launchOnAppStart()
    }

    private fun launchOnAppStart() {
        // GlobalScope is not cancelled with any caller's scope, so the wait continues
        // independently.
        GlobalScope.launch {
            ProcessStartCoroutine(helper).run()
        }
    }
}
