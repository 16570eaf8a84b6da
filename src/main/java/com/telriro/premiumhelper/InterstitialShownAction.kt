/*
 * Runs after an interstitial is shown: it resets ad capping, updates session capping and then
 * calls the optional callback's onShown.
 */
package com.telriro.premiumhelper

import android.app.Activity
import ads.CappingCallback
import config.PrefKeys

internal class InterstitialShownAction(
    private val helper: PremiumHelper,
    private val callback: CappingCallback?
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        helper.logger.i("Update interstitial capping time")
        helper.adCapping.reset()
        helper.sessionCapping.update()
        // Only in global capping mode is the show time also saved to preferences, as epoch
        // milliseconds.
        if (helper.configuration.getEnum(PrefKeys.CAPPING_MODE) == PrefKeys.CappingMode.GLOBAL) {
            helper.preferences.putLong("interstitial_capping_timestamp", System.currentTimeMillis())
        }
        callback?.onShown()
    }
}
