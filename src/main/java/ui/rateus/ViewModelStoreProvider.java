/*
 * Hands an activity's ViewModelStore to ViewModelLazy on request, so the store is looked up only
 * when the view model is first needed.
 */
package ui.rateus;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity ac;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.ac = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.ac.getViewModelStore();
        // This fails fast with Kotlin's null-expression error if the activity returns no store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
