/*
 * Screen logic for notes and tasks shown under the NOTES and CHECKLIST tabs: onEvent maps each
 * ListAction either to a synchronous state change, made by passing one of this package's copy
 * functions to updateState, or to an asynchronous use-case call through n.invoke$default in the
 * view-model scope. Each use-case call carries a callback object that, when n.g accepts the
 * unwrapped result, stores or reloads data, and when n.d yields a throwable, sets a ListError and
 * logs it. Deletes, adds and toggles are followed by a fresh load of the affected list instead of
 * an in-place edit.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import androidx.lifecycle.ViewModelKt;

import core.BaseViewModel;
import core.UseCase;

import dh.n;

import logging.Logger;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notes.Note;
import app.notes.Task;

import app.notes.usecase.DeleteNotesUseCase;
import app.notes.usecase.GetAllNotesUseCase;

import app.notes2.ListAction;
import app.notes2.NotesState;
import app.notes2.NotesTab;

import app.tasks.CreateTaskUseCase;
import app.tasks.DeleteTasksUseCase;
import app.tasks.GetTasksUseCase;

/**
 * State type is NotesState and event type ListAction; getCurrentState and updateState, used
 * throughout, come from BaseViewModel.
 */
public final class NotesViewModel extends BaseViewModel<NotesState, ListAction> {
    /**
     * The use cases are set once in the constructor; field names differ from their types, and
     * saveTaskUseCase holds the CreateTaskUseCase that both addTask and the ToggleTask branch
     * call.
     */
    private final DeleteNotesUseCase deleteSelectedNotesUseCase;
    private final GetTasksUseCase getAllTasksUseCase;
    private final CreateTaskUseCase saveTaskUseCase;
    private final DeleteTasksUseCase deleteSelectedTasksUseCase;
    private final GetAllNotesUseCase getAllNotesUseCase;

    public NotesViewModel(GetAllNotesUseCase getAllNotesUseCase, DeleteNotesUseCase deleteSelectedNotesUseCase, CreateTaskUseCase saveTaskUseCase, GetTasksUseCase getAllTasksUseCase, DeleteTasksUseCase deleteSelectedTasksUseCase) {
        this.getAllNotesUseCase = getAllNotesUseCase;
        this.deleteSelectedNotesUseCase = deleteSelectedNotesUseCase;
        this.saveTaskUseCase = saveTaskUseCase;
        this.getAllTasksUseCase = getAllTasksUseCase;
        this.deleteSelectedTasksUseCase = deleteSelectedTasksUseCase;
    }

    /**
     * Deletes whatever is selected on the current tab and clears that tab's selection at once,
     * without waiting for the use case to finish; a tab other than NOTES or CHECKLIST matches no
     * case and nothing happens.
     */
    private final void deleteSelected() {
        switch (getCurrentState().getSelectedTab()) {
            case NOTES: {
                // The selected ids are read as an argument here, before updateState empties them,
                // so this call must come first; in the reverse order an empty list would be
                // passed. Mask 4 leaves the argument given as null to its default.
                n.invoke$default(
                        deleteSelectedNotesUseCase,
                        getCurrentState().getSelectedNotesIds(),
                        ViewModelKt.getViewModelScope(this),
                        null,
                        new DeleteNotesCallback(),
                        4,
                        null
                );
                // Selection is cleared immediately; DeleteNotesCallback later reloads the notes on
                // success, or on failure leaves the notes list as it was and sets DELETE_ERROR.
                updateState(ClearNotesState.instance);
                break;
            }
            case CHECKLIST: {
                // Same order rule as the notes branch: the task ids are read before
                // ClearTasksState empties them.
                n.invoke$default(deleteSelectedTasksUseCase,
                        getCurrentState().getSelectedTasksIds(),
                        ViewModelKt.getViewModelScope(this),
                        null,
                        new DeleteTasksCallback(),
                        4,
                        null);
                // Like the notes branch, this turns selection mode off, but it empties the
                // selected task ids. The selected note ids keep their value.
                updateState(ClearTasksState.instance);
                break;
            }
        }
    }

