/*
 * Suspend wrapper that hands ad initialization to the helper's initAds.
 */
package com.telriro.premiumhelper

internal suspend fun InitAdsCoroutine(helper: PremiumHelper) {
    helper.initAds()
}
