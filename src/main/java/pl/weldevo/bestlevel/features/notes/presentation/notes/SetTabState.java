/*
 * Copies a NotesState with mask 2019, clearing bits 2, 3 and 4: the tab becomes the given one,
 * selection mode turns off and selected note ids become empty, while selected task ids are kept.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes2.NotesState;
import app.notes2.NotesTab;

final class SetTabState extends Lambda<NotesState> implements Function1<NotesState, NotesState> {
    final NotesTab tab;

    SetTabState(NotesTab notesTab) {
        super(1);
        this.tab = notesTab;
    }

    @Override
    public final NotesState invoke(NotesState state) {
        return NotesState.copy$default(state, null, null, tab, false, CollectionsKt.emptyList(), null, false, null, false, false, null, 2019, null);
    }
}
