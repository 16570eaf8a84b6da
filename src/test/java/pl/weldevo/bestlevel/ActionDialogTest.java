/*
 * Opens the watch-ad dialog through the camera button on a launched MainActivity. It then checks
 * that the dialog's close button dismisses it without adding requests for the premium screen or a
 * rewarded ad.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ruler.dialog.ActionDialogFragment;
import pl.weldevo.bestlevel.core.MainActivity;
import xf.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class ActionDialogTest {
    /** The watch-ad dialog's close button leaves without the premium screen or a rewarded ad. */
    @Test
    public void closingTheWatchAdDialogRunsNeitherAction() {
        Shadows.shadowOf(AppHost.context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity activity = AppHost.launch().get();
        activity.findViewById(R.id.cameraButton).performClick();
        AppHost.idle(100);
        // The dialog is found by its tag among the shown fragment's child fragments.
        FragmentManager fragments = AppHost.shownFragment(activity).getChildFragmentManager();
        Fragment dialog = fragments.findFragmentByTag("watchAds");
        assertTrue(dialog instanceof ActionDialogFragment);
        // The counters are read after the dialog appears, so only requests made on closing would
        // change them.
        int premiumScreens = AdsManager.getPremiumScreenRequests();
        int rewardedAds = AdsManager.Ads.getRewardedRequests();

        dialog.requireView().findViewById(R.id.closeButton).performClick();
        AppHost.idle(100);
        // Not being added means the dialog was dismissed.
        assertFalse(dialog.isAdded());
        assertEquals(premiumScreens, AdsManager.getPremiumScreenRequests());
        assertEquals(rewardedAds, AdsManager.Ads.getRewardedRequests());
    }
}
