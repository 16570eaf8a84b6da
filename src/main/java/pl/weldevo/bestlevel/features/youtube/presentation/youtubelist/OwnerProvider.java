/*
 * Wraps another zero-argument producer and casts its result to ViewModelStoreOwner.
 * YoutubeFragment evaluates it through a single Lazy, so the store, extras and factory providers
 * all share one owner.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 provider;

    public OwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
