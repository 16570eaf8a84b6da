/*
 * Registers an ad init task with a completion listener, only when ads are enabled and the ad
 * manager is ready.
 */
package com.telriro.premiumhelper

import util.AdsInitTask

internal suspend fun AdsInitCoroutine(helper: PremiumHelper) {
    if (helper.adsEnabled && helper.adManager.isAdsReady()) {
        val task = AdsInitTask(helper.context)
        task.setListener(AdsInitCallback(helper))
        helper.registerAdsInit(task)
    }
}
