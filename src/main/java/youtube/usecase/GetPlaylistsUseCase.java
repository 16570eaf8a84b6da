/*
 * Provides tag groups with their tags from the injected NoteRepository as a FlowUseCase with no
 * input; the repository is fixed at construction, and each createObservable call asks it for a
 * Flow again.
 */
package youtube.usecase;

import app.notes.repository.NoteRepository;

import app.video.TagGroupWithTag;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import base.FlowUseCase;

public final class GetPlaylistsUseCase extends FlowUseCase<Unit, List<TagGroupWithTag>> {
    private final NoteRepository youtubeRepository;

    public GetPlaylistsUseCase(NoteRepository noteRepository) {
        // A null repository fails here at construction, not when the stream is first requested.
        Intrinsics.checkNotNullParameter(noteRepository, "youtubeRepository");
        this.youtubeRepository = noteRepository;
    }

    @Override
    protected Flow<List<TagGroupWithTag>> createObservable(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "params");
        // Params carry nothing but must be non-null. Emissions are those of observeTagGroups,
        // unchanged.
        return this.youtubeRepository.observeTagGroups();
    }
}
