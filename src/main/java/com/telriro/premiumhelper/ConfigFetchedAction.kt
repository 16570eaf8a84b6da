/*
 * Runs once a config fetch completes: it ends startup timing, applies remote config, and saves the
 * current time in milliseconds to preferences.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

internal class ConfigFetchedAction(private val helper: PremiumHelper) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        StartupPerformanceTracker.getInstance().finish()
        helper.remoteConfigManager.apply()
        helper.preferences.putLong("toto_get_config_timestamp", System.currentTimeMillis())
    }
}
