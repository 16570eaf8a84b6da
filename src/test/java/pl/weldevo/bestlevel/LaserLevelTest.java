/*
 * Drives the laser level screen from the bubble level start screen and checks its camera overlay
 * controls. openLaser() stores an unlock time, grants the camera, taps the camera button and turns
 * the device to landscape with rotate(), which recreates the activity; every test starts there.
 * Upright landscape readings go through rolledTo(), controls are tapped with a short idle after
 * each, and the protractor is read by drawing it into a canvas that records its text. Back returns
 * to the start screen, and a later rotate() to portrait completes that path.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserLevelFragment;
import pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserLevelLineIndicators;
import pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserLevelProtractor;
import xf.AdsManager;

/** The laser level screen, reached from the app's start as a user does. */
@RunWith(RobolectricTestRunner.class)
public class LaserLevelTest {
    /**
     * Standard gravity in m/s², the length of every simulated accelerometer vector.
     */
    private static final float G = 9.81f;

    /** The device turns as the requested orientation asks, and the activity is recreated. */
    private static void rotate(ActivityController<MainActivity> controller, String orientation) {
        // The qualifier turns the test device, as Android would after the requested orientation;
        // configurationChange then recreates the activity against the new configuration.
        RuntimeEnvironment.setQualifiers(orientation);
        controller.configurationChange();
        // Robolectric's recreation leaves the new activity's window hidden; Android shows it.
        controller.visible();
        // Lets the recreated activity lay out and run its first frames.
        AppHost.idle(200);
    }

    /** With the laser unlocked for an hour and the camera allowed, taps the bubble screen's camera button. */
    private static ActivityController<MainActivity> openLaser() {
        // The unlock must be stored before launch, and one hour ahead keeps it valid for the whole
        // test.
        PreferenceManager.getDefaultSharedPreferences(AppHost.context()).edit()
                .putLong("laser_level_timeout", System.currentTimeMillis() + 3_600_000L).commit();
        ActivityController<MainActivity> controller = AppHost.launch();
        // The grant comes before the click, so the laser screen opens without a permission prompt.
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.get().findViewById(R.id.cameraButton).performClick();
        AppHost.idle(200);
        // The fragment asks for landscape, but the test device only turns when the qualifiers
        // change, so the turn is done here.
        rotate(controller, "+land");
        return controller;
    }

