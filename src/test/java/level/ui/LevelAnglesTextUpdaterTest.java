/*
 * Tests how angles are written into two text views. VariantB gives degrees with one decimal and
 * VariantA gives radians with three. A change below the threshold leaves both texts as they are.
 */
package level.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import angles.LevelAngles;
import app.geo.LatLng;
import app.geo.Variant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelAnglesTextUpdaterTest {
    /**
     * JUnit makes a new instance per test, so each test starts with fresh views and an updater
     * with no previous angles.
     */
    private final TextView x = new TextView(RuntimeEnvironment.getApplication());
    private final TextView y = new TextView(RuntimeEnvironment.getApplication());
    private final LevelAnglesTextUpdater updater = new LevelAnglesTextUpdater(x, y);

    private static LevelAngles angles(float pitch, float roll) {
        return new LevelAngles(new LatLng(pitch, roll));
    }

    @Test
    public void anglesShowInTheChosenUnit() {
        updater.update(angles((float) Math.toRadians(12.34), (float) Math.toRadians(-5)), Variant.VariantB.INSTANCE);
        assertEquals("12.3°", x.getText().toString());
        assertEquals("-5.0°", y.getText().toString());

        // A new updater over the same views starts with no previous angles.
        new LevelAnglesTextUpdater(x, y).update(angles(0.5f, -0.25f), Variant.VariantA.INSTANCE);
        assertEquals("0.500 rad", x.getText().toString());
        assertEquals("-0.250 rad", y.getText().toString());
    }

    @Test
    public void onlyAChangeAboveTheThresholdRewritesTheText() {
        float angle = (float) Math.toRadians(1);
        updater.update(angles(angle, angle), Variant.VariantB.INSTANCE);
        // A change below 0.01 degrees keeps the text, even when the unit changes with it.
        updater.update(angles(angle + (float) Math.toRadians(0.005), angle), Variant.VariantA.INSTANCE);
        assertEquals("1.0°", x.getText().toString());
        updater.update(angles(angle + (float) Math.toRadians(0.02), angle), Variant.VariantA.INSTANCE);
        // 1.02 degrees is 0.0178 rad, which rounds to three decimals as shown.
        assertEquals("0.018 rad", x.getText().toString());
        // Roll did not change, so its text keeps the degree form.
        assertEquals("1.0°", y.getText().toString());
    }
}
