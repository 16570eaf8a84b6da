/*
 * Returns the ViewModelStore of the store owner held in the shared Lazy, resolving that owner on
 * first use. The view model therefore lives in the store of that owner.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        // A null store fails here with a message naming the expression instead of being returned.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
