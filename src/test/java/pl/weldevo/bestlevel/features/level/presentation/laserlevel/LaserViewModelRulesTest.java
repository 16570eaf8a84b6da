/*
 * Checks LaserViewModel's reducers without a screen. A view model is built on Robolectric's
 * application, using its sensor service and screenshot saver. fields() flattens LaserState into a
 * list of twelve values in a fixed order, and changesOnly compares that list before and after one
 * event. The tests send events in sequence to one view model, so each step begins from the state
 * the previous one left.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.SensorManager;

import app.geo.Option;
import app.screenshot.ScreenshotSaver;
import app.sensor.LevelSensorRepository;

import java.util.Arrays;
import java.util.List;

import model.LaserEvent;
import model.LaserState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import usecase.ObserveLaserLevelRollUseCase;
import usecase.SaveBitmapUseCase;

/** The rules of LaserViewModel's reducers: which fields each event changes, and how. */
@RunWith(RobolectricTestRunner.class)
public class LaserViewModelRulesTest {
    private static LaserViewModel viewModel() {
        Context context = RuntimeEnvironment.getApplication();
        return new LaserViewModel(
                new ObserveLaserLevelRollUseCase(new LevelSensorRepository(
                        (SensorManager) context.getSystemService(Context.SENSOR_SERVICE))),
                new SaveBitmapUseCase(new ScreenshotSaver(context)));
    }

    /**
     * The index order matters to changesOnly: 0 visible, 1 angles, 2 timestamp, 3 loading, 4
     * option, 5 colorChanged, 6 flashOn, 7 locked, 8 brightness, 9 brightnessChanged, 10
     * gridVisible, 11 screenshotSaved.
     */
    private static List<Object> fields(LaserState state) {
        return Arrays.asList(state.isVisible(), state.getAngles(), state.getTimestamp(), state.isLoading(),
                state.getOption(), state.isColorChanged(), state.isFlashOn(), state.isLocked(), state.getBrightness(),
                state.isBrightnessChanged(), state.isGridVisible(), state.isScreenshotSaved());
    }

    /** Applies the event and checks that only the fields at the given indexes changed. */
    private static void changesOnly(LaserViewModel viewModel, LaserEvent event, Integer... changed) {
        List<Object> before = fields(viewModel.getCurrentState());
        viewModel.onEvent(event);
        List<Object> after = fields(viewModel.getCurrentState());
        for (int i = 0; i < before.size(); i++) {
            boolean expectChange = Arrays.asList(changed).contains(i);
            // A field counts as changed when equals fails. For example, DecreaseBrightness must
            // change indexes 8 and 9 and leave the other ten equal.
            assertEquals("field " + i + " after " + event, expectChange, !before.get(i).equals(after.get(i)));
        }
    }

    @Test
    public void eachEventChangesOnlyItsOwnFields() {
        LaserViewModel viewModel = viewModel();
        // The order is needed: ClearError changes index 5 only because CycleColor set colorChanged
        // just before. ScreenshotHandled passes no index, so every field must stay equal.
        changesOnly(viewModel, new LaserEvent.SetVisible(true), 0);
        changesOnly(viewModel, LaserEvent.UpdateTimestamp.INSTANCE, 2);
        changesOnly(viewModel, new LaserEvent.SetLaserEnabled(false), 4);
        changesOnly(viewModel, LaserEvent.CycleColor.INSTANCE, 5);
        changesOnly(viewModel, LaserEvent.ClearError.INSTANCE, 5);
        changesOnly(viewModel, LaserEvent.ToggleFlash.INSTANCE, 6);
        changesOnly(viewModel, LaserEvent.ToggleLock.INSTANCE, 7);
        changesOnly(viewModel, LaserEvent.DecreaseBrightness.INSTANCE, 8, 9);
        changesOnly(viewModel, LaserEvent.ClearBrightnessChanged.INSTANCE, 9);
        changesOnly(viewModel, LaserEvent.ToggleGrid.INSTANCE, 10);
        changesOnly(viewModel, LaserEvent.ScreenshotHandled.INSTANCE);
    }

    @Test
    public void colourSwitchesBetweenTheTwoColoursAndStaysOffWhileTheLaserIsOff() {
        LaserViewModel viewModel = viewModel();
        // The first colour is ModeA, and each CycleColor swaps ModeA and ModeB.
        assertEquals(Option.ModeA.INSTANCE, viewModel.getCurrentState().getOption());
        viewModel.onEvent(LaserEvent.CycleColor.INSTANCE);
        assertEquals(Option.ModeB.INSTANCE, viewModel.getCurrentState().getOption());
        assertTrue(viewModel.getCurrentState().isColorChanged());
        viewModel.onEvent(LaserEvent.CycleColor.INSTANCE);
        assertEquals(Option.ModeA.INSTANCE, viewModel.getCurrentState().getOption());

        viewModel.onEvent(new LaserEvent.SetLaserEnabled(false));
        viewModel.onEvent(LaserEvent.CycleColor.INSTANCE);
        // With the laser off the option is ModeC, and cycling the colour leaves it there.
        assertEquals(Option.ModeC.INSTANCE, viewModel.getCurrentState().getOption());
        // Turning the laser on again starts from the first colour.
        viewModel.onEvent(new LaserEvent.SetLaserEnabled(true));
        assertEquals(Option.ModeA.INSTANCE, viewModel.getCurrentState().getOption());
    }

    @Test
    public void brightnessStepsByATenthAndStaysWithinZeroAndOne() {
        LaserViewModel viewModel = viewModel();
        viewModel.onEvent(LaserEvent.IncreaseBrightness.INSTANCE);
        // One increase gives exactly 1, the upper bound.
        assertEquals(1f, viewModel.getCurrentState().getBrightness(), 0f);
        assertTrue(viewModel.getCurrentState().isBrightnessChanged());
        // From 1 in steps of 0.1, the tenth decrease reaches 0, and the two extra ones must keep
        // it there.
        for (int i = 0; i < 12; i++) {
            viewModel.onEvent(LaserEvent.DecreaseBrightness.INSTANCE);
        }
        assertEquals(0f, viewModel.getCurrentState().getBrightness(), 0f);
        viewModel.onEvent(LaserEvent.IncreaseBrightness.INSTANCE);
        // One step up from 0 gives 0.1, with a small tolerance for float rounding.
        assertEquals(0.1f, viewModel.getCurrentState().getBrightness(), 0.0001f);
        viewModel.onEvent(LaserEvent.ClearBrightnessChanged.INSTANCE);
        // Clearing the flag leaves the brightness value itself unchanged.
        assertFalse(viewModel.getCurrentState().isBrightnessChanged());
        assertEquals(0.1f, viewModel.getCurrentState().getBrightness(), 0.0001f);
    }
}
