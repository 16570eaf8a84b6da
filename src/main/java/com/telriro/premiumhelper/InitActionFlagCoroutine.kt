/*
 * Predicate used when waiting on the init flag: it returns the flag unchanged.
 */
package com.telriro.premiumhelper

internal class InitActionFlagCoroutine {
    suspend fun invokeWithFlag(flag: Boolean): Boolean {
        if (!flag) return false
        return true
    }
}
