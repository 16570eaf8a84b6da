/*
 * Bridge, not a stand-in: `dh.n` is kotlin.Result as the decompiled view models name it. Java can't
 * name Result's members (an inline class) nor UseCase's default-argument form, so the view models
 * call that form here and get each result wrapped in an n.
 */
package dh

import core.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class n<out T>(private val result: Result<T>) {
    /** The success value or, for a failure, this n (as Result's own unboxed failure). */
    fun i(): Any? = result.getOrElse { this }

    companion object {
        /**
         * A success value that is itself an n reads as a failure here; Result's isSuccess tests
         * only for its own Failure class.
         */
        @JvmStatic fun g(value: Any?): Boolean = value !is n<*>

        @JvmStatic fun d(value: Any?): Throwable? = (value as? n<*>)?.result?.exceptionOrNull()

        /** UseCase.invoke with Kotlin's defaults mask: bit 4 the default dispatcher, bit 8 no callback. */
        @JvmStatic fun <T, P> `invoke$default`(useCase: UseCase<T, P>, params: P, scope: CoroutineScope,
                dispatcher: CoroutineDispatcher?, onResult: ((n<T>) -> Unit)?, mask: Int, marker: Any?) =
            useCase(params, scope, if (mask and 4 != 0) Dispatchers.Default else dispatcher!!) {
                if (mask and 8 == 0) onResult!!(n(it))
            }
    }
}
