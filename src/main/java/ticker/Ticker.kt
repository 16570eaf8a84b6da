/*
 * Makes a use case poll hourly as a flow.
 */
package ticker

import core.UseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Time between two runs of a ticking use case: one hour. */
const val TICK_INTERVAL_MILLIS = 60 * 60 * 1000L

/**
 * Runs the use case now and then again every [TICK_INTERVAL_MILLIS], forever, emitting each
 * result. Nothing runs until the flow is collected, and cancelling the collector stops it.
 */
fun <Type, Params> UseCase<Type, Params>.tick(params: Params): Flow<Type> = flow {
    while (true) {
        emit(run(params))
        // The delay follows the emit, which waits for the collector, so a slow collector pushes
        // later runs back.
        delay(TICK_INTERVAL_MILLIS)
    }
}
