/*
 * Use case that hands a string to the clipboard service when run and completes with Unit. The
 * constructor throws if the service is null.
 */
package app.units;

import kotlin.Unit;

import core.UseCase;
import kotlin.coroutines.Continuation;
import notes.ClipboardService;
import kotlin.jvm.internal.Intrinsics;

public final class CopyToClipboardUseCase extends UseCase<Unit, String> {

    private final ClipboardService clipboardService;

    public CopyToClipboardUseCase(ClipboardService clipboardService) {
                       super();

                       Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");

                       this.clipboardService = clipboardService;
                  }

    @Override
    public Object run(String text, Continuation<? super Unit> continuation) {
        clipboardService.copyToClipboard(text);

        return Unit.INSTANCE;
    }
}
