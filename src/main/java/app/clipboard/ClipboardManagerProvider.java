/*
 * Supplies the system ClipboardManager for injection. Each get call pulls a fresh Context from
 * contextProvider and passes it to AppContextModule.INSTANCE.provideClipboardManager, and
 * checkNotNullFromProvides fails if that returns null.
 */
package app.clipboard;

import android.content.ClipboardManager;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ClipboardManagerProvider implements Provider<ClipboardManager> {
   private final Provider<Context> contextProvider;

   public ClipboardManagerProvider(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public ClipboardManager get() {
      return provideClipboardManager(contextProvider.get());
   }

   public static ClipboardManager provideClipboardManager(Context context) {
      return Preconditions.checkNotNullFromProvides(AppContextModule.INSTANCE.provideClipboardManager(context));
   }
}
