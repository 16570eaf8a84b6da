/*
 * Suspends until the ad manager finishes initializing when the async ads init flag is off, and
 * returns at once when it is on.
 */
package com.telriro.premiumhelper

import config.PrefKeys
import logging.Logger

internal suspend fun AnalyticsInitCoroutine(helper: PremiumHelper) {
    if (!helper.configuration.getBoolean(PrefKeys.ASYNC_ADS_INIT)) {
        Logger.tag("STARTUP_LOGS").log("AdManager async init disabled. Waiting for initialization to complete")
        helper.adManager.awaitInit()
    }
}
