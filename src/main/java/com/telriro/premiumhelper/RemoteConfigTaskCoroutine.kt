/*
 * Suspend wrapper that hands remote config setup to the helper's initRemoteConfig.
 */
package com.telriro.premiumhelper

internal suspend fun RemoteConfigTaskCoroutine(helper: PremiumHelper) {
    helper.initRemoteConfig()
}
