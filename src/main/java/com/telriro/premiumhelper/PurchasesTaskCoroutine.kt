/*
 * Suspend wrapper that hands purchase retrieval to the helper's getPurchases.
 */
package com.telriro.premiumhelper

internal suspend fun PurchasesTaskCoroutine(helper: PremiumHelper) {
    helper.getPurchases()
}
