/*
 * Exposes two float metrics through one shared DimensValues instance reached via Dimens.VALUES;
 * both are read from ViewMetricsKt once, when DimensValues is first initialized, and never change
 * afterwards.
 */
package dimens;

import app.ui2.ViewMetricsKt;

public interface Dimens {
    public static final DimensValues VALUES = DimensValues.INSTANCE;

    public final class DimensValues {
        static final DimensValues INSTANCE = new DimensValues();
        private static final float smallSize = ViewMetricsKt.dotsPerMm();
        private static final float largeSize = ViewMetricsKt.eighthXdpi();

        private DimensValues() {
        }

        public final float getMetric() {
            return smallSize;
        }

        public final float getImperial() {
            return largeSize;
        }
    }
}
