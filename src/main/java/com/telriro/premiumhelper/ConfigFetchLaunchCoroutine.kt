/*
 * Runs ConfigFetchCoroutine inside configManager.runFetch, so configManager controls how the fetch
 * is run.
 */
package com.telriro.premiumhelper

internal class ConfigFetchLaunchCoroutine(private val helper: PremiumHelper) {
    suspend fun run() {
        helper.configManager.runFetch {
            ConfigFetchCoroutine(helper).run()
        }
    }
}
