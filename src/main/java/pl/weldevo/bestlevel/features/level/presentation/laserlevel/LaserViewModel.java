/*
 * Turns LaserEvent inputs into new LaserState values. onEvent sends each event type either
 * straight to updateState with a reducer, which is one of the small Function1 classes in this
 * package or an inline lambda, or to a private helper that first reads getCurrentState() and then
 * picks or builds the reducer. Roll readings arrive through the observe use case once
 * StartObserving runs, and StopObserving stops it. Bitmaps go to the save use case, and separate
 * events set and later clear the screenshot flag.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import androidx.lifecycle.ViewModelKt;

import app.geo.LatLng;
import app.geo.Option;

import core.BaseViewModel;
import dh.n;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import model.LaserEvent;
import model.LaserState;

import kotlin.jvm.internal.Intrinsics;

import usecase.ObserveLaserLevelRollUseCase;
import usecase.SaveBitmapUseCase;

import kotlin.ranges.RangesKt;

public final class LaserViewModel extends BaseViewModel<LaserState, LaserEvent> {
    public static final Companion Companion = new Companion();
    /**
     * Started inside the view model scope by the StartObserving branch and stopped by the
     * StopObserving branch.
     */
    private final ObserveLaserLevelRollUseCase observeLaserLevelRoll;
    /**
     * Receives the bitmap of each SaveScreenshot event, together with the view model scope,
     * through saveScreenshot.
     */
    private final SaveBitmapUseCase saveScreenshotUseCase;

    public static final class Companion {
        private Companion() {
        }
    }

    @java.lang.Override
    public void onEvent(model.LaserEvent event) {
        if (event instanceof LaserEvent.SetLaserEnabled) {
            // The reducer casts its stored event to SetLaserEnabled; the instanceof check on this
            // branch is what makes that cast hold.
            updateState(new SetLaserModeFromEvent(event));
        } else if (event instanceof LaserEvent.StartObserving) {
            // Each angle reading from the roll flow replaces the laser angles in state, on the
            // default dispatcher.
            observeLaserLevelRoll.invoke(Unit.INSTANCE, ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(),
                    (Function1<LatLng, Unit>) laserAngles -> {
                        updateState(new SetLaserAngles(laserAngles));
                        return Unit.INSTANCE;
                    });
        } else if (event instanceof LaserEvent.StopObserving) {
            // Ends the observation started by the StartObserving branch.
            observeLaserLevelRoll.stop();
        } else if (event instanceof LaserEvent.UpdateTimestamp) {
            // The time is read from System.currentTimeMillis() when the reducer runs, not when the
            // event was created.
            updateState(ResetTimestamp.INSTANCE);
        } else if (event instanceof LaserEvent.CycleColor) {
            cycleLaserColor();
        } else if (event instanceof LaserEvent.ClearError) {
            updateState(ClearErrorState.INSTANCE);
        } else if (event instanceof LaserEvent.ToggleLock) {
            // The new value is the negation of getCurrentState().isLocked(), read inside the
            // lambda, and it goes into the eighth argument slot of copy.
            updateState(state -> LaserState.copy(state, false, null, 0L, false, null, false, false,
                    !getCurrentState().isLocked(), 0.0F, false, false, false, 3967, null));
        } else if (event instanceof LaserEvent.ToggleFlash) {
            // Same pattern as the lock toggle, with the negated isFlashOn() in the seventh slot.
            updateState(state -> LaserState.copy(state, false, null, 0L, false, null, false, !getCurrentState().isFlashOn(),
                    false, 0.0F, false, false, false, 4031, null));
        } else if (event instanceof LaserEvent.IncreaseBrightness) {
            increaseBrightness();
        } else if (event instanceof LaserEvent.DecreaseBrightness) {
            decreaseBrightness();
        } else if (event instanceof LaserEvent.ClearBrightnessChanged) {
            // This event is answered by ClearAllFlags rather than by a brightness reducer.
            updateState(ClearAllFlags.INSTANCE);
        } else if (event instanceof LaserEvent.ToggleGrid) {
            // The negated isGridVisible() goes into the eleventh slot of copy.
            updateState(state -> LaserState.copy(state, false, null, 0L, false, null, false, false, false, 0.0F, false,
                    !getCurrentState().isGridVisible(), false, 3071, null));
        } else if (event instanceof LaserEvent.SetVisible) {
            // The new visibility comes from the event's isVisible() value.
            updateState(new SetLaserVisible(event));
        } else if (event instanceof LaserEvent.SaveScreenshot) {
            // The flag reducer runs right after saveScreenshot is called in this same branch, and
            // a later ScreenshotHandled event applies ClearFlags.
            saveScreenshot(((LaserEvent.SaveScreenshot) event).getBitmap());
            updateState(SetFlagTrue.INSTANCE);
        } else if (event instanceof LaserEvent.ScreenshotHandled) {
            updateState(ClearFlags.INSTANCE);
        }
    }

    /**
     * Only the SaveScreenshot branch calls this, handing over the bitmap and the view model scope.
     */
    private final void saveScreenshot(android.graphics.Bitmap bitmap) {
        n.invoke$default(saveScreenshotUseCase, bitmap, ViewModelKt.getViewModelScope(this), null, null, 12, null);
    }

    // ModeA and ModeB switch over to each other; ModeC is kept, only the change flag is set
    private final void cycleLaserColor() {
        Option option = getCurrentState().getOption();
        Function1<LaserState, LaserState> reducer;
        if (Intrinsics.areEqual(option, Option.ModeA.INSTANCE)) {
            reducer = SetColorModeB.INSTANCE;
        } else if (Intrinsics.areEqual(option, Option.ModeB.INSTANCE)) {
            reducer = SetColorModeA.INSTANCE;
        } else {
            // A null option, or any option other than ModeA, ModeB or ModeC, returns here without
            // updating the state.
            if (!Intrinsics.areEqual(option, Option.ModeC.INSTANCE)) {
                return;
            }
            reducer = SetColorModeC.INSTANCE;
        }
        // One updateState call serves all three choices; each reducer writes its option and then
        // true in the following slot.
        updateState(reducer);
    }

    private final void increaseBrightness() {
        // Adds 0.1 and clamps to the range 0 to 1. For example, 0.95 becomes 1.05 and is clamped
        // to 1.0, so repeated increases stop at the top.
        float brightness = RangesKt.coerceIn(getCurrentState().getBrightness() + 0.1F, 0.0F, 1.0F);
        // The clamped value is worked out here from the current state, and the reducer only copies
        // it in.
        updateState(new SetBrightnessUp(brightness));
    }

    private final void decreaseBrightness() {
        // Subtracts 0.1 and clamps the same way. For example, 0.05 gives -0.05, which is clamped
        // to 0.0.
        float brightness = RangesKt.coerceIn(getCurrentState().getBrightness() - 0.1F, 0.0F, 1.0F);
        updateState(new SetBrightnessDown(brightness));
    }

    @java.lang.Override
    public model.LaserState createInitialState() {
        return new LaserState(false, null, 0L, false, null, false, false, false, 0.0F, false, false, false, 4095, null);
    }

    /**
     * Both use cases come from the caller and are kept for the life of the view model.
     */
    public LaserViewModel(usecase.ObserveLaserLevelRollUseCase observeLaserLevelRoll,
    usecase.SaveBitmapUseCase saveScreenshotUseCase) {
        super();
        this.observeLaserLevelRoll = observeLaserLevelRoll;
        this.saveScreenshotUseCase = saveScreenshotUseCase;
    }
}
