package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.RulerBinding;
import app.ruler.RulerState;
import app.ui2.ViewMetricsKt;
import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerFragment;
import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerViewModel;

@RunWith(RobolectricTestRunner.class)
public class RulerTest {
    private MainActivity activity;

    /** From the app's start, the level screen's calibration button opens the ruler. */
    private RulerBinding openRuler() {
        activity = AppHost.launch().get();
        activity.findViewById(R.id.calibrationButton).performClick();
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof RulerFragment));
        AppHost.idle(500);
        return ruler().getViewBinding();
    }

    private RulerFragment ruler() {
        return (RulerFragment) AppHost.shownFragment(activity);
    }

    private RulerState state() {
        return new ViewModelProvider(ruler()).get(RulerViewModel.class).getCurrentState();
    }

    private static void click(View view) {
        view.performClick();
        AppHost.idle(500);
    }

    /** A finger put down at one x and lifted at another, halfway up the view. */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(t, t, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        AppHost.idle(500);
    }

    private static void chooseMode(RulerBinding binding, View modeButton) {
        click(binding.dualButtonC);
        click(modeButton);
    }

    @Test
    public void calibrationButtonOpensTheRulerAndItsBackButtonReturns() {
        RulerBinding binding = openRuler();
        assertEquals(View.VISIBLE, binding.rulerView.getVisibility());
        assertEquals(View.GONE, binding.lengthRulerView.getVisibility());
        click(binding.dualButtonA);
        assertTrue(AppHost.waitUntil(() -> !(AppHost.shownFragment(activity) instanceof RulerFragment)));
    }

    @Test
    public void eachModeShowsItsOwnView() {
        RulerBinding binding = openRuler();
        View[] views = {binding.lengthRulerView, binding.sidesRulerView, binding.areaRulerView};
        View[] buttons = {binding.includeSides.lengthModeButton, binding.includeSides.sidesModeButton,
                binding.includeSides.areaModeButton};
        for (int i = 0; i < views.length; i++) {
            chooseMode(binding, buttons[i]);
            for (int j = 0; j < views.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, views[j].getVisibility());
            }
            assertEquals(View.VISIBLE, binding.dualButtonD.getVisibility());
        }
        chooseMode(binding, binding.includeSides.normalModeButton);
        assertEquals(View.GONE, binding.areaRulerView.getVisibility());
        assertEquals(View.GONE, binding.dualButtonD.getVisibility());
    }

    @Test
    public void aDragOnTheLengthRulerMeasuresInCentimetresThenInches() {
        RulerBinding binding = openRuler();
        chooseMode(binding, binding.includeSides.lengthModeButton);
        float start = ViewMetricsKt.dpToPx(16f);
        drag(binding.lengthRulerView, start + 10, start + 200);
        assertEquals(200 / ViewMetricsKt.dotsPerMm() / 10, state().getMeasuredLength(), 0.01f);

        click(binding.dualButtonC);
        click(binding.includeSides.imperialButton);
        assertTrue(AppHost.waitUntil(() -> Math.abs(state().getMeasuredLength() - 200 / ViewMetricsKt.eighthXdpi() / 8) < 0.01f));
    }
}
