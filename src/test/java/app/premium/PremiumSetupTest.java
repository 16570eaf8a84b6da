package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        assertFalse(PremiumSetup.isAdFree());
        assertFalse(PremiumSetup.isPremium());
    }

    /** The laser unlock continues from this callback, so a missing ad must still invoke it. */
    @Test
    public void rewardedAdWithNoAdStillInvokesTheCallbackOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        int[] calls = {0};
        PremiumSetup.INSTANCE.showRewardedAd(activity, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        assertEquals(1, calls[0]);
    }
}
