/*
 * Lets subclasses write only doWork, and the inherited run contract drives it and yields Unit.
 */
package core

/**
 * A use case that does one piece of work and returns nothing (also imported as
 * base.SuspendUseCase); [run] hands on to [doWork].
 */
abstract class SuspendUseCase<in Params> : UseCase<Unit, Params>() {

    abstract suspend fun doWork(params: Params)

    override suspend fun run(params: Params) = doWork(params)
}
