/*
 * Holds the latest params in a replaying shared flow and turns each new, different value into a
 * fresh stream from the subclass. The stream built for the previous params is cancelled when the
 * new one starts.
 */
package base

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

/**
 * A use case whose result is a stream (also imported as core.FlowUseCase by the video use cases):
 * [execute] (or invoke) sets the params, and [observe] emits what [createObservable] gives for
 * the latest params, switching when new params arrive.
 */
abstract class FlowUseCase<Params : Any, Type> {

    /**
     * Replay 1 lets an observe() that starts after execute still get the params. Dropping the
     * oldest value means tryEmit never fails for lack of room.
     */
    private val params = MutableSharedFlow<Params>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    protected abstract fun createObservable(params: Params): Flow<Type>

    operator fun invoke(params: Params) {
        this.params.tryEmit(params)
    }

    fun execute(params: Params) = invoke(params)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observe(): Flow<Type> = params.distinctUntilChanged().flatMapLatest { createObservable(it) }
}
