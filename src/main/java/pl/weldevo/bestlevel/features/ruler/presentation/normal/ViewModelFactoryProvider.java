/*
 * Picks the ViewModelProvider.Factory for RulerFragment's view model: the owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory. The owner comes from
 * the lazy delegate shared with the store and extras providers, so the factory and the store are
 * taken from the same owner.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final Fragment $this_viewModels;
   final Lazy $owner$delegate;

   public ViewModelFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
      super(0);
      this.$this_viewModels = fragment;
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory defaultViewModelProviderFactory;
      // The assignment inside the condition runs only for a non-null factoryOwner. A missing owner
      // factory or a null result both fall back to the fragment's factory. With RulerFragment's
      // wiring the owner is the fragment itself, so either path yields the same factory.
      if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      }

      return defaultViewModelProviderFactory;
   }
}
