/*
 * Success callback for a config fetch: it marks the fetch done, stores the current time under
 * toto_get_config_timestamp, then notifies the initializer.
 */
package com.telriro.premiumhelper

internal class ConfigFetchLambda(private val helper: PremiumHelper) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        onConfigFetched(p1)
    }

    private fun onConfigFetched(config: Any) {
        helper.configManager.markFetched()
        helper.prefs.putLong(
            "toto_get_config_timestamp",
            System.currentTimeMillis(),
        )
        // This is called last, after the fetch mark and the timestamp are stored.
        helper.initializer.onConfigReady()
    }
}
