/*
 * When a purchase restore completes, ends startup timing and sets the shared restoring flag to
 * false, ignoring the restore result itself.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import kotlin.jvm.internal.Ref
import util.TaskResult

internal class PurchaseRestoredAction(private val restoring: Ref.BooleanRef) : (TaskResult.PurchaseRestoreResult) -> Unit {
    override fun invoke(p1: TaskResult.PurchaseRestoreResult) {
        StartupPerformanceTracker.getInstance().finish()
        restoring.element = false
    }
}
