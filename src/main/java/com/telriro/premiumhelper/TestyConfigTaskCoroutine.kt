/*
 * Suspend wrapper that hands Testy config setup to the helper's initTestyConfig.
 */
package com.telriro.premiumhelper

internal suspend fun TestyConfigTaskCoroutine(helper: PremiumHelper) {
    helper.initTestyConfig()
}
