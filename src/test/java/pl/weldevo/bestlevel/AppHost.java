/*
 * Prepares Robolectric's device, launches MainActivity from the launcher intent and then lets
 * tests drive it: tilt() feeds accelerometer readings, idle() and waitUntil() advance the main
 * looper, and shownFragment() reads what the nav host displays. launch() reads the static network
 * field. launchOnline() sets that field to a connected Wi-Fi network only while its own launch()
 * call runs, so every other launch sees no active network. Before launching, launchOnline() also
 * clears two pieces of process-wide state by reflection, so a test that goes online inherits
 * neither a cached URL nor a stuck Compose dispatcher.
 */
package pl.weldevo.bestlevel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.fragment.app.Fragment;

import app.premium.PremiumSetup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import pl.weldevo.bestlevel.core.MainActivity;

/**
 * Starts the app the way the launcher does, on Robolectric's device: an accelerometer the test
 * moves, no network (the video refresh fetches nothing), and a media player that accepts the
 * app's sounds.
 */
public final class AppHost {
    private AppHost() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static ActivityController<MainActivity> launch() {
        // Frames (the level's animator draws on every one) only as the test clock moves.
        ShadowChoreographer.setPaused(true);
        // With frames paused, a 16 ms frame delay means the idle(200) below runs about twelve
        // frames (200 / 16 = 12.5).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Context context = context();
        // The level reads from this sensor; tilt() later finds it with getDefaultSensor and sends
        // events to whatever listeners the app has registered.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // This is null unless launchOnline() is running, so the device normally has no active
        // network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(network);
        // Every data source the app gives the media player reports a 300 ms duration and no
        // preparation delay, so prepare succeeds and playback completes after 300 ms of looper
        // time.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, post-create and resume, and makes the window visible; the
        // idle that follows lets posted work and the first frames run before the test reads views.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        idle(200);
        return controller;
    }

    /** The fragment the nav host shows. */
    public static Fragment shownFragment(MainActivity activity) {
        return activity.findCurrentFragment(activity.getSupportFragmentManager());
    }

    /** Reports the gravity vector, as the accelerometer measures it, to the app's listeners. */
    public static void tilt(float x, float y, float z) {
        SensorManager manager = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z}).build());
    }

    /** Runs the main looper's due work, and its frames, for the given time. */
    public static void idle(long millis) {
        // Looper time moves only here, so a test that never idles sees none of the app's delayed
        // work or frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work finish and the main looper catch up until the condition holds. */
    public static boolean waitUntil(BooleanSupplier condition) {
        // Up to 100 rounds of 50 ms looper time plus 20 ms real sleep: about 5 s of looper time
        // and at least 2 s of wall time before giving up. The real sleep lets background threads
        // post their results to the main looper.
        for (int i = 0; i < 100; i++) {
            idle(50);
            // The condition is checked only after an idle, so even a condition already true costs
            // one 50 ms step.
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports the wait as failed instead of throwing.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The network launch() gives the device: none, unless launchOnline connects it. */
    private static NetworkInfo network;

    /**
     * Starts the app as launch() does, on a connected network, so the video refresh fetches from
     * the storage_base_url that the test has set.
     */
    public static ActivityController<MainActivity> launchOnline() {
        network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        try {
            // Both resets happen before launch(), because the activity's start is what reads the
            // URL and schedules Compose work.
            forgetStorageUrl();
            unstickComposeDispatcher();
            return launch();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test as an assertion error instead of
            // letting it launch.
            throw new AssertionError(e);
        } finally {
            // This is cleared even when launch throws, so later launch() calls stay offline.
            network = null;
        }
    }

    /** PremiumSetup keeps the first storage URL it reads for the process; each test has its own. */
    private static void forgetStorageUrl() throws ReflectiveOperationException {
        Field cached = PremiumSetup.class.getDeclaredField("cachedStorageBaseUrl");
        cached.setAccessible(true);
        // The field is static, so the target object is null; PremiumSetup's next read then finds
        // no cached value.
        cached.set(null, null);
    }

    /**
     * Compose's main-thread dispatcher lives as long as the process, and Robolectric drops the
     * looper messages that it posted before; it would wait for them forever. This lets it post
     * again.
     */
    private static void unstickComposeDispatcher() throws ReflectiveOperationException {
        // The main dispatcher is looked up in its coroutine context under the
        // continuation-interceptor key; the flags below are instance fields of that object.
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        for (String scheduled : List.of("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            Field flag = AndroidUiDispatcher.class.getDeclaredField(scheduled);
            flag.setAccessible(true);
            // With the flag false, the dispatcher treats that dispatch as unscheduled, so its next
            // dispatch posts a fresh message to this test's looper.
            flag.setBoolean(dispatcher, false);
        }
    }
}
