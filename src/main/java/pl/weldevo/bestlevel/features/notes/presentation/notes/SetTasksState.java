/*
 * Copies a NotesState with its task list replaced by the given tasks sorted newest first with
 * TaskDateComparator; mask 2045 clears only bit 1.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes.Task;

import app.notes2.NotesState;

final class SetTasksState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    final List<Task> tasks;

    SetTasksState(List<Task> list) {
        super(1);
        this.tasks = list;
    }

    @Override
    public final NotesState invoke(NotesState state) {
        // sortedWith returns a new list in stable order, so tasks with equal times keep their
        // input order and the given list is left untouched.
        return NotesState.copy$default(state, null, CollectionsKt.sortedWith(tasks, new TaskDateComparator<>()), null, false, null, null, false, null, false, false, null, 2045, null);
    }
}
