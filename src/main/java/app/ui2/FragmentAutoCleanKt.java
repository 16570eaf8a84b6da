package app.ui2;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.weldevo.bestlevel.core.extension.AutoCleanedValue;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAutoCleanKt {
    /**
     * Builds the holder for this fragment. Fragment and beforeCleaning must be non-null; the
     * initializer may be null.
     */
    public static final <T> AutoCleanedValue<T> autoCleanedValue(Fragment fragment, Function0<? extends T> function0, Function1<? super T, Unit> function1) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(function1, "beforeCleaning");
        return new AutoCleanedValue<>(fragment, function0, function1);
    }

    /**
     * Default-argument bridge: bit 1 makes the initializer null, bit 2 substitutes the no-op
     * callback, and obj is ignored.
     */
    public static AutoCleanedValue autoCleanedValue$default(Fragment fragment, Function0 function0, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        if ((i & 2) != 0) {
            function1 = NoOpConsumer.INSTANCE;
        }
        return autoCleanedValue(fragment, function0, function1);
    }
}
