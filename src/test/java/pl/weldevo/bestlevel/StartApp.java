package pl.weldevo.bestlevel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pl.weldevo.bestlevel.core.MainActivity;

import videoapi.VideoApiServer;

/**
 * The README's start command: starts the video API's replacement server on loopback and points
 * the app's storage_base_url at it, starts the app from the launcher under Robolectric, tilts the
 * device a little, writes the screen to target/start-screen.png and names the shown screen.
 * Not part of the test run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer videoApi = VideoApiServer.start(0);
        System.setProperty("storage_base_url", VideoApiServer.baseUrl(videoApi));
        MainActivity activity = AppHost.launchOnline().get();
        double r = Math.toRadians(5);
        AppHost.waitUntil(() -> {
            AppHost.tilt((float) (9.81 * Math.sin(r)), 0.5f, (float) (9.81 * Math.cos(r)));
            return false;
        });
        AppHost.idle(500);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "start-screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        NavDestination shown = Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination();
        System.out.println("Shown screen: " + shown.getLabel() + " ("
                + AppHost.shownFragment(activity).getClass().getSimpleName() + "), picture: " + png);
        videoApi.stop(0);
    }
}
