/*
 * Adapts an optional no-argument callback to capping events, running it the same way whether the
 * ad was shown or failed.
 */
package com.telriro.premiumhelper

import ads.CappingCallback
import ads.CappingError

internal class CappingListener(private val callback: (() -> Unit)?) : CappingCallback() {
    override fun onShown() {
        callback?.invoke()
    }
    override fun onError(error: CappingError) {
        callback?.invoke()
    }
}
