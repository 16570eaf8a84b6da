/*
 * Launches the app and exercises the bubble level screen's side features: calibration, the level
 * alarm, the flashlight, the locked laser level, the cross-promo links, the translation dialog and
 * the layout of its buttons. Every test starts from AppHost.launch() and drives the screen with
 * clicks, tilts and looper idles. Device features, cameras and preferences are set before launch
 * so the screen finds them when it starts. Calibration and the translation dialog are launched
 * twice in one test, which checks that their effect outlives the first activity. The rewards that
 * AdsManager.Ads hands out are reset after each test.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleLevelFragment;
import xf.AdsManager;

/** The bubble level screen's jobs beside the live level, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BubbleLevelJobsTest {
    /**
     * Standard gravity in m/s², the length of every simulated accelerometer vector.
     */
    private static final float G = 9.81f;

    @After
    public void resetStandIn() {
        // Takes back any rewards a test granted, so the next test's rewarded ad again has nothing
        // to give.
        AdsManager.Ads.grantRewards(0);
    }

    private static void tiltAroundY(double degrees) {
        double r = Math.toRadians(degrees);
        // For 10 degrees, x ≈ 1.70 and z ≈ 9.66, so the y angle reads -10.0 before calibration.
        AppHost.tilt((float) (G * Math.sin(r)), 0f, (float) (G * Math.cos(r)));
    }

    /** The shown angle; a calibrated level may read "-0.0°", which is 0 too. */
    private static double degrees(TextView angle) {
        String text = angle.getText().toString();
        // Any text without the degree sign parses to NaN, which equals nothing, so tiltUntil keeps
        // polling; "-0.0°" parses to -0.0, which == 0.0 in Java.
        return text.endsWith("°") ? Double.parseDouble(text.replace("°", "")) : Double.NaN;
    }

    /** Tilts the device until the y angle reads the given degrees. */
    private static boolean tiltUntil(TextView y, double tilt, double shown) {
        return AppHost.waitUntil(() -> {
            tiltAroundY(tilt);
            // Exact comparison works because the screen rounds to one decimal, so a steady tilt
            // gives a steady value.
            return degrees(y) == shown;
        });
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapCalibratesTheLevelForGoodAndALongPressResetsIt() {
        ActivityController<MainActivity> controller = AppHost.launch();
        MainActivity activity = controller.get();
        // Before calibration, a 10 degree tilt reads -10.0.
        assertTrue(tiltUntil(activity.findViewById(R.id.yValueTextView), 10, -10.0));
        // The tap takes the current tilt as the new zero.
        activity.findViewById(R.id.levelButton).performClick();
        // The same 10 degree tilt now reads 0.0.
        assertTrue(tiltUntil(activity.findViewById(R.id.yValueTextView), 10, 0.0));
        assertEquals(0.0, degrees(activity.findViewById(R.id.xValueTextView)), 0.0);
        assertEquals(activity.getString(R.string.calibrated), text(activity, R.id.messageTextView));

        // Tears the first activity down fully before relaunching, so the second launch can only
        // find the calibration in stored state.
        controller.pause().stop().destroy();
        MainActivity restarted = AppHost.launch().get();
        // The relaunched level still reads 0.0 at 10 degrees: the calibration was kept.
        assertTrue(tiltUntil(restarted.findViewById(R.id.yValueTextView), 10, 0.0));
        restarted.findViewById(R.id.levelButton).performLongClick();
        // After the long press, 10 degrees reads -10.0 again, as before calibration.
        assertTrue(tiltUntil(restarted.findViewById(R.id.yValueTextView), 10, -10.0));
        assertEquals(restarted.getString(R.string.calibration_has_been_reset),
                text(restarted, R.id.messageTextView));
    }

    @Test
    public void withTheAlertOnComingLevelPlaysTheAlarmOnce() {
        // The preference is committed before launch, which is when the fragment reads it.
        PreferenceManager.getDefaultSharedPreferences(AppHost.context()).edit().putBoolean("leveling_alert", true).commit();
        MainActivity activity = AppHost.launch().get();
        BubbleLevelFragment fragment = (BubbleLevelFragment) AppHost.shownFragment(activity);
        // Reads the media player held by the fragment's alarm manager so its shadow state can be
        // followed.
        MediaPlayer player = ReflectionHelpers.getField(fragment.toneAlarmManager, "player");
        assertTrue(tiltUntil(activity.findViewById(R.id.yValueTextView), 10, -10.0));
        // While tilted, the sound is loaded and prepared but not playing.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());

        // Tilting to level starts the sound; the tilt is resent each poll in case a reading is
        // missed.
        assertTrue(AppHost.waitUntil(() -> {
            tiltAroundY(0);
            return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
        }));
        // The sound lasts 300 ms; staying level does not play it again.
        AppHost.idle(400);
        tiltAroundY(0);
        AppHost.idle(100);
        // 400 ms covers the 300 ms duration set by AppHost, so the sound has finished; a new level
        // reading while still level leaves it completed instead of starting it again.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).getState());
    }

    @Test
    public void theFlashlightAsksForTheCameraThenTogglesTheTorchAndItsIcon() {
        // The torch is set on the back camera that has a flash: camera 1, not the default 0.
        CameraManager cameras = AppHost.context().getSystemService(CameraManager.class);
        // Two back-facing cameras, ids "0" and "1"; FLASH_INFO_AVAILABLE is true only for id 1.
        for (int id = 0; id < 2; id++) {
            CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
            shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, id == 1);
            shadowOf(cameras).addCamera(String.valueOf(id), back);
        }
        MainActivity activity = AppHost.launch().get();
        ImageView button = activity.findViewById(R.id.flashlightButton);
        // First click without the permission: the app asks for CAMERA and the icon stays off.
        button.performClick();
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(R.drawable.flashlight_off, shadowOf(button.getDrawable()).getCreatedFromResId());

        // After the grant, the next click turns the light on.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        // The icon switch is polled because the torch is set off the main thread.
        assertTrue(AppHost.waitUntil(() -> shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.flashlight_on));
        // The camera opened is the one with a flash, not the first listed.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // The count is read just before switching off, so only the off click can change it.
        int supportDialogs = AdsManager.getSupportDialogRequests();
        button.performClick();
        assertTrue(AppHost.waitUntil(() -> shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.flashlight_off));
        // Turning the light off offers the support dialog.
        assertEquals(supportDialogs + 1, AdsManager.getSupportDialogRequests());
    }

    private static DialogFragment watchAdsDialog(MainActivity activity) {
        // Each call clicks the camera button again; the laser is locked, so a new dialog opens
        // each time, and the shown fragment's child manager finds it under the "watchAds" tag.
        activity.findViewById(R.id.cameraButton).performClick();
        AppHost.idle(100);
        return (DialogFragment) AppHost.shownFragment(activity).getChildFragmentManager().findFragmentByTag("watchAds");
    }

    private static long unlockedUntil() {
        // 0 means no unlock has ever been stored.
        return PreferenceManager.getDefaultSharedPreferences(AppHost.context()).getLong("laser_level_timeout", 0L);
    }

    @Test
    public void aLockedLaserOffersPremiumOrARewardedAdThatUnlocksItForADay() {
        // The device reports a camera before launch, as the screen's camera and laser controls may
        // need.
        shadowOf(AppHost.context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity activity = AppHost.launch().get();
        // The negative button opens premium, with a source naming the laser.
        watchAdsDialog(activity).requireView().findViewById(R.id.negativeButton).performClick();
        assertEquals("from_open_laser", AdsManager.getLastPremiumSource());

        // The stand-in has no ad to show: nothing is unlocked.
        watchAdsDialog(activity).requireView().findViewById(R.id.positiveButton).performClick();
        // Gives any ad callback time to run before the stored time is checked.
        AppHost.idle(200);
        assertEquals(0L, unlockedUntil());

        // One reward available: the next rewarded ad pays out.
        AdsManager.Ads.grantRewards(1);
        watchAdsDialog(activity).requireView().findViewById(R.id.positiveButton).performClick();
        // 23 × 3,600,000 = 82,800,000 ms; a stored time past now plus 23 hours accepts a one-day
        // unlock while leaving slack for the time the test has run.
        assertTrue(AppHost.waitUntil(() -> unlockedUntil() > System.currentTimeMillis() + 23 * 3_600_000L));
        // Then the laser screen asks for the camera.
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theCrossPromoIconsOpenTheirLinks() {
        MainActivity activity = AppHost.launch().get();
        activity.findViewById(R.id.firstAppImageView).performClick();
        // Each icon click starts an ACTION_VIEW activity; getNextStartedActivity takes them off
        // the queue in order.
        Intent first = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("com.example.apps.first", first.getDataString());
        activity.findViewById(R.id.secondAppImageView).performClick();
        assertEquals("com.example.apps.second",
                shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theTranslationDialogShowsOnceWhenTheDeviceSpeaksAnotherOfItsLanguages() {
        // The device's default locale is Polish before launch, which is when the app compares it
        // with the languages it has.
        Locale.setDefault(new Locale("pl"));
        AppHost.launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog's message names the language in that language.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("polski"));
        dialog.dismiss();

        // Clears recorded dialogs so that getLatestDialog below reports only the second launch.
        ShadowDialog.reset();
        AppHost.launch();
        // The second launch shows no dialog: its first showing was remembered.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyButtonIsWhollyOnScreenWithItsLabelOnOneLine() {
        // The device reports a camera, as in the laser test above, before the screen is laid out.
        shadowOf(AppHost.context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity activity = AppHost.launch().get();
        int[] buttons = {R.id.premiumButton, R.id.promoButton, R.id.settingsButton, R.id.infoButton,
            R.id.calibrationButton, R.id.flashlightButton, R.id.cameraButton, R.id.firstAppImageView,
            R.id.secondAppImageView, R.id.xValueTextView, R.id.yValueTextView, R.id.levelButton};
        for (int id : buttons) {
            android.view.View view = activity.findViewById(id);
            Rect shown = new Rect();
            // The view must be shown and have a visible rectangle on screen; the message names the
            // failing view by resource name.
            assertTrue(activity.getResources().getResourceName(id), view.isShown() && view.getGlobalVisibleRect(shown));
            // A visible rectangle as wide and high as the view means no part of it is clipped by a
            // parent or the screen edge.
            assertEquals(activity.getResources().getResourceName(id), view.getWidth(), shown.width());
            assertEquals(activity.getResources().getResourceName(id), view.getHeight(), shown.height());
            if (view instanceof TextView) {
                // Native graphics mode measures real text, so a label that wraps would report more
                // than one line here.
                assertEquals(activity.getResources().getResourceName(id), 1, ((TextView) view).getLineCount());
            }
        }
    }
}
