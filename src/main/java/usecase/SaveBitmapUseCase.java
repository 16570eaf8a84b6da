/*
 * Saves a bitmap as a screenshot through the bitmap repository and returns Unit.
 */
package usecase;

import android.graphics.Bitmap;

import repository.BitmapRepository;
import core.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class SaveBitmapUseCase extends UseCase<Unit, Bitmap> {
    private final BitmapRepository repository;

    public SaveBitmapUseCase(BitmapRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object run(Bitmap bitmap, Continuation<? super Unit> c) throws IOException {
        this.repository.saveScreenshot(bitmap);
        return Unit.INSTANCE;
    }

}
