/*
 * Declares the no-ads purchase contract: a Flow of whether it is bought, a purchase started from
 * an Activity, and a product prefix that default ids are built from.
 */
package app.billing;

import android.app.Activity;

import kotlinx.coroutines.flow.Flow;

public interface PaymentProvider {

    public static final class PaymentProviderDefaults {
        // Without an explicit product id, buys the product prefix + ".noads".
        public static void makeNoAdsPaymentDefault(PaymentProvider paymentProvider, Activity activity, String str, int i, Object obj) {
            if (obj == null) {
                // Bit value 2 in i marks the id as omitted; any other mask keeps the str passed
                // in, and a non-null obj goes straight to the throw.
                if ((i & 2) != 0) {
                    str = paymentProvider.getProductPrefix() + ".noads";
                }
                paymentProvider.makeNoAdsPayment(activity, str);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: makeNoAdsPayment");
        }
    }

    Flow<Boolean> observeNoAdsPurchased();

    void makeNoAdsPayment(Activity activity, String str);

    String getProductPrefix();
}
