/*
 * Copies a NotesState with its notes list replaced by the given notes sorted newest first with
 * NoteDateComparator; mask 2046 clears only bit 0.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes.Note;

import app.notes2.NotesState;

final class SetNotesState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    final List<Note> notes;

    SetNotesState(List<Note> list) {
        super(1);
        this.notes = list;
    }

    @Override
    public final NotesState invoke(NotesState state) {
        // sortedWith returns a new list in stable order, so notes with equal times keep their
        // input order and the given list is left untouched.
        return NotesState.copy$default(state, CollectionsKt.sortedWith(notes, new NoteDateComparator<>()), null, null, false, null, null, false, null, false, false, null, 2046, null);
    }
}
