/*
 * Exercises the ruler screen, reached by the level screen's calibration button, through its view
 * binding and the fragment's RulerViewModel state. openRuler launches a new activity each time and
 * stores it in the shared activity field. ruler(), state(), showsInTheNotesList and notesDatabase
 * all read that field, so they work only after an openRuler or measureLength call. Gestures are
 * sent as synthetic MotionEvents, and each click or drag idles the main looper for a fixed time
 * before results are read. Expected lengths are rebuilt from pixel distances with ViewMetricsKt's
 * conversions, and notes saved from a measurement are checked through the notes list or the
 * database file.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.binding.RulerBinding;
import app.ruler.RulerState;
import app.ui2.ViewMetricsKt;
import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.core.database.NotesAndChecklistDatabase;
import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerFragment;
import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerViewModel;

@RunWith(RobolectricTestRunner.class)
public class RulerTest {
    /**
     * Replaced by every openRuler call, so after a later measureLength it refers to the newly
     * launched activity.
     */
    private MainActivity activity;

    /** From the app's start, the level screen's calibration button opens the ruler. */
    private RulerBinding openRuler() {
        activity = AppHost.launch().get();
        activity.findViewById(R.id.calibrationButton).performClick();
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof RulerFragment));
        // Idles after the fragment appears so its views are laid out before the binding's sizes
        // and positions are read.
        AppHost.idle(500);
        return ruler().getViewBinding();
    }

    private RulerFragment ruler() {
        return (RulerFragment) AppHost.shownFragment(activity);
    }

    private RulerState state() {
        // ViewModelProvider with the fragment as owner returns the instance already held in that
        // fragment's store, so this reads the live state rather than a new one.
        return new ViewModelProvider(ruler()).get(RulerViewModel.class).getCurrentState();
    }

    private static void click(View view) {
        view.performClick();
        // Every click idles 500 ms so the state and view changes it starts are finished before the
        // next step.
        AppHost.idle(500);
    }

    /** A finger put down at one x and lifted at another, halfway up the view. */
    private static void drag(View view, float fromX, float toX) {
        // All three events share one time stamp. The move and the lift both sit at toX, so the
        // gesture is a single jump with no in-between positions.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(t, t, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, y, 0);
            view.dispatchTouchEvent(event);
            // recycle returns the event to the framework pool once it has been dispatched.
            event.recycle();
        }
        AppHost.idle(500);
    }

    private static void chooseMode(RulerBinding binding, View modeButton) {
        // dualButtonC opens the more options sheet, where the mode buttons live.
        click(binding.dualButtonC);
        click(modeButton);
    }

    @Test
    public void calibrationButtonOpensTheRulerAndItsBackButtonReturns() {
        RulerBinding binding = openRuler();
        // The default mode shows the calibration ruler and keeps the length ruler hidden;
        // dualButtonA leaves the ruler screen.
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
        // In each measuring mode exactly one of the three views is visible, and dualButtonD, which
        // opens the save dialog, is shown. Back in normal mode, both the area view and dualButtonD
        // are gone.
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAreaModeDrawsItsLabelsOnTheDefaultScreen() {
        // Native graphics mode makes draw run real rendering into the bitmap. The test passes when
        // drawing throws nothing, and the bitmap needs a laid-out, non-zero size.
        RulerBinding binding = openRuler();
        chooseMode(binding, binding.includeSides.areaModeButton);
        View area = binding.areaRulerView;
        area.draw(new Canvas(Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aDragOnTheLengthRulerMeasuresInCentimetresThenInches() {
        RulerBinding binding = openRuler();
        chooseMode(binding, binding.includeSides.lengthModeButton);
        // 16 dp in pixels is where the zero tick sits, so ending the drag at start + 200 measures
        // 200 px wherever the finger started.
        float start = ViewMetricsKt.dpToPx(16f);
        drag(binding.lengthRulerView, start + 10, start + 200);
        // The 200 px is turned into millimetres by dotsPerMm and into centimetres by the further
        // division by 10; with 8 dots per mm, 200 / 8 / 10 gives 2.5.
        assertEquals(200 / ViewMetricsKt.dotsPerMm() / 10, state().getMeasuredLength(), 0.01f);

        click(binding.dualButtonC);
        click(binding.includeSides.imperialButton);
        // After the imperial switch, the same 200 px is recomputed with eighthXdpi and a division
        // by 8. The poll gives the new unit time to reach the state after the clicks.
        assertTrue(AppHost.waitUntil(() -> Math.abs(state().getMeasuredLength() - 200 / ViewMetricsKt.eighthXdpi() / 8) < 0.01f));
    }

    /** The length ruler in use, with 200 px measured from its zero tick. */
    private RulerBinding measureLength() {
        RulerBinding binding = openRuler();
        chooseMode(binding, binding.includeSides.lengthModeButton);
        float start = ViewMetricsKt.dpToPx(16f);
        drag(binding.lengthRulerView, start + 10, start + 200);
        return binding;
    }

    /** Back on the level screen, its notes button lists the note with that title and content. */
    private boolean showsInTheNotesList(String title, String content) {
        // Back from the ruler, the poll for promoButton makes sure the level screen is shown
        // before the button is tapped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppHost.waitUntil(() -> activity.findViewById(R.id.promoButton) != null));
        activity.findViewById(R.id.promoButton).performClick();
        // A match needs title and content in the same row. A missing list is treated as not yet
        // shown, so the poll keeps trying.
        return AppHost.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.list_view);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (title.equals(((TextView) row.findViewById(R.id.title_text)).getText().toString())
                        && content.equals(((TextView) row.findViewById(R.id.content_text)).getText().toString())) {
                    return true;
                }
            }
            return false;
        });
    }

    private NotesAndChecklistDatabase notesDatabase() {
        // Opens the app's notes database file by name while the app is running; the caller closes
        // it.
        return Room.databaseBuilder(activity, NotesAndChecklistDatabase.class, "notes_and_checklist")
                .allowMainThreadQueries().build();
    }

    private static String centimetres(float pixels, float scale) {
        // The default locale decides the decimal mark. For example, 200 px at a scale of 8 gives
        // 200 / 8 / 10 = 2.5, formatted "2.50 cm", the text a saved note and the clipboard are
        // expected to hold.
        return String.format("%.2f cm", pixels / scale / 10);
    }

    @Test
    public void calibrationArrowsAndSwipesChangeTheStoredScale() {
        RulerBinding binding = openRuler();
        click(binding.dualButtonC);
        // dualButtonC then saveNoteButton opens the calibration container, whose scale starts at
        // "01.0".
        click(binding.includeSides.saveNoteButton);
        assertEquals(View.VISIBLE, binding.rulerContainer.getVisibility());
        assertEquals("01.0", binding.textA.getText().toString());
        // Each tap on imageC adds 0.01, so two taps give "1.02". The 100 px drag on the ruler then
        // adds 0.10, giving "1.12".
        click(binding.imageC);
        click(binding.imageC);
        assertEquals("1.02", binding.textA.getText().toString());
        drag(binding.rulerView, 100, 200);
        assertEquals("1.12", binding.textA.getText().toString());
        click(binding.imageB);
        assertEquals(View.GONE, binding.rulerContainer.getVisibility());

        // measureLength launches the app again, so the 1.12 scale is read back from storage: 200
        // px now measures 200 / (1.12 × dotsPerMm) / 10 cm.
        RulerBinding reopened = measureLength();
        assertEquals(200 / (1.12f * ViewMetricsKt.dotsPerMm()) / 10, state().getMeasuredLength(), 0.01f);
    }

    @Test
    public void aMeasurementSavedWithANameBecomesANoteAndAnEmptyNameIsRefused() {
        RulerBinding binding = measureLength();
        click(binding.dualButtonD);
        // The save dialog is a child DialogFragment found by its tag.
        Dialog dialog = ((DialogFragment) ruler().getChildFragmentManager().findFragmentByTag("save dialog")).getDialog();
        EditText name = dialog.findViewById(R.id.nameInput);
        // Both the empty and the blank name must set the nameInvalid error and leave the dialog
        // open.
        for (String invalid : new String[] {"", "   "}) {
            name.setText(invalid);
            click(dialog.findViewById(R.id.saveButton));
            assertEquals(activity.getString(R.string.nameInvalid), String.valueOf(name.getError()));
            assertTrue(dialog.isShowing());
        }

        name.setText("Desk");
        click(dialog.findViewById(R.id.saveButton));
        assertFalse(dialog.isShowing());
        assertTrue(AppHost.waitUntil(() -> binding.rulerSavedNoteInfo.getVisibility() == View.VISIBLE));
        // The note's content is expected to be the text centimetres builds for 200 px at the
        // default scale.
        assertTrue(showsInTheNotesList("Desk", centimetres(200, ViewMetricsKt.dotsPerMm())));
    }

    @Test
    public void copyPutsTheMeasurementOnTheClipboard() {
        RulerBinding binding = measureLength();
        // lengthDualButton copies the measurement; the clip's first item must be the same "cm"
        // text a saved note would get.
        click(binding.lengthDualButton);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(AppHost.waitUntil(() -> binding.rulerClipboardInfo.getVisibility() == View.VISIBLE));
        assertEquals(centimetres(200, ViewMetricsKt.dotsPerMm()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLockedRulerKeepsItsMeasurement() {
        RulerBinding binding = measureLength();
        float measured = state().getMeasuredLength();
        // dualButton locks the ruler, so the next drag must leave the value exactly unchanged. A
        // second tap unlocks it, and the same drag then gives a larger length.
        click(binding.dualButton);
        drag(binding.lengthRulerView, 300, 400);
        assertEquals(measured, state().getMeasuredLength(), 0f);
        click(binding.dualButton);
        drag(binding.lengthRulerView, 300, 400);
        assertTrue(state().getMeasuredLength() > measured);
    }

    @Test
    public void theLightButtonSwitchesTheTorch() {
        RulerBinding binding = openRuler();
        // dualButtonB toggles the light flag in the state, which is polled since the change may
        // land later.
        click(binding.dualButtonB);
        assertTrue(AppHost.waitUntil(() -> state().isLightOn()));
        click(binding.dualButtonB);
        assertTrue(AppHost.waitUntil(() -> !state().isLightOn()));
    }

    @Test
    public void theMoreOptionsSheetOpensAndATapOnTheRulerClosesIt() {
        RulerBinding binding = openRuler();
        View sheet = binding.includeSides.moreOptionsSheet;
        // The sheet opens with dualButtonC, and a tap on the calibration ruler must close it.
        click(binding.dualButtonC);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        click(binding.rulerView);
        assertTrue(AppHost.waitUntil(() -> sheet.getVisibility() == View.GONE));
    }

    @Test
    public void withTheDefaultNameBoxTheNoteIsNamedByDateAndLaterSavesSkipTheDialog() {
        RulerBinding binding = measureLength();
        click(binding.dualButtonD);
        DialogFragment dialog = (DialogFragment) ruler().getChildFragmentManager().findFragmentByTag("save dialog");
        // Ticking the default box saves without asking for a name. The title must then read as two
        // digits, a word, four digits, " - " and a two-part time.
        dialog.getDialog().findViewById(R.id.defaultCheckBox).performClick();
        click(dialog.getDialog().findViewById(R.id.saveButton));
        NotesAndChecklistDatabase database = notesDatabase();
        assertTrue(AppHost.waitUntil(() -> database.getNotesDao().getAll().size() == 1));
        assertTrue(database.getNotesDao().getAll().get(0).getTitle().matches("\\d\\d \\S+ \\d{4} - \\d\\d:\\d\\d"));

        // With the box ticked, a second save adds a second note straight away, and no dialog
        // fragment with the tag exists.
        click(binding.dualButtonD);
        assertTrue(AppHost.waitUntil(() -> database.getNotesDao().getAll().size() == 2));
        assertEquals(null, ruler().getChildFragmentManager().findFragmentByTag("save dialog"));
        database.close();
    }

    @Test
    public void aDragOnTheSidesRulerMeasuresTheSpanBetweenItsEdges() {
        RulerBinding binding = openRuler();
        chooseMode(binding, binding.includeSides.sidesModeButton);
        float width = binding.sidesRulerView.getWidth();
        drag(binding.sidesRulerView, width * 0.8f, width * 0.9f);
        // The expected span is 0.65 of the view's width converted to centimetres; with a width of
        // 1000 px and 10 dots per mm it is 650 / 10 / 10 = 6.5.
        assertEquals(width * 0.65f / ViewMetricsKt.dotsPerMm() / 10, state().getMeasuredSidesLength(), 0.01f);
        // A later layout pass of the same size keeps the measured span.
        binding.sidesRulerView.requestLayout();
        AppHost.idle(200);
        assertEquals(width * 0.65f / ViewMetricsKt.dotsPerMm() / 10, state().getMeasuredSidesLength(), 0.01f);
    }

    @Test
    public void aDragOnTheAreaRulerGivesItsSelectionsWidthTimesItsHeight() {
        RulerBinding binding = openRuler();
        chooseMode(binding, binding.includeSides.areaModeButton);
        // Pixels per centimetre, used to turn the selection's width and height into the state's
        // values.
        float scale = ViewMetricsKt.dotsPerMm() * 10;
        float right = binding.areaRulerView.getSelectedArea().right;
        float width = binding.areaRulerView.getSelectedArea().width();
        // Grabbing the right edge and moving it 100 px widens the selection by 100 px, within 1
        // px.
        drag(binding.areaRulerView, right, right + 100);
        assertEquals(width + 100, binding.areaRulerView.getSelectedArea().width(), 1f);
        RulerState state = state();
        assertEquals(binding.areaRulerView.getSelectedArea().width() / scale, state.getAreaRulerWidthValue(), 0.01f);
        assertEquals(binding.areaRulerView.getSelectedArea().height() / scale, state.getAreaRulerHeightValue(), 0.01f);
        // The area value must equal the product of the width and height values.
        assertEquals(state.getAreaRulerWidthValue() * state.getAreaRulerHeightValue(), state.getAreaRulerAreaValue(), 0.01f);

        // In a selection narrower than the grab margins, a touch right of its middle moves the right edge only.
        float left = binding.areaRulerView.getSelectedArea().left;
        // First the right edge is dragged to left + 30, leaving a 30 px selection whose middle is
        // at left + 15. The touch at left + 20 is right of that middle, so the right edge goes to
        // left + 60 and the width becomes 60.
        drag(binding.areaRulerView, right + 100, left + 30);
        drag(binding.areaRulerView, left + 20, left + 60);
        assertEquals(left, binding.areaRulerView.getSelectedArea().left, 1f);
        assertEquals(60, binding.areaRulerView.getSelectedArea().width(), 1f);
    }

    @Test
    public void swipesCalibrateOnlyInCalibrationAndTheScaleStaysAboveHalfAUnit() {
        RulerBinding binding = openRuler();
        // Outside calibration, a drag must leave the scale at exactly 1.0.
        drag(binding.rulerView, 100, 300);
        assertEquals(1.0f, state().getCalibrationInUnit(), 0f);
        click(binding.dualButtonC);
        click(binding.includeSides.saveNoteButton);
        // In calibration, a 1400 px leftward drag would lower the scale by 1.40 at 0.10 per 100
        // px, but the shown value stops at "00.5".
        drag(binding.rulerView, 1500, 100);
        assertEquals("00.5", binding.textA.getText().toString());
    }
}
