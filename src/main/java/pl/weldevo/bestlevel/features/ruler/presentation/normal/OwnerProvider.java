/*
 * Turns a producer function into one that returns a ViewModelStoreOwner by casting what the
 * producer gives. RulerFragment feeds it FragmentProvider and wraps it in an unsynchronized Lazy,
 * so the owner is resolved once.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   final Function0 $ownerProducer;

   public OwnerProvider(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      // The cast throws ClassCastException if the producer returns an object that is not a
      // ViewModelStoreOwner.
      return (ViewModelStoreOwner) this.$ownerProducer.invoke();
   }
}
