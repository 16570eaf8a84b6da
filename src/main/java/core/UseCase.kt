package core

import android.hardware.camera2.CameraAccessException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base use case class.
 * [run] is executed on the given executionDispatcher.
 * [Params] is the parameter type.
 * [Type] is the returned type, delivered wrapped in a [Result].
 */

abstract class UseCase<out Type, in Params> {

    @Throws(CameraAccessException::class, IOException::class)
    abstract suspend fun run(params: Params): Type


    operator fun invoke(  params: Params,
                          scope: CoroutineScope,
                          @Suppress("MemberVisibilityCanBePrivate")
                          executionDispatcher : CoroutineDispatcher = Dispatchers.Default,
                          onResult: (Result<Type>) -> Unit = {}
    ){
        // onResult runs in the scope's own context, not on executionDispatcher.
        scope.launch {
            val job = withContext(executionDispatcher) { runCatching {
                run(params)
            } }
            onResult(job)
        }
    }
}
