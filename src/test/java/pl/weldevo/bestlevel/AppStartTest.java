package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleLevelFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final float G = 9.81f;

    @Test
    public void launcherOpensTheBubbleLevel() {
        MainActivity activity = AppHost.launch().get();
        assertEquals(R.id.startDestination,
                Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId());
        assertTrue(AppHost.shownFragment(activity) instanceof BubbleLevelFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menuPanel).getVisibility());
    }

    @Test
    public void tiltShowsInTheAngleTexts() {
        MainActivity activity = AppHost.launch().get();
        TextView x = activity.findViewById(R.id.xValueTextView);
        TextView y = activity.findViewById(R.id.yValueTextView);
        double r = Math.toRadians(30);
        assertTrue(AppHost.waitUntil(() -> {
            AppHost.tilt((float) (G * Math.sin(r)), 0f, (float) (G * Math.cos(r)));
            return "-30.0°".equals(y.getText().toString());
        }));
        assertEquals("0.0°", x.getText().toString());
    }
}
