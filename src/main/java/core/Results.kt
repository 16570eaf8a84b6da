package core

/**
 * The members of kotlin.Result for the Java callers of [UseCase]: Java cannot name the members of
 * an inline class, and gets each result boxed.
 */
object Results {
    @JvmStatic
    fun isSuccess(result: Any): Boolean = (result as Result<*>).isSuccess

    @JvmStatic
    fun getOrNull(result: Any): Any? = (result as Result<*>).getOrNull()

    @JvmStatic
    fun exceptionOrNull(result: Any): Throwable? = (result as Result<*>).exceptionOrNull()
}
