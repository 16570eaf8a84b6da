package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;

/**
 * Mask 2023 clears bits 3 and 4. Selection mode turns off and the selected note ids become empty,
 * and all else is kept.
 */
final class ClearTasksState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    public static final ClearTasksState instance = new ClearTasksState();
    ClearTasksState() {
        super(1);
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, null, false, CollectionsKt.emptyList(), null, false, null, false, false, null, 2023, null);
    }
}
