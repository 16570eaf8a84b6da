/*
 * Lets a one-shot suspend use case be run by collecting a flow.
 */
package rl

import core.SuspendUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Runs the use case once when collected and emits when its work is done. */
fun <Params> SuspendUseCase<Params>.createFlow(params: Params): Flow<Unit> = flow {
    emit(doWork(params))
}
