package core

import base.FlowUseCase
import kotlinx.coroutines.flow.Flow
import rl.createFlow

/** A use case without parameters is started and observed by calling it without arguments. */
operator fun <R> FlowUseCase<Unit, R>.invoke(): Flow<R> = observe().also { invoke(Unit) }

/** A suspend use case called with its parameters gives the flow that runs it once when collected. */
operator fun <P> SuspendUseCase<P>.invoke(params: P): Flow<Unit> = createFlow(params)
