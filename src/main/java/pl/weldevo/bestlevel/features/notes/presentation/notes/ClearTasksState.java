package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

/**
 * Mask 2007 clears bits 3 and 5. Selection mode turns off and the selected task ids become empty,
 * and all else is kept.
 */
final class ClearTasksState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final ClearTasksState instance = new ClearTasksState();
    ClearTasksState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, null, CollectionsKt.emptyList(), false, null, false, false, null, 2007, null);
    }
}
