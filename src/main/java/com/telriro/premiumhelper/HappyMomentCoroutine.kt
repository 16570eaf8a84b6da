/*
 * Waits the given number of milliseconds, then shows the happy-moment screen for the activity with
 * the given layout and callback.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

internal suspend fun HappyMomentCoroutine(
    delayMs: Int,
    helper: PremiumHelper,
    activity: AppCompatActivity,
    layoutRes: Int,
    callback: (() -> Unit)?
) {
    delay(delayMs.toLong())
    helper.happyMomentHelper.showHappyMoment(activity, layoutRes, callback)
}
