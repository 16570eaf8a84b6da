package core

import base.FlowUseCase
import kotlinx.coroutines.flow.Flow

/** A use case without parameters is observed by calling it without arguments. */
operator fun <R> FlowUseCase<Unit, R>.invoke(): Flow<R> = observe()
