package app.youtube;

import bh.Provider;
import bh.ProviderPreconditions;

public final class ViewModelClassNameProvider implements Provider<String> {
   /**
    * The constant is never null, so this check always passes.
    */
   public static String provideViewModelClassName() {
      return ProviderPreconditions.checkNotNullFromProvides(ViewModelNames.getViewModelClassName());
   }
}
