/*
 * Suspend wrapper that hands post-initialization work to the helper's postInit.
 */
package com.telriro.premiumhelper

internal suspend fun PostInitCoroutine(helper: PremiumHelper) {
    helper.postInit()
}
