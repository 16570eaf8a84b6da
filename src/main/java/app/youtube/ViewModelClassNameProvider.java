/*
 * Provider that yields the player view-model's fully qualified class name from ViewModelNames,
 * failing through checkNotNullFromProvides if the name is null.
 */
package app.youtube;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ViewModelClassNameProvider implements Provider<String> {
   @Override
   public String get() {
      return provideViewModelClassName();
   }

   public static String provideViewModelClassName() {
      return Preconditions.checkNotNullFromProvides(ViewModelNames.getViewModelClassName());
   }
}
