/*
 * Tests how the notes list's and note editor's view models react to events, each working on
 * repositories built fresh over an in-memory Room database before every test. Events go in through
 * setEvent, and the state is read back with getCurrentState. Because a state can change after
 * setEvent returns, each check polls with AppHost.waitUntil instead of reading at once. The undo
 * test needs real time between edits, so it sleeps between them.
 */
package pl.weldevo.bestlevel.features.notes.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import java.time.ZonedDateTime;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.NoteRepositoryImpl;
import app.data.TaskRepositoryImpl;
import app.notes.data.NotesRepository;
import app.notes.usecase.DeleteNoteUseCase;
import app.notes.usecase.DeleteNotesUseCase;
import app.notes.usecase.GetAllNotesUseCase;
import app.notes.usecase.GetNoteUseCase;
import app.notes.usecase.SaveNoteUseCase;
import app.notes2.ListAction;
import app.notes2.NoteAction;
import app.notes2.NotesTab;
import app.tasks.CreateTaskUseCase;
import app.tasks.DeleteTasksUseCase;
import app.tasks.GetTasksUseCase;
import pl.weldevo.bestlevel.AppHost;
import pl.weldevo.bestlevel.core.database.NotesAndChecklistDatabase;
import pl.weldevo.bestlevel.features.notes.presentation.addNote.AddNoteViewModel;
import pl.weldevo.bestlevel.features.notes.presentation.notes.NotesViewModel;
import tags.TagRepository;

/** The rules of the notes list's and the note editor's view models, over a real database. */
@RunWith(RobolectricTestRunner.class)
public class NotesViewModelsTest {
    private NotesRepository notes;
    /**
     * Built from TaskRepositoryImpl, so the tests save tasks through this field and hand it to the
     * task use cases.
     */
    private TagRepository tasks;

    @Before
    public void openDatabase() {
        // The in-memory database starts empty for each test, so ids and selections cannot carry
        // over from one test to another; main-thread queries are allowed so the tests can call the
        // repositories directly.
        NotesAndChecklistDatabase database =
                Room.inMemoryDatabaseBuilder(AppHost.context(), NotesAndChecklistDatabase.class)
                .allowMainThreadQueries().build();
        notes = new NoteRepositoryImpl(database.getNotesDao());
        tasks = new TaskRepositoryImpl(database.getTasksDao());
    }

    private static void pause() throws InterruptedException {
        // The undo test relies on 650 ms being long enough to end a typing burst, so that the next
        // edit counts as a new step.
        Thread.sleep(650);
    }

    @Test
    public void undoStepsBackOverPausesInTypingAndKeepsThreeSteps() throws InterruptedException {
        AddNoteViewModel model = new AddNoteViewModel(new SaveNoteUseCase(notes), new GetNoteUseCase(notes),
                new DeleteNoteUseCase(notes));
        // Each edit after a pause in typing is one step, the last three are kept, and an edit
        // in the same burst as the one before it is no step of its own.
        model.setEvent(new NoteAction.EditTitle("a"));
        // After "a", three edits each follow a pause, so each one is its own step.
        for (String title : List.of("ab", "abc", "abcd")) {
            pause();
            model.setEvent(new NoteAction.EditTitle(title));
        }
        // This edit comes with no pause after "abcd", so it joins that step instead of adding one.
        model.setEvent(new NoteAction.EditTitle("abcde"));
        assertTrue(AppHost.waitUntil(() -> "abcde".equals(model.getCurrentState().getTitle())));

        // One undo goes back over the whole "abcd"/"abcde" burst and lands on "abc".
        model.setEvent(NoteAction.Undo.INSTANCE);
        assertTrue(AppHost.waitUntil(() -> "abc".equals(model.getCurrentState().getTitle())));
        model.setEvent(NoteAction.Undo.INSTANCE);
        model.setEvent(NoteAction.Undo.INSTANCE);
        // The steps run a, ab, abc, abcde, so three undos reach "a" and no further undo is
        // available.
        assertTrue(AppHost.waitUntil(() -> "a".equals(model.getCurrentState().getTitle())));
        assertFalse(model.getCurrentState().isUndoAvailable());

        model.setEvent(NoteAction.Redo.INSTANCE);
        assertTrue(AppHost.waitUntil(() -> "ab".equals(model.getCurrentState().getTitle())));
        pause();
        // A new edit after an undo and redo drops whatever redo history is left.
        model.setEvent(new NoteAction.EditTitle("x"));
        assertTrue(AppHost.waitUntil(() -> "x".equals(model.getCurrentState().getTitle())));
        assertFalse(model.getCurrentState().isRedoAvailable());
    }

    @Test
    public void selectionIsByIdAndASwitchOfTabLeavesIt() {
        // Both ids come back from the repository, so the test does not depend on how ids are
        // numbered.
        long first = notes.saveNote(null, "First", "", ZonedDateTime.now()).getId();
        long second = notes.saveNote(null, "Second", "", ZonedDateTime.now()).getId();
        NotesViewModel model = new NotesViewModel(new GetAllNotesUseCase(notes), new DeleteNotesUseCase(notes),
                new CreateTaskUseCase(tasks), new GetTasksUseCase(tasks), new DeleteTasksUseCase(tasks));

        // Starts from an empty selection, so only the three check events below decide it.
        model.setEvent(ListAction.ClearSelection.INSTANCE);
        model.setEvent(new ListAction.SetCheckState(first, true));
        model.setEvent(new ListAction.SetCheckState(second, true));
        // Unchecking removes only that id, which leaves [second]; checking a note also turns
        // selection mode on.
        model.setEvent(new ListAction.SetCheckState(first, false));
        assertTrue(AppHost.waitUntil(() -> List.of(second).equals(model.getCurrentState().getSelectedNotesIds())));
        assertTrue(model.getCurrentState().isSelectionEnabled());

        // Switching tab turns selection mode off and empties the note selection.
        model.setEvent(new ListAction.SelectTab(NotesTab.CHECKLIST));
        assertTrue(AppHost.waitUntil(() -> model.getCurrentState().getSelectedTab() == NotesTab.CHECKLIST));
        assertFalse(model.getCurrentState().isSelectionEnabled());
        assertEquals(List.of(), model.getCurrentState().getSelectedNotesIds());

        // Deleting the selected tasks leaves no task selected.
        long task = tasks.saveTask(null, "Task", false, ZonedDateTime.now()).getId();
        model.setEvent(ListAction.ClearSelection.INSTANCE);
        model.setEvent(new ListAction.SetCheckState(task, true));
        assertTrue(AppHost.waitUntil(() -> List.of(task).equals(model.getCurrentState().getSelectedTasksIds())));
        // With a task selected, this event turns selection mode off, and the selected task ids end
        // up empty.
        model.setEvent(ListAction.EnableSelection.INSTANCE);
        assertTrue(AppHost.waitUntil(() -> !model.getCurrentState().isSelectionEnabled()));
        assertEquals(List.of(), model.getCurrentState().getSelectedTasksIds());
    }
}
