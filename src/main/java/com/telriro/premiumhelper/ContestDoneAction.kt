/*
 * Handles a contest result by logging its code and message, then runs the optional callback
 * whatever the outcome.
 */
package com.telriro.premiumhelper

import ads.ContestHelper
import logging.Logger

internal class ContestDoneAction(private val callback: (() -> Unit)?) : (ContestHelper.Result) -> Unit {
    override fun invoke(result: ContestHelper.Result) {
        Logger.d("On contest done. Code: ${result.code()} Message: ${result.message()}")
        callback?.invoke()
    }
}
