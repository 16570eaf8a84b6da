/*
 * Launches the app from the launcher intent and checks what the bubble level start screen does
 * with sensor input, stored preferences and AdsManager's static switches. Each test starts through
 * AppHost.launch(), sends accelerometer readings with AppHost.tilt(), and advances the looper with
 * AppHost.idle() or AppHost.waitUntil() before reading views. Preferences the app reads at start
 * are committed before launch. AdsManager flags are changed on the running activity, before the
 * action that reads them. The @After method restores those flags for the next test.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleLevelFragment;
import xf.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Standard gravity in m/s², the length of every simulated accelerometer vector.
     */
    private static final float G = 9.81f;

    @After
    public void resetStandIn() {
        // Restores ads shown and rating already offered; with those flags, back on the level
        // finishes the activity.
        AdsManager.setAdFree(false);
        AdsManager.setRatingShown(true);
    }

    private static void tiltAroundY(double degrees) {
        double r = Math.toRadians(degrees);
        // Turns the gravity vector in the x-z plane: for 10 degrees, x = 9.81 × sin 10° ≈ 1.70 and
        // z = 9.81 × cos 10° ≈ 9.66, with y at 0.
        AppHost.tilt((float) (G * Math.sin(r)), 0f, (float) (G * Math.cos(r)));
    }

    private static boolean shows(TextView view, String text) {
        return text.equals(view.getText().toString());
    }

    /** Where a bubble stands now, from where the screen placed it at the level's centre. */
    private static float[] moved(View bubble, float[] centre) {
        return new float[] {bubble.getX() - centre[0], bubble.getY() - centre[1]};
    }

    private static float[] at(View bubble) {
        return new float[] {bubble.getX(), bubble.getY()};
    }

    /** Waits until the bubble shows its green (in range) or its red image; Glide loads them. */
    private static boolean shows(ImageView bubble, boolean green) {
        // The drawable is not a BitmapDrawable until the image load finishes, so the wait keeps
        // polling until then.
        return AppHost.waitUntil(() -> {
            if (!(bubble.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) bubble.getDrawable()).getBitmap();
            // Samples the bitmap's centre pixel: a pixel where green beats red counts as the
            // in-range image, anything else as the red one.
            int colour = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            return (Color.green(colour) > Color.red(colour)) == green;
        });
    }

    @Test
    public void launcherOpensTheBubbleLevelAndALevelDeviceReadsZero() {
        MainActivity activity = AppHost.launch().get();
        // The launcher intent lands on the nav graph's start destination.
        assertEquals(R.id.startDestination,
                Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId());
        assertTrue(AppHost.shownFragment(activity) instanceof BubbleLevelFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menuPanel).getVisibility());

        TextView x = activity.findViewById(R.id.xValueTextView);
        TextView y = activity.findViewById(R.id.yValueTextView);
        ImageView bubble = activity.findViewById(R.id.centralBubble);
        // Captured right after launch, before any tilt, as the bubble's reference position.
        float[] centre = at(bubble);
        // The tilt is resent on every poll, because the app's sensor listener may register after
        // launch and earlier readings would reach no listener.
        assertTrue(AppHost.waitUntil(() -> {
            AppHost.tilt(0f, 0f, G);
            return shows(x, "0.0°") && shows(y, "0.0°");
        }));
        // Lets the bubble's animation run its frames before its position is read; the 0.5 px
        // tolerance absorbs sub-pixel placement.
        AppHost.idle(100);
        assertEquals(0f, moved(bubble, centre)[0], 0.5f);
        assertEquals(0f, moved(bubble, centre)[1], 0.5f);
        assertTrue(shows(bubble, true));
    }

    @Test
    public void tiltShowsInTheAngleTextsAndMovesTheBubbles() {
        MainActivity activity = AppHost.launch().get();
        TextView x = activity.findViewById(R.id.xValueTextView);
        TextView y = activity.findViewById(R.id.yValueTextView);
        ImageView main = activity.findViewById(R.id.centralBubble);
        ImageView top = activity.findViewById(R.id.topBubble);
        float[] mainCentre = at(main);
        float[] topCentre = at(top);
        assertTrue(AppHost.waitUntil(() -> {
            tiltAroundY(10);
            // A tilt of +10 degrees around y reads as -10.0° on the y angle.
            return shows(y, "-10.0°");
        }));
        // A rotation around y alone leaves the x angle at zero.
        assertEquals("0.0°", x.getText().toString());
        AppHost.idle(100);
        // A roll moves the main bubble sideways, against the tilt, and the top bubble with it.
        assertTrue(moved(main, mainCentre)[0] > 10f);
        assertEquals(0f, moved(main, mainCentre)[1], 0.5f);
        assertTrue(moved(top, topCentre)[0] > 10f);
        assertTrue(shows(main, false));
    }

    @Test
    public void theStoredAngleUnitIsUsed() {
        // The second unit is stored under its old name, "percent", and shown in radians.
        PreferenceManager.getDefaultSharedPreferences(AppHost.context()).edit().putString("angleunit", "percent").commit();
        MainActivity activity = AppHost.launch().get();
        TextView y = activity.findViewById(R.id.yValueTextView);
        assertTrue(AppHost.waitUntil(() -> {
            tiltAroundY(10);
            // 10 degrees is 0.1745 radians, shown to three decimals as 0.175, with the same minus
            // sign as the degree reading.
            return shows(y, "-0.175 rad");
        }));
    }

    @Test
    public void theStoredLayoutChoosesTheTheme() {
        // With no theme preference, the status bar takes the classic dark primary colour; the
        // second launch reads "YELLOW" from the preference just committed and takes the modern
        // one.
        assertEquals(colour(R.color.classicPrimaryDark), AppHost.launch().get().getWindow().getStatusBarColor());
        PreferenceManager.getDefaultSharedPreferences(AppHost.context()).edit().putString("theme_color", "YELLOW").commit();
        assertEquals(colour(R.color.modernPrimaryDark), AppHost.launch().get().getWindow().getStatusBarColor());
    }

    private static int colour(int id) {
        return AppHost.context().getColor(id);
    }

    @Test
    public void backOnTheLevelFinishesOnlyWhenTheRatingGateSaysSo() {
        ActivityController<MainActivity> controller = AppHost.launch();
        // This is set after launch because the back handler consults the flag when back is
        // pressed.
        AdsManager.setRatingShown(false);
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        // While the rating gate says no, back is consumed and the activity stays open.
        assertFalse(controller.get().isFinishing());

        AdsManager.setRatingShown(true);
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void thePremiumButtonOpensThePremiumScreenOfTheStandIn() {
        MainActivity activity = AppHost.launch().get();
        activity.findViewById(R.id.premiumButton).performClick();
        // The premium click records its source on AdsManager; the string names the screen it came
        // from.
        assertEquals("from_bubble_level", AdsManager.getLastPremiumSource());
    }

    @Test
    public void keepScreenOnAndTheAdContainerFollowSettingsAndPayment() {
        ActivityController<MainActivity> controller = AppHost.launch();
        MainActivity activity = controller.get();
        // The root of the activity's own layout, above the nav host and the ad container.
        View content = (View) activity.findViewById(R.id.adContainer).getParent();
        assertFalse(content.getKeepScreenOn());
        // The preference is committed while the activity is running, with no relaunch, so the view
        // follows the change while resumed.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("keep_screen_on", true).commit();
        assertTrue(content.getKeepScreenOn());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.adContainer).getVisibility());
        AdsManager.setAdFree(true);
        // The container is checked only after a pause and resume cycle, which is when the activity
        // picks up the ad-free flag.
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.adContainer).getVisibility());
    }
}
