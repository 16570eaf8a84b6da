/*
 * Exposes the repository's boolean flag flow through the flow use-case base and ignores its Unit
 * parameter.
 */
package usecase;

import app.repository.ItemRepository;
import core.FlowUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveFlagUseCase extends FlowUseCase<Boolean, Unit> {
    private final ItemRepository repository;

    public ObserveFlagUseCase(ItemRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(Unit params, Continuation<? super Flow<? extends Boolean>> c) {
        // Returns the flow itself without suspending, so collecting it is left to the caller.
        return this.repository.observeFlag();
    }


}
