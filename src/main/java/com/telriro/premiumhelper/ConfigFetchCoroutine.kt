/*
 * Starts the toto feature config fetch and registers ConfigFetchLambda as the success callback on
 * its result.
 */
package com.telriro.premiumhelper

internal class ConfigFetchCoroutine(private val helper: PremiumHelper) {
    suspend fun run() {
        val feature = helper.totoFeature
        feature.getConfig().onSuccess(ConfigFetchLambda(helper))
    }
}
