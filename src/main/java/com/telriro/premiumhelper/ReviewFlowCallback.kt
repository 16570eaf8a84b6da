/*
 * Finishes the activity after the review flow if in-app review was shown, and otherwise only if
 * the ad manager's handleReviewFlow returns true.
 */
package com.telriro.premiumhelper

import android.app.Activity
import review.ReviewHelper

internal class ReviewFlowCallback(
    private val activity: Activity,
    private val helper: PremiumHelper
) : ReviewHelper.Listener {
    override fun onFlowFinished(reviewUiShown: ReviewHelper.UiShown, shown: Boolean) {
        if (reviewUiShown == ReviewHelper.UiShown.IN_APP_REVIEW || helper.adManager.handleReviewFlow(activity)) {
            activity.finish()
        }
    }
}
