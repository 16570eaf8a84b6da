/*
 * Stores a timestamp in shared preferences through the repository and returns Unit.
 */
package usecase;

import app.level.prefs.SharedPrefsRepository;
import core.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SaveTimestampUseCase extends UseCase<Unit, Long> {
    private final SharedPrefsRepository sharedPrefsRepository;

    public SaveTimestampUseCase(SharedPrefsRepository sharedPrefsRepository) {
        super();
        Intrinsics.checkNotNullParameter(sharedPrefsRepository, "sharedPrefsRepository");
        this.sharedPrefsRepository = sharedPrefsRepository;
    }

    @Override
    public Object run(Long timestamp, Continuation<? super Unit> c) {
        // Unboxes the Long, so a null argument throws NullPointerException before anything is
        // stored.
        return saveTimestamp(timestamp.longValue(), c);
    }

    /**
     * Can also be called directly with a primitive long; it writes straight to the repository
     * without suspending.
     */
    public Object saveTimestamp(long timestamp, Continuation<? super Unit> c) {
        this.sharedPrefsRepository.setTimestamp(timestamp);
        return Unit.INSTANCE;
    }

}
