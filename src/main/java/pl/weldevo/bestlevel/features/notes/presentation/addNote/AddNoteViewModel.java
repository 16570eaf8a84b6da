/*
 * Drives the add-or-edit note screen: each NoteAction reaching onEvent either starts a use case in
 * the view-model scope or hands a state-transforming lambda to updateState. A note loaded through
 * SetNoteId is kept in editedNote. Its presence decides whether saving reuses that note's id and
 * creation time, whether empty text deletes it, and whether CloseNote deletes it. Title and
 * content edits feed an undo stack of at most three entries and a redo stack of (title, content)
 * pairs, with snapshots taken only after a typing pause. The singleton state lambdas in this
 * package apply the save, delete, error and dialog outcomes.
 */
package pl.weldevo.bestlevel.features.notes.presentation.addNote;

import androidx.lifecycle.ViewModelKt;

import app.notes.Note;
import app.notes.usecase.DeleteNoteUseCase;
import app.notes.usecase.GetNoteUseCase;
import app.notes.usecase.SaveNoteUseCase;
import app.notes2.AddNoteState;
import app.notes2.NoteAction;

import core.BaseViewModel;
import core.UseCase;

import kotlin.Unit;
import kotlin.Pair;
import dh.n;

import kotlin.collections.CollectionsKt;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddNoteViewModel extends BaseViewModel<AddNoteState, NoteAction> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final DeleteNoteUseCase deleteNoteUseCase;
    /**
     * Stays null for a new note and is set only when a SetNoteId load reaches its success branch.
     */
    private Note editedNote;
    private final GetNoteUseCase getNoteByIdUseCase;
    /**
     * Milliseconds of the last content edit; starting at 0 makes the very first content edit
     * always pass the 600 ms pause check.
     */
    private long lastBodyEditTime;
    /**
     * Same for title edits, kept separate so each field measures its own pause.
     */
    private long lastTitleEditTime;
    /**
     * Entries still to redo, with the next one at index 0; emptied whenever saveSnapshot records a
     * new edit.
     */
    private final List<Pair<String, String>> redoStack;
    private final SaveNoteUseCase saveNoteUseCase;
    /**
     * (title, content) snapshots, oldest at index 0 and newest at the end.
     */
    private final List<Pair<String, String>> undoStack;

    public AddNoteViewModel(SaveNoteUseCase saveNoteUseCase, GetNoteUseCase getNoteByIdUseCase, DeleteNoteUseCase deleteNoteUseCase) {
        this.saveNoteUseCase = saveNoteUseCase;
        this.getNoteByIdUseCase = getNoteByIdUseCase;
        this.deleteNoteUseCase = deleteNoteUseCase;
        this.undoStack = new ArrayList();
        this.redoStack = new ArrayList();
    }

    @Override
    public AddNoteState createInitialState() {
        // Mask 255 has all eight low bits set, so each of the eight fields takes its declared
        // default.
        return new AddNoteState(null, null, null, false, false, false, null, false, 255, null);
    }

    /**
     * Picks one of three outcomes from the current text and editedNote: empty title and content on
     * a new note only applies EmptyNoteSavedState, empty text on a loaded note starts its deletion
     * and applies NoteDeletedState, and any other text goes to the save use case.
     */
    private final void saveNote() {
        Note note = this.editedNote;
        boolean isEditing = note != null;
        // Only zero length counts as empty, so a title of spaces is still saved.
        if (getCurrentState().getTitle().length() == 0 && getCurrentState().getContent().length() == 0) {
            if (!isEditing) {
                updateState(EmptyNoteSavedState.INSTANCE);
                return;
            }
            Note noteToDelete = this.editedNote;
            if (noteToDelete != null) {
                n.invoke$default(this.deleteNoteUseCase, noteToDelete.getId(), ViewModelKt.getViewModelScope(this), null, null, 12, null);
            }
            updateState(NoteDeletedState.INSTANCE);
            return;
        }
        SaveNoteUseCase saveNoteUseCase = this.saveNoteUseCase;
        String title = getCurrentState().getTitle();
        String content = getCurrentState().getContent();
        // An edited note keeps its original creation time, while a new note is stamped with the
        // current zoned time.
        ZonedDateTime createdAt = isEditing ? this.editedNote.getCreatedAt() : ZonedDateTime.now();
        Note existingNote = this.editedNote;
        // The id is null exactly when no note was loaded, so new and edited notes reach
        // SaveNoteParams differing in id and createdAt.
        Long noteId = existingNote != null ? Long.valueOf(existingNote.getId()) : null;
        final class SaveResultCallback extends Lambda implements Function1 {
            SaveResultCallback() {
                super(1);
            }

            /**
             * The two checks are separate ifs rather than if/else, so every result is tested by
             * both; the error branch applies SaveErrorState and logs the Throwable.
             */
            public final void onResult(Object result) {
                if (n.g(result)) {
                    updateState(NoteSavedState.INSTANCE);
                }
                Throwable error = n.d(result);
                if (error != null) {
                    updateState(SaveErrorState.INSTANCE);
                    Logger.INSTANCE.error("Unexpected error occurred", error);
                }
            }

            @Override
            public Object invoke(Object result) {
                onResult(((n) result).i());
                return Unit.INSTANCE;
            }
        }
        n.invoke$default(saveNoteUseCase, new SaveNoteUseCase.SaveNoteParams(title, content, createdAt, noteId), ViewModelKt.getViewModelScope(this), null, new SaveResultCallback(), 4, null);
    }

    /**
     * Records the text as it stands before the pending edit, since onEvent calls this before
     * applying the new title or content.
     */
    private final void saveSnapshot() {
        // keep at most three undo steps
        if (this.undoStack.size() >= 3) {
            // With three entries the oldest is dropped first, so the size goes 3, 2, then back to
            // 3 after the add below.
            CollectionsKt.removeFirst(this.undoStack);
        }
        this.undoStack.add(new Pair<>(getCurrentState().getTitle(), getCurrentState().getContent()));
        // A fresh edit starts a new branch of history, so states undone earlier can no longer be
        // redone.
        this.redoStack.clear();
        final class SnapshotSavedState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
            SnapshotSavedState() {
                super(1);
            }

            @Override
            public final AddNoteState invoke(AddNoteState state) {
                // Mask 231 leaves only bits 3 and 4 clear, so this update changes just the undo
                // and redo availability flags, read from the stacks when it runs.
                return AddNoteState.copy$default(state, null, null, null, !AddNoteViewModel.this.undoStack.isEmpty(), !AddNoteViewModel.this.redoStack.isEmpty(), false, null, false, 231, null);
            }
        }
        updateState(new SnapshotSavedState());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Loads, closes and saves finish inside their own branch, and dialog actions return early.
     * Undo, redo and the two edit actions each build one lambda that the single updateState at the
     * end applies.
     */
    @Override
    public void onEvent(final NoteAction event) {
        if (event instanceof NoteAction.SetNoteId) {
            Long id = ((NoteAction.SetNoteId) event).getId();
            // A null id loads nothing, leaving the screen in new-note mode.
            if (id != null) {
                final class NoteLoadedCallback extends Lambda implements Function1 {
                    NoteLoadedCallback() {
                        super(1);
                    }

                    /**
                     * The note is stored before the state update, so later saves and CloseNote act
                     * on it; the error branch only logs and leaves the state unchanged.
                     */
                    public final void onResult(Object result) {
                        if (n.g(result)) {
                            Note note = (Note) result;
                            AddNoteViewModel.this.editedNote = note;
                            updateState(new NoteLoadedState(note));
                        }
                        Throwable error = n.d(result);
                        if (error != null) {
                            Logger.INSTANCE.error("Unexpected error occurred", error);
                        }
                    }

                    @Override
                    public Object invoke(Object result) {
                        onResult(((n) result).i());
                        return Unit.INSTANCE;
                    }
                }
                n.invoke$default(this.getNoteByIdUseCase, id, ViewModelKt.getViewModelScope(this), null, new NoteLoadedCallback(), 4, null);
            }
        } else if (event instanceof NoteAction.CloseNote) {
            // Closing with a loaded note starts deletion of that note by id; with no loaded note
            // the action does nothing.
            if (this.editedNote != null) {
                DeleteNoteUseCase deleteNoteUseCase = this.deleteNoteUseCase;
                Note note = this.editedNote;
                n.invoke$default(deleteNoteUseCase, note.getId(), ViewModelKt.getViewModelScope(this), null, null, 12, null);
            }
        } else {
            Function1<AddNoteState, AddNoteState> stateUpdate;
            if (event instanceof NoteAction.Undo) {
                // the current text goes to the front of the redo stack, the last snapshot is restored
                List<Pair<String, String>> redoList = CollectionsKt.toMutableList(CollectionsKt.plus(CollectionsKt.listOf(new Pair<>(getCurrentState().getTitle(), getCurrentState().getContent())), this.redoStack));
                this.redoStack.clear();
                this.redoStack.addAll(redoList);
                // Kotlin's removeLast throws NoSuchElementException on an empty list, so Undo must
                // only arrive while the undo stack holds an entry.
                final Pair<String, String> pair = CollectionsKt.removeLast(this.undoStack);
                final class UndoneState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
                    UndoneState() {
                        super(1);
                    }

                    @Override
                    public final AddNoteState invoke(AddNoteState state) {
                        // Mask 196 takes title and content from the snapshot, both flags from the
                        // stacks and sets the sixth field to true, keeping the date, error and
                        // eighth field.
                        return AddNoteState.copy$default(state, pair.getFirst(), pair.getSecond(), null, !AddNoteViewModel.this.undoStack.isEmpty(), !AddNoteViewModel.this.redoStack.isEmpty(), true, null, false, 196, null);
                    }
                }
                stateUpdate = new UndoneState();
            } else if (event instanceof NoteAction.Redo) {
                // Mirror of Undo: the current text goes to the end of the undo stack and the front
                // redo entry is restored; removeFirst likewise needs a non-empty redo stack.
                this.undoStack.add(new Pair<>(getCurrentState().getTitle(), getCurrentState().getContent()));
                final Pair<String, String> pair = CollectionsKt.removeFirst(this.redoStack);
                final class RedoneState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
                    RedoneState() {
                        super(1);
                    }

                    @Override
                    public final AddNoteState invoke(AddNoteState state) {
                        return AddNoteState.copy$default(state, pair.getFirst(), pair.getSecond(), null, !AddNoteViewModel.this.undoStack.isEmpty(), !AddNoteViewModel.this.redoStack.isEmpty(), true, null, false, 196, null);
                    }
                }
                stateUpdate = new RedoneState();
            } else if (event instanceof NoteAction.SaveNote) {
                saveNote();
                return;
            } else if (event instanceof NoteAction.EditTitle) {
                // a snapshot is taken only when the text changes after a pause in typing
                if (!Intrinsics.areEqual(getCurrentState().getTitle(), ((NoteAction.EditTitle) event).getText()) && System.currentTimeMillis() - this.lastTitleEditTime > 600) {
                    saveSnapshot();
                }
                // Refreshed on every title event, even unchanged text, so a run of quick
                // keystrokes is one undo step: edits 400 ms apart snapshot only at the first, and
                // one arriving 700 ms after the last takes a new snapshot.
                this.lastTitleEditTime = System.currentTimeMillis();
                final class TitleEditedState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
                    TitleEditedState() {
                        super(1);
                    }

                    @Override
                    public final AddNoteState invoke(AddNoteState state) {
                        // Mask 254 replaces only the title; the undo and redo flags and all other
                        // fields keep their values.
                        return AddNoteState.copy$default(state, ((NoteAction.EditTitle) event).getText(), null, null, false, false, false, null, false, 254, null);
                    }
                }
                stateUpdate = new TitleEditedState();
            } else {
                // Apart from the two dialog actions, any other action falls through here and is
                // ignored.
                if (!(event instanceof NoteAction.EditContent)) {
                    Function1<AddNoteState, AddNoteState> dialogUpdate = null;
                    if (event instanceof NoteAction.DismissDialog) {
                        dialogUpdate = DismissDialogState.INSTANCE;
                    } else if (event instanceof NoteAction.ConfirmDelete) {
                        dialogUpdate = ConfirmDeleteState.INSTANCE;
                    }
                    if (dialogUpdate != null) {
                        updateState(dialogUpdate);
                        return;
                    }
                    return;
                }
                // Same pause rule as the title, with its own timestamp, so switching between title
                // and content does not reset the other field's timer.
                if (!Intrinsics.areEqual(getCurrentState().getContent(), ((NoteAction.EditContent) event).getText()) && System.currentTimeMillis() - this.lastBodyEditTime > 600) {
                    saveSnapshot();
                    this.lastBodyEditTime = System.currentTimeMillis();
                }
                this.lastBodyEditTime = System.currentTimeMillis();
                final class ContentEditedState extends Lambda<AddNoteState> implements Function1<AddNoteState, AddNoteState> {
                    ContentEditedState() {
                        super(1);
                    }

                    @Override
                    public final AddNoteState invoke(AddNoteState state) {
                        // Mask 253 replaces only the content.
                        return AddNoteState.copy$default(state, null, ((NoteAction.EditContent) event).getText(), null, false, false, false, null, false, 253, null);
                    }
                }
                stateUpdate = new ContentEditedState();
            }
            updateState(stateUpdate);
        }
    }
}
