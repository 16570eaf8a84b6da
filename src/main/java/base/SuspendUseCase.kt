package base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Use case that does one piece of work per call; the returned flow runs it when collected. */
abstract class SuspendUseCase<P> {

    operator fun invoke(params: P): Flow<Unit> = createFlow(params)

    fun createFlow(params: P): Flow<Unit> = flow { emit(doWork(params)) }

    protected abstract suspend fun doWork(params: P)
}
