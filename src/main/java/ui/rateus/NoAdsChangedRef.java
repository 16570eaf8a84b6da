/*
 * Adapts a Kotlin function reference: it unboxes a Boolean, forwards it to onNoAdsChanged on the
 * stored RateUsActivity receiver, and returns Unit as Function1 requires.
 */
package ui.rateus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NoAdsChangedRef extends FunctionReferenceImpl implements Function1 {
    NoAdsChangedRef(Object obj) {
        super(1, obj, RateUsActivity.class, "onNoAdsChanged", "onNoAdsChanged(Z)V", 0);
    }

    public final void handleNoAdsChanged(boolean z) {
        ((RateUsActivity) this.receiver).onNoAdsChanged(z);
    }

    @Override
    public Object invoke(Object obj) {
        handleNoAdsChanged(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
