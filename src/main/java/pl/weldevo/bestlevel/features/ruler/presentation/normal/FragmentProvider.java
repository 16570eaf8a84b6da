/*
 * Zero-argument function that always returns the fragment it was built with. RulerFragment wraps
 * it in OwnerProvider, so the fragment itself becomes the view model store owner.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment $this_viewModels;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModels;
   }
}
