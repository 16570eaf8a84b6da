/*
 * Supplies the CreationExtras used when the fragment's view model is first created. It prefers
 * extras from the optional producer function. Otherwise it reads the default extras of the store
 * owner resolved from the shared Lazy, and falls back to CreationExtras.Empty, so the result is
 * never null.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy owner;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.extrasProducer;
        // A null producer and a producer that returns null both take the owner-based fallback.
        // YoutubeFragment passes null here, so the owner path is the one taken there.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            creationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            if (creationExtras == null) {
                creationExtras = CreationExtras.Empty.INSTANCE;
            }
        }
        return creationExtras;
    }
}
