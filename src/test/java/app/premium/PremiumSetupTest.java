/*
 * Initializes premium support against Robolectric's plain Application and checks that neither
 * ad-free nor premium is reported.
 */
package app.premium;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The premium facade over the ads/billing stand-in in stubs/, as the app uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumSetupTest {

    @Test
    public void unpaidByDefault() {
        PremiumSetup.initialize(RuntimeEnvironment.getApplication());
        // Nothing has been bought in a fresh app, so both flags read false.
        assertFalse(PremiumSetup.isAdFree());
        assertFalse(PremiumSetup.isPremium());
    }
}
