/*
 * Holds a RateUsActivity and an integer threshold, built only through the nested Builder, which
 * rejects a null activity and passes both values on through the public marker constructor. The
 * manager's SharedPreferences are opened lazily from the activity on first access, so building a
 * manager never touches storage.
 */
package app.rateus;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.rateus.RateUsActivity;

public final class RateUsManager {
    private final int threshold;
    private final RateUsActivity activity;
    /**
     * Opened only on the first read of this Lazy, in private mode; the default Kotlin lazy is
     * synchronized, so threads racing on that first read still open the file once.
     */
    private final Lazy preferences = LazyKt.lazy(new Function0<SharedPreferences>() {
        @Override
        public SharedPreferences invoke() {
            return activity.getSharedPreferences(" pl.weldevo.rateus.RateUs", Context.MODE_PRIVATE);
        }
    });

    private RateUsManager(RateUsActivity activity, int n) {
        this.activity = activity;
        this.threshold = n;
    }

    /**
     * Builder.build uses this public entry; the marker argument is ignored and serves only to give
     * this signature a different shape from the private constructor.
     */
    public RateUsManager(RateUsActivity activity, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity, n);
    }

    public static final class Builder {
        private final RateUsActivity activity;
        private final int threshold;

        public Builder(RateUsActivity coreMainActivity, int n) {
            Intrinsics.checkNotNullParameter(coreMainActivity, "coreMainActivity");
            this.activity = coreMainActivity;
            this.threshold = n;
        }

        // Uses a threshold of 4 when bit 2 of the mask marks it as omitted.
        public Builder(RateUsActivity coreMainActivity, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
            this(coreMainActivity, (n2 & 2) != 0 ? 4 : n);
        }

        /**
         * Each call returns a new manager holding the same activity and threshold.
         */
        public final RateUsManager build() {
            return new RateUsManager(this.activity, this.threshold, null);
        }
    }

}