    /**
     * Receives the note-delete result; result.i() unwraps it into the value handleResult checks.
     */
    private final class DeleteNotesCallback extends Lambda<Unit> implements Function1<n<? extends Unit>, Unit> {
        public DeleteNotesCallback() {
            super(1);
        }

        public final void handleResult(Object object) {
            // When n.g accepts the value, the notes are loaded again so the list reflects the
            // deletion.
            if (n.g(object)) {
                loadNotes();
            }
            // This check is separate from the one above, not an else branch; a value for which n.d
            // yields a throwable sets DELETE_ERROR and the throwable is logged.
            Throwable throwable = n.d(object);
            if (throwable != null) {
                updateState(DeleteNotesErrorState.instance);
                Logger.INSTANCE.error(throwable);
            }
        }

        @Override
        public Unit invoke(n<? extends Unit> result) {
            handleResult(result.i());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same shape as DeleteNotesCallback, for tasks: reloads tasks on success and sets the same
     * DELETE_ERROR on failure.
     */
    private final class DeleteTasksCallback extends Lambda<Unit> implements Function1<n<? extends Unit>, Unit> {
        public DeleteTasksCallback() {
            super(1);
        }

        public final void handleResult(Object object) {
            if (n.g(object)) {
                loadTasks();
            }
            Throwable throwable = n.d(object);
            if (throwable != null) {
                updateState(DeleteTasksErrorState.instance);
                Logger.INSTANCE.error(throwable);
            }
        }

        @Override
        public Unit invoke(n<? extends Unit> result) {
            handleResult(result.i());
            return Unit.INSTANCE;
        }
    }

    /**
     * Fetches all notes with Unit as input; LoadNotesCallback stores them or records
     * GET_NOTES_ERROR. Runs on ShowAddTask and after a successful note delete.
     */
    private final void loadNotes() {
        n.invoke$default(getAllNotesUseCase, Unit.INSTANCE, ViewModelKt.getViewModelScope(this), null, new LoadNotesCallback(), 4, null);
    }

    private final class LoadNotesCallback extends Lambda<Unit> implements Function1<n<? extends List<? extends Note>>, Unit> {
        public LoadNotesCallback() {
            super(1);
        }

        public final void handleResult(Object object) {
            if (n.g(object)) {
                // Here the unwrapped value is the note list itself; SetNotesState sorts it newest
                // first before storing it.
                List notes = (List) object;
                updateState(new SetNotesState(notes));
            }
            Throwable throwable = n.d(object);
            if (throwable != null) {
                // On failure the previous notes stay in state and only the error field changes.
                updateState(LoadNotesErrorState.instance);
                Logger.INSTANCE.error(throwable);
            }
        }

        @Override
        public Unit invoke(n<? extends List<? extends Note>> result) {
            handleResult(result.i());
            return Unit.INSTANCE;
        }
    }

    /**
     * Fetches all tasks; runs on HideAddTask and after each successful task delete, add or toggle,
     * so the list is rebuilt from the use case's result.
     */
    private final void loadTasks() {
        n.invoke$default(getAllTasksUseCase, Unit.INSTANCE, ViewModelKt.getViewModelScope(this), null, new LoadTasksCallback(), 4, null);
    }

    private final class LoadTasksCallback extends Lambda<Unit> implements Function1<n<? extends List<? extends Task>>, Unit> {
        public LoadTasksCallback() {
            super(1);
        }

        public final void handleResult(Object object) {
            if (n.g(object)) {
                // SetTasksState stores this list sorted newest first by createdAt.
                List tasks = (List) object;
                updateState(new SetTasksState(tasks));
            }
            Throwable throwable = n.d(object);
            if (throwable != null) {
                updateState(LoadTasksErrorState.instance);
                Logger.INSTANCE.error(throwable);
            }
        }

        @Override
        public Unit invoke(n<? extends List<? extends Task>> result) {
            handleResult(result.i());
            return Unit.INSTANCE;
        }
    }

    /**
     * Saves a new, not-done task named from state and stamped with the current time. The check is
     * on length only, so "" is not saved but a name of spaces is; an empty name instead sets the
     * tenth flag via ShowSuccessState.
     */
    private final void addTask() {
        if (getCurrentState().getNewTaskName().length() > 0) {
            // The Params mask 8 sets bit 3, so the fourth argument, passed as null, takes its
            // declared default.
            n.invoke$default(
                    saveTaskUseCase,
                    new CreateTaskUseCase.Params(
                            getCurrentState().getNewTaskName(),
                            false,
                            ZonedDateTime.now(),
                            null,
                            8,
                            null
                    ),
                    ViewModelKt.getViewModelScope(this),
                    null,
                    new AddTaskCallback(),
                    4,
                    null
            );
        } else {
            updateState(ShowSuccessState.instance);
        }
    }

    /**
     * Result of the addTask save: on success the input is cleared and tasks reload; on failure
     * ADD_TASK_ERROR is set and the typed name stays in state.
     */
    private final class AddTaskCallback extends Lambda<Unit> implements Function1<n<? extends Task>, Unit> {
        public AddTaskCallback() {
            super(1);
        }

        public final void handleResult(Object object) {
            if (n.g(object)) {
                // ClearInputState runs before loadTasks, so the name is emptied even if the later
                // reload fails.
                updateState(ClearInputState.instance);
                loadTasks();
            }
            Throwable throwable = n.d(object);
            if (throwable != null) {
                updateState(AddTaskErrorState.instance);
                Logger.INSTANCE.error(throwable);
            }
        }


        @Override
        public Unit invoke(n<? extends Task> result) {
            handleResult(result.i());
            return Unit.INSTANCE;
        }
    }

    /**
     * Switching tabs turns selection mode off and empties the selected note ids via SetTabState;
     * selected task ids carry over.
     */
    private final void setTab(NotesTab tab) {
        updateState(new SetTabState(tab));
    }

    @Override
    public NotesState createInitialState() {
        // Mask 2047 has all eleven bits set, so every field takes NotesState's declared default
        // and the arguments passed here are ignored.
        return new NotesState(null, null, null, false, null, null, false, null, false, false, null, 2047, null);
    }

    @Override
    public void onEvent(ListAction event) {
        if (event instanceof ListAction.SelectTab) {
            setTab(((ListAction.SelectTab) event).getTab());
        } else if (event instanceof ListAction.ShowAddTask) {
            loadNotes();
        } else if (event instanceof ListAction.ClearSelection) {
            // Toggles selection mode and empties both selections
            updateState((NotesState state) -> {
                // Mask 1991 clears bits 3, 4 and 5, so only the selection flag and the two id
                // lists are replaced.
                return NotesState.copy$default(
                        state,
                        null,
                        null,
                        null,
                        !getCurrentState().isSelectionEnabled(),
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(),
                        false,
                        null,
                        false,
                        false,
                        null,
                        1991,
                        null
                );
            });
        } else if (event instanceof ListAction.SetCheckState) {
            // Updates the id list of whichever tab is current; the event's id counts as a note id
            // or a task id purely by tab, and any other tab value changes nothing.
            switch (getCurrentState().getSelectedTab()) {
                case NOTES: {
                    // A mutable copy is edited, so the list held in state is not changed in place.
                    List selectedNotesId = CollectionsKt.toMutableList(getCurrentState().getSelectedNotesIds());
                    ListAction.SetCheckState eventSetCheckState = ((ListAction.SetCheckState) event);
                    // add does not look for an existing entry, so checking an id already present
                    // stores it twice; unchecking an absent id leaves the list as is. Example: [3,
                    // 5] with 5 unchecked becomes [3].
                    if (eventSetCheckState.isChecked()) {
                        selectedNotesId.add(eventSetCheckState.getId());
                    } else {
                        // Long.valueOf makes this remove(Object), which drops the first entry
                        // equal to the id rather than one at that position.
                        selectedNotesId.remove(Long.valueOf(eventSetCheckState.getId()));
                    }
                    updateState(new SelectNotesState(selectedNotesId));
                    break;
                }
                case CHECKLIST: {
                    // Same add and remove rules as the notes branch, applied to task ids.
                    List selectedTasksIds = CollectionsKt.toMutableList(getCurrentState().getSelectedTasksIds());
                    ListAction.SetCheckState eventSetCheckState = ((ListAction.SetCheckState) event);
                    if (eventSetCheckState.isChecked()) {
                        selectedTasksIds.add(eventSetCheckState.getId());
                    } else {
                        selectedTasksIds.remove(Long.valueOf(eventSetCheckState.getId()));
                    }
                    updateState(new SelectTasksState(selectedTasksIds));
                    break;
                }
            }
        } else if (event instanceof ListAction.EnableSelection) {
            // Deletes the current tab's selected items and clears that selection.
            deleteSelected();
        } else if (Intrinsics.areEqual(event, ListAction.ToggleSelection.INSTANCE)) {
            // Sets the seventh flag back to false, the flag DeleteSelected sets true.
            updateState(ResetSelectionState.instance);
        } else if (Intrinsics.areEqual(event, ListAction.HideAddTask.INSTANCE)) {
            // Reloads the task list.
            loadTasks();
        } else if (Intrinsics.areEqual(event, ListAction.DeleteSelected.INSTANCE)) {
            // Only sets the seventh flag; the deletion itself runs on EnableSelection.
            updateState(ShowDialogState.instance);
        } else if (event instanceof ListAction.ToggleTask) {
            // Re-saves the task with isDone flipped and its name, createdAt and id passed
            // unchanged, where addTask leaves the id to its default; on success EditTaskCallback
            // reloads tasks.
            n.invoke$default(
                    saveTaskUseCase,
                    new CreateTaskUseCase.Params(
                            ((ListAction.ToggleTask) event).getTask().getName(),
                            !((ListAction.ToggleTask) event).getTask().isDone(),
                            ((ListAction.ToggleTask) event).getTask().getCreatedAt(),
                            Long.valueOf(((ListAction.ToggleTask) event).getTask().getId())
                    ),
                    ViewModelKt.getViewModelScope(this),
                    null,
                    new EditTaskCallback(),
                    4,
                    null);
        } else if (event instanceof ListAction.NewTaskNameChanged) {
            // Stores the new name from the event and clears the tenth flag.
            updateState(new SetEventState(event));
        } else if (event instanceof ListAction.CancelTask) {
            // addTask reads the name already stored by NewTaskNameChanged, so an empty stored name
            // sets the tenth flag instead of saving.
            addTask();
        } else if (event instanceof ListAction.SaveTask) {
            // Only clears the ninth flag, which ClearInputState sets true after a successful add.
            updateState(ResetState.instance);
        }
    }

    /**
     * Result of the ToggleTask save: success reloads tasks, so the flipped task comes from the
     * fresh load; failure sets EDIT_TASK_ERROR and leaves the list unchanged.
     */
    private final class EditTaskCallback extends Lambda<Unit> implements Function1<n<? extends Task>, Unit> {
        public EditTaskCallback() {
            super(1);
        }

        public final void handleResult(Object object) {
            if (n.g(object)) {
                loadTasks();
            }
            Throwable throwable = n.d(object);
            if (throwable != null) {
                updateState(EditTaskErrorState.instance);
                Logger.INSTANCE.error(throwable);
            }
        }

        @Override
        public Unit invoke(n<? extends Task> result) {
            handleResult(result.i());
            return Unit.INSTANCE;
        }
    }
}
