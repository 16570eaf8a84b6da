/*
 * Stores one ItemData through the item repository's saveItem and returns Unit.
 */
package usecase;

import display.ItemData;
import app.repository.ItemRepository;
import core.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSettingsUseCase extends UseCase<Unit, ItemData> {
    private final ItemRepository repository;

    public SaveSettingsUseCase(ItemRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object run(ItemData data, Continuation<? super Unit> c) {
        // Runs synchronously inside run; the continuation is not used, so the call never suspends.
        this.repository.saveItem(data);
        return Unit.INSTANCE;
    }

}
