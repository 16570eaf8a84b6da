/*
 * Waits for the ad init task to finish and starts AppLovin loading, but only when the configured
 * ad provider is AppLovin.
 */
package com.telriro.premiumhelper

import config.PrefKeys
import util.AdsInitTask

internal class AdsInitCallback(private val helper: PremiumHelper) : AdsInitTask.Listener {
    override fun onInitialized() {
        if (helper.adManager.provider == PrefKeys.AdProvider.APPLOVIN) {
            helper.adManager.loadApplovin()
        }
    }
}
