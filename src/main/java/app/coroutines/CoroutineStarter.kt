@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs the block of the given [scope] in the current thread until its first suspension.
 * Returns [COROUTINE_SUSPENDED] if it suspended or waits for children, otherwise the final state.
 */
internal fun <T, R> runScoped(scope: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    // A synchronous throw is wrapped like any other failure, so it goes through makeCompletingOnce
    // and the scope completes exceptionally instead of the exception escaping past it.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (t: Throwable) {
        CompletedExceptionally(t)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = scope.makeCompletingOnce(result)
    // The block has returned but children are still running, so the caller suspends and the scope
    // resumes it once they finish.
    return if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED else {
        if (state is CompletedExceptionally) throw state.cause
        state.unboxState()
    }
}

/**
 * Like [runScoped], but a timeout raised for the [scope] itself does not throw:
 * the block's own result is returned instead, or its own failure is thrown.
 */
internal fun <T, R> runScopedCancellable(scope: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (t: Throwable) {
        CompletedExceptionally(t)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = scope.makeCompletingOnce(result)
    return if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED else {
        if (state is CompletedExceptionally) {
            // Only a timeout raised for this very scope is absorbed. A timeout from any other
            // coroutine is rethrown.
            if (state.cause is TimeoutCancellationException && (state.cause as TimeoutCancellationException).coroutine === scope) {
                // The state says timed out, but result is the block's own outcome. Its failure is
                // thrown, otherwise its value is returned.
                if (result is CompletedExceptionally) throw result.cause
                result
            } else throw state.cause
        } else {
            state.unboxState()
        }
    }
}

/**
 * Starts the block in the current thread with the thread context of [completion] applied.
 */
internal fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    // Both resume paths must use the probed wrapper so debug probes see the completion.
    val wrapperCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Context elements apply only up to the first suspension. The finally restores them even
        // when the block throws.
        val localsCopy = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(wrapperCompletion)
        } finally {
            restoreThreadContext(context, localsCopy)
        }
    } catch (e: Throwable) {
        // A synchronous failure goes to the completion, not the caller. Return so the completion
        // is not resumed twice.
        wrapperCompletion.resumeWith(Result.failure(e))
        return
    }
    // On suspension, the coroutine resumes the completion itself later.
    if (result !== COROUTINE_SUSPENDED)
        wrapperCompletion.resumeWith(Result.success(result as T))
}

/**
 * Starts the block with [receiver] in the current thread with the thread context of [completion] applied.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    val wrapperCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val localsCopy = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, wrapperCompletion)
        } finally {
            restoreThreadContext(context, localsCopy)
        }
    } catch (e: Throwable) {
        wrapperCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        wrapperCompletion.resumeWith(Result.success(result as T))
}

/**
 * Starts the block in the current thread without touching the thread context.
 */
internal fun <T> (suspend () -> T).startCoroutineUndispatched(
    completion: Continuation<T>
) {
    val wrapperCompletion = probeCoroutineCreated(completion)
    val result = try {
        startCoroutineUninterceptedOrReturn(wrapperCompletion)
    } catch (e: Throwable) {
        wrapperCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        wrapperCompletion.resumeWith(Result.success(result as T))
}

/**
 * Starts the block with [receiver] in the current thread without touching the thread context.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatchedWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    val wrapperCompletion = probeCoroutineCreated(completion)
    val result = try {
        startCoroutineUninterceptedOrReturn(receiver, wrapperCompletion)
    } catch (e: Throwable) {
        wrapperCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        wrapperCompletion.resumeWith(Result.success(result as T))
}