    private static String angleText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.angle_text)).getText().toString();
    }

    /**
     * Holds the device upright in landscape, turned clockwise by the given angle, until the angle
     * text reads the given text (the sensor listener registers in the background).
     */
    private static boolean rolledTo(MainActivity activity, double degrees, String text) {
        // Upright in landscape, gravity lies in the screen's x-y plane: for 10 degrees, x = 9.81 ×
        // cos 10° ≈ 9.66, y = 9.81 × sin 10° ≈ 1.70, z = 0.
        double r = Math.toRadians(degrees);
        return AppHost.waitUntil(() -> {
            // Ten identical readings go out each poll, before waitUntil runs the looper and reads
            // the text.
            for (int i = 0; i < 10; i++) {
                AppHost.tilt((float) (G * Math.cos(r)), (float) (G * Math.sin(r)), 0f);
            }
            // Returns false only after waitUntil's full wait (about 5 s of looper time) without a
            // match.
            return text.equals(angleText(activity));
        });
    }

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Gives the click's posted work 100 ms of looper time.
        AppHost.idle(100);
    }

    private static View button(MainActivity activity, int index) {
        // The button row's controls are reached by position: child 0 toggles the grid and child 1
        // takes the screenshot.
        return ((ViewGroup) activity.findViewById(R.id.button_row)).getChildAt(index);
    }

    @Test
    public void withAStoredUnlockTimeAndTheCameraGrantedTheCameraButtonOpensTheLaserScreenInLandscape() {
        MainActivity activity = openLaser().get();
        assertEquals(R.id.landscapeDestination,
                Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId());
        assertTrue(AppHost.shownFragment(activity) instanceof LaserLevelFragment);
        // The laser fragment asks the activity for landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // After rotate(), the container is laid out wider than it is tall.
        assertTrue(activity.findViewById(R.id.container_layout).getWidth() > activity.findViewById(R.id.container_layout).getHeight());
    }

    @Test
    public void rollingTheDeviceTurnsTheLinesTheSideIndicatorsAndTheAngleText() {
        MainActivity activity = openLaser().get();
        LaserLevelLineIndicators lines = activity.findViewById(R.id.line_indicators);
        // Starts from a level reading so the 10 degree roll below is the only change.
        assertTrue(rolledTo(activity, 0, "0.0°"));
        assertTrue(rolledTo(activity, 10, "10.0°"));
        // The lines view turns by the same angle the text shows, within 0.1 degree.
        assertEquals(10f, lines.getAngle(), 0.1f);
        // The level line turns counterclockwise on screen: its left end lower, its right end higher.
        float rise = activity.findViewById(R.id.container_layout).getWidth() / 2f * (float) Math.tan(Math.toRadians(10));
        // For a container 1000 px wide, the rise is 500 × tan 10° ≈ 88.2 px; the left indicator
        // moves down by it and the right one up, within 1 px.
        assertEquals(rise, activity.findViewById(R.id.left_indicator).getTranslationY(), 1f);
        assertEquals(-rise, activity.findViewById(R.id.right_indicator).getTranslationY(), 1f);
    }

    @Test
    public void colourSwitchesBetweenTheTwoLaserColoursAndTheLaserTurnsOffAndOn() {
        MainActivity activity = openLaser().get();
        LaserLevelLineIndicators lines = activity.findViewById(R.id.line_indicators);
        int first = ContextCompat.getColor(activity, R.color.laserFirst);
        int second = ContextCompat.getColor(activity, R.color.laserSecond);
        // The lines start in the first laser colour.
        assertEquals(first, lines.getLineColor());
        // Each compass tap flips between the two colours.
        tap(activity, R.id.compass_icon);
        assertEquals(second, lines.getLineColor());
        tap(activity, R.id.compass_icon);
        assertEquals(first, lines.getLineColor());

        tap(activity, R.id.level_icon);
        // The level control switches the lines off, and the side indicators are hidden with them.
        assertFalse(lines.getLinesVisible());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.left_indicator).getVisibility());
        // While the laser is off the colour control changes nothing.
        tap(activity, R.id.compass_icon);
        // The compass tap made while off has changed nothing.
        assertFalse(lines.getLinesVisible());
        tap(activity, R.id.level_icon);
        assertTrue(lines.getLinesVisible());
        // Switched back on, the lines keep the colour they had before.
        assertEquals(first, lines.getLineColor());
    }

    @Test
    public void brightnessStepsTheLinesOpacityDownAndBackUpToFull() {
        MainActivity activity = openLaser().get();
        LaserLevelLineIndicators lines = activity.findViewById(R.id.line_indicators);
        // The lines start fully opaque.
        assertEquals(1f, lines.getAlpha(), 0.001f);
        tap(activity, R.id.marker_left);
        tap(activity, R.id.marker_left);
        // Two taps take 1.0 to 0.8, so each step is 0.1.
        assertEquals(0.8f, lines.getAlpha(), 0.001f);
        tap(activity, R.id.marker_right);
        tap(activity, R.id.marker_right);
        tap(activity, R.id.marker_right);
        // Steps up stop at full: 0.8 → 0.9 → 1.0, and the third tap leaves 1.0.
        assertEquals(1f, lines.getAlpha(), 0.001f);
    }

    @Test
    public void lockKeepsTheLinesAtTheirAngleUntilUnlocked() {
        MainActivity activity = openLaser().get();
        assertTrue(rolledTo(activity, 5, "5.0°"));
        // The left side control locks the lines at the current 5 degrees.
        tap(activity, R.id.side_icon_left);
        // While locked, a -8 degree roll never shows, so this wait runs its full length and fails.
        assertFalse(rolledTo(activity, -8, "-8.0°"));
        // The text still shows the angle at which the lines were locked.
        assertEquals("5.0°", angleText(activity));
        tap(activity, R.id.side_icon_left);
        // Unlocked, the lines follow the roll again.
        assertTrue(rolledTo(activity, -8, "-8.0°"));
    }

    @Test
    public void flashControlSwitchesTheFlashIcon() {
        MainActivity activity = openLaser().get();
        ImageView flash = activity.findViewById(R.id.side_icon_right);
        assertEquals(R.drawable.flashlight_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
        tap(activity, R.id.side_icon_right);
        assertEquals(R.drawable.flashlight_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        tap(activity, R.id.side_icon_right);
        assertEquals(R.drawable.flashlight_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridControlShowsAndHidesTheGrid() {
        MainActivity activity = openLaser().get();
        LaserLevelLineIndicators lines = activity.findViewById(R.id.line_indicators);
        // The grid starts hidden.
        assertFalse(lines.getGridVisible());
        button(activity, 0).performClick();
        AppHost.idle(100);
        assertTrue(lines.getGridVisible());
        button(activity, 0).performClick();
        AppHost.idle(100);
        assertFalse(lines.getGridVisible());
    }

    /** The texts the protractor draws. */
    private static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Draws the view into an ARGB bitmap of its own size through a canvas that records the
        // strings passed to this drawText overload, instead of drawing them.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same instant, with no modifier keys held.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once it is dispatched.
        event.recycle();
    }

    @Test
    public void protractorShowsAndItsHandleDragsWithTheAngleTextFollowing() {
        MainActivity activity = openLaser().get();
        LaserLevelProtractor protractor = activity.findViewById(R.id.protractor);
        // The protractor starts hidden and appears with the angle control.
        assertEquals(View.GONE, protractor.getVisibility());
        tap(activity, R.id.angle_icon);
        assertEquals(View.VISIBLE, protractor.getVisibility());
        AppHost.idle(100);
        // The idle lets the shown protractor lay out, so it has a size to draw at; its two handles
        // start 90 degrees apart.
        assertEquals(List.of("90°"), drawnTexts(protractor));

        // The handles start on the rim at 0 and 90 degrees; the rim lies 1.5 default margins (50 px)
        // inside the smaller half side. The second handle is dragged to 45 degrees.
        float centreX = protractor.getWidth() / 2f;
        float centreY = protractor.getHeight() / 2f;
        // 1.5 × 50 px = 75 px, so the rim's radius is the smaller half side less 75 px.
        float radius = Math.min(centreX, centreY) - 75f;
        // Touches down on the rim straight above the centre, where the 90 degree handle sits.
        touch(protractor, MotionEvent.ACTION_DOWN, centreX, centreY - radius);
        // (+100, -100) from the centre lies on the 45 degree line, so the handle moves there
        // whatever the distance from the centre.
        touch(protractor, MotionEvent.ACTION_MOVE, centreX + 100f, centreY - 100f);
        touch(protractor, MotionEvent.ACTION_UP, centreX + 100f, centreY - 100f);
        // The one drawn label follows the handle's new angle.
        assertEquals(List.of("45°"), drawnTexts(protractor));

        tap(activity, R.id.angle_icon);
        assertEquals(View.GONE, protractor.getVisibility());
    }

    @Test
    public void screenshotControlSavesAPngIntoMediaStore() {
        MainActivity activity = openLaser().get();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        button(activity, 1).performClick();
        // The picture is saved off the main thread, so the insert is polled for.
        assertTrue(AppHost.waitUntil(() -> !resolver.getInsertStatements().isEmpty()));
        // The first insert is the saved picture's row.
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", row.getAsString("mime_type"));
        assertTrue(row.getAsString("_display_name").endsWith(".png"));
        View screen = (View) activity.findViewById(R.id.camera_preview).getParent();
        // The row records the width of the camera preview's parent, the screen area being
        // captured.
        assertEquals(Integer.valueOf(screen.getWidth()), row.getAsInteger("width"));
        // The toast appears only after saving finishes, so it is polled for as well.
        assertTrue(AppHost.waitUntil(() -> activity.getString(R.string.screenshotSaved).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void backReturnsToTheLevelScreenAndTheSupportDialogFollowsTheRotation() {
        ActivityController<MainActivity> controller = openLaser();
        // The count is read before back, so the check below counts only what comes after.
        int before = AdsManager.getSupportDialogRequests();
        // Back on the laser screen goes to the start destination instead of finishing the
        // activity.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(200);
        assertEquals(R.id.startDestination,
                Navigation.findNavController(controller.get(), R.id.navHostFragment).getCurrentDestination().getId());
        // The start screen asks for portrait again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());
        // The device turns back to portrait and the activity is recreated; the resumed one shows
        // the support dialog.
        rotate(controller, "+port");
        // Only after the turn to portrait recreates the activity does the support dialog request
        // reach AdsManager, once.
        assertEquals(before + 1, AdsManager.getSupportDialogRequests());
    }
}
