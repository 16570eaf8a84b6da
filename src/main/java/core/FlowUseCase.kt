package core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Use case that collects the [Flow] returned by [execute] in the given [CoroutineScope]
 * and passes every value to the result callback. The running [Job] can be stopped with [cancel].
 */
abstract class FlowUseCase<Type, Params> where Type : Any {

    private var job : Job? = null
    abstract suspend fun execute(params: Params): Flow<Type>


    fun cancel() {
        job?.cancel()
    }

    operator fun invoke(params: Params, scope : CoroutineScope,
                        dispatcher : CoroutineDispatcher = Dispatchers.Default,
                        onResult : (Type) -> Unit){
        // Repeated equal values are skipped. onResult runs on dispatcher, which is Default unless
        // a dispatcher is passed.
        job?.cancel()
        job = scope.launch(dispatcher) {
            execute(params).distinctUntilChanged().collectLatest{result ->
                onResult(result)
            }
        }
    }
}
