/*
 * Reads the stored timestamp afresh on each run, with no caching in this class.
 */
package usecase

import app.level.prefs.SharedPrefsRepository
import core.UseCase

/**
 * The epoch time until which the laser level is unlocked (see SaveTimestampUseCase).
 */
class GetLaserLevelTimeoutUseCase(
    private val sharedPrefsRepository: SharedPrefsRepository
) : UseCase<Long, Unit>() {
    override suspend fun run(params: Unit): Long = sharedPrefsRepository.getTimestamp()
}
