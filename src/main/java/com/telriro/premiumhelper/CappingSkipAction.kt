/*
 * When invoked, reports a skipped capping attempt to the optional callback as an error with code
 * -2.
 */
package com.telriro.premiumhelper

import ads.CappingCallback
import ads.CappingError

internal class CappingSkipAction(private val callback: CappingCallback?) : () -> Unit {
    override fun invoke() {
        callback?.onError(CappingError(-2, "CAPPING_SKIP", "CAPPING"))
    }
}
