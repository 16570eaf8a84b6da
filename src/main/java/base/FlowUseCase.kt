package base

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Use case whose result is a stream: [execute] (or invoke) hands in the parameters, and [observe]
 * follows the [createObservable] flow of the latest parameters.
 */
abstract class FlowUseCase<P, R> {

    private val paramState = MutableSharedFlow<P>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    operator fun invoke(params: P) = execute(params)

    fun execute(params: P) {
        paramState.tryEmit(params)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observe(): Flow<R> = paramState.flatMapLatest { createObservable(it) }.distinctUntilChanged()

    protected abstract fun createObservable(params: P): Flow<R>
}
