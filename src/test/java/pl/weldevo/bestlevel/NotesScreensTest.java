/*
 * Drives the notes and checklist screens through the real activity under Robolectric, starting
 * each test on the level screen and reaching the notes list by its button. Notes are seeded by
 * writing straight into the app's Room database file before launch, so the app finds them as
 * stored data. Each test acts through clicks on views found by id and then polls with
 * AppHost.waitUntil, since list and fragment updates land after the click returns. The controller
 * field lets a test tear the activity down and launch again, to check what was persisted.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.tabs.TabLayout;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import app.data.NoteRepositoryImpl;
import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.core.database.NotesAndChecklistDatabase;
import pl.weldevo.bestlevel.features.notes.presentation.addNote.AddNoteFragment;
import pl.weldevo.bestlevel.features.notes.presentation.notes.NotesFragment;

/** The notes list, the note editor and the checklist, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NotesScreensTest {
    /**
     * Set by each openNotes call, so after a relaunch it refers to the newest activity; a test
     * destroys through it to simulate a restart.
     */
    private ActivityController<MainActivity> controller;

    /** Stores a note in the app's database file, as an earlier run of the app would have. */
    private static void storeNote(String title, ZonedDateTime createdAt) {
        // Opens the same database file name the app uses. Allowing main-thread queries lets the
        // test write from the test thread. The instance is closed right after, so the launched app
        // opens the file with its own connection.
        NotesAndChecklistDatabase database = Room.databaseBuilder(AppHost.context(),
                NotesAndChecklistDatabase.class, "notes_and_checklist").allowMainThreadQueries().build();
        // The content is built from the title, so a note titled "Newer" carries "text of Newer",
        // which the first test reads back in the editor.
        new NoteRepositoryImpl(database.getNotesDao()).saveNote(null, title, "text of " + title, createdAt);
        database.close();
    }

    /** Launches the app and opens the notes screen with the level screen's button. */
    private MainActivity openNotes() {
        controller = AppHost.launch();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.promoButton).performClick();
        // Fails the test at once if the notes fragment never appears, so every caller starts on
        // the notes list.
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof NotesFragment));
        return activity;
    }

    /**
     * Reads the text of one child view from each row the RecyclerView has attached, in screen
     * order. Rows scrolled out of view are not included, which is enough for the short lists
     * seeded here. An empty list yields an empty result.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static boolean showsNotes(MainActivity activity, String... titles) {
        RecyclerView list = activity.findViewById(R.id.list_view);
        // A missing list counts as not shown rather than an error, so this can be polled while the
        // fragment is still changing. The titles must match in order, so a call with no titles
        // holds only when the list has no rows.
        return list != null && texts(list, R.id.title_text).equals(List.of(titles));
    }

    private static boolean showsTasks(MainActivity activity, int listId, String... names) {
        RecyclerView list = activity.findViewById(listId);
        // The task name is read from the row's check box, whose label is its text.
        return list != null && texts(list, R.id.task_check_box).equals(List.of(names));
    }

    private static void click(MainActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
    }

    private static View row(MainActivity activity, int listId, int index) {
        // The index counts attached rows from the top, not adapter positions.
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(index);
    }

    private static EditText field(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** Opens the first note of the list in the editor and waits until its title is shown. */
    private static void openFirstNote(MainActivity activity, String title) {
        // The wait also checks the title field, since the editor fills its fields after the
        // fragment is shown.
        row(activity, R.id.list_view, 0).performClick();
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof AddNoteFragment
                && title.equals(field(activity, R.id.note_title_input).getText().toString())));
    }

    private static void confirmDialog() {
        // Takes the newest dialog Robolectric recorded and presses its positive button; a missing
        // dialog fails here rather than on a null button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void storedNotesAreListedNewestFirstAndOpenInTheEditor() {
        // Seeded two days back and one day back, so created-at order is the same as insertion
        // order; the expected list "Newer", "Older" shows the newest first.
        storeNote("Older", ZonedDateTime.now().minusDays(2));
        storeNote("Newer", ZonedDateTime.now().minusDays(1));
        MainActivity activity = openNotes();
        assertTrue(AppHost.waitUntil(() -> showsNotes(activity, "Newer", "Older")));

        openFirstNote(activity, "Newer");
        assertEquals("text of Newer", field(activity, R.id.note_content_input).getText().toString());
    }

    @Test
    public void anEditedNoteIsSavedAndSurvivesARestart() {
        storeNote("Shopping", ZonedDateTime.now().minusDays(1));
        MainActivity activity = openNotes();
        assertTrue(AppHost.waitUntil(() -> showsNotes(activity, "Shopping")));
        openFirstNote(activity, "Shopping");

        // After the rename, saving returns to the list, which must show only the new title and not
        // the old one beside it.
        field(activity, R.id.note_title_input).setText("Shopping list");
        click(activity, R.id.save_button);
        assertTrue(AppHost.waitUntil(() -> showsNotes(activity, "Shopping list")));

        // Destroying and relaunching through openNotes means the renamed title can only come from
        // the database, not from memory.
        controller.pause().stop().destroy();
        MainActivity restarted = openNotes();
        assertTrue(AppHost.waitUntil(() -> showsNotes(restarted, "Shopping list")));
    }

    @Test
    public void undoAndRedoStepBackAndForth() {
        MainActivity activity = openNotes();
        click(activity, R.id.add_button);
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof AddNoteFragment));
        EditText title = field(activity, R.id.note_title_input);
        title.setText("First");
        // Only a wait: undo is expected to become enabled once the typed title is recorded, and
        // the asserts below catch the case where it never does.
        AppHost.waitUntil(() -> activity.findViewById(R.id.undo_button).isEnabled());

        click(activity, R.id.undo_button);
        assertTrue(AppHost.waitUntil(() -> title.getText().toString().isEmpty()));
        assertTrue(activity.findViewById(R.id.redo_button).isEnabled());
        click(activity, R.id.redo_button);
        assertTrue(AppHost.waitUntil(() -> "First".equals(title.getText().toString())));
    }

    @Test
    public void anEmptyNewNoteIsNotKept() {
        MainActivity activity = openNotes();
        click(activity, R.id.add_button);
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof AddNoteFragment));
        click(activity, R.id.save_button);

        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof NotesFragment));
        // Gives any save that would add a row time to arrive, since a row that never appears
        // cannot be polled for. showsNotes with no titles then demands an empty list, and the
        // empty layout must be shown.
        AppHost.idle(500);
        assertTrue(showsNotes(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout_view).getVisibility());
    }

    @Test
    public void theEditorDeletesItsNote() {
        storeNote("Keep", ZonedDateTime.now().minusDays(2));
        // "Drop" is newer, so it is the top row that the editor opens and deletes, leaving "Keep".
        storeNote("Drop", ZonedDateTime.now().minusDays(1));
        MainActivity activity = openNotes();
        assertTrue(AppHost.waitUntil(() -> showsNotes(activity, "Drop", "Keep")));
        openFirstNote(activity, "Drop");

        click(activity, R.id.delete_button);
        assertTrue(AppHost.waitUntil(() -> showsNotes(activity, "Keep")));
    }

    @Test
    public void twoSelectedNotesAreDeletedAndBackLeavesSelectionFirst() {
        storeNote("One", ZonedDateTime.now().minusDays(3));
        storeNote("Two", ZonedDateTime.now().minusDays(2));
        storeNote("Three", ZonedDateTime.now().minusDays(1));
        MainActivity activity = openNotes();
        assertTrue(AppHost.waitUntil(() -> showsNotes(activity, "Three", "Two", "One")));

        // A long press enters selection mode, shown by the row's check box. The first back press
        // must leave that mode while the notes fragment stays shown.
        row(activity, R.id.list_view, 0).performLongClick();
        assertTrue(AppHost.waitUntil(() -> row(activity, R.id.list_view, 0)
                .findViewById(R.id.check_box).getVisibility() == View.VISIBLE));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppHost.waitUntil(() -> row(activity, R.id.list_view, 0)
                .findViewById(R.id.check_box).getVisibility() == View.GONE));
        assertTrue(AppHost.shownFragment(activity) instanceof NotesFragment);

        row(activity, R.id.list_view, 0).performLongClick();
        AppHost.waitUntil(() -> row(activity, R.id.list_view, 0).findViewById(R.id.check_box).getVisibility() == View.VISIBLE);
        // Rows 0 and 2 are "Three" and "One", so the title reads "2 of 3" and deleting them leaves
        // "Two". The unasserted waits before this only pace the clicks.
        row(activity, R.id.list_view, 0).performClick();
        AppHost.waitUntil(() -> ((CheckBox) row(activity, R.id.list_view, 0).findViewById(R.id.check_box)).isChecked());
        row(activity, R.id.list_view, 2).performClick();
        assertTrue(AppHost.waitUntil(() -> activity.findViewById(R.id.right_action_button).isEnabled()
                && ((TextView) activity.findViewById(R.id.top_bar_title)).getText().toString().startsWith("2 of 3")));
        click(activity, R.id.right_action_button);
        confirmDialog();
        assertTrue(AppHost.waitUntil(() -> showsNotes(activity, "Two")));
    }

    @Test
    public void checklistAddsTicksAndDeletesTasks() {
        MainActivity activity = openNotes();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab index 1 is the checklist. The wait for the "No tasks yet" text is not asserted and
        // only paces the test.
        tabs.getTabAt(1).select();
        AppHost.waitUntil(() -> activity.findViewById(R.id.empty_text) != null
                && "No tasks yet".equals(((TextView) activity.findViewById(R.id.empty_text)).getText().toString()));

        click(activity, R.id.add_button);
        assertTrue(AppHost.waitUntil(() -> activity.findViewById(R.id.search_container).isShown()));
        // With the input empty, cancel_button leaves an error on the field instead of adding a
        // task.
        click(activity, R.id.cancel_button);
        assertTrue(AppHost.waitUntil(() -> field(activity, R.id.search_input).getError() != null));

        field(activity, R.id.search_input).setText("Buy nails");
        // With text entered, the same button adds the task to second_recycler and clears the
        // input.
        click(activity, R.id.cancel_button);
        assertTrue(AppHost.waitUntil(() -> showsTasks(activity, R.id.second_recycler, "Buy nails")));
        assertTrue(field(activity, R.id.search_input).getText().toString().isEmpty());

        // Tapping the task moves it to items_recycler and leaves second_recycler empty; both are
        // checked in one poll.
        row(activity, R.id.second_recycler, 0).performClick();
        assertTrue(AppHost.waitUntil(() -> showsTasks(activity, R.id.items_recycler, "Buy nails")
                && showsTasks(activity, R.id.second_recycler)));

        // A long press shows the selection check box, and a tap selects the row and enables
        // right_action_button, which deletes after confirmation. The list must then be empty and
        // the failure toast absent.
        row(activity, R.id.items_recycler, 0).performLongClick();
        AppHost.waitUntil(() -> row(activity, R.id.items_recycler, 0).findViewById(R.id.select_check_box).isShown());
        row(activity, R.id.items_recycler, 0).performClick();
        assertTrue(AppHost.waitUntil(() -> activity.findViewById(R.id.right_action_button).isEnabled()));
        click(activity, R.id.right_action_button);
        confirmDialog();
        assertTrue(AppHost.waitUntil(() -> activity.findViewById(R.id.empty_layout_view).isShown()
                && ((RecyclerView) activity.findViewById(R.id.items_recycler)).getAdapter().getItemCount() == 0));
        assertFalse(ShadowToast.showedToast("Could not delete"));
    }
}
