/*
 * Suspend wrapper that returns whatever the helper's initTotoConfig returns.
 */
package com.telriro.premiumhelper

internal suspend fun TotoConfigTaskCoroutine(helper: PremiumHelper): Boolean = helper.initTotoConfig()
